/*
 * Copies values supplied through the router into ProductBrandActivity's package-visible brandId
 * and category_id fields. autowiredInject ignores any host that is not a ProductBrandActivity,
 * then asks each parser registered with TheRouter for both fields in turn. Each non-null result
 * overwrites the field, so a later parser wins over an earlier one. A parser that throws leaves
 * that field unchanged, and the stack trace prints only in debug mode.
 */
package com.torrelin.zhaishop.workbench.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class ProductBrandActivity__TheRouter__Autowired {
  public static final String TAG = "Created by kymjs, and APT Version is 1.2.2.";

  public static final String THEROUTER_APT_VERSION = "1.2.2";

  public static void autowiredInject(Object host) {
    if (host instanceof com.torrelin.zhaishop.workbench.activity.ProductBrandActivity) {
      com.torrelin.zhaishop.workbench.activity.ProductBrandActivity realHost = (com.torrelin.zhaishop.workbench.activity.ProductBrandActivity) host;
      for (AutowiredParser parser : TheRouter.getParserList()) {
        try {
          Object field_brandId = parser.parse("int", realHost, new AutowiredItem("int", "brandId", 0, "", "com.torrelin.zhaishop.workbench.activity.ProductBrandActivity", "brandId", false, "No desc.") );
          if (field_brandId != null) {
            // The (int) cast unboxes an Integer; a value of any other type throws
            // ClassCastException, which the catch below absorbs.
            realHost.brandId = (int) field_brandId;
          }
        } catch (Exception e){
          if (TheRouter.isDebug()) {
            e.printStackTrace();
          }
        }
        try {
          Object field_category_id = parser.parse("int", realHost, new AutowiredItem("int", "category_id", 0, "", "com.torrelin.zhaishop.workbench.activity.ProductBrandActivity", "category_id", false, "No desc.") );
          if (field_category_id != null) {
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
