/*
 * Plain holder for a problem count, where need defaults to 2 and type defaults to 1.
 */
package com.torrelin.zhaishop.question.bean

class QuestionNumBean {

    var isExist = false

    /**
     * 1招募安装 2 店铺
     */
    var type = 1

    var problemId = 0

    var orderSn = ""

    /**
     * 1是 2不需要
     */
    var need=2

    /**
     * 问题的条数
     */
    var count = 0
}
