package com.torrelin.benben.tablayout.listener;

import android.os.Bundle;
import android.view.View;

import com.torrelin.benben.R;
import com.torrelin.benben.base.BaseLazyFragment;

public class NewHomeFragment extends BaseLazyFragment {


    /**
     * Arguments are set to an empty Bundle, so getArguments returns non-null here.
     */
    public static NewHomeFragment newInstance() {
        NewHomeFragment fragment = new NewHomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_new_home;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
    }
}
