/*
 * Holds a signing template's ids, name and status, plus nullable lists of participants and
 * documents, all as mutable string fields that default to empty.
 */
package com.torrelin.sign.bean

/**
 * 合同模板
 */
class ContractModelBean {
    var orgId:String = ""
    var signTemplateId : String = ""
    var signTemplateName : String = ""
    var signTemplateStatus : String = ""
    /**
     * Null, not an empty list, until set, so readers must null-check both lists.
     */
    var participants:List<Participants>?=null
    var docs:List<Docs>?=null

    class Participants{
        //参与者Id
        var participantId:String=""
        //签署角色标识
        var participantFlag:String=""
        //签署类型
        var participantType:String=""
        //参与方的业务类型
        var participateBizType:String=""
        //参与方设置方式
        var participantSetMode:String=""
        //参与方意愿认证方式
        var willingnessAuthModes:String=""

    }
    class Docs{
        var fileId = ""
        var fileName = ""
        var fileDownloadUrl = ""
    }
}
