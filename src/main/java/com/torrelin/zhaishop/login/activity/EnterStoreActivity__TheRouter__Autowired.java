/*
 * Fills the auditType and enterInfo fields of an EnterStoreActivity from every parser registered
 * with TheRouter. Each non-null result overwrites the field, so later parsers in the list take
 * precedence. Failures are caught field by field, and a stack trace is printed only in debug mode.
 */
package com.torrelin.zhaishop.login.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class EnterStoreActivity__TheRouter__Autowired {
    public static final String TAG = "Created by kymjs, and APT Version is 1.2.2.";
    public static final String THEROUTER_APT_VERSION = "1.2.2";

    /**
     * Any target that is not an EnterStoreActivity is ignored.
     */
    public static void autowiredInject(Object target) {
        if (target instanceof EnterStoreActivity) {
            final EnterStoreActivity t = (EnterStoreActivity) target;
            for (AutowiredParser p: TheRouter.getParserList()) {
                try {
                    // The item names "audit_type" next to the field name auditType, so the two
                    // spellings differ and both must change together.
                    AutowiredItem item = new AutowiredItem("int", "audit_type", 0, "", "com.torrelin.zhaishop.login.activity.EnterStoreActivity", "auditType", false, "No desc.");
                    Object value = p.parse("int", t, item);
                    if (value != null) {
                        t.auditType = (Integer) value;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    // As with audit_type, the item's name "enter_info" differs from the field name
                    // enterInfo.
                    AutowiredItem item = new AutowiredItem("java.lang.String", "enter_info", 0, "", "com.torrelin.zhaishop.login.activity.EnterStoreActivity", "enterInfo", false, "No desc.");
                    Object value = p.parse("java.lang.String", t, item);
                    if (value != null) {
                        t.enterInfo = (String) value;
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
