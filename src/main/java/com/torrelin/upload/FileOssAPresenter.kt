/*
 * Uploads one or several local files to object storage and hands the resulting object keys to a
 * caller on the UI thread. Every public method first fetches an upload token through
 * HttpUtils.onResultWithLoading. It then builds an OssManager from the token's bucket, prefix and
 * endpoint, attaches a progress listener and a state listener, starts the push with the token's
 * credentials, and only after that creates the two dialogs. Large uploads drive ShowLoadingDialog
 * with percentages, while small ones only show the plain LoadingDialog. The two dialog fields are
 * shared by all calls, so each new upload replaces the previous upload's dialogs.
 */
package com.torrelin.upload

import android.util.Log
import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.http.loadding.LoadingDialog
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.communal.ToastUtils
import java.io.File
import java.text.DecimalFormat

/**
 * Holds an MBaseActivity and uses its runOnUiThread, so dialog changes and success callbacks run
 * on the main thread whichever thread calls the OssManager listeners.
 */
class FileOssAPresenter<T : MBaseActivity>(val context: T) {

    /**
     * Formats percentages with at most one decimal and no trailing zero: 41.666 becomes "41.7" and
     * 50.0 becomes "50".
     */
    private val decimalFormat = DecimalFormat("#.#")
    /**
     * Compared with totalSize / (1024 * 1000): a total of 6,144,000 gives 6.0, which exceeds 5 and
     * selects the progress dialog, while 5,120,000 gives exactly 5.0 and keeps the spinner.
     */
    private val showDialogMin = 5    //上传最小文件（超过此文件大小弹出上传进度弹窗）
    /**
     * Spinner for small uploads; null until the first upload has started, and reassigned by each
     * later call.
     */
    var loadingDialog: LoadingDialog? = null
    /**
     * Progress dialog whose cancel callback stops the push; assigned right after the push starts,
     * so progress events that arrive earlier find null and every safe call on it does nothing.
     */
    var showLoadingDialog: ShowLoadingDialog? = null

    /**
     * 上传单文件 成功之后回调
     */
    fun uploadFile(file: File, listener: OnRequestCallback? = null) {
        // Both uploadFile overloads default their listener to null, so the listener's type picks
        // the overload and a call without one cannot resolve. A null token response skips the
        // block and no upload starts.
        HttpUtils.onResultWithLoading(context, HttpManager.api().getUploadToken()) {
            if (it != null) {
                val ossManager = OssManager.Builder(context)
                    .localFilePath(file.absolutePath)
                    .bucketName(it.bucketName)
                    .objectKey(it.prefix)
                    .endPoint(it.endpoint)
                    .build()
                var tip = ""
                var fileSize = 0f  //判断文件大小
                var progress = 0f
                ossManager.setPushProgressListener { ossFileId, currentSize, totalSize ->
                    fileSize = totalSize / (1024f * 1000f)
                    // fileSize is recomputed from totalSize on every progress event, so the dialog
                    // choice is made per event rather than once per upload.
                    if (fileSize > showDialogMin) {  //文件大于最小值弹出进度框
                        // Percent of the total sent: 2,500,000 of 6,000,000 gives 41.666, shown as
                        // "(41.7%)".
                        progress = currentSize / totalSize.toFloat() * 100
                        tip = "(${decimalFormat.format(progress)}%)"
                        context.runOnUiThread {  //UI更新
                            // isShowing == false is true only when the dialog exists and is
                            // hidden, so a null field skips show(), and the initValues call below
                            // also does nothing.
                            if (showLoadingDialog?.isShowing == false) {
                                Log.e("TAG", "打开弹窗")
                                showLoadingDialog?.show()
                            }
                            // Sizes reach the dialog divided by 1024 and truncated: 3,145,728
                            // becomes 3072.
                            showLoadingDialog?.initValues(tip, (currentSize / 1024).toInt(), (totalSize / 1024).toInt())
                        }
                    } else {
                        context.runOnUiThread {
                            // The elvis default of true makes the condition false while
                            // loadingDialog is null. Once the field is set, show() runs only if
                            // the spinner is not already showing.
                            if (!(loadingDialog?.isShow ?: true)) {
                                loadingDialog?.show()
                            }
                        }
                    }
                }
                ossManager.setPushStateListener(object : OssManager.OnPushStateListener {
                    // Both dialogs are dismissed before the listener receives the key list, all on
                    // the UI thread.
                    override fun onSuccess(objectKeyList: List<String>) {
                        context.runOnUiThread {
                            showLoadingDialog?.dismiss()
                            loadingDialog?.dismiss()
                            listener?.onSuccess(objectKeyList)
                        }
                    }

                    // The toast and onError run on whichever thread reports the failure; only the
                    // dialog dismissal is posted to the UI thread.
                    override fun onFailure(failureMsg: String) {
                        ToastUtils.show(failureMsg)
                        listener?.onError(failureMsg)
                        context.runOnUiThread {
                            showLoadingDialog?.dismiss()
                            loadingDialog?.dismiss()
                        }
                    }
                })
                // The push starts before the dialogs below exist, and they are created only after
                // it returns.
                ossManager.push(it.accessKeyId, it.accessKeySecret, it.securityToken)
                loadingDialog = LoadingDialog(context)
                // Cancelling stops this call's own OssManager, captured by the closure, and
                // confirms with a toast.
                showLoadingDialog = ShowLoadingDialog(context, object : ShowLoadingDialog.OnCallback {
                    override fun onCancel() {
                        ossManager.cancelPush()
                        ToastUtils.show("取消成功")
                    }
                })
            }
        }
    }


