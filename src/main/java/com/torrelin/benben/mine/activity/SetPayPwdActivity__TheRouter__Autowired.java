/*
 * Copies the route extra named type into SetPayPwdActivity.type, and acts only when the host is
 * that activity. It tries each parser registered with TheRouter in list order. Every non-null
 * result overwrites the field, so the last parser that yields a value wins. A parser that throws
 * is skipped, and its stack trace is printed only in debug mode.
 */
package com.torrelin.benben.mine.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class SetPayPwdActivity__TheRouter__Autowired {
    public static final String THEROUTER_APT_VERSION = "1.2.2";
    public static final String TAG = "Created by rtauthor, and APT Version is 1.2.2.";

    public static void autowiredInject(Object host) {
        if (host instanceof com.torrelin.benben.mine.activity.SetPayPwdActivity) {
            com.torrelin.benben.mine.activity.SetPayPwdActivity target = (com.torrelin.benben.mine.activity.SetPayPwdActivity) host;
            for (AutowiredParser parser : TheRouter.getParserList()) {
                try {
                    java.lang.Integer parseResult = parser.parse("int", target, new AutowiredItem(
                                "int",
                                "type",
                                0,
                                "",
                                "com.torrelin.benben.mine.activity.SetPayPwdActivity",
                                "type",
                                false,
                                "No desc."
                            ));
                    // A null result leaves the field untouched, so it keeps its earlier value,
                    // which is 0 unless something set it first.
                    if (parseResult != null) {
                        target.type = parseResult;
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
