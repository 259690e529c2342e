/*
 * Injects the MASTER_TYPE route parameter into DesignerOrderActivity.masterType. It asks each
 * registered TheRouter parser to parse the value as an int.
 */
package com.torrelin.benben.home.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

import java.util.List;

/**
 * 这是自动生成的注入工具类，无需修改
 * APT Version: 1.2.2
 */
public class DesignerOrderActivity__TheRouter__Autowired {
    public static final String TAG = "Created by kymjs, and APT Version is 1.2.2.";

    public static final String THEROUTER_APT_VERSION = "1.2.2";

    /**
     * Does nothing for any other target type. Parsers run in list order, and each non-null result
     * overwrites masterType, so the last parser that returns a value wins.
     */
    public static void autowiredInject(Object target) {
        if (target instanceof com.torrelin.benben.home.activity.DesignerOrderActivity) {
            com.torrelin.benben.home.activity.DesignerOrderActivity activity = (com.torrelin.benben.home.activity.DesignerOrderActivity) target;
            List<AutowiredParser> parserList = TheRouter.getParserList();
            for (AutowiredParser parser : parserList) {
                try {
                    // The AutowiredItem describes the int field masterType under the key
                    // MASTER_TYPE.
                    Integer result = (Integer) parser.parse(
                            "int",
                            activity,
                            new AutowiredItem(
                                    "int",
                                    "MASTER_TYPE",
                                    0,
                                    "",
                                    "com.torrelin.benben.home.activity.DesignerOrderActivity",
                                    "masterType",
                                    false,
                                    "No desc."
                            )
                    );
                    if (result != null){
                        activity.masterType = result;
                    }
                } catch (Exception e) {
                    // A failing parser is skipped and the loop continues. Its stack trace is
                    // printed only in debug mode.
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
