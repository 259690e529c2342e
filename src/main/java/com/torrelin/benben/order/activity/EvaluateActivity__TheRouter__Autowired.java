/*
 * Copies routing parameters into the fields of an EvaluateActivity instance. autowiredInject gets
 * every parser registered with TheRouter and asks each one, in list order, to resolve five keys.
 * Any non-null result is written into the matching field. Because all five keys are tried for each
 * parser, a later parser that returns a value overwrites what an earlier one wrote. A failure on
 * one key for one parser is caught and does not stop the remaining keys or parsers.
 */
package com.torrelin.benben.order.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

import java.util.List;

public class EvaluateActivity__TheRouter__Autowired {

    public static final String TAG = "Created by kymjs, and APT Version is 1.2.2.";
    public static final String THEROUTER_APT_VERSION = "1.2.2";

    /**
     * Any object that is not an EvaluateActivity, null included, fails the instanceof test, so the
     * call does nothing.
     */
    public static void autowiredInject(Object target) {

        if (target instanceof com.torrelin.benben.order.activity.EvaluateActivity) {
            com.torrelin.benben.order.activity.EvaluateActivity result = (com.torrelin.benben.order.activity.EvaluateActivity) target;
            // The list is fetched on each call. If it is empty, the loop body never runs and every
            // field keeps the value it already had.
            List<AutowiredParser> parses = TheRouter.getParserList();
            for (AutowiredParser parser : parses) {
                try {
                    // The AutowiredItem carries the declared type, the lookup key "order_id", the
                    // owning class and the field name. The returned Object is cast to Integer, so
                    // a parser that yields another type throws ClassCastException, and the catch
                    // below absorbs it.
                    Integer orderId = (Integer) parser.parse(
                            "java.lang.Integer",
                            result, new AutowiredItem(
                            "java.lang.Integer",
                            "order_id",
                            0,
                            "",
                            "com.torrelin.benben.order.activity.EvaluateActivity",
                            "order_id",
                            false,
                            "No desc."
                    ));
                    // Null means this parser had nothing for the key, so the field keeps its prior
                    // value: either its default or what an earlier parser set.
                    if (null != orderId) {
                        result.order_id = orderId;
                    }
                } catch (Exception e) {
                    // Outside debug mode the exception is dropped silently and the field stays
                    // unchanged.
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    // Same pattern for the "type" key, also read as an Integer.
                    Integer type = (Integer) parser.parse(
                            "java.lang.Integer",
                            result, new AutowiredItem(
                            "java.lang.Integer",
                            "type",
                            0,
                            "",
                            "com.torrelin.benben.order.activity.EvaluateActivity",
                            "type",
                            false,
                            "No desc."
                    ));
                    if (null != type) {
                        result.type = type;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    // The three String keys here and below use the same text for key and field
                    // name. A String cast failure is caught just like the Integer ones.
                    String designer_info = (String) parser.parse(
                            "java.lang.String",
                            result, new AutowiredItem(
                            "java.lang.String",
                            "designer_info",
                            0,
                            "",
                            "com.torrelin.benben.order.activity.EvaluateActivity",
                            "designer_info",
                            false,
                            "No desc."
                    ));
                    if (null != designer_info) {
                        result.designer_info = designer_info;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    String installer_info = (String) parser.parse(
                            "java.lang.String",
                            result, new AutowiredItem(
                            "java.lang.String",
                            "installer_info",
                            0,
                            "",
                            "com.torrelin.benben.order.activity.EvaluateActivity",
                            "installer_info",
                            false,
                            "No desc."
                    ));
                    if (null != installer_info) {
                        result.installer_info = installer_info;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }

                try {
                    // Last key tried for this parser; the loop then moves to the next parser with
                    // all five keys again.
                    String mer_info = (String) parser.parse(
                            "java.lang.String",
                            result, new AutowiredItem(
                            "java.lang.String",
                            "mer_info",
                            0,
                            "",
                            "com.torrelin.benben.order.activity.EvaluateActivity",
                            "mer_info",
                            false,
                            "No desc."
                    ));
                    if (null != mer_info) {
                        result.mer_info = mer_info;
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
