/*
 * Fills BindPhoneActivity.userinfo from the "user_info" extra by giving a String AutowiredItem to
 * each parser in TheRouter's list. Every parser is tried in order, and each non-null result
 * overwrites the field, so the last parser that returns a value wins. A parser exception is
 * printed only when TheRouter is in debug mode.
 */
package com.torrelin.benben.login.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class BindPhoneActivity__TheRouter__Autowired {

    public static final String THEROUTER_APT_VERSION = "1.2.2";

    public static void autowiredInject(Object target) {
        // Any other target type is ignored, leaving it untouched.
        if (target instanceof BindPhoneActivity) {
            BindPhoneActivity field = (BindPhoneActivity) target;
            for (AutowiredParser parser : TheRouter.getParserList()) {
                try {
                    String value = (String) parser.parse("java.lang.String", field, new AutowiredItem("java.lang.String", "user_info", 0, "", "com.torrelin.benben.login.activity.BindPhoneActivity", "userinfo", false, "No desc."));
                    if (value != null) {
                        field.userinfo = value;
                        continue;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public static final String TAG = "Created by kymjs, and APT Version is 1.2.2.";

}
