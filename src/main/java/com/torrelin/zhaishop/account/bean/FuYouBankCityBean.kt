/*
 * Pairs province, city and area names with their code strings, plus a bankAreaCode, in one record.
 */
package com.torrelin.zhaishop.account.bean

class FuYouBankCityBean {
    var aid = 0
    var bankAreaCode: String = ""
    var city: String = ""
    var cityCode: String = ""
    var province: String = ""
    var provinceCode: String = ""
    var areaCode: String = ""
    var area: String = ""
}
