/*
 * LitePal-backed record of one store's profile: name, images, address parts, start and end times,
 * service phone, introduction and map coordinates, with blank or zero defaults.
 */
package com.torrelin.db

import org.litepal.crud.LitePalSupport

class EnterStoreInfo : LitePalSupport() {
    var storeId = 0
    var storeName = ""
    var storeLogo = ""
    var storeBg = ""
    var storeLocation = ""//地图上的地址
    var provinceName = ""
    var cityName = ""
    var disName = ""
    var storeAddress = "" //详细地址
    var startTime = ""
    var endTime = ""
    var servicePhone = ""
    var storeIntroduce = ""
    var images = ""
    var lat = 0.0
    var lng = 0.0
}
