/*
 * Fills the userId, mobile and password fields of an EnterRuleActivity by asking every parser
 * registered with TheRouter for a value for each field in turn. Parsers run in list order, and
 * each non-null result overwrites the field, so the last parser that returns a value wins. A field
 * keeps its prior value when all parsers return null or throw. Exceptions are swallowed per field,
 * so one bad field never blocks the others.
 */
package com.torrelin.zhaishop.login.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class EnterRuleActivity__TheRouter__Autowired {
    public static final String TAG = "Created by kymjs, and APT Version is 1.2.2.";
    public static final String THEROUTER_APT_VERSION = "1.2.2";

    /**
     * Does nothing unless target is an EnterRuleActivity, so any object may be passed.
     */
    public static void autowiredInject(Object target) {
        if (target instanceof EnterRuleActivity) {
            final EnterRuleActivity t = (EnterRuleActivity) target;
            for (AutowiredParser p: TheRouter.getParserList()) {
                try {
                    // The result is cast to Integer and unboxed into an int field. A parser
                    // returning another type throws a ClassCastException, which the catch below
                    // absorbs, leaving userId unchanged.
                    AutowiredItem item = new AutowiredItem("int", "userId", 0, "", "com.torrelin.zhaishop.login.activity.EnterRuleActivity", "userId", false, "No desc.");
                    Object value = p.parse("int", t, item);
                    if (value != null) {
                        t.userId = (Integer) value;
                    }
                } catch (Exception e) {
                    // Outside debug mode the failure leaves no trace at all.
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    AutowiredItem item = new AutowiredItem("java.lang.String", "mobile", 0, "", "com.torrelin.zhaishop.login.activity.EnterRuleActivity", "mobile", false, "No desc.");
                    Object value = p.parse("java.lang.String", t, item);
                    if (value != null) {
                        t.mobile = (String) value;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    AutowiredItem item = new AutowiredItem("java.lang.String", "password", 0, "", "com.torrelin.zhaishop.login.activity.EnterRuleActivity", "password", false, "No desc.");
                    Object value = p.parse("java.lang.String", t, item);
                    if (value != null) {
                        t.password = (String) value;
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
