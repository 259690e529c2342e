/*
 * Mutable record of twenty city attributes, each a String that starts empty rather than null, so
 * an unset field reads as empty text.
 */
package com.torrelin.zhaishop.area.bean

class MasterCitySelectBean {
    var cityName: String = ""
    var num: String = ""
    var id: String = ""
    var pid: String = ""
    var shortname: String = ""
    var name: String = ""
    var mergerName: String = ""
    var level: String = ""
    var pinyin: String = ""
    var code: String = ""
    var zipCode: String = ""
    var first: String = ""
    var lng: String = ""
    var lat: String = ""
    var regionCode: String = ""
    var newRegionCode: String = ""
    var parentCode: String = ""
    var status: String = ""
    var sort: String = ""
    /**
     * Held as text, not a Boolean, like every field here.
     */
    var isHot: String = ""
}
