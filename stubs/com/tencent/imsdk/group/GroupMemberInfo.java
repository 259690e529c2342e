// Stand-in for Tencent IM SDK (not served): the current user's membership of a group.
package com.tencent.imsdk.group;

public class GroupMemberInfo {
}
