/*
 * Fills Enter2Activity.logInType from the login_type parameter and into_key from the into_key
 * parameter. autowiredInject does nothing unless the target is an Enter2Activity. Each registered
 * TheRouter parser is asked for both values in that order, and each non-null result overwrites the
 * field, so the last parser that answers wins. Failures are swallowed per field, so one failing
 * parse does not stop the other, and they are printed only in debug mode.
 */
package com.torrelin.benben.mine.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@SuppressWarnings("all")
public class Enter2Activity__TheRouter__Autowired {
  public static final String TAG = "Created by kymjs, and APT Version is 1.2.2.";

  public static final String THEROUTER_APT_VERSION = "1.2.2";

  public static void autowiredInject(Object targetObject) {
    if (targetObject instanceof Enter2Activity) {
      Enter2Activity myTarget = (Enter2Activity) targetObject;
      for (AutowiredParser parser : TheRouter.getParserList()) {
        try {
          Object obj = parser.parse("int", myTarget, new AutowiredItem("int", "login_type", 0, "", "com.torrelin.benben.mine.activity.Enter2Activity", "logInType", false, "No desc."));
          if (obj != null) {
            myTarget.logInType = (int) obj;
          }
        } catch (Exception t) {
          if (TheRouter.isDebug()) {
            t.printStackTrace();
          }
        }
        try {
          // The String item also carries 0 as its default; because only non-null results are
          // assigned, into_key stays null when no parser supplies it.
          Object obj = parser.parse("java.lang.String", myTarget, new AutowiredItem("java.lang.String", "into_key", 0, "", "com.torrelin.benben.mine.activity.Enter2Activity", "into_key", false, "No desc."));
          if (obj != null) {
            myTarget.into_key = (java.lang.String) obj;
          }
        } catch (Exception t) {
          if (TheRouter.isDebug()) {
            t.printStackTrace();
          }
        }
      }
    }
  }
}
