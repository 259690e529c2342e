// Stand-in for Tencent IM SDK (not served): group events pushed by the server.
package com.tencent.imsdk.v2;

public abstract class V2TIMGroupListener {
    public void onGroupCreated(String groupID) {
    }
}
