// Stand-in for Tencent IM SDK (not served): a member given when creating a group.
package com.tencent.imsdk.v2;

/**
 * No fields or accessors, unlike the SDK class.
 */
public class V2TIMCreateGroupMemberInfo {
}
