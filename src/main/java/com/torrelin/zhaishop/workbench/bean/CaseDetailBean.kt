/*
 * Holds the details of one case, including house fields, media and like and collection state, and
 * is Serializable so it can be written with Java serialization.
 */
package com.torrelin.zhaishop.workbench.bean

import java.io.Serializable

class CaseDetailBean : Serializable {

    var shopId: String = ""
    var userId: String = ""
    var userGroupNickname: String = ""
    var anlifenleiName: String = ""
    var picture: String = ""
    var title: String = ""
    var houseAddr: String = ""
    var houseType: String = ""
    var houseArea: String = ""
    var houseStyle: String = ""
    var createTime: String = ""
    var avatar: String = ""
    var isLike: Boolean = false
    var isCollection: Boolean = false
    var anliCollectionCount: Int = 0
    var miaoshu: String = ""
    /**
     * Only imgSList may be null, because every other field has a non-null default, so readers must
     * handle a missing image list.
     */
    var imgSList: List<String>? = null
    var video: String = ""
    var videoImg: String = ""
    var aid: Int = 0
    var role: Int = 0
    var freeanlifenleiId: Int = 0
    var houseTypeName: String = ""
    var installersId: String = ""
    var designerId: String = ""
}
