/*
 * Copies route parameters into an EnterFailActivity's storeId, userId, msg and nameType fields
 * using every parser in TheRouter's list; targets of any other type are left untouched.
 */
package com.torrelin.zhaishop.login.activity;

public class EnterFailActivity__TheRouter__Autowired {
  public static final String TAG = "Created by kymjs, and APT Version is 1.2.2.";

  public static final String THEROUTER_APT_VERSION = "1.2.2";

  public static void autowiredInject(final Object target) {
    if (target instanceof com.torrelin.zhaishop.login.activity.EnterFailActivity) {
      com.torrelin.zhaishop.login.activity.EnterFailActivity t = (com.torrelin.zhaishop.login.activity.EnterFailActivity) target;
      // Each parser is asked for all four fields in turn, so a later parser that returns non-null
      // overwrites a value set by an earlier one; a null result leaves the field as it was.
      for (final com.therouter.router.interceptor.AutowiredParser p : com.therouter.TheRouter.getParserList()) {
        // Failures, including a ClassCastException when a parser returns a non-Integer, are
        // swallowed so one bad field does not stop the others; the stack trace prints only in
        // debug mode.
        try {
          Object o = p.parse("int", t, new com.therouter.router.AutowiredItem("int", "storeId", 0, "", "com.torrelin.zhaishop.login.activity.EnterFailActivity", "storeId", false, "No desc."));
          if (o != null) {
            t.storeId = (Integer) o;
          }
        } catch (Exception e) {
          if (com.therouter.TheRouter.isDebug()) {
            e.printStackTrace();
          }
        }
        try {
          Object o = p.parse("int", t, new com.therouter.router.AutowiredItem("int", "userId", 0, "", "com.torrelin.zhaishop.login.activity.EnterFailActivity", "userId", false, "No desc."));
          if (o != null) {
            // The cast unboxes into the int field; the null check above keeps a missing value from
            // throwing here.
            t.userId = (Integer) o;
          }
        } catch (Exception e) {
          if (com.therouter.TheRouter.isDebug()) {
            e.printStackTrace();
          }
        }
        try {
          Object o = p.parse("java.lang.String", t, new com.therouter.router.AutowiredItem("java.lang.String", "msg", 0, "", "com.torrelin.zhaishop.login.activity.EnterFailActivity", "msg", false, "No desc."));
          if (o != null) {
            t.msg = (java.lang.String) o;
          }
        } catch (Exception e) {
          if (com.therouter.TheRouter.isDebug()) {
            e.printStackTrace();
          }
        }
        try {
          Object o = p.parse("java.lang.String", t, new com.therouter.router.AutowiredItem("java.lang.String", "nameType", 0, "", "com.torrelin.zhaishop.login.activity.EnterFailActivity", "nameType", false, "No desc."));
          if (o != null) {
            t.nameType = (java.lang.String) o;
          }
        } catch (Exception e) {
          if (com.therouter.TheRouter.isDebug()) {
            e.printStackTrace();
          }
        }
      }
    }
  }
}
