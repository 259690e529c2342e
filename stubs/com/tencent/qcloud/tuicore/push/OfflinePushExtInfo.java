// Stand-in for TUICore (not served): the "ext" JSON of an offline push, read with Gson.
package com.tencent.qcloud.tuicore.push;

public class OfflinePushExtInfo {
    private BusinessInfo businessInfo;

    public BusinessInfo getBusinessInfo() {
        return businessInfo;
    }

    public static class BusinessInfo {
        public int chatAction;
        public String senderId;
        public String senderNickName;
        public int chatType;
    }
}
