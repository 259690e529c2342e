/*
 * Supports profile editing in RedactInfoActivity: an avatar file is uploaded through
 * FileOssAPresenter and the first returned string goes to the activity. The activity can then
 * submit the avatar, nickname and gender with updateProfile.
 */
package com.torrelin.benben.mine.presenter;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.benben.mine.activity.RedactInfoActivity;
import com.torrelin.upload.FileOssAPresenter;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class RedactInfoPresenter {
    private FileOssAPresenter<RedactInfoActivity> mPresenter;
    private RedactInfoActivity activity;

    public RedactInfoPresenter(RedactInfoActivity context) {
        activity = context;
        // One upload helper is created per presenter, using the same activity.
        mPresenter = new FileOssAPresenter<>(context);
    }

    public void uploadImg(File file){
        mPresenter.uploadFile(file, new FileOssAPresenter.OnRequestCallback() {
            @Override
            public void onSuccess(List<String> response) {
                // Only the first element of the response list is used, and an empty list makes
                // get(0) throw.
                activity.avatarSuccess(response.get(0));
            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }

    public void updateProfile(String avatar,String nickName,String gender){
        // This map is String to String, so all three values are sent as strings as given.
        HashMap<String, String> map = new HashMap<>();
        map.put("avatar",avatar);
        map.put("nickName",nickName);
        map.put("gender",gender);

        HttpUtils.onResultWithLoading(activity,HttpManager.api().updateProfile(map),response ->activity.profileSuccess());
    }
}
