/*
 * Copies the "nameType" extra into EnterAuditActivity.nameType, trying each parser TheRouter has
 * registered in list order. A non-null result from a later parser replaces an earlier one, and a
 * null result leaves the field unchanged.
 */
package com.torrelin.zhaishop.login.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@SuppressWarnings("all")
public class EnterAuditActivity__TheRouter__Autowired {
    public static final String THEROUTER_APT_VERSION = "1.2.2";
    public static final String TAG = "Created by routerdev, and APT Version is 1.2.2.";
    public static void autowiredInject(Object target) {
        // Targets that are not EnterAuditActivity instances, null included, are skipped.
        final EnterAuditActivity enterAuditActivity = target instanceof EnterAuditActivity ? (EnterAuditActivity) target : null;
        if (enterAuditActivity != null) {

            for (AutowiredParser autowiredParser: TheRouter.getParserList()) {
                // 以下部分是子类中的字段赋值
                // From here, the field assignment in the subclass
                try {
                    // If the parser returns a non-String, the cast throws. The catch swallows it
                    // and prints the stack trace only in debug mode, so nameType stays null and
                    // the screen keeps its default texts.
                    String objectString = (String) autowiredParser.parse(
                        "java.lang.String",
                        enterAuditActivity,
                        new AutowiredItem("java.lang.String", "nameType", 0, "", "com.torrelin.zhaishop.login.activity.EnterAuditActivity", "nameType", false, "No desc.")
                    );
                    if (objectString != null) {
                        enterAuditActivity.nameType = objectString;
                    }
                } catch (Exception ignored) {
                    if (TheRouter.isDebug()) {
                        ignored.printStackTrace();
                    }
                }

            }
        }
    }

}
