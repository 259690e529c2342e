/*
 * Fetches temporary upload credentials, then uses OssManager to push one or several local files to
 * object storage while showing a progress dialog, and hands the resulting URLs to a
 * caller-supplied listener. Every upload method runs the same sequence: request the token through
 * HttpUtils.onResultWithLoading, build a manager from the token's bucket, prefix and endpoint,
 * attach a progress listener and a state listener, start the push, and only then create the
 * ShowLoadingDialog. The dialog field is shared by all calls. Progress callbacks that arrive
 * before it is assigned find it null and update nothing. Overloads differ by listener:
 * OnRequestCallback receives the URL list and errors, and OnRequestSuccess receives one string.
 */
package com.torrelin.upload

import android.util.Log
import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.base.BaseLazyFragment
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.communal.ToastUtils
import java.io.File
import java.text.DecimalFormat

/**
 *
 * @Description:上传阿里云文件
 */
class FileOssFPresenter<T : BaseLazyFragment>(val context: T) {


    /**
     * Reassigned by every upload call, so a later upload replaces the dialog reference that an
     * earlier upload's callbacks still read.
     */
    var showLoadingDialog: ShowLoadingDialog? = null
    /**
     * Formats the percentage with at most one decimal, e.g. 42.857 becomes "42.9" and 50.0 becomes
     * "50".
     */
    private val decimalFormat = DecimalFormat("#.#")
    /**
     * Threshold in units of 1024 * 1000 bytes: the dialog is driven only when the size exceeds 1
     * unit, i.e. more than 1,024,000 bytes.
     */
    private val showDialogMin = 1

    //单文件
    fun uploadFile(file: File, listener: OnRequestCallback? = null) {

        // Fetches the credentials with a loading indicator. If the result bean is null, nothing
        // else runs and the listener is never called.
        HttpUtils.onResultWithLoading(context, HttpManager.api().uploadToken) { bean ->
            bean ?: return@onResultWithLoading

            // The token's prefix is used as the object key for the single file.
            val ossManager = OssManager.Builder(context.mContext)
                .localFilePath(file.absolutePath)
                .bucketName(bean.bucketName)
                .objectKey(bean.prefix)
                .endPoint(bean.endpoint)
                .build()

            var progressStr = ""
            var currentFileSize = 0f //当前文件的大小
            var percent = 0f
            // An anonymous function rather than a lambda, so the bare return below leaves only
            // this callback invocation. For example, max = 2,048,000 gives currentFileSize 2.0 >
            // 1, so the dialog updates. max = 512,000 gives 0.5, so no dialog is shown.
            ossManager.setPushProgressListener(fun(index: Int, progress: Long, max: Long) {
                currentFileSize = max / (1024f * 1000)
                Log.e("TAG", "当前文件大小=$currentFileSize")
                if (currentFileSize > showDialogMin) {
                    // Example: progress 1,024,000 of max 2,048,000 gives 50, formatted as "(50%)".
                    percent = progress.toFloat() / max.toFloat() * 100


                    progressStr = "(${decimalFormat.format(percent)}%)"


                    // When the fragment is detached there is no activity, so this progress update
                    // is dropped.
                    context.activity ?: return
                    // Dialog work is posted to the UI thread because Android views must be touched
                    // there.
                    context.activity!!.runOnUiThread {
                        if (showLoadingDialog != null) {
                            if (!showLoadingDialog!!.isShowing) {
                                Log.e("TAG", "打开弹窗")
                                showLoadingDialog?.show()
                            }
                        }
                        // Sizes are passed in KB by integer division, e.g. 1,536,000 bytes becomes
                        // 1500.
                        showLoadingDialog?.initValues(progressStr, (progress / 1024).toInt(), (max / 1024).toInt())
                    }

                }

            })

            ossManager.setPushStateListener(object : OssManager.OnPushStateListener {
                override fun onSuccess(urls: MutableList<String>) {
                    // Dismissal and delivery happen together on the UI thread. With no activity,
                    // the listener is not called.
                    context.activity?.runOnUiThread {
                        showLoadingDialog?.dismiss()
                        listener?.onSuccess(urls)
                    }

                }

                // The toast and listener run on the callback's own thread. Only the dismissal is
                // posted to the UI thread.
                override fun onFailure(error: String) {
                    ToastUtils.show(error)
                    listener?.onError(error)

                    context.activity?.runOnUiThread {
                        showLoadingDialog?.dismiss()
                    }

                }
            })

            // Starts the upload with the temporary key pair and security token from the bean.
            ossManager.push(bean.accessKeyId, bean.accessKeySecret, bean.securityToken)

            // Created after push has begun. Cancelling the dialog stops this call's manager.
            showLoadingDialog = ShowLoadingDialog(context.mContext, object : ShowLoadingDialog.OnCallback {
                override fun onCancel() {
                    ossManager.cancelPush()
                    ToastUtils.show("取消成功")

                }
            })
        }

    }


