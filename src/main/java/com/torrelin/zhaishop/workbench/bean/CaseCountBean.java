/*
 * Holds a count string and a zt string as public fields, with no logic.
 */
package com.torrelin.zhaishop.workbench.bean;

public class CaseCountBean {

    public String count;
    public String zt;

}
