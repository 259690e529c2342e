/*
 * Fills AddressActivity.addressType from the routing parameter keyed ADDRESS_TYPE, the name from
 * the field's Autowired annotation, not the field name. Each registered parser is tried in turn,
 * and a non-null result overwrites the field. Exceptions are swallowed and printed only in debug
 * mode. If no parser yields a value, the field keeps its prior value, which is 0 on a new
 * activity.
 */
package com.torrelin.benben.mine.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@SuppressWarnings("all")
public class AddressActivity__TheRouter__Autowired {
  public static final String TAG = "Created by kymjs, and APT Version is 1.2.2.";

  public static final String THEROUTER_APT_VERSION = "1.2.2";

  public static void autowiredInject(Object targetObject) {
    if (targetObject instanceof AddressActivity) {
      AddressActivity myTarget = (AddressActivity) targetObject;
      for (AutowiredParser parser : TheRouter.getParserList()) {
        try {
          Object obj = parser.parse("int", myTarget, new AutowiredItem("int", "ADDRESS_TYPE", 0, "", "com.torrelin.benben.mine.activity.AddressActivity", "addressType", false, "No desc."));
          if (obj != null) {
            myTarget.addressType = (int) obj;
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
