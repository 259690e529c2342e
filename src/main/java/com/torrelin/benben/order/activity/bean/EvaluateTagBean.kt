/*
 * Holds evaluation tags in designer, installer and mer lists; each Tag has an isSelect flag, which
 * EvaTagAdapter shows as the selected state.
 */
package com.torrelin.benben.order.activity.bean

class EvaluateTagBean {

    var designer :MutableList<EvaluateTagBean.Tag>? = null
    var installer :MutableList<EvaluateTagBean.Tag>? = null
    var mer :MutableList<EvaluateTagBean.Tag>? = null

    class Tag {
        var aid = 0
        var types = 0
        var title = ""
        var isSelect = false
    }

}
