package com.torrelin.benben.home.bean;

/**
 * 设计师评价（DesignerEvaluateAdapter 的行数据；适配器未读取任何字段）
 */
public class DesignerEvaluateBean {
}
