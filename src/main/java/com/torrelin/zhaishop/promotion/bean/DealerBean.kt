/*
 * Models a paged dealer list as a total count plus rows, each row carrying identity, contact,
 * store, audit and licence fields and a selection flag.
 */
package com.torrelin.zhaishop.promotion.bean

import java.io.Serializable

class DealerBean {

    var total = 0
    var rows: List<RowsBean>? = null

    /**
     * Rows are Serializable, so one dealer can be put into an Intent or Bundle; only the ID card
     * images and store picture may be null, while every other string starts empty.
     */
    class RowsBean : Serializable {
        var aid = 0
        var userId = 0
        var status = 0
        var sort:String = ""
        var rowLock:String = ""

        var usermerchantId = ""
        var memberId = ""

        var name = ""
        var avatar = ""
        var mobile = ""
        var uid = ""
        var idcardFront: String? = null
        var idcardReverse: String? = null
        var idcardNo = ""

        var district = ""
        var storeName = ""
        var storePicture: String? = null

        var rejectReason = ""
        var createTime = ""
        var auditTime = ""

        var employeeName = ""

        //工商总局授权码
        var regNum = ""
        //营业执照统一社会信用代码
        var businessLicence = ""
        //客户名称
        var custNm = ""

        var isSelect = false
    }
}
