/*
 * Public-field holder for one dictionary entry; cssClass and remark are typed Object, so a value
 * of any type, or null, fits there.
 */
package com.torrelin.benben.home.bean;

public class DictTypeBean {
    public String dictCode;
    public int dictSort;
    public String dictLabel;
    public String dictValue;
    public String dictType;
    public Object cssClass;
    public String listClass;
    public String isDefault;
    public String status;
    public String createId;
    public String createTime;
    public String updateTime;
    public Object remark;

}