    /**
     * Same flow as the overload above, but success delivers only the first URL and failures are
     * not passed to the listener.
     */
    fun uploadFile(file: File, listener: OnRequestSuccess? = null) {

        HttpUtils.onResultWithLoading(context, HttpManager.api().uploadToken) { bean ->
            bean ?: return@onResultWithLoading

            val ossManager = OssManager.Builder(context.mContext)
                .localFilePath(file.absolutePath)
                .bucketName(bean.bucketName)
                .objectKey(bean.prefix)
                .endPoint(bean.endpoint)
                .build()

            var progressStr = ""
            var currentFileSize = 0f //当前文件的大小
            var percent = 0f
            ossManager.setPushProgressListener(fun(index: Int, progress: Long, max: Long) {
                currentFileSize = max / (1024f * 1000)
                Log.e("TAG", "当前文件大小=$currentFileSize")
                if (currentFileSize > showDialogMin) {
                    percent = progress.toFloat() / max.toFloat() * 100


                    progressStr = "(${decimalFormat.format(percent)}%)"


                    context.activity ?: return
                    context.activity!!.runOnUiThread {
                        if (showLoadingDialog != null) {
                            if (!showLoadingDialog!!.isShowing) {
                                Log.e("TAG", "打开弹窗")
                                showLoadingDialog?.show()
                            }
                        }
                        showLoadingDialog?.initValues(progressStr, (progress / 1024).toInt(), (max / 1024).toInt())
                    }

                }

            })

            ossManager.setPushStateListener(object : OssManager.OnPushStateListener {
                override fun onSuccess(urls: MutableList<String>) {
                    context.activity?.runOnUiThread {
                        showLoadingDialog?.dismiss()
                        // Only element 0 is delivered, matching the single-string OnRequestSuccess
                        // interface.
                        listener?.onSuccess(urls[0])
                    }

                }

                // OnRequestSuccess has no error method, so a failure shows a toast and closes the
                // dialog.
                override fun onFailure(error: String) {
                    ToastUtils.show(error)
                    context.activity?.runOnUiThread {
                        showLoadingDialog?.dismiss()
                    }

                }
            })

            ossManager.push(bean.accessKeyId, bean.accessKeySecret, bean.securityToken)

            showLoadingDialog = ShowLoadingDialog(context.mContext, object : ShowLoadingDialog.OnCallback {
                override fun onCancel() {
                    ossManager.cancelPush()
                    ToastUtils.show("取消成功")

                }
            })
        }

    }


    /**
     * Uploads several files under one token. The list is handed to the builder through a cast to
     * MutableList.
     */
    fun uploadMultiFile(files: List<File>, listener: OnRequestCallback? = null) {

        HttpUtils.onResultWithLoading(context, HttpManager.api().uploadToken) { bean ->
            bean ?: return@onResultWithLoading

            val ossManager = OssManager.Builder(context.mContext)
                .multiFiles(files as MutableList<File>)
                .bucketName(bean.bucketName)
                .endPoint(bean.endpoint)
                .objectKey(bean.prefix)
                .build()

            var progressStr = ""
            var percent = 0f
            //所有的文件总大小
            var allFile = 0f
            // Sums all file sizes in 1,024,000-byte units. Three files of 400,000 bytes give about
            // 1.17, so the dialog is shown even though each file alone is under the threshold.
            files.indices.forEach {
                allFile += files[it].length() / (1024f * 1000)
            }
            ossManager.setPushProgressListener(fun(index: Int, progress: Long, max: Long) {
                // The threshold is tested on the combined size, not on the size of the file
                // currently reported.
                if (allFile > showDialogMin) {
                    // progress.toFloat() / max divides as Float, so the percentage is fractional,
                    // not truncated.
                    percent = progress.toFloat() / max * 100


                    // Label uses the index exactly as OssManager reports it, e.g. index 2 at 30
                    // gives "第2 个文件(30%)".
                    progressStr = "第$index" + " 个文件(${decimalFormat.format(percent)}%)"


                    context.activity ?: return
                    context.activity!!.runOnUiThread {
                        if (showLoadingDialog != null) {
                            if (!showLoadingDialog!!.isShowing) {
                                Log.e("TAG", "打开弹窗")
                                showLoadingDialog?.show()
                            }
                        }
                        showLoadingDialog?.initValues(progressStr, (progress / 1024).toInt(), (max / 1024).toInt())
                    }

                }

            })

            ossManager.setPushStateListener(object : OssManager.OnPushStateListener {
                override fun onSuccess(urls: MutableList<String>) {
                    context.activity?.runOnUiThread {
                        showLoadingDialog?.dismiss()
                        listener?.onSuccess(urls)
                    }

                }

                override fun onFailure(error: String) {
                    ToastUtils.show(error)
                    listener?.onError(error)

                    context.activity?.runOnUiThread {
                        showLoadingDialog?.dismiss()
                    }

                }
            })

            // pushMulti is the multi-file counterpart to push, fed the same credentials.
            ossManager.pushMulti(bean.accessKeyId, bean.accessKeySecret, bean.securityToken)

            showLoadingDialog = ShowLoadingDialog(context.mContext, object : ShowLoadingDialog.OnCallback {
                override fun onCancel() {
                    ossManager.cancelPush()
                    ToastUtils.show("取消成功")

                }
            })
        }

    }


