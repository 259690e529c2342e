/*
 * A loading indicator that a request can show, dismiss and query, together with the LifecycleOwner
 * the request belongs to.
 */
package com.torrelin.benben.http.common;

import androidx.lifecycle.LifecycleOwner;

public interface IRequestLoading {
    /**
     * 获得当前的 LifecycleOwner
     *
     * @return LifecycleOwner
     */
    LifecycleOwner owner();

    void show();

    void dismiss() ;

    boolean isShow();

}
