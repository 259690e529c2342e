// Stand-in for TUIKit TUIChat (not served): the group chat screen, shown as the one-to-one stand-in is.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

public class TUIGroupChatActivity extends TUIC2CChatActivity {
}
