/*
 * Copies the route parameter "star" into MasterDetailsActivity.starLevel by asking each of
 * TheRouter's registered parsers to read it as a String.
 */
package com.torrelin.zhaishop.workbench.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

/**
 * MasterDetailsActivity 页面参数自动装配
 */
public class MasterDetailsActivity__TheRouter__Autowired {
    public static final String TAG = "Created by routerdev, and APT Version is 1.2.2.";
    public static final String THEROUTER_APT_VERSION = "1.2.2";

    /**
     * MasterDetailsActivity 页面参数自动装配
     */
    public static void autowiredInject(Object target) {
        // Any other target type is left untouched.
        if (target instanceof MasterDetailsActivity) {
            MasterDetailsActivity bean = (MasterDetailsActivity) target;
            // parsers for com.therouter.router.interceptor.AutowiredParser
            for (AutowiredParser parser : TheRouter.getParserList()) {
                try {
                    // The item names the key "star", the target field starLevel and the type
                    // java.lang.String, with an empty default.
                    java.lang.String starLevel = (java.lang.String) parser.parse("java.lang.String", bean, new AutowiredItem("java.lang.String", "star", 0, "", "com.torrelin.zhaishop.workbench.activity.MasterDetailsActivity", "starLevel", false, "No desc."));
                    // A null result keeps the current value, and each later non-null result
                    // overwrites it, so the last parser that returns a value wins.
                    if (starLevel != null) {
                        bean.starLevel = starLevel;
                    }
                } catch (Exception e) {
                    // Parse failures are swallowed so the other parsers still run, and the stack
                    // trace is printed only in debug mode.
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
