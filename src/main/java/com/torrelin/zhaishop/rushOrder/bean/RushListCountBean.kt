/*
 * Counts for each order kind, where shouho is a nullable Int.
 */
package com.torrelin.zhaishop.rushOrder.bean

class RushListCountBean {
    /**
     * individuation : 0
     * custom : 0
     * shouho : null
     */
    var individuation = 0
    var custom = 0
    var shouho: Int? = null
}
