/*
 * Carries a service's pricing options: the full lists of base and additional items, the selected
 * subsets, and a computed or custom unit price. It implements Serializable, so the object and its
 * nested items can be written with Java serialization.
 */
package com.torrelin.benben.order.activity.bean

import java.io.Serializable

class MasterOrderPriceBean : Serializable {
    var aid = ""
    var region = ""
    var baseItems : MutableList<BaseItem>? = null
    var additionalItems : MutableList<AdditionalItem>? = null
    var selectBaseItems : MutableList<BaseItem>? = null //服务基础项
    var selectAdditionalItems : MutableList<AdditionalItem>? = null //服务附加项
    var isDiyPrice = false
    var totalMoney: Double = 0.0 //非自定义 - 基础项单价
    var diyPrice: Double = 0.0 //自定义单价
    var serviceType = ""
    var serviceTypeStr = ""
    var maxPrice = ""
    var minPrice = ""

    class BaseItem : Serializable{
        var isSelect = false
        var feeId = ""
        var itemType = ""
        var aid = ""
        var name = ""
        var price = ""
        /**
         * Unlike AdditionalItem.note, this note can be null, and MasterOrderBaseAdapter checks for
         * null and empty before it appends the note.
         */
        var note: String? = null
    }
    class AdditionalItem : Serializable{
        var isSelect = false
        var feeId = ""
        var itemType = ""
        var name = ""
        var aid = ""
        var price = ""
        var note = ""
    }

}
