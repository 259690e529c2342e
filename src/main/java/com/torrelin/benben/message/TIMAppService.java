/*
 * Returns the context held by TheRouter's content-provider helper, with no caching of its own.
 */
package com.torrelin.benben.message;

import android.content.Context;

import com.therouter.InnerTheRouterContentProviderKt;

/**
 * The application context for the IM-side stores (SaveUserInfo, SaveDataInfo), the one the app
 * hands to TheRouter at start.
 */
public class TIMAppService {

    public static Context getAppContext() {
        return InnerTheRouterContentProviderKt.getApplicationContext();
    }
}