    /**
     * Same as the multi-file overload above, but the URLs are returned as one comma-separated
     * string and failures only show a toast.
     */
    fun uploadMultiFile(files: List<File>, listener: OnRequestSuccess? = null) {

        HttpUtils.onResultWithLoading(context, HttpManager.api().uploadToken) { bean ->
            bean ?: return@onResultWithLoading

            val ossManager = OssManager.Builder(context.mContext)
                .multiFiles(files as MutableList<File>)
                .bucketName(bean.bucketName)
                .endPoint(bean.endpoint)
                .objectKey(bean.prefix)
                .build()

            var progressStr = ""
            var percent = 0f
            //所有的文件总大小
            var allFile = 0f
            files.indices.forEach {
                allFile += files[it].length() / (1024f * 1000)
            }
            ossManager.setPushProgressListener(fun(index: Int, progress: Long, max: Long) {
                if (allFile > showDialogMin) {
                    percent = progress.toFloat() / max * 100


                    progressStr = "第$index" + " 个文件(${decimalFormat.format(percent)}%)"


                    context.activity ?: return
                    context.activity!!.runOnUiThread {
                        if (showLoadingDialog != null) {
                            if (!showLoadingDialog!!.isShowing) {
                                Log.e("TAG", "打开弹窗")
                                showLoadingDialog?.show()
                            }
                        }
                        showLoadingDialog?.initValues(progressStr, (progress / 1024).toInt(), (max / 1024).toInt())
                    }

                }

            })

            ossManager.setPushStateListener(object : OssManager.OnPushStateListener {
                override fun onSuccess(urls: MutableList<String>) {
                    context.activity?.runOnUiThread {
                        showLoadingDialog?.dismiss()
                        // 拼接成逗号分隔的地址
                        var key = ""
                        // Example: ["a", "b"] builds "a,b," and dropLast(1) trims it to "a,b". An
                        // empty list gives "", which stays "".
                        for (url in urls) {
                            key += url + ","
                        }

                        listener?.onSuccess(key.dropLast(1))
                    }

                }

                // No listener call on failure. The user sees only the toast.
                override fun onFailure(error: String) {
                    ToastUtils.show(error)

                    context.activity?.runOnUiThread {
                        showLoadingDialog?.dismiss()
                    }

                }
            })

            ossManager.pushMulti(bean.accessKeyId, bean.accessKeySecret, bean.securityToken)

            // Unlike the other three methods, cancelling here shows no confirmation toast.
            showLoadingDialog = ShowLoadingDialog(context.mContext, object : ShowLoadingDialog.OnCallback {
                override fun onCancel() {
                    ossManager.cancelPush()

                }
            })
        }

    }



    /**
     * Listener for the list-based overloads: onSuccess gets every uploaded URL, and onError gets
     * the failure message.
     */
    interface OnRequestCallback {
        fun onSuccess(urls: MutableList<String>)
        fun onError(errorMsg: String?)
    }


    /**
     * Listener for the string-based overloads: a single URL, or comma-joined URLs for multiple
     * files.
     */
    interface OnRequestSuccess {
        fun onSuccess(urls: String)
    }


}
