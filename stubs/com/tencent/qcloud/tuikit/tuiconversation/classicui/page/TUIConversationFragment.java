// Stand-in for TUIKit TUIConversation (not served): the conversation list, which says that IM is unavailable.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tencent.imsdk.v2.V2TIMManager;

/**
 * Shows only a centred no-service text, where TUIConversation's fragment lists the user's
 * conversations.
 */
public class TUIConversationFragment extends Fragment {
    public static TUIConversationFragment newInstance() {
        return new TUIConversationFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(inflater.getContext());
        text.setGravity(Gravity.CENTER);
        text.setText(V2TIMManager.NO_SERVICE_MSG);
        return text;
    }
}