    /**
     * 上传单文件 成功之后回调
     */
    fun uploadFile(file: File, listener: OnRequestSuccess? = null) {
        HttpUtils.onResultWithLoading(context, HttpManager.api().getUploadToken()) {
            if (it != null) {
                val ossManager = OssManager.Builder(context)
                    .localFilePath(file.absolutePath)
                    .bucketName(it.bucketName)
                    .objectKey(it.prefix)
                    .endPoint(it.endpoint)
                    .build()
                var tip = ""
                var fileSize = 0f  //判断文件大小
                var progress = 0f
                ossManager.setPushProgressListener { ossFileId, currentSize, totalSize ->
                    fileSize = totalSize / (1024f * 1000f)
                    Log.e("TAG", "当前文件大小=" + fileSize)
                    if (fileSize > showDialogMin) {  //文件大于最小值弹出进度框
                        progress = currentSize / totalSize.toFloat() * 100
                        tip = "(${decimalFormat.format(progress)}%)"
                        context.runOnUiThread {  //UI更新
                            if (showLoadingDialog?.isShowing == false) {
                                Log.e("TAG", "打开弹窗")
                                showLoadingDialog?.show()
                            }
                            showLoadingDialog?.initValues(tip, (currentSize / 1024).toInt(), (totalSize / 1024).toInt())
                        }
                    } else {
                        context.runOnUiThread {
                            if (!(loadingDialog?.isShow ?: true)) {
                                loadingDialog?.show()
                            }
                        }
                    }

                }
                ossManager.setPushStateListener(object : OssManager.OnPushStateListener {
                    override fun onSuccess(urls: List<String>) {
                        context.runOnUiThread {
                            Log.e("TAG", "上传文件成功")
                            showLoadingDialog?.dismiss()
                            loadingDialog?.dismiss()
                            // Only the first key reaches this listener; an empty list makes
                            // urls[0] throw.
                            listener?.onSuccess(urls[0])
                        }
                    }

                    // This overload has no error callback, so a failure shows only as the toast
                    // and the closed dialogs.
                    override fun onFailure(failureMsg: String) {
                        ToastUtils.show(failureMsg)
                        context.runOnUiThread {
                            showLoadingDialog?.dismiss()
                            loadingDialog?.dismiss()
                        }
                    }
                })
                ossManager.push(it.accessKeyId, it.accessKeySecret, it.securityToken)
                loadingDialog = LoadingDialog(context)
                showLoadingDialog = ShowLoadingDialog(context, object : ShowLoadingDialog.OnCallback {
                    override fun onCancel() {
                        ossManager.cancelPush()
                        ToastUtils.show("取消成功")
                    }
                })
            }
        }
    }


    /**
     * 上传多文件 成功之后回调
     */
    fun uploadMultiFile(files: List<File>, listener: OnRequestCallback? = null) {
        HttpUtils.onResultWithLoading(context, HttpManager.api().getUploadToken()) {
            if (it != null) {
                // Same flow as uploadFile, but built with multiFiles and started with pushMulti;
                // the progress tip is prefixed with ossFileId to show which file is being sent.
                val ossManager = OssManager.Builder(context)
                    .multiFiles(files)
                    .bucketName(it.bucketName)
                    .endPoint(it.endpoint)
                    .objectKey(it.prefix)
                    .build()
                var tip = ""
                var fileSize = 0f  //判断文件大小
                var progress = 0f
                ossManager.setPushProgressListener { ossFileId, currentSize, totalSize ->
                    fileSize = totalSize / (1024f * 1000f)
                    // Each event is judged by its own totalSize.
                    if (fileSize > showDialogMin) {  //文件大于最小值弹出进度框
                        progress = currentSize / totalSize.toFloat() * 100
                        tip = "第$ossFileId 个文件(${decimalFormat.format(progress)}%)"
                        context.runOnUiThread {  //UI更新
                            if (showLoadingDialog?.isShowing == false) {
                                Log.e("TAG", "打开弹窗")
                                showLoadingDialog?.show()
                            }
                            showLoadingDialog?.initValues(tip, (currentSize / 1024).toInt(), (totalSize / 1024).toInt())
                        }
                    } else {
                        context.runOnUiThread {
                            if (!(loadingDialog?.isShow ?: true)) {
                                loadingDialog?.show()
                            }
                        }
                    }
                }
                ossManager.setPushStateListener(object : OssManager.OnPushStateListener {
                    override fun onSuccess(objectKeyList: List<String>) {
                        Log.e("TAG", "上传文件成功")
                        context.runOnUiThread {
                            showLoadingDialog?.dismiss()
                            loadingDialog?.dismiss()
                            listener?.onSuccess(objectKeyList)
                        }
                    }

                    override fun onFailure(failureMsg: String) {
                        ToastUtils.show(failureMsg)
                        listener?.onError(failureMsg)
                        context.runOnUiThread {
                            showLoadingDialog?.dismiss()
                            loadingDialog?.dismiss()
                        }
                    }
                })
                // pushMulti takes the same three token credentials as push.
                ossManager.pushMulti(it.accessKeyId, it.accessKeySecret, it.securityToken)
                loadingDialog = LoadingDialog(context)
                showLoadingDialog = ShowLoadingDialog(context, object : ShowLoadingDialog.OnCallback {
                    override fun onCancel() {
                        ossManager.cancelPush()
                        ToastUtils.show("取消成功")
                    }
                })
            }
        }
    }

