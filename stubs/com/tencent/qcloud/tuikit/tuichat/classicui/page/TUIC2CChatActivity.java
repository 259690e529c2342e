// Stand-in for TUIKit TUIChat (not served): the one-to-one chat screen, named by the chat it was opened for, which says that IM is unavailable.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMManager;

public class TUIC2CChatActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = getIntent().getStringExtra("chatName");
        setTitle(name == null || name.isEmpty() ? getIntent().getStringExtra("chatId") : name);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText(V2TIMManager.NO_SERVICE_MSG);
        setContentView(text);
    }
}
