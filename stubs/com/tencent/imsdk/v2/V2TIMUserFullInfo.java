// Stand-in for Tencent IM SDK (not served): a user's profile.
package com.tencent.imsdk.v2;

/**
 * No fields or accessors, unlike the SDK class.
 */
public class V2TIMUserFullInfo {
}