    /**
     * 上传多文件 成功之后回调
     */
    fun uploadMultiFile(files: List<File>, listener: OnRequestSuccess? = null) {
        HttpUtils.onResultWithLoading(context, HttpManager.api().getUploadToken()) {
            if (it != null) {
                val ossManager = OssManager.Builder(context)
                    .multiFiles(files)
                    .bucketName(it.bucketName)
                    .endPoint(it.endpoint)
                    .objectKey(it.prefix)
                    .build()
                var tip = ""
                var fileSize = 0f  //判断文件大小
                var progress = 0f
                ossManager.setPushProgressListener { ossFileId, currentSize, totalSize ->
                    fileSize = totalSize / (1024f * 1000f)
                    // 小文件且进度框未显示时只显示加载框
                    if (!(fileSize > showDialogMin) && showLoadingDialog?.isShowing != true) {
                        context.runOnUiThread {  //UI更新
                            if (!(loadingDialog?.isShow ?: true)) {
                                // The progress dialog is dismissed so that only the spinner is
                                // visible.
                                showLoadingDialog?.dismiss()
                                loadingDialog?.show()
                            }
                        }
                        return@setPushProgressListener
                    }
                    progress = currentSize / totalSize.toFloat() * 100
                    tip = "第$ossFileId 个文件(${decimalFormat.format(progress)}%)"
                    context.runOnUiThread {  //UI更新
                        // The spinner is closed first, so on this path the two dialogs are not
                        // left open together.
                        loadingDialog?.dismiss()
                        if (showLoadingDialog?.isShowing == false) {
                            Log.e("TAG", "打开弹窗")
                            showLoadingDialog?.show()
                        }
                        showLoadingDialog?.initValues(tip, (currentSize / 1024).toInt(), (totalSize / 1024).toInt())
                    }
                }
                ossManager.setPushStateListener(object : OssManager.OnPushStateListener {
                    override fun onSuccess(objectKeyList: List<String>) {
                        Log.e("TAG", "上传文件成功")
                        context.runOnUiThread {
                            showLoadingDialog?.dismiss()
                            loadingDialog?.dismiss()
                            // Keys are joined with commas and the trailing one dropped: [a, b, c]
                            // builds "a,b,c," and yields "a,b,c", while an empty list yields an
                            // empty string.
                            var s = ""
                            objectKeyList.forEach { i ->
                                s += "$i,"
                            }
                            listener?.onSuccess(s.dropLast(1))
                        }
                    }

                    override fun onFailure(failureMsg: String) {
                        ToastUtils.show(failureMsg)
                        context.runOnUiThread {
                            showLoadingDialog?.dismiss()
                            loadingDialog?.dismiss()
                        }
                    }
                })
                ossManager.pushMulti(it.accessKeyId, it.accessKeySecret, it.securityToken)
                loadingDialog = LoadingDialog(context)
                showLoadingDialog = ShowLoadingDialog(context, object : ShowLoadingDialog.OnCallback {
                    // Cancelling here stops the push without the confirmation toast the other
                    // methods show.
                    override fun onCancel() {
                        ossManager.cancelPush()
                    }
                })
            }
        }
    }


    /**
     * Listener for the list-based overloads: it receives every object key on success and the
     * failure message on error.
     */
    interface OnRequestCallback {
        fun onSuccess(urls: List<String>)
        fun onError(errorMsg: String)
    }

    /**
     * Listener for the string-based overloads: single-file uploads pass the first key, multi-file
     * uploads the comma-joined keys.
     */
    interface OnRequestSuccess {
        fun onSuccess(urls: String)
    }

}
