/*
 * Carries an integer flag and a text message as plain public fields.
 */
package com.torrelin.benben.mine.bean;

public class AccountBean {

    public Integer falg;
    public String msg;

}
