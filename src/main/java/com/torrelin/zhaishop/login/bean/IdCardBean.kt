package com.torrelin.zhaishop.login.bean

/**
 * 身份证
 */
class IdCardBean {

    /**
     * 地址
     */
    var Address: String = ""
    /**
     * 出生日期
     */
    var Birth: String = ""

    /**
     * 证件号
     */
    var IdNum: String = ""

    /**
     * 姓名
     */
    var Name: String = ""

    /**
     * 民族
     */
    var Nation: String = "汉"

    /**
     * 性别
     */
    var Sex: String = ""


}
