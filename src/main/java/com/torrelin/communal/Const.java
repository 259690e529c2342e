/*
 * Holds app-wide mutable static settings and keys that any class can read or overwrite at runtime.
 */
package com.torrelin.communal;

public class Const {
    public static String ADDRESS= "";

    public static boolean ISLOCATION = false; // 是否同意定位
    public static String SP_APP_MODEL = "app_model2"; // APP模式获取的key ：商家是2消费者是1

    public static String VIDEO_URL = "http://admin.video-host.example/video/";
    public static String VIDEO_URL_NO = "http://admin.video-host.example/video/";

    public static String SHARED_P_USER = ""; // 用户资料
    public static String SHARED_P_OWNER = "jpz_owner"; // 用户资料

    public static String SHARED_COMMON = "jpz_common"; // 资料

    /**
     * These two values are the ones stored under SP_APP_MODEL.
     */
    public static int APP_MODEL_USER = 1;   // APP用户模式
    public static int APP_MODEL_SHOP = 2;   // APP商家模式


    /**
     * The coordinates stay 0 until some caller assigns them.
     */
    public static double LONGITUDE = 0;
    public static double LATITUDE = 0;
}
