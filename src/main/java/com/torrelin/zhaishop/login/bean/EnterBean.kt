/*
 * Holds the fields of one entry application as plain mutable properties. userId defaults to 0 and
 * every other field to null.
 */
package com.torrelin.zhaishop.login.bean

/**
 * 入驻申请: sent as the body of merchantApply/designerApply and carried between the two store entry steps as JSON.
 */
class EnterBean {
    var userId = 0
    var roleType: String? = null
    /**
     * Java sees getIsSetType and setIsSetType, not the isSetType and setSetType that Kotlin would
     * generate for a property starting with "is".
     */
    @get:JvmName("getIsSetType") @set:JvmName("setIsSetType")
    var isSetType: String? = null
    var companyName: String? = null
    var idcardNo: String? = null
    var companyAddress: String? = null
    var businessLicence: String? = null
    var idcardFront: String? = null
    var idcardReverse: String? = null
    var creditCode: String? = null
    /**
     * Each company place is kept both as a name and as an id, all as strings.
     */
    var companyProvinceName: String? = null
    var companyCityName: String? = null
    var companyDistrictName: String? = null
    var companyProvinceId: String? = null
    var companyCityId: String? = null
    var companyDistrictId: String? = null
    var contactsName: String? = null
    var contactsPhone: String? = null
    var range: String? = null
    /**
     * This field and managerId are the only numbers. Like the rest, they stay null until set.
     */
    var freeshejishiruzhuId: Int? = null
    var hdImg: String? = null
    var name: String? = null
    var sex: String? = null
    var jiguan: String? = null
    var hnagye: String? = null
    var ruzhu: String? = null
    var addr: String? = null
    var sfz: String? = null
    var sfzFm: String? = null
    var sfzRm: String? = null
    var zhengshu: String? = null
    /**
     * The store's place has names only, with no ids, and lat and lng are strings.
     */
    var storeProvinceName: String? = null
    var storeCityName: String? = null
    var storeDistrictName: String? = null
    var managerId: Int? = null
    var storeName: String? = null
    var storeAddress: String? = null
    var servicePhone: String? = null
    var storeIntroduce: String? = null
    var businessHours: String? = null
    var lat: String? = null
    var lng: String? = null
    var storeBackdrop: String? = null
    var storeLogo: String? = null
    var atlas: String? = null
}
