/*
 * Copies BindPhoneCpActivity's router extras into its fields: "type" into mType and "user_info"
 * into userinfo. Both fields are tried with every parser TheRouter has registered, in list order.
 * A non-null result from a later parser overwrites an earlier one, and a null result leaves the
 * field as it was. Each field has its own try block, so a failed parse or cast of one does not
 * stop the other. Errors are printed only when TheRouter is in debug mode.
 */
package com.torrelin.zhaishop.login.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@SuppressWarnings("all")
public class BindPhoneCpActivity__TheRouter__Autowired {
    public static final String THEROUTER_APT_VERSION = "1.2.2";
    public static final String TAG = "Created by routerdev, and APT Version is 1.2.2.";
    public static void autowiredInject(Object target) {
        // A target that is null or of any other class is ignored, and nothing is injected.
        final BindPhoneCpActivity bindPhoneCpActivity = target instanceof BindPhoneCpActivity ? (BindPhoneCpActivity) target : null;
        if (bindPhoneCpActivity != null) {

            for (AutowiredParser autowiredParser: TheRouter.getParserList()) {
                // 以下部分是子类中的字段赋值
                // From here, the field assignment in the subclass
                try {
                    // The item ties the extra key "type" to the field mType with Java type int. If
                    // a parser returns a non-Integer, the cast throws and the catch below swallows
                    // it.
                    Integer objectInt = (Integer) autowiredParser.parse(
                        "int",
                        bindPhoneCpActivity,
                        new AutowiredItem("int", "type", 0, "", "com.torrelin.zhaishop.login.activity.BindPhoneCpActivity", "mType", false, "No desc.")
                    );
                    if (objectInt != null) {
                        // Auto-unboxing is safe here because null was excluded just above.
                        bindPhoneCpActivity.mType = objectInt;
                    }
                } catch (Exception ignored) {
                    if (TheRouter.isDebug()) {
                        ignored.printStackTrace();
                    }
                }

                try {
                    // A failure here leaves userinfo unset, so BindPhoneCpActivity's register
                    // button gets no handler.
                    String objectString = (String) autowiredParser.parse(
                        "java.lang.String",
                        bindPhoneCpActivity,
                        new AutowiredItem("java.lang.String", "user_info", 0, "", "com.torrelin.zhaishop.login.activity.BindPhoneCpActivity", "userinfo", false, "No desc.")
                    );
                    if (objectString != null) {
                        bindPhoneCpActivity.userinfo = objectString;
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
