/*
 * Fills an AddBrandActivity's brand_id and category_id from each parser registered with TheRouter,
 * reading both as int with a default of 0. Each parser is asked in list order, so the last parser
 * that returns a non-null value sets the field. A parser that returns null leaves the earlier
 * value in place. Any target that is not an AddBrandActivity is ignored.
 */
package com.torrelin.zhaishop.workbench.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class AddBrandActivity__TheRouter__Autowired {
    public static final String THEROUTER_APT_VERSION = "1.2.2";

    public static final String TAG = "Created by kymjs, and APT Version is 1.2.2.";

    public static void autowiredInject(Object target) {
        if (target instanceof AddBrandActivity) {
            AddBrandActivity t = (AddBrandActivity) target;
            for (AutowiredParser parser: TheRouter.getParserList()) {
                // Each field has its own try block, so a parse failure on brand_id does not skip
                // category_id. Stack traces are printed only in debug mode.
                try {
                    Integer tempBrand_id = (Integer) parser.parse("int", t, new AutowiredItem("int", "brand_id", 0, "", "com.torrelin.zhaishop.workbench.activity.AddBrandActivity", "brand_id", false, "No desc."));
                    if (tempBrand_id != null) {
                        t.brand_id = tempBrand_id;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    Integer tempCategory_id = (Integer) parser.parse("int", t, new AutowiredItem("int", "category_id", 0, "", "com.torrelin.zhaishop.workbench.activity.AddBrandActivity", "category_id", false, "No desc."));
                    if (tempCategory_id != null) {
                        t.category_id = tempCategory_id;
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
