/*
 * Holds a designer's notice choices as yes and no id lists plus a remark. It also holds nested
 * Notice entries, each with its own isSelect flag.
 */
package com.torrelin.zhaishop.order.bean

class FirstImageNoticeBean {

    var designerId :Int = 0
    var attentionIdYesList :List<Long>? = null
    var attentionIdNoList :List<Long>? = null

    var remark :String? = null


    /**
     * 全选标记
     */
    var isAll : Int = 0
    var designerImageAttentionVos :List<Notice>? = null


    class Notice{
        var aid: Long = 0
        var type: String = ""
        var title: String = ""
        var isSelect : Int = 0
    }
}
