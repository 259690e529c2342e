/*
 * Describes a banner's Android target: a type code, a link and key/value parameters.
 */
package com.torrelin.benben.home.bean

class BannerLink {
    var androidType = 0
    var androidLink = ""
    var androidParams: List<Params>? = null

    class Params {
        var keyName = ""
        var keyValue: Any? = null
    }
}
