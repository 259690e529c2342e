package com.torrelin.zhaishop.login.bean

/**
 * 营业执照
 */
class BizLicenseBean {
    /**
     * 统一社会信用代码
     */
    var RegNum: String = ""
    /**
     * 经营范围
     */
    var Business: String = ""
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
     * 名字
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

    /**
     * 过期时间
     */
    var ValidDate: String = ""

    /**
     * 过期时间
     */
    var Period: String = ""

}
