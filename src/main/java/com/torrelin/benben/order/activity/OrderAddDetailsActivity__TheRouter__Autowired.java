/*
 * Fills nine fields of an OrderAddDetailsActivity from routing parameters. autowiredInject walks
 * TheRouter's parser list in order, and for each parser tries the keys one after another: an
 * integer "type", five Double prices, and three Strings. Each non-null result is assigned, so the
 * last parser in the list that produces a value for a key decides that field. Unlike the evaluate
 * screen, most lookup keys are snake_case while the fields are camelCase, and both names travel in
 * the AutowiredItem. Each key is wrapped in its own try/catch, so a bad value for one field never
 * blocks the others.
 */
package com.torrelin.benben.order.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

import java.util.List;

public class OrderAddDetailsActivity__TheRouter__Autowired {

    public static final String TAG = "Created by kymjs, and APT Version is 1.2.2.";
    public static final String THEROUTER_APT_VERSION = "1.2.2";

    /**
     * Targets other than an OrderAddDetailsActivity, including null, are ignored.
     */
    public static void autowiredInject(Object target) {

        if (target instanceof com.torrelin.benben.order.activity.OrderAddDetailsActivity) {
            com.torrelin.benben.order.activity.OrderAddDetailsActivity result = (com.torrelin.benben.order.activity.OrderAddDetailsActivity) target;
            // The parsers are shared, router-wide objects; this method only reads the list and
            // does not add to it or reorder it.
            List<AutowiredParser> parses = TheRouter.getParserList();
            for (AutowiredParser parser : parses) {
                try {
                    // The type name passed here is the primitive "int", while the cast is to
                    // Integer. Whatever object the parser returns must still be an Integer, or the
                    // cast throws and the catch discards it.
                    Integer aInt = (Integer) parser.parse(
                            "int",
                            result, new AutowiredItem(
                            "int",
                            "type",
                            0,
                            "",
                            "com.torrelin.benben.order.activity.OrderAddDetailsActivity",
                            "type",
                            false,
                            "No desc."
                    ));
                    // Assigning aInt unboxes it into the field only after the null check, so a
                    // missing key cannot cause a NullPointerException here.
                    if (null != aInt) {
                        result.type = aInt;
                    }
                } catch (Exception e) {
                    // Debug builds print the stack trace; otherwise the failure leaves type
                    // untouched and the loop continues to the price keys.
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    // The key looked up is "designer_price" but the field written is
                    // designerPrice. For example, a parser that finds designer_price = 12.5
                    // returns a Double 12.5, and result.designerPrice becomes 12.5.
                    Double designerPrice = (Double) parser.parse(
                            "java.lang.Double",
                            result, new AutowiredItem(
                            "java.lang.Double",
                            "designer_price",
                            0,
                            "",
                            "com.torrelin.benben.order.activity.OrderAddDetailsActivity",
                            "designerPrice",
                            false,
                            "No desc."
                    ));
                    // A null here leaves designerPrice as it was, so a parser later in the list
                    // can still supply it.
                    if (null != designerPrice) {
                        result.designerPrice = designerPrice;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    // Same pattern: key "floor_price" fills floorPrice. A value stored as a
                    // different numeric type, such as an Integer, fails the Double cast and is
                    // skipped.
                    Double floorPrice = (Double) parser.parse(
                            "java.lang.Double",
                            result, new AutowiredItem(
                            "java.lang.Double",
                            "floor_price",
                            0,
                            "",
                            "com.torrelin.benben.order.activity.OrderAddDetailsActivity",
                            "floorPrice",
                            false,
                            "No desc."
                    ));
                    if (null != floorPrice) {
                        result.floorPrice = floorPrice;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    // Key "installer_price" fills installerPrice under the same Double rules.
                    Double installerPrice = (Double) parser.parse(
                            "java.lang.Double",
                            result, new AutowiredItem(
                            "java.lang.Double",
                            "installer_price",
                            0,
                            "",
                            "com.torrelin.benben.order.activity.OrderAddDetailsActivity",
                            "installerPrice",
                            false,
                            "No desc."
                    ));
                    if (null != installerPrice) {
                        result.installerPrice = installerPrice;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    // Key "order_price" fills orderPrice.
                    Double orderPrice = (Double) parser.parse(
                            "java.lang.Double",
                            result, new AutowiredItem(
                            "java.lang.Double",
                            "order_price",
                            0,
                            "",
                            "com.torrelin.benben.order.activity.OrderAddDetailsActivity",
                            "orderPrice",
                            false,
                            "No desc."
                    ));
                    if (null != orderPrice) {
                        result.orderPrice = orderPrice;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    // Key "ordinary_price" fills ordinaryPrice.
                    Double ordinaryPrice = (Double) parser.parse(
                            "java.lang.Double",
                            result, new AutowiredItem(
                            "java.lang.Double",
                            "ordinary_price",
                            0,
                            "",
                            "com.torrelin.benben.order.activity.OrderAddDetailsActivity",
                            "ordinaryPrice",
                            false,
                            "No desc."
                    ));
                    if (null != ordinaryPrice) {
                        result.ordinaryPrice = ordinaryPrice;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    // Key "unit_price" fills unitPrice; this is the last of the Double keys.
                    Double unitPrice = (Double) parser.parse(
                            "java.lang.Double",
                            result, new AutowiredItem(
                            "java.lang.Double",
                            "unit_price",
                            0,
                            "",
                            "com.torrelin.benben.order.activity.OrderAddDetailsActivity",
                            "unitPrice",
                            false,
                            "No desc."
                    ));
                    if (null != unitPrice) {
                        result.unitPrice = unitPrice;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    // Key "a_id" fills aId as a String.
                    String aId = (String) parser.parse(
                            "java.lang.String",
                            result, new AutowiredItem(
                            "java.lang.String",
                            "a_id",
                            0,
                            "",
                            "com.torrelin.benben.order.activity.OrderAddDetailsActivity",
                            "aId",
                            false,
                            "No desc."
                    ));
                    if (null != aId) {
                        result.aId = aId;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    // Here "order_id" is read as a String into orderId, whereas the evaluate
                    // screen reads the same key name as an Integer. The two screens therefore
                    // expect different value types under that key.
                    String orderId = (String) parser.parse(
                            "java.lang.String",
                            result, new AutowiredItem(
                            "java.lang.String",
                            "order_id",
                            0,
                            "",
                            "com.torrelin.benben.order.activity.OrderAddDetailsActivity",
                            "orderId",
                            false,
                            "No desc."
                    ));
                    if (null != orderId) {
                        result.orderId = orderId;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    // Key and field name are both "projection"; this is the final key tried before
                    // the next parser.
                    String projection = (String) parser.parse(
                            "java.lang.String",
                            result, new AutowiredItem(
                            "java.lang.String",
                            "projection",
                            0,
                            "",
                            "com.torrelin.benben.order.activity.OrderAddDetailsActivity",
                            "projection",
                            false,
                            "No desc."
                    ));
                    if (null != projection) {
                        result.projection = projection;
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
