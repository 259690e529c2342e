/*
 * Copies routed parameters into a ConfirmOrderActivity. For each parser that TheRouter lists, it
 * asks for "butiadd", "butiyi" and "lift" as Double and for "order_info" as String, and writes
 * each non-null result into the matching field. Each field has its own try block, so one failed
 * parse does not stop the others. The loop does not stop at the first parser that returns a value,
 * so a later parser's non-null result overwrites an earlier one.
 */
package com.torrelin.benben.order.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class ConfirmOrderActivity__TheRouter__Autowired {
    public static final String TAG = "Created by kymjs, and APT Version is 1.2.2.";

    public static final String THEROUTER_APT_VERSION = "1.2.2";

    /**
     * Any target that is not a ConfirmOrderActivity is ignored, and no field is touched.
     */
    public static void autowiredInject(Object target) {
        if (target instanceof com.torrelin.benben.order.activity.ConfirmOrderActivity) {
            com.torrelin.benben.order.activity.ConfirmOrderActivity activity = (com.torrelin.benben.order.activity.ConfirmOrderActivity) target;
            for (AutowiredParser parser : TheRouter.getParserList()) {
                try {
                    // The item names "butiadd" as both the key read and the field filled, and
                    // gives the Double type the parser must produce.
                    Double param = (Double) parser.parse("java.lang.Double", activity, new AutowiredItem("java.lang.Double", "butiadd", 0, "", "com.torrelin.benben.order.activity.ConfirmOrderActivity", "butiadd", false, "No desc."));
                    // A null result leaves the field's current value in place, so a parser with
                    // nothing for this key changes nothing.
                    if (param != null) {
                        activity.butiadd = param;
                    }
                } catch (Exception e) {
                    // Parse or cast failures are swallowed; the stack trace is printed only when
                    // TheRouter runs in debug mode.
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }

                try {
                    Double param = (Double) parser.parse("java.lang.Double", activity, new AutowiredItem("java.lang.Double", "butiyi", 0, "", "com.torrelin.benben.order.activity.ConfirmOrderActivity", "butiyi", false, "No desc."));
                    if (param != null) {
                        activity.butiyi = param;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }

                try {
                    Double param = (Double) parser.parse("java.lang.Double", activity, new AutowiredItem("java.lang.Double", "lift", 0, "", "com.torrelin.benben.order.activity.ConfirmOrderActivity", "lift", false, "No desc."));
                    if (param != null) {
                        activity.lift = param;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }

                try {
                    // The key read here is "order_info", while the field it fills is orderInfo;
                    // the two names differ.
                    String param = (String) parser.parse("java.lang.String", activity, new AutowiredItem("java.lang.String", "order_info", 0, "", "com.torrelin.benben.order.activity.ConfirmOrderActivity", "orderInfo", false, "No desc."));
                    if (param != null) {
                        activity.orderInfo = param;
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
