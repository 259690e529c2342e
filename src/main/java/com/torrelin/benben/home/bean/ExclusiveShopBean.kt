/*
 * Holds one shop id, which is -1 until it is assigned.
 */
package com.torrelin.benben.home.bean

class ExclusiveShopBean {
    var shopId: Int = -1
}
