/*
 * Formats the current time as a string, using a pattern chosen by an integer type code.
 */
package com.torrelin.communal;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    //系统时间字符串格式
    public static final String YMDHMS = "yyyy-MM-dd HH:mm:ss";
    public static final String YMDHM = "";
    public static final String MDHM = "";
    public static final String YMD = "yyyy-MM-dd";
    public static final String MD = "";
    public static final String HMS = "";
    public static final String HM = "";
    public static final String CALCULATIONYMD = "yyyy/MM/dd";


    public static String dateToStr(int type) {
        Date dt = new Date();
        String parrent = "";
        // Codes 2 and 9 pick a year-month-day pattern, with dashes and with slashes respectively.
        switch (type) {
            case 0:
                parrent = YMDHM;
                break;

            case 2:
                parrent = YMD;
                break;

            case 3:
                parrent = MD;
                break;

            case 4:
                parrent = HMS;
                break;

            case 5:
                parrent = HM;
                break;

            case 6:
                parrent = MDHM;
                break;

            case 7:
                parrent = "";
                break;
            case 8:
                parrent = "";
                break;

            case 9:
                parrent = CALCULATIONYMD;
                break;
            // Codes with no case, such as 1 or any negative value, fall back to the full YMDHMS
            // date-and-time pattern.
            default:
                parrent = YMDHMS;
        }
        Locale local = new Locale("");
        // A new formatter is built on each call, so callers on different threads never share a
        // SimpleDateFormat.
        SimpleDateFormat sdf = new SimpleDateFormat(parrent, local);
        return sdf.format(dt);
    }
}
