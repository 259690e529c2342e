/*
 * Holds a signing link and its short form, both empty by default.
 */
package com.torrelin.sign.bean

/**
 * 发起人签署合同
 */
class SignUrlBean {
    var url:String=""
    var shortUrl:String=""

}
