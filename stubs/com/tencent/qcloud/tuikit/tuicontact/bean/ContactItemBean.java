// Stand-in for TUIKit TUIContact (not served): an entry of the friend list.
package com.tencent.qcloud.tuikit.tuicontact.bean;

public class ContactItemBean {
}
