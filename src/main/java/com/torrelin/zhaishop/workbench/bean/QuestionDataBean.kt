/*
 * Holds a total and a process value, both kept as strings.
 */
package com.torrelin.zhaishop.workbench.bean

class QuestionDataBean {

    var total: String = ""
    var process: String = ""
}
