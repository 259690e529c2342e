/*
 * Holds one compensating person, with the id and label as strings and the type as an int
 * defaulting to 0.
 */
package com.torrelin.zhaishop.question.bean

class QuestionPersonBean {
    /**
     * problemPersonType : 2
     * problemPersonId : 105
     * problemPersonTypeStr : 2招募安装师傅
     */
    var problemPersonType = 0
    var problemPersonId: String = ""
    var problemPersonTypeStr: String = ""
}
