// Stand-in for Tencent IM SDK (not served): the list of friend requests.
package com.tencent.imsdk.v2;

/**
 * No fields or accessors, unlike the SDK class.
 */
public class V2TIMFriendApplicationResult {
}
