/*
 * Sets two fields of an OrderDetailsActivity, userId and orderSn, from routing parameters. Each
 * parser in TheRouter's list is asked for the keys "user_id" and "order_sn" in turn. Non-null
 * results are assigned, and failures are caught per key and printed only in debug mode.
 */
package com.torrelin.benben.order.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

import java.util.List;

public class OrderDetailsActivity__TheRouter__Autowired {

    public static final String TAG = "Created by kymjs, and APT Version is 1.2.2.";
    public static final String THEROUTER_APT_VERSION = "1.2.2";

    public static void autowiredInject(Object target) {

        // Unlike the sibling classes, this check uses the simple class name, which resolves
        // because the class lives in the same package.
        if (target instanceof OrderDetailsActivity) {
            OrderDetailsActivity result = (OrderDetailsActivity) target;
            List<AutowiredParser> parses = TheRouter.getParserList();
            for (AutowiredParser parser : parses) {
                try {
                    // The type is passed as the primitive "int", but the result must be an Integer
                    // object for the cast to succeed; otherwise the catch skips it.
                    Integer aInt = (Integer) parser.parse(
                            "int",
                            result, new AutowiredItem(
                            "int",
                            "user_id",
                            0,
                            "",
                            "com.torrelin.benben.order.activity.OrderDetailsActivity",
                            "userId",
                            false,
                            "No desc."
                    ));
                    // Only a non-null result overwrites userId, so a parser without the key leaves
                    // it alone.
                    if (null != aInt) {
                        result.userId = aInt;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }

                // "order_sn" is read as a String into orderSn. A thrown exception here does not
                // undo the userId value already set above.
                try {
                    String string = (String) parser.parse(
                            "java.lang.String",
                            result, new AutowiredItem(
                            "java.lang.String",
                            "order_sn",
                            0,
                            "",
                            "com.torrelin.benben.order.activity.OrderDetailsActivity",
                            "orderSn",
                            false,
                            "No desc."
                    ));
                    if (null != string) {
                        result.orderSn = string;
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
