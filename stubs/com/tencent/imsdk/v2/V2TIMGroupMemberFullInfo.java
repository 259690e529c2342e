// Stand-in for Tencent IM SDK (not served): a group member's profile.
package com.tencent.imsdk.v2;

/**
 * Only a few SDK fields; faceUrl, nickName, friendRemark and role lack setters.
 */
public class V2TIMGroupMemberFullInfo {
    private String userID;
    private String faceUrl;
    private String nameCard;
    private String nickName;
    private String friendRemark;
    private int role;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getNameCard() {
        return nameCard;
    }

    public void setNameCard(String nameCard) {
        this.nameCard = nameCard;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFriendRemark() {
        return friendRemark;
    }

    public int getRole() {
        return role;
    }
}
