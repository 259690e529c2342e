/*
 * Carries a single public int code, which reads 0 if never assigned.
 */
package com.torrelin.zhaishop.mine.bean;

//申请职位
public class RoleBean {
    public int code;
}
