// Stand-in for Tencent IM SDK (not served): a friend lookup result.
package com.tencent.imsdk.v2;

/**
 * No fields or accessors, unlike the SDK class.
 */
public class V2TIMFriendInfoResult {
}
