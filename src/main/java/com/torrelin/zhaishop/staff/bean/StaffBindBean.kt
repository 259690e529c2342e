/*
 * Models a paged list of dealer-to-staff bindings: a total plus rows holding the dealer's and the
 * bound staff member's profile fields, with every id and count kept as a string. Unlike
 * StaffBean.RowsBean, these rows are not Serializable.
 */
package com.torrelin.zhaishop.staff.bean

class StaffBindBean {

    var total = 0
    var rows: MutableList<RowsBean>? = null

    class RowsBean {

        var aid = ""

        var memberId = ""

        var uid = ""

        var rowLock = ""

        var userId = ""

        var usermerchantId = ""

        /**员工id*/
        var employeeId = ""

        /**经销商昵称*/
        var nickname = ""

        /**经销商头像*/
        var avatar = ""

        /**经销商账号*/
        var mobile = ""

        /**经销商名称*/
        var storeName = ""

        /**绑定的员工名称*/
        var salesName = ""

        /**绑定的员工头像*/
        var salesAvatar = ""

        /**绑定的员工手机号*/
        var salesMobile = ""

        /**待派单数*/
        var orderCount = "";
    }

}
