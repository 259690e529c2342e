/*
 * Fills RegisterCpActivity.mobile by asking every parser in TheRouter's parser list for a String
 * under the key "mobile". Parsers are tried in list order, and each non-null result overwrites the
 * field, so the last parser that returns a value wins. Exceptions from a parser are caught,
 * printed only in debug mode, and the loop moves on to the next parser.
 */
package com.torrelin.zhaishop.login.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class RegisterCpActivity__TheRouter__Autowired {

    public static final String TAG = "Created by rowanhale, and APT Version is 1.2.2.";
    public static final String THEROUTER_APT_VERSION = "1.2.2";
    public static void autowiredInject(Object target) {
        // Targets of any other type are left untouched.
        if (target instanceof com.torrelin.zhaishop.login.activity.RegisterCpActivity) {
            com.torrelin.zhaishop.login.activity.RegisterCpActivity $target = (com.torrelin.zhaishop.login.activity.RegisterCpActivity) target;
            for (AutowiredParser parser : TheRouter.getParserList()) {
                try {
                    Object tmp;
                    tmp = parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "mobile", 0, "", "com.torrelin.zhaishop.login.activity.RegisterCpActivity", "mobile", false, "No desc."));
                    // A null result keeps the field's current value, so with no parser answering,
                    // mobile stays as it was.
                    if (tmp != null) {
                        $target.mobile = (java.lang.String) tmp;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
