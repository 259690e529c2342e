// Stand-in for Tencent IM SDK (not served): the profile of one group.
package com.tencent.imsdk.v2;

public class V2TIMGroupInfoResult {
    private final V2TIMGroupInfo groupInfo = new V2TIMGroupInfo();

    public V2TIMGroupInfo getGroupInfo() {
        return groupInfo;
    }
}
