/*
 * Keeps a small set of chat state in one process-wide instance: an unread-message flag plus the
 * current chat's id, type and nickname. The instance survives restarts because it is stored as
 * JSON in the "zpj_dataInfo" shared preferences. getInstance loads that JSON once on first use and
 * falls back to a fresh object if nothing is stored. After that, every setter and cleanUserInfo
 * writes the whole object back through setUserInfo.
 */
package com.torrelin.benben.bean;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.torrelin.benben.message.TIMAppService;

import java.io.Serializable;

public class SaveDataInfo implements Serializable {

    private static SaveDataInfo sUserInfo;

    private static final String PER_DATA_MODEL = "zpj_data_model";



    private boolean hasTimMsg = false;

    private String chatId ="";

    private int chatType = 0;

    private String chatNickName = "";



    /**
     * Private, so instances come only from getInstance or from Gson's reflective creation while
     * parsing.
     */
    private SaveDataInfo() {
    }

    /**
     * 获取用户单例
     *
     * @return 用户信息
     */
    public synchronized static SaveDataInfo getInstance() {
        // Only the first call reads storage. Later calls return the cached object, so the stored
        // JSON is never re-read in this process.
        if (sUserInfo == null) {
            SharedPreferences preferences = TIMAppService.getAppContext().getSharedPreferences("zpj_dataInfo",
                    Context.MODE_PRIVATE);
            Gson gson = new Gson();
            String per_userInfo = preferences.getString(PER_DATA_MODEL, "");
            // A missing entry yields the empty default, which Gson parses to null. The check below
            // covers that case.
            sUserInfo = gson.fromJson(per_userInfo, SaveDataInfo.class);
            // 保证单例不被赋为空
            if (sUserInfo == null) {
                sUserInfo = new SaveDataInfo();
            }
        }
        return sUserInfo;
    }

    public boolean isHasTimMsg() {
        return hasTimMsg;
    }

    public void setHasTimMsg(boolean hasTimMsg) {
        this.hasTimMsg = hasTimMsg;
        setUserInfo(this);
    }

    public String getChatNickName() {
        return chatNickName;
    }

    public void setChatNickName(String chatNickName) {
        this.chatNickName = chatNickName;
        setUserInfo(this);
    }

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
        setUserInfo(this);
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
        setUserInfo(this);
    }

    /**
     * Serializes the object passed in and replaces the whole stored entry. apply writes
     * asynchronously, so this returns before the data reaches disk.
     */
    public void setUserInfo(SaveDataInfo userInfo) {
        SharedPreferences preferences = TIMAppService.getAppContext().getSharedPreferences("zpj_dataInfo",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        Gson gson = new Gson();
        String value = gson.toJson(userInfo);
        editor.putString(PER_DATA_MODEL, value);
        editor.apply();
    }


    /**
     * Resets only hasTimMsg. chatId, chatType and chatNickName keep their values and are saved as
     * they are.
     */
    public void cleanUserInfo() {
        hasTimMsg = false;

        setUserInfo(this);
    }

}
