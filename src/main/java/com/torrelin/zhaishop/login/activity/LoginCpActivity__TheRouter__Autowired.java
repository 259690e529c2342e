/*
 * Copies the router launch parameters into LoginCpActivity's userId and target fields. For each
 * parser from TheRouter.getParserList, autowiredInject asks first for userId and then for target.
 * A non-null answer overwrites the field, so a later parser beats an earlier one, and a field
 * keeps its value when every parser returns null. A parser's exception is swallowed and printed
 * only in debug mode.
 */
package com.torrelin.zhaishop.login.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class LoginCpActivity__TheRouter__Autowired {
  public static final String TAG =
      "Created by kymjs, and APT Version is 1.2.2.";

  public static final String THEROUTER_APT_VERSION = "1.2.2";

  public static void autowiredInject(Object target) {
       // Any other object is ignored, so the call does nothing for it.
       if (target instanceof com.torrelin.zhaishop.login.activity.LoginCpActivity) {
           com.torrelin.zhaishop.login.activity.LoginCpActivity activity = (com.torrelin.zhaishop.login.activity.LoginCpActivity) target;
                    for (AutowiredParser parser : TheRouter.getParserList()) {
                        try {
                            Integer dataFromParameterTemp = parser.parse("int", activity, new AutowiredItem(
                                "int",
                                "userId",
                                0,
                                "",
                                "com.torrelin.zhaishop.login.activity.LoginCpActivity",
                                "userId",
                                false,
                                "No desc."
                            ));

                            // The null check matters because assigning a null Integer to the int
                            // field would throw on unboxing.
                            if (dataFromParameterTemp != null) {
                                activity.userId = dataFromParameterTemp;
                            }
                        } catch (Exception e) {
                            // A failure here skips only this field for this parser; target and the
                            // remaining parsers are still tried.
                            if (TheRouter.isDebug()) {
                                e.printStackTrace();
                            }
                        }

                        try {
                            String dataFromParameterTemp = parser.parse("java.lang.String", activity, new AutowiredItem(
                                "java.lang.String",
                                "target",
                                0,
                                "",
                                "com.torrelin.zhaishop.login.activity.LoginCpActivity",
                                "target",
                                false,
                                "No desc."
                            ));

                            // Same rule for target: only a non-null string replaces the current
                            // value.
                            if (dataFromParameterTemp != null) {
                                activity.target = dataFromParameterTemp;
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
