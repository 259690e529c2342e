/*
 * Copies the address_id and into_type routing parameters into an AddAddressActivity instance.
 * autowiredInject does nothing unless the target is an AddAddressActivity. For that target it asks
 * each parser registered with TheRouter for both values. Every non-null result overwrites the
 * field, so the last parser in the list that returns a value wins. A parser that throws leaves the
 * field unchanged, and the stack trace is printed only when TheRouter is in debug mode.
 */
package com.torrelin.benben.mine.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@SuppressWarnings("all")
public class AddAddressActivity__TheRouter__Autowired {
  public static final String TAG = "Created by kymjs, and APT Version is 1.2.2.";

  public static final String THEROUTER_APT_VERSION = "1.2.2";

  public static void autowiredInject(Object targetObject) {
    if (targetObject instanceof AddAddressActivity) {
      AddAddressActivity myTarget = (AddAddressActivity) targetObject;
      for (AutowiredParser parser : TheRouter.getParserList()) {
        try {
          // The item asks for an int under key address_id with default 0, not required, bound to
          // the field of the same name; into_type below uses the same shape.
          Object obj = parser.parse("int", myTarget, new AutowiredItem("int", "address_id", 0, "", "com.torrelin.benben.mine.activity.AddAddressActivity", "address_id", false, "No desc."));
          if (obj != null) {
            myTarget.address_id = (int) obj;
          }
        } catch (Exception t) {
          if (TheRouter.isDebug()) {
            t.printStackTrace();
          }
        }
        try {
          Object obj = parser.parse("int", myTarget, new AutowiredItem("int", "into_type", 0, "", "com.torrelin.benben.mine.activity.AddAddressActivity", "into_type", false, "No desc."));
          if (obj != null) {
            myTarget.into_type = (int) obj;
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
