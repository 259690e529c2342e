/*
 * Mutable holder for one geocoded place: coordinates, address parts, list text and its ticked
 * state.
 */
package com.torrelin.map

/**
 * A located point or a searched place, with its address parts.
 */
class LocationBean {
    var latitude = 0.0
    var longitude = 0.0
    var address: String? = null
    var province: String? = null
    var city: String? = null
    var district: String? = null
    var title: String? = null
    var snippet: String? = null
    var isSelect = false
}
