/*
 * Holds a created sign flow's id, its signing links and an optional list of file names with
 * download links.
 */
package com.torrelin.sign.bean

/**
 * 发起人签署合同
 */
class CreateContractBean {
    var signFlowId:String=""
    var url:String=""
    var shortUrl:String=""

    var files:List<FileUrl>?=null

    class FileUrl{
        var fileName:String=""
        var downloadUrl:String=""
    }
}
