/*
 * Read-only view of a delay application: every field has a getter only, and the nested
 * OrderProcessCurrent carries just a status for the order's current process.
 */
package com.torrelin.zhaishop.workbench.bean;

/**
 * A pending or rejected delay application (api/orderProcessDelay/isExistProcessDelay); audit 0
 * pending, 2 rejected.
 */
public class ProcessDelayBean {

    /**
     * Boxed, so a missing audit reads as null; check for null or compare with equals rather than
     * unboxing it.
     */
    private Integer audit;
    private String orderSn;
    private int orderId;
    private OrderProcessCurrent orderProcessCurrent;

    public Integer getAudit() {
        return audit;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public int getOrderId() {
        return orderId;
    }

    public OrderProcessCurrent getOrderProcessCurrent() {
        return orderProcessCurrent;
    }

    public static class OrderProcessCurrent {
        private int status;

        public int getStatus() {
            return status;
        }
    }
}
