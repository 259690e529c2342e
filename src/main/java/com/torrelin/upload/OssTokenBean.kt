/*
 * Holds the OSS credentials, bucket, endpoint and folder prefix an upload needs, each defaulting
 * to empty.
 */
package com.torrelin.upload

/**
 * oss 上传 需要的数据
 */
class OssTokenBean {
    var accessKeyId:String = ""
    var securityToken:String = ""
    var bucketName:String = ""
    var accessKeySecret:String = ""
    var endpoint:String = ""
    //文件夹前缀
    var prefix:String = ""

}
