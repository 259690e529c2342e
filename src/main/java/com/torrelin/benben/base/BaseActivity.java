/*
 * Base for the app's screens: tracks each live activity in StackUtil, injects router arguments,
 * optionally joins EventBus and forwards its events to receiveEvent.
 */
package com.torrelin.benben.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.therouter.TheRouter;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.torrelin.communal.EventBusUtil;
import com.torrelin.communal.StackUtil;
import com.torrelin.communal.bean.Event;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类名：com.torrelin.benben.base
 * 类描述：Activity封装. onCreate sets the layout, then runs initView, initData and initTitle in that
 * order, so a title may depend on what the first two set.
 */
public abstract class BaseActivity extends RxAppCompatActivity {

    protected String TAG = getClass().getSimpleName();
    public Activity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the init hooks so subclasses can use it as their Context there.
        mContext = this;
        // Pushed here and removed in onDestroy, so the stack holds the created activities not yet
        // destroyed.
        StackUtil.getIns().push(this);
        // Router arguments such as @Autowired fields are filled before initView, so all three
        // hooks can read them.
        TheRouter.inject(this);
        initStatusBar();
        setContentView(getLayout());
        // Registration comes before initView and initData, so events posted while they run reach
        // this activity.
        if (isRegisterEventBus()) {
            EventBusUtil.register(this);
        }
        initView();
        initData();
        initTitle();
    }

    public <T extends View> T findView(int id) {
        return findViewById(id);
    }

    protected abstract int getLayout();

    protected abstract void initView();

    protected void initData() {
    }

    public void initTitle() {
    }

    protected abstract void initStatusBar();

    protected abstract void protectedApp();

    public abstract void Kickout();

    /**
     * 是否注册EventBus
     */
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event event) {
        // A null event is dropped before subclasses see it.
        if (event != null) {
            receiveEvent(event);
        }
    }

    protected void receiveEvent(Event event) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        StackUtil.getIns().remove(this);
        // isRegisterEventBus has to give the same answer here as in onCreate for registration and
        // removal to pair up.
        if (isRegisterEventBus()) {
            EventBusUtil.unregister(this);
        }
    }
}
