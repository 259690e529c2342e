/*
 * Holds a cart's item count, two price totals and a dealer-type flag, readable as public fields or
 * through accessors.
 */
package com.torrelin.benben.store.bean;

public class CartCountInfo {


    public int num;
    public double ordinary;
    public double senior;
    public int isDealerType;

    public int getIsDealerType() {
        return isDealerType;
    }

    public void setIsDealerType(int isDealerType) {
        this.isDealerType = isDealerType;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public double getOrdinary() {
        return ordinary;
    }

    /**
     * The Float argument is unboxed and widened to double, so the stored value carries only float
     * precision; setSenior does the same.
     */
    public void setOrdinary(Float ordinary) {
        this.ordinary = ordinary;
    }

    public double getSenior() {
        return senior;
    }

    public void setSenior(Float senior) {
        this.senior = senior;
    }
}
