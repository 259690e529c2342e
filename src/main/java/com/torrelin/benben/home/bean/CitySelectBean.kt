/*
 * Groups cities under a letter. Each first-level city has an isSelect flag that CityFirstAdapter
 * toggles, and child cities whose isSearch flag decides whether they are listed.
 */
package com.torrelin.benben.home.bean

class CitySelectBean {
    var letter = ""
    var data: MutableList<DataList>? = null

    class DataList {
        var id = 0
        var name = ""
        var shortname = ""
        var mergerName = ""
        var level = 0
        var pid = 0
        var isSelect = false //是否选中
        var first = ""
        var treeChild: MutableList<SecondCity>? = null

        class SecondCity {
            var id = 0
            var name = ""
            var shortname = ""
            var mergerName = ""
            var level = 0
            var pid = 0
            /**
             * Defaults to true, so a child is listed unless something clears this flag.
             */
            var isSearch = true //是否显示
            var first = ""
        }
    }
}
