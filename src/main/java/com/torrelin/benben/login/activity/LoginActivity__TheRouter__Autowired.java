/*
 * Copies the route parameter "target" into LoginActivity.target. Each TheRouter parser is asked in
 * turn for a String, and any non-null answer overwrites the field.
 */
package com.torrelin.benben.login.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class LoginActivity__TheRouter__Autowired {
  public static final String TAG = "Created by kymjs, and APT Version is 1.2.2.";

  public static final String THEROUTER_APT_VERSION = "1.2.2";

  public static void autowiredInject(Object target) {
    // Objects that are not a LoginActivity are left untouched.
    if (target instanceof LoginActivity) {
      LoginActivity realTarget = ((LoginActivity)target);
      {
        // Later parsers win, since each non-null value replaces the one before. A parser that
        // throws is skipped, and its stack trace prints only in debug mode.
        for (AutowiredParser item: TheRouter.getParserList()) {
          try {
            java.lang.String value = (java.lang.String)item.parse("java.lang.String", realTarget, new AutowiredItem("java.lang.String", "target", 0, "", "com.torrelin.benben.login.activity.LoginActivity", "target", false, "No desc."));
            if (value != null) {
              realTarget.target = value;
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
}
