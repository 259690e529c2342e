/*
 * Holds one store check detail record as mutable properties, each defaulting to 0 or an empty
 * string, and derives a single display value from them. The computed time property picks
 * updateTime, or createTime when updateTime is empty, turns those seconds into a Date and passes
 * it to Date2TimeUtils.dateToStr with the argument 1.
 */
package com.torrelin.zhaishop.area.bean

import com.torrelin.communal.Date2TimeUtils
import java.util.Date

/**
 * Only time is computed; it is rebuilt on every read rather than stored, so later changes to
 * updateTime or createTime show up at once.
 */
class StoreCheckDetailBean {
    var aid: Int = 0
    var managerId: Int = 0
    var memberId: String = ""
    var status: String = ""
    var memberAccount: String = ""
    var memberName: String = ""
    var person: String = ""
    var idcardNo: String = ""
    var provinceIdc: String = ""
    var provinceName: String = ""
    var cityId: String = ""
    var cityName: String = ""
    var districtId: String = ""
    var districtName: String = ""
    var address: String = ""
    var storeProvinceId: String = ""
    var storeProvinceName: String = ""
    var storeCityId: String = ""
    var storeCityName: String = ""
    var storeDistrictId: String = ""
    var storeDistrictName: String = ""
    var storeAddress: String = ""
    var contactsName: String = ""
    var contactsPhone: String = ""
    var idcardFront: String = ""
    var idcardReverse: String = ""
    var storeName: String = ""
    var storeLogo: String = ""
    var businessLicence: String = ""
    var range: String = ""
    var reason: String = ""
    var merchantRatio: String = ""
    var applyType: String = ""
    var companyName: String = ""
    var companyProvinceId: String = ""
    var companyCityId: String = ""
    var companyDistrictId: String = ""
    var companyAddress: String = ""
    var creditCode: String = ""
    var storeLevel: String = ""
    var mainIndustry: String = ""
    var stayTime: String = ""
    var payImg: String = ""
    var payRemarks: String = ""
    var payMoney: String = ""
    var payTime: String = ""
    var runType: String = ""
    var expirationTime: String = ""
    var storeBackdrop: String = ""
    var servicePhone: String = ""
    var storeIntroduce: String = ""
    var workday: String = ""
    var businessHours: String = ""
    var enterMoney: String = ""
    var qualificationCertificate: String = ""
    var userId: String = ""
    var storelevelId: String = ""
    var storetradeId: String = ""
    var provinceId: String = ""
    var margin: String = ""
    var serviceFee: String = ""
    var lng: String = ""
    var lat: String = ""
    var lianxirenxinxi: String = ""
    var atlas: String = ""
    var isSetType: String = ""
    var createTime: String = ""
    var companyProvinceName: String = ""
    var companyCityName: String = ""
    var companyDistrictName: String = ""
    var joininState: String = ""
    var joininMessage: String = ""
    /**
     * Expected to hold whole seconds as digits, or be empty.
     */
    var updateTime: String = ""

    // Formats the update time (or, without one, the create time) given in seconds.
    val time: String
        get() {
            // Declared without a value and assigned exactly once in whichever branch runs.
            val date: Date
            // An empty updateTime counts as missing and sends control to the createTime branch.
            if (!updateTime.isNullOrEmpty()) {
                // Multiplying the Long by 1000 turns seconds into the milliseconds Date expects
                // without Int overflow; for example "1600000000" gives 1600000000000. A
                // non-numeric updateTime makes toLong throw NumberFormatException.
                date = Date(updateTime.toLong() * 1000)
                return Date2TimeUtils.dateToStr(1, date)
            } else {
                // Reached only when updateTime is empty, so createTime must then hold digits; an
                // empty or non-numeric createTime makes toLong throw NumberFormatException and the
                // getter fails.
                date = Date(createTime.toLong() * 1000)
                return Date2TimeUtils.dateToStr(1, date)
            }
        }
}
