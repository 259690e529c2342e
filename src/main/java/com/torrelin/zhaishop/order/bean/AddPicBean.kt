/*
 * Pairs an image id with its URL. They start as 0 and empty.
 */
package com.torrelin.zhaishop.order.bean

class AddPicBean {
    var imgId = 0
    var url = ""
}
