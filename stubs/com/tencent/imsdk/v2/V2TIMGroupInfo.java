// Stand-in for Tencent IM SDK (not served): a group's profile.
package com.tencent.imsdk.v2;

/**
 * Lacks most SDK fields; faceUrl, createTime and owner have no setters.
 */
public class V2TIMGroupInfo {
    private String groupID;
    private String faceUrl;
    private long createTime;
    private String groupName;
    private String owner;

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getOwner() {
        return owner;
    }
}
