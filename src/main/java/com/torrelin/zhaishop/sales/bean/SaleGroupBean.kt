/*
 * Models a paged list of sales groups, where total is the count and rows holds the groups. Each
 * group row carries its id, name and members in salesVoList. isSelect is set only on the device
 * and is read by ExportDataAdapter and SaleGroupAdapter to draw the checkbox. Every field has a
 * default, so a response that leaves out a key still gives a usable object.
 */
package com.torrelin.zhaishop.sales.bean

class SaleGroupBean {

    /**
     * aid : 412
     * name : asdasd
     * usermerchantId : 51
     * salesVoList : [{"aid":406,"memberId":476487,"uid":35,"sort":1,"status":2,"rowLock":0,"usermerchantId":51,"avatar":"","name":"asdasd","salesteamId":410,"orderNum":0,"orderMoney":0,"userId":475779,"freeteamId":415,"salesteamAid":"109,410,412","createTime":"2020-01-11 16:47:11"}]
     */

    var total = 0
    /**
     * Stays null when the response has no rows, so callers must check it before handing it to an
     * adapter.
     */
    var rows: MutableList<RowsBean>? = null

    class RowsBean {
        /**
         * Starts false on every parsed row, so selection does not survive a reload unless the
         * caller copies it across.
         */
        var isSelect = false  //本地自定义 判断是否选中
        var aid = 0
        var name = ""
        var usermerchantId = 0
        /**
         * Null when the group has no member list in the response.
         */
        var salesVoList: List<SalesVoList>? = null

        class SalesVoList {
            /**
             * aid : 406
             * memberId : 476487
             * uid : 35
             * sort : 1
             * status : 2
             * rowLock : 0
             * usermerchantId : 51
             * avatar :
             * name : asdasd
             * salesteamId : 410
             * orderNum : 0
             * orderMoney : 0
             * userId : 475779
             * freeteamId : 415
             * salesteamAid : 109,410,412
             * createTime : 2020-01-11 16:47:11
             */

            var aid = 0
            var memberId = 0
            var uid = 0
            var sort = 0
            var status = 0
            var rowLock = 0
            var usermerchantI = 0
            var avatar = ""
            var name = ""
            var mobile = ""
            var salesteamId = 0
            var orderNum = 0
            var orderMoney = 0.toDouble()
            var userId = 0
            var freeteamId = 0
            /**
             * Holds a comma-joined id chain as a plain string, e.g. "109,410,412" in the sample
             * above.
             */
            var salesteamAid = ""
            var createTime = ""
        }
    }
}
