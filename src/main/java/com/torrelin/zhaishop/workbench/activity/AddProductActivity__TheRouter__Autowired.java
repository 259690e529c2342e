/*
 * Fills an AddProductActivity's product_id from each parser registered with TheRouter, read as int
 * with a default of 0. Parsers are asked in order, and a later non-null result overwrites an
 * earlier one. Exceptions are swallowed and printed only in debug mode, and other target types are
 * ignored.
 */
package com.torrelin.zhaishop.workbench.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class AddProductActivity__TheRouter__Autowired {
    public static final String THEROUTER_APT_VERSION = "1.2.2";

    public static final String TAG = "Created by kymjs, and APT Version is 1.2.2.";

    public static void autowiredInject(Object target) {
        if (target instanceof AddProductActivity) {
            AddProductActivity t = (AddProductActivity) target;
            for (AutowiredParser parser: TheRouter.getParserList()) {
                try {
                    Integer tempProduct_id = (Integer) parser.parse("int", t, new AutowiredItem("int", "product_id", 0, "", "com.torrelin.zhaishop.workbench.activity.AddProductActivity", "product_id", false, "No desc."));
                    if (tempProduct_id != null) {
                        t.product_id = tempProduct_id;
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
