/*
 * Plain mutable holder for five string fields, each defaulting to an empty string.
 */
package com.torrelin.face

class FaceParamsBean {
      var faceId:String = ""
      var userId:String = ""
      var nonce:String = ""
      var sign:String = ""
      var orderNo:String = ""
}
