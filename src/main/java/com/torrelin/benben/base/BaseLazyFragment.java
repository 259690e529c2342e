/*
 * Base fragment that inflates its layout once and passes it to the subclass's initView. It holds
 * back the subclass's initData until the view exists and the fragment is marked visible to the
 * user, so initData runs at most once per instance. Both onCreateView and setUserVisibleHint lead
 * into onVisible, where isCreateView and isLoaded decide whether loading may start. Subclasses
 * whose isRegisterEventBus returns true are registered in onCreate and unregistered in onDestroy.
 * They get plain and sticky Event objects on the main thread through receiveEvent and
 * receiveStickyEvent.
 */
package com.torrelin.benben.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.therouter.TheRouter;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.torrelin.communal.EventBusUtil;
import com.torrelin.communal.bean.Event;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类名：com.torrelin.benben.base
 * 类描述：Fragment封装
 */
public abstract class BaseLazyFragment extends RxFragment {

    /**
     * Set once the root is inflated; onVisible refuses to load before this, because a visibility
     * hint can arrive before there are views to fill.
     */
    private boolean isCreateView;
    /**
     * Guards initData so it runs only once, even if the fragment is shown, hidden and shown again.
     */
    private boolean isLoaded;
    public Activity mContext;
    public boolean isVisible;//是否可见
    /**
     * These formats use the device's default locale, so the decimal separator follows system
     * settings; e.g. 1.5 becomes 1.50 here and 1.5 with mDecimalFormat.
     */
    protected DecimalFormat mDecimalFormatZero = new DecimalFormat("0.00");
    protected DecimalFormat mDecimalFormat = new DecimalFormat("#.##");//处理数字的显示格式


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isRegisterEventBus()) {
            EventBusUtil.register(this);
        }

        TheRouter.inject(this);
    }

    private View mRoot;


    /**
     * find
     */
    public final View findViewById(int id) {
        return getView() == null ? null : getView().findViewById(id);
    }


    /**
     * bind view
     */
    public <T extends View> T bindView(View v, int resId) {
        return (T) v.findViewById(resId);
    }


    public <T extends View> T bindEnable(View v, int resId, boolean enable) {
        T view = bindView(v, resId);
        if (view != null) {
            view.setEnabled(enable);
        }
        return view;
    }

    public <T extends View> T bindView(View v, int resId, View.OnClickListener l) {
        T view = bindView(v, resId);
        if (view != null) {
            view.setOnClickListener(l);
        }
        return view;
    }

    public <T extends View> T bindView(View v, int resId, boolean visi) {
        T view = bindView(v, resId);
        if (view != null) {
            view.setVisibility(visi ? View.VISIBLE : View.GONE);
        }

        return view;
    }

    public <T extends View> T bindText(View v, int resId, CharSequence text) {
        T view = bindView(v, resId);
        if (view != null && view instanceof TextView) {
            ((TextView) view).setText(text == null ? "" : text);
        }
        return view;
    }

    protected abstract int getLayout();

    @Override
    public void onViewCreated(View contentView, Bundle savedInstanceState) {
        super.onViewCreated(contentView, savedInstanceState);
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is cached, so a later onCreateView returns the same inflated tree and initView
        // is not called again.
        if (mRoot == null) {
            mRoot = inflater.inflate(getLayout(), container, false);
            isCreateView = true;
            initView(mRoot, savedInstanceState);
            // setUserVisibleHint may already have fired before the view existed; this call gives
            // loading a second chance once the view is ready.
            onVisible();
        }
        return mRoot;
    }

    protected abstract void initData();

    protected void onVisible() {
        isVisible = true;
        // Loading needs all three: not yet loaded, view created and hint true. E.g. a true hint
        // before inflation returns here, and the later call from onCreateView then loads.
        if (isLoaded || !isCreateView || !getUserVisibleHint()) {
            return;
        }
        isLoaded = true;
        initData();
    }

    protected abstract void initView(View v, Bundle savedInstanceState);


    protected void onInvisible() {
        isVisible = false;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            onVisible();
        } else {
            onInvisible();
        }
    }

    /**
     * 是否注册EventBus
     */
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event event) {
        if (event != null) {
            receiveEvent(event);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStickyEventBusCome(Event event) {
        if (event != null) {
            receiveStickyEvent(event);
        }
    }

    protected void receiveEvent(Event event) {
    }

    protected void receiveStickyEvent(Event event) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checked again here, so isRegisterEventBus must give the same answer in onCreate and
        // onDestroy to keep register and unregister paired.
        if (isRegisterEventBus()) {
            EventBusUtil.unregister(this);
        }
    }
}
