/*
 * Copies route parameters into EnterMasterActivity's audit_type, userId and nameType fields. Every
 * parser in TheRouter's list is asked for each key in turn. A non-null result is assigned, so a
 * later parser overrides an earlier one. A null result or an exception leaves the field unchanged,
 * and the stack trace is printed only in debug mode.
 */
package com.torrelin.zhaishop.login.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class EnterMasterActivity__TheRouter__Autowired {

  public static final String TAG = "Created by kymjs, and APT Version is 1.2.2.";

  public static final String THEROUTER_APT_VERSION = "1.2.2";

  /**
   * Any other target type is skipped. Assigning fields directly means all three must stay
   * non-private and in this package.
   */
  public static void autowiredInject(Object target) {
      if (target instanceof EnterMasterActivity) {
          EnterMasterActivity t = (EnterMasterActivity) target;
          for (AutowiredParser parser : TheRouter.getParserList()) {
              // Each key is parsed inside its own try block, so one failed key does not stop the
              // remaining keys from being read.
              try {
                  // int
                  Integer audit_type = parser.parse("int", t, new AutowiredItem("int", "audit_type", 0, "", "com.torrelin.zhaishop.login.activity.EnterMasterActivity", "audit_type", false, "No desc."));
                  if (audit_type != null) {
                      t.audit_type = audit_type;
                  }
              } catch (Exception e) {
                  if (TheRouter.isDebug()) {
                      e.printStackTrace();
                  }
              }

              try {
                  // int
                  Integer userId = parser.parse("int", t, new AutowiredItem("int", "userId", 0, "", "com.torrelin.zhaishop.login.activity.EnterMasterActivity", "userId", false, "No desc."));
                  if (userId != null) {
                      t.userId = userId;
                  }
              } catch (Exception e) {
                  if (TheRouter.isDebug()) {
                      e.printStackTrace();
                  }
              }

              // nameType is parsed as a String. EnterRuleActivity sends a nameType extra of
              // "designer" or "installer" with its master registration route.
              try {
                  // java.lang.String
                  String nameType = parser.parse("java.lang.String", t, new AutowiredItem("java.lang.String", "nameType", 0, "", "com.torrelin.zhaishop.login.activity.EnterMasterActivity", "nameType", false, "No desc."));
                  if (nameType != null) {
                      t.nameType = nameType;
                  }
              } catch (Exception e) {
                  if (TheRouter.isDebug()) {
                      e.printStackTrace();
                  }
              }

          } // end of for.
      } // end of if is instance.
  }
}
