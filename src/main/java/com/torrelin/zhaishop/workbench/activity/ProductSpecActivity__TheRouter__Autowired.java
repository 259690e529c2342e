/*
 * Copies a router-supplied category_id into ProductSpecActivity's package-visible field. Each
 * parser registered with TheRouter is asked in turn, and each non-null result overwrites the
 * field, so the last such parser wins. A throwing parser leaves the field as it was and prints its
 * trace only in debug mode.
 */
package com.torrelin.zhaishop.workbench.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class ProductSpecActivity__TheRouter__Autowired {
  public static final String TAG = "Created by kymjs, and APT Version is 1.2.2.";

  public static final String THEROUTER_APT_VERSION = "1.2.2";

  public static void autowiredInject(Object host) {
    if (host instanceof com.torrelin.zhaishop.workbench.activity.ProductSpecActivity) {
      com.torrelin.zhaishop.workbench.activity.ProductSpecActivity realHost = (com.torrelin.zhaishop.workbench.activity.ProductSpecActivity) host;
      for (AutowiredParser parser : TheRouter.getParserList()) {
        try {
          Object field_category_id = parser.parse("int", realHost, new AutowiredItem("int", "category_id", 0, "", "com.torrelin.zhaishop.workbench.activity.ProductSpecActivity", "category_id", false, "No desc.") );
          if (field_category_id != null) {
            // The cast unboxes an Integer; any other type throws ClassCastException, which the
            // catch absorbs.
            realHost.category_id = (int) field_category_id;
          }
        } catch (Exception e){
          if (TheRouter.isDebug()) {
            e.printStackTrace();
          }
        }
      }
    }
  }
}
