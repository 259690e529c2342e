/*
 * Runs RxJava requests that emit IHttpResult envelopes: work is subscribed on the io scheduler,
 * results arrive on the main thread, and each envelope is unwrapped into onSuccess(data) or
 * onFailed(code, Throwable). The public overloads differ in whether a loading dialog shows and
 * where failures go: caller callbacks, the IToast set by init, or, for the activity loading
 * variants, a 401 login reset. Each ends in executeWithLoading, which adds a delayed LoadingDialog
 * and disposes with its activity, or executeBindLifecycle, which disposes with an optional
 * LifecycleOwner.
 */
package com.torrelin.benben.http.utils;

import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.torrelin.benben.bean.SaveUserInfo;
import com.torrelin.benben.http.common.HttpFailedCallback;
import com.torrelin.benben.http.common.HttpResultCallback;
import com.torrelin.benben.http.common.HttpSuccessCallback;
import com.torrelin.benben.http.common.IRequestLoading;
import com.torrelin.benben.http.entity.IHttpResult;
import com.torrelin.benben.http.loadding.LoadingDialog;
import com.torrelin.benben.login.auth.AppLoginAuth;
import com.torrelin.benben.utils.sp.CommonPreferences;
import com.torrelin.benben.utils.sp.Role;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class HttpUtils {

    /**
     * Code given to onFailed for any error signalled through onError, such as a timeout or parse
     * failure, as opposed to the code field of a server envelope; a timeout reaches callers as
     * onFailed(-1111, e).
     */
    private static final int ERROR_CODE = -1111;
    /**
     * Set by init; while it is null, the toast-based failure branches below do nothing.
     */
    private static IToast iToast;

    public static void init(IToast iToast) {
        HttpUtils.iToast = iToast;
    }

    /**
     * Subscribes upstream on the io scheduler and delivers onNext and onError on the main thread,
     * so every callback below may touch views.
     */
    private static <R, T extends IHttpResult<R>> Observable<T> async(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Disposes d when owner reaches ON_DESTROY, then unregisters itself so the lifecycle keeps no
     * reference afterwards. If the request already finished, disposing it is a no-op in RxJava.
     */
    private static void disposeOnDestroy(LifecycleOwner owner, Disposable d) {
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    d.dispose();
                    source.getLifecycle().removeObserver(this);
                }
            }
        });
    }

    /**
     * A 401 resets stored login and both roles to CONSUMER and opens login via AppLoginAuth, but
     * only when failedCallback is non-null. Other codes give failedCallback the exception message,
     * or the fallback text when that message is empty.
     */
    public static <R, T extends IHttpResult<R>> void onResultWithLoading(AppCompatActivity activity, Observable<T> observable, HttpSuccessCallback<R> successCallback, HttpFailedCallback failedCallback) {
        executeWithLoading(observable, new LoadingDialog(activity), new HttpResultCallback<R>() {
            @Override
            public void onSuccess(R r) {
                if (successCallback != null) successCallback.onSuccess(r);
            }

            @Override
            public void onFailed(int code, Throwable e) {
                if (failedCallback != null) {
                    // Example: an envelope with code 401 leads to onFailed(401, ...), so the user
                    // is logged out, user info and token are cleared, both roles become CONSUMER
                    // and login opens; failedCallback is not called.
                    if (code == 401) {
                        CommonPreferences.getInstance().logout();
                        SaveUserInfo.getInstance().cleanUserInfo();
                        CommonPreferences.getInstance().cleanToken();
                        CommonPreferences.getInstance().setCurrentRole(Role.CONSUMER);
                        CommonPreferences.getInstance().setRealyRole(Role.CONSUMER);
                        AppLoginAuth.startLoginWithFinish(activity);
                    } else {
                        String message = e.getMessage();
                        failedCallback.onFailed(code, TextUtils.isEmpty(message) ? "网络异常" : message);
                    }
                }
            }
        });
    }

    /**
     * Uses the fragment's host activity, so the dialog and request disposal follow the activity
     * lifecycle rather than the fragment's; the cast requires that host to be an
     * AppCompatActivity.
     */
    public static <R, T extends IHttpResult<R>> void onResultWithLoading(Fragment fragment, Observable<T> observable, HttpSuccessCallback<R> callback) {
        onResultWithLoading((AppCompatActivity) fragment.getActivity(), observable, callback);
    }

    public static <R, T extends IHttpResult<R>> void onResultWithLoading(Fragment fragment, Observable<T> observable, HttpResultCallback<R> callback) {
        onResultWithLoading((AppCompatActivity) fragment.getActivity(), observable, callback);
    }

    /**
     * Failures other than 401 are shown through iToast and logged, and are dropped when init has
     * not run or the Throwable is null.
     */
    public static <R, T extends IHttpResult<R>> void onResultWithLoading(AppCompatActivity activity, Observable<T> observable, HttpSuccessCallback<R> successCallback) {
        executeWithLoading(observable, new LoadingDialog(activity), new HttpResultCallback<R>() {
            @Override
            public void onSuccess(R r) {
                if (successCallback != null) successCallback.onSuccess(r);
            }

            @Override
            public void onFailed(int code, Throwable e) {
                if (iToast != null && e != null) {

                    if (code == 401) {
                        CommonPreferences.getInstance().logout();
                        SaveUserInfo.getInstance().cleanUserInfo();
                        CommonPreferences.getInstance().cleanToken();
                        CommonPreferences.getInstance().setCurrentRole(Role.CONSUMER);
                        CommonPreferences.getInstance().setRealyRole(Role.CONSUMER);
                        AppLoginAuth.startLoginWithFinish(activity);
                    } else {

                        iToast.show(e.getMessage());
                        Log.e("TAG", "网络请求加载失败" + e.getMessage());
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Forwards failures to successCallback.onFailed unchanged, except that 401 triggers the login
     * reset instead. A non-401 failure reaches the caller only when iToast has been set, so init
     * must run first for this overload to report errors.
     */
    public static <R, T extends IHttpResult<R>> void onResultWithLoading(AppCompatActivity activity, Observable<T> observable, HttpResultCallback<R> successCallback) {
        executeWithLoading(observable, new LoadingDialog(activity), new HttpResultCallback<R>() {
            @Override
            public void onSuccess(R r) {
                if (successCallback != null) successCallback.onSuccess(r);
            }

            @Override
            public void onFailed(int code, Throwable e) {

                if (code == 401) {
                    CommonPreferences.getInstance().logout();
                    SaveUserInfo.getInstance().cleanUserInfo();
                    CommonPreferences.getInstance().cleanToken();
                    CommonPreferences.getInstance().setCurrentRole(Role.CONSUMER);
                    CommonPreferences.getInstance().setRealyRole(Role.CONSUMER);
                    AppLoginAuth.startLoginWithFinish(activity);
                } else {

                    if (iToast != null && e != null) {
                        successCallback.onFailed(code, e);
                        Log.e("TAG", "失敗了" + e.getMessage());
                    }
                }

            }
        });
    }

    /**
     * only success and error callback
     */
    public static <R, T extends IHttpResult<R>> void onResultBindLifecycle(LifecycleOwner lifecycleOwner, Observable<T> observable, HttpSuccessCallback<R> successCallback, HttpFailedCallback failedCallback) {
        // No loading dialog and no 401 handling: a 401 reaches failedCallback like any other code.
        executeBindLifecycle(observable, lifecycleOwner, new HttpResultCallback<R>() {
            @Override
            public void onSuccess(R resultData) {
                if (successCallback != null) successCallback.onSuccess(resultData);
            }

            @Override
            public void onFailed(int code, Throwable e) {
                if (failedCallback != null) {
                    // e is never null here, because both executors substitute a RuntimeException
                    // when there is no upstream Throwable.
                    String message = e.getMessage();
                    failedCallback.onFailed(code, TextUtils.isEmpty(message) ? "网络异常" : message);
                }
            }
        });
    }

    /**
     * only success callback
     */
    public static <R, T extends IHttpResult<R>> void onResultBindLifecycle(LifecycleOwner lifecycleOwner, Observable<T> observable, HttpSuccessCallback<R> callback) {
        // Failures go to iToast, except 401, which is dropped silently; nothing is shown when init
        // has not run.
        executeBindLifecycle(observable, lifecycleOwner, new HttpResultCallback<R>() {
            @Override
            public void onSuccess(R resultData) {
                if (callback != null) {
                    callback.onSuccess(resultData);
                }
            }

            @Override
            public void onFailed(int code, Throwable e) {
                if (iToast != null && e != null) {
                    if (code != 401) {
                        iToast.show(e.getMessage());
                    }
                }
            }
        });
    }

    public static <R, T extends IHttpResult<R>> void onResult(Observable<T> observable, HttpSuccessCallback<R> successCallback) {
        // Passes no lifecycle owner, so no screen's destruction disposes the request; it runs
        // until it completes or errors, and callbacks may fire after the caller's views are gone.
        executeBindLifecycle(observable, null, new HttpResultCallback<R>() {
            @Override
            public void onSuccess(R resultData) {
                if (successCallback != null) successCallback.onSuccess(resultData);
            }

            @Override
            public void onFailed(int code, Throwable e) {
                if (iToast != null && e != null) {
                    if (code != 401) {
                        iToast.show(e.getMessage());
                    }

                }
            }
        });
    }

    /**
     * Unbound like the overload above, but failures go to failedCallback with the message or
     * fallback text, and 401 gets no special handling.
     */
    public static <R, T extends IHttpResult<R>> void onResult(Observable<T> observable, HttpSuccessCallback<R> successCallback, HttpFailedCallback failedCallback) {
        executeBindLifecycle(observable, null, new HttpResultCallback<R>() {
            @Override
            public void onSuccess(R resultData) {
                if (successCallback != null) successCallback.onSuccess(resultData);
            }

            @Override
            public void onFailed(int code, Throwable e) {
                if (failedCallback != null) {
                    String message = e.getMessage();
                    failedCallback.onFailed(code, TextUtils.isEmpty(message) ? "网络异常" : message);
                }
            }
        });
    }

    public static <R, T extends IHttpResult<R>> void executeBindLifecycle(Fragment fragment, Observable<T> observable, HttpResultCallback<R> callback) {
        // Binds to the host activity's lifecycle, not the fragment's; if getActivity returns null
        // the request is left unbound, as with no owner.
        executeBindLifecycle(observable, fragment.getActivity(), callback);
    }

    /**
     * When success() is true, data() goes to onSuccess; otherwise code() and a RuntimeException
     * carrying message() go to onFailed. Example: an envelope with success false, code 500 and an
     * empty message becomes onFailed(500, RuntimeException with the fallback text). A null result
     * or null callback is ignored.
     */
    public static <R, T extends IHttpResult<R>> void executeBindLifecycle(Observable<T> observable, LifecycleOwner lifecycleOwner, HttpResultCallback<R> callback) {
        async(observable).subscribe(new Observer<T>() {

            @Override
            public void onSubscribe(Disposable d) {
                if (lifecycleOwner != null) {
                    disposeOnDestroy(lifecycleOwner, d);
                }
            }

            @Override
            public void onNext(T result) {

                if (result != null && callback != null) {
                    if (result.success()) {
                        callback.onSuccess(result.data());
                    } else {
                        String message = result.message();
                        callback.onFailed(result.code(), new RuntimeException(TextUtils.isEmpty(message) ? "网络异常" : message));
                        Log.e("TAG", "失敗了" + message);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    // Every stream error replaces the server code with ERROR_CODE; a null
                    // Throwable becomes a RuntimeException with the unknown-error text.
                    callback.onFailed(ERROR_CODE, e == null ? new RuntimeException("未知错误") : e);
                    Log.e("TAG", "失敗了" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * A null loading skips both the dialog and the lifecycle binding, so the request then runs
     * undisposed like onResult.
     */
    private static <R, T extends IHttpResult<R>> void executeWithLoading(Observable<T> observable, IRequestLoading loading, HttpResultCallback<R> callback) {

        if (loading != null) {
            // Fails at once without an owner, because the request is disposed with its lifecycle.
            if (loading.owner() == null) {
                throw new RuntimeException("Must too bind LoadingDialog owner.");
            }
        }

        async(observable).subscribe(new Observer<T>() {

            @Override
            public void onSubscribe(Disposable d) {
                // onSubscribe runs synchronously inside subscribe on the caller's thread, before
                // the io work, so disposal is bound and the dialog's 500 ms timer starts at
                // request start.
                if (loading != null) {
                    disposeOnDestroy(loading.owner(), d);
                    loading.show();
                }
            }

            @Override
            public void onNext(T result) {
                if (loading != null) {
                    // The dialog is dismissed before the callback runs, so a callback that opens
                    // new UI or finishes the activity finds it already closed; a response within
                    // 500 ms means it never appears.
                    loading.dismiss();
                }

                if (result != null && callback != null) {
                    if (result.success()) {
                        callback.onSuccess(result.data());
                    } else {
                        String message = result.message();
                        callback.onFailed(result.code(), new RuntimeException(TextUtils.isEmpty(message) ? "网络异常" : message));
                        Log.e("TAG", "失敗了" + message);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // The error path also cancels a still-pending delayed show.
                if (loading != null) {
                    loading.dismiss();
                }

                if (callback != null) {
                    callback.onFailed(ERROR_CODE, (e == null ? new RuntimeException("未知错误") : e));
                    if (e != null) {
                        Log.e("TAG", "失敗了" + e.getMessage());
                    }
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }


}
