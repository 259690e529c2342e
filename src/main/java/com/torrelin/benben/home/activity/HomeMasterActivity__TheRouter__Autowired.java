/*
 * Copies the MASTER_TYPE extra into HomeMasterActivity.masterType by offering it to each parser
 * registered with TheRouter, passing 0 as the item's default.
 */
package com.torrelin.benben.home.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class HomeMasterActivity__TheRouter__Autowired {
    public static final String TAG = "Created by devuser, and APT Version is 1.2.2.";
    public static final String THEROUTER_APT_VERSION = "1.2.2";

    public static void autowiredInject(Object targetObj) {
        // Any other target is ignored.
        if (targetObj instanceof HomeMasterActivity) {
            HomeMasterActivity activity = (HomeMasterActivity) targetObj;

            // Every parser is tried in turn. Each non-null result overwrites the field, so the
            // last parser returning a value wins.
            for (AutowiredParser parser : TheRouter.getParserList()) {
                try {
                    Integer value_0 = (Integer) parser.parse(
                        "int",
                        activity,
                        new AutowiredItem(
                            "int", "MASTER_TYPE", 0, "", "com.torrelin.benben.home.activity.HomeMasterActivity", "masterType", false, "No desc."
                        )
                    );
                    if (value_0 != null) {
                        activity.masterType = value_0;
                    }
                } catch (Exception e) {
                    // A parser failure is swallowed, leaving masterType unchanged. The stack trace
                    // is printed only in debug mode.
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
            }

        }
    }

}
