/*
 * Lets Kotlin activities call HttpUtils.onResultWithLoading with a lambda, wrapping it in an
 * HttpSuccessCallback; the data handed to the lambda may be null.
 */
package com.torrelin.benben.http.utils

import androidx.appcompat.app.AppCompatActivity
import com.torrelin.benben.http.common.HttpSuccessCallback
import com.torrelin.benben.http.entity.IHttpResult
import io.reactivex.rxjava3.core.Observable

/**
 * Extension form of HttpUtils.onResultWithLoading(activity, observable, successCallback).
 */
fun <R, T : IHttpResult<R>> AppCompatActivity.onResultWithLoading(observable: Observable<T>, onSuccess: (R?) -> Unit) {
    HttpUtils.onResultWithLoading(this, observable, HttpSuccessCallback<R> { onSuccess(it) })
}
