/*
 * Fills the routing parameters of a DepoPaymentActivity from TheRouter's registered parsers.
 * autowiredInject checks the target's type, then asks each parser in turn for eight keys (five
 * ints, two Strings, one long) and writes every non-null result into the matching field of the
 * activity. Parsers are consulted in list order, so a later parser that returns a value overwrites
 * what an earlier one set.
 */
package com.torrelin.benben.order.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class DepoPaymentActivity__TheRouter__Autowired {

    /**
     * Neither constant is read by autowiredInject.
     */
    public static final String TAG = "Created by sample_dev, and APT Version is 1.2.2.";

    public static final String THEROUTER_APT_VERSION = "1.2.2";

    /**
     * Any target that is not a DepoPaymentActivity, null included, fails the instanceof test and
     * is left untouched, with no error.
     */
    public static void autowiredInject(Object target) {
        if (target instanceof DepoPaymentActivity) {
            DepoPaymentActivity t = (DepoPaymentActivity) target;
            // Every key is offered to every parser, so the last parser in the list that returns
            // non-null for a key decides that field; fields no parser fills keep their prior
            // values.
            for (AutowiredParser parser : TheRouter.getParserList()) {
                // Each key has its own try block, so a failing parse or cast for one field does
                // not stop the rest or the next parser.
                try {
                    Integer value = (Integer) parser.parse("int", t, new AutowiredItem("int", "packageId", 0, "", "com.torrelin.benben.order.activity.DepoPaymentActivity", "packageId", false, "No desc."));
                    // A null result means this parser had no value, and the field is left as it is
                    // rather than reset to zero.
                    if (value != null) {
                        t.packageId = value.intValue();
                    }
                } catch (Exception e) {
                    // Failures are swallowed; the stack trace is printed only when TheRouter is in
                    // debug mode.
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    Integer value2 = (Integer) parser.parse("int", t, new AutowiredItem("int", "packageNum", 0, "", "com.torrelin.benben.order.activity.DepoPaymentActivity", "packageNum", false, "No desc."));
                    if (value2 != null) {
                        t.packageNum = value2.intValue();
                    }
                } catch (Exception e2) {
                    if (TheRouter.isDebug()) {
                        e2.printStackTrace();
                    }
                }
                try {
                    // The route key and the field name differ here: the value under "payModel"
                    // goes into payModelType.
                    Integer value3 = (Integer) parser.parse("int", t, new AutowiredItem("int", "payModel", 0, "", "com.torrelin.benben.order.activity.DepoPaymentActivity", "payModelType", false, "No desc."));
                    if (value3 != null) {
                        t.payModelType = value3.intValue();
                    }
                } catch (Exception e3) {
                    if (TheRouter.isDebug()) {
                        e3.printStackTrace();
                    }
                }
                try {
                    Integer value4 = (Integer) parser.parse("int", t, new AutowiredItem("int", "storeId", 0, "", "com.torrelin.benben.order.activity.DepoPaymentActivity", "storeId", false, "No desc."));
                    if (value4 != null) {
                        t.storeId = value4.intValue();
                    }
                } catch (Exception e4) {
                    if (TheRouter.isDebug()) {
                        e4.printStackTrace();
                    }
                }
                try {
                    Integer value5 = (Integer) parser.parse("int", t, new AutowiredItem("int", "type", 0, "", "com.torrelin.benben.order.activity.DepoPaymentActivity", "type", false, "No desc."));
                    if (value5 != null) {
                        t.type = value5.intValue();
                    }
                } catch (Exception e5) {
                    if (TheRouter.isDebug()) {
                        e5.printStackTrace();
                    }
                }
                try {
                    // For String fields a non-null empty string still overwrites orderSn, since
                    // only null is skipped.
                    String value6 = (String) parser.parse("java.lang.String", t, new AutowiredItem("java.lang.String", "orderSn", 0, "", "com.torrelin.benben.order.activity.DepoPaymentActivity", "orderSn", false, "No desc."));
                    if (value6 != null) {
                        t.orderSn = value6;
                    }
                } catch (Exception e6) {
                    if (TheRouter.isDebug()) {
                        e6.printStackTrace();
                    }
                }
                try {
                    String value7 = (String) parser.parse("java.lang.String", t, new AutowiredItem("java.lang.String", "packageName", 0, "", "com.torrelin.benben.order.activity.DepoPaymentActivity", "packageName", false, "No desc."));
                    if (value7 != null) {
                        t.packageName = value7;
                    }
                } catch (Exception e7) {
                    if (TheRouter.isDebug()) {
                        e7.printStackTrace();
                    }
                }
                try {
                    // The long value stored under the key "payTime" lands in timeLeftInMillis, so
                    // callers must pass it as payTime.
                    Long value8 = (Long) parser.parse("long", t, new AutowiredItem("long", "payTime", 0, "", "com.torrelin.benben.order.activity.DepoPaymentActivity", "timeLeftInMillis", false, "No desc."));
                    if (value8 != null) {
                        t.timeLeftInMillis = value8.longValue();
                    }
                } catch (Exception e8) {
                    if (TheRouter.isDebug()) {
                        e8.printStackTrace();
                    }
                }
            }
        }
    }
}
