// Stand-in for Tencent IM SDK (not served): one page of group members.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/**
 * No getNextSeq, unlike the SDK.
 */
public class V2TIMGroupMemberInfoResult {
    private final List<V2TIMGroupMemberFullInfo> memberInfoList = new ArrayList<>();

    public List<V2TIMGroupMemberFullInfo> getMemberInfoList() {
        return memberInfoList;
    }
}
