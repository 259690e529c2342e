/*
 * Copies route parameters into EnterInfoActivity's audit_type and userId fields. Every parser in
 * TheRouter's list is asked for each key in turn. A non-null result is assigned, so a later parser
 * overrides an earlier one. A null result or an exception leaves the field as it was, and the
 * stack trace is printed only in debug mode.
 */
package com.torrelin.zhaishop.login.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class EnterInfoActivity__TheRouter__Autowired {

  public static final String TAG = "Created by kymjs, and APT Version is 1.2.2.";

  public static final String THEROUTER_APT_VERSION = "1.2.2";

  /**
   * Targets that are not EnterInfoActivity are ignored. The direct field writes need audit_type
   * and userId to stay non-private and in this package.
   */
  public static void autowiredInject(Object target) {
      if (target instanceof EnterInfoActivity) {
          EnterInfoActivity t = (EnterInfoActivity) target;
          for (AutowiredParser parser : TheRouter.getParserList()) {
              // Each key has its own try block, so a failure reading audit_type does not stop
              // userId from being read.
              try {
                  // int
                  Integer audit_type = parser.parse("int", t, new AutowiredItem("int", "audit_type", 0, "", "com.torrelin.zhaishop.login.activity.EnterInfoActivity", "audit_type", false, "No desc."));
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
                  Integer userId = parser.parse("int", t, new AutowiredItem("int", "userId", 0, "", "com.torrelin.zhaishop.login.activity.EnterInfoActivity", "userId", false, "No desc."));
                  if (userId != null) {
                      t.userId = userId;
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
