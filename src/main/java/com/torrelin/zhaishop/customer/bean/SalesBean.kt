/*
 * Three string properties, each empty until assigned, with no logic of its own.
 */
package com.torrelin.zhaishop.customer.bean

class SalesBean {
    var aid: String = ""
    var salespersonName: String = ""
    var salespersonMobile: String = ""

}
