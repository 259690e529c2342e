/*
 * Shows a bottom sheet offering camera capture, gallery pick or cancel, and turns what the user
 * captures or picks into File objects handed to OnConfirmListener. Constructing the dialog
 * inflates and shows it at once. Each button dismisses the sheet and starts a flow that checks or
 * requests camera and media permissions through XXPermissions, then opens PictureSelector only if
 * every requested permission is granted. Result callbacks use the compressed path when present,
 * otherwise the original path. They resolve it through FileChooseUtil.getPath and collect the
 * files in the shared mFileList before calling the listener. maxSize and type decide how many
 * items and which media kinds the gallery flow allows.
 */
package com.torrelin.benben.view

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.torrelin.benben.R
import com.torrelin.communal.FileChooseUtil
import com.torrelin.communal.ToastUtils
import com.torrelin.dialog.PermissionTipDialog
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * 图片选择
 */
class ImageSelectDialog(
    context: Context,
    isShowTip: Boolean,
    isMultiple: Boolean,
    listener: OnConfirmListener,
    val type: Int = 0//选择类型，默认0选择图片
) : CustomDialog(context) {

    private val mContext: Context = context
    private val mListener: OnConfirmListener = listener
    /**
     * Shared by every result callback. The multiple-pick branches clear it before refilling it;
     * the single-pick and camera branches add to it and pass the whole list to the listener.
     */
    private val mFileList: MutableList<File> = mutableListOf()

    /**
     * Upper bound on gallery picks when multiple selection is on. It is read only when the gallery
     * button is tapped, so setMaxSize has effect only if called before that tap.
     */
    private var maxSize = 9

    /**
     * Runs at construction, so the dialog is already visible when the constructor returns and
     * callers need not call show() themselves.
     */
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_normal_head, null)
        initViews(view, isShowTip, isMultiple)
        setContentView(view, Gravity.BOTTOM)
        // Outside taps do not close the sheet; only the three buttons dismiss it.
        setCanceledOnTouchOutside(false)
        show()
    }

    private fun initViews(root: View, isShowTip: Boolean, isMultiple: Boolean) {
        val tvBottom = root.findViewById<TextView>(R.id.tv_bottom)
        val tvTop = root.findViewById<TextView>(R.id.tv_top)
        val tvCancel = root.findViewById<TextView>(R.id.tv_cancle)
        val ivTop = root.findViewById<ImageView>(R.id.iv_top)
        // The tip image is shown only when the caller passes isShowTip as true.
        if (isShowTip) {
            ivTop.visibility = View.VISIBLE
        } else {
            ivTop.visibility = View.GONE
        }
        // The capture flow is started before dismiss(), and its callbacks work from mContext and
        // mListener rather than from this sheet's views.
        tvTop.setOnClickListener {
            takePic()
            dismiss()
        }
        // selectPicOnw also calls dismiss() itself at its end.
        tvBottom.setOnClickListener {
            selectPicOnw(isMultiple)
            dismiss()
        }
        tvCancel.setOnClickListener {
            dismiss()
        }
    }

    //系统图片获取 带权限申请
    private fun selectPic(isMultiple: Boolean) {
        // Maps the flag onto PictureSelector's single or multiple selection mode; the same value
        // later decides which branch of onResult runs.
        var selectmode = if (isMultiple) {
            SelectModeConfig.MULTIPLE
        } else {
            SelectModeConfig.SINGLE
        }
        // All four permissions are requested together, and the system gallery opens only when
        // allGranted is true, so a partial grant does not open it.
        XXPermissions.with(this.mContext)
            .permission(Permission.CAMERA)
            .permission(Permission.READ_MEDIA_IMAGES)
            .permission(Permission.READ_MEDIA_VIDEO)
            .permission(Permission.READ_MEDIA_AUDIO)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (allGranted) {
                        // Opens the platform gallery limited to images; the picks come back
                        // through forSystemResult.
                        PictureSelector.create(mContext)
                            .openSystemGallery(SelectMimeType.ofImage())//全部image
                            .setSelectionMode(selectmode)
                            .setCompressEngine(CompressFileEngine { context, source, call ->
                            })
                            .forSystemResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                                    if (result!=null && result.isNotEmpty()) {
                                        if (selectmode == SelectModeConfig.MULTIPLE) {//多选
                                            // Cleared first so a later multiple pick replaces the
                                            // previous list instead of extending it.
                                            mFileList.clear()
                                            for (i in result.indices) {
                                                // Prefers the compressed copy when compressPath is
                                                // non-empty, so an item whose compressPath is empty
                                                // uses path.
                                                var path = if (!TextUtils.isEmpty(result[i].compressPath)) {
                                                    result[i].compressPath
                                                } else {
                                                    result[i].path
                                                }
                                                // The chosen string is parsed as a Uri and passed to
                                                // FileChooseUtil.getPath, and its result is wrapped
                                                // in a File.
                                                val f = File(FileChooseUtil.getPath(mContext, Uri.parse(path)))
                                                mFileList.add(f)
                                            }
                                            mListener.onSelectPicSuccess(mFileList)
                                        } else {
                                            // Single mode reads only result[0].
                                            var path = if (!TextUtils.isEmpty(result[0].compressPath)) {
                                                result[0].compressPath
                                            } else {
                                                result[0].path
                                            }
                                            val f = File(FileChooseUtil.getPath(mContext, Uri.parse(path)))
                                            mFileList.add(f)
                                            mListener.onSelectPicSuccess(mFileList)
                                        }
                                    }
                                }

                                // Cancelling leaves mFileList and the listener untouched.
                                override fun onCancel() {
                                }
                            })
                    }
                }

                // When doNotAskAgain is set, the user is sent to the permission settings screen
                // through XXPermissions. Otherwise a toast reports the failure.
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    if (doNotAskAgain) {
                        XXPermissions.startPermissionActivity(mContext, permissions)
                    } else {
                        ToastUtils.show("获取权限失败")
                    }
                }
            });
    }


    /**
     * Sets the gallery pick limit that is used only when isMultiple is true; call it before the
     * gallery button is tapped.
     */
    fun setMaxSize(size: Int) {
        this.maxSize = size
        Log.e("TAG","设置最大值========$size")
    }

    //图片视频选择  带权限申请
    private fun selectPicOnw(isMultiple: Boolean) {
        // When any of the four permissions is missing, a tip popup explaining the request is
        // shown. The permission request below runs either way.
        if (!XXPermissions.isGranted(mContext, Permission.CAMERA,Permission.READ_MEDIA_IMAGES,Permission.READ_MEDIA_VIDEO,Permission.READ_MEDIA_AUDIO)){
            XPopup.Builder(mContext)
                .popupAnimation(PopupAnimation.NoAnimation)
                .isCenterHorizontal(true)
                .asCustom(
                    PermissionTipDialog(
                        mContext,
                        "相机或相册权限提示:\n请求访问相机或相册,存储,麦克风权限,使用拍照或选择照片功能,用于上传头像,意见反馈,评价,服务图片,上传商品,存储用于保存图片,麦克风用于您录制视频"
                    )
                )
                .show()
        }
        // Max selectable count: 1 for a single pick and maxSize for multiple. For example,
        // isMultiple true after setMaxSize(4) allows 4, and without setMaxSize it allows 9. The
        // selection mode itself is always MULTIPLE below.
        var selectmode = 1
        if (isMultiple) {
            selectmode = maxSize
        }
        Log.e("TAG", "最大值========$selectmode")
        // Type 0 and any unknown value select images, and 2 selects all media. Type 1 passes the
        // raw value 2 to openGallery, and openType is compared with 2 again for the size limit.
        val openType: Int = when (type) {
            0 -> SelectMimeType.ofImage()
            1 -> 2
            2 -> SelectMimeType.ofAll()
            else -> SelectMimeType.ofImage()
        }
        XXPermissions.with(this.mContext)
            .permission(Permission.CAMERA)
            .permission(Permission.READ_MEDIA_IMAGES)
            .permission(Permission.READ_MEDIA_VIDEO)
            .permission(Permission.READ_MEDIA_AUDIO)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (allGranted) {
                        // openType chooses the media kinds and setMaxSelectNum caps the count at
                        // selectmode. setSelectMaxFileSize gets 1024*300 = 307200 when openType is
                        // 2, otherwise 1024*15 = 15360.
                        PictureSelector.create(mContext)
                            .openGallery(openType)
                            .setSelectionMode(SelectModeConfig.MULTIPLE)
                            .setMaxSelectNum(selectmode)
                            .setSelectMaxFileSize(if (openType == 2) 1024L * 300 else 1024L * 15)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(CompressFileEngine { context, source, call ->
                                Luban.with(context).load(source).ignoreBy(1000)
                                    .setCompressListener(object : OnNewCompressListener{
                                        override fun onStart() {
                                            //压缩开始前调用，可以在方法内启动 loading UI
                                        }

                                        // Luban compresses each source, with ignoreBy(1000) as its
                                        // size threshold. On success, the compressed file's
                                        // absolute path goes back to PictureSelector through call,
                                        // and the safe call skips this when call is null.
                                        override fun onSuccess(source: String, compressFile: File) {
                                            Log.e("TAG", "压缩图片路径="+compressFile.absolutePath)
                                            call?.onCallback(source, compressFile.absolutePath);
                                        }

                                        // On failure, the source is reported with null instead of
                                        // a compressed path.
                                        override fun onError(source: String, e: Throwable) {
                                            call?.onCallback(source, null);
                                        }

                                    }).launch()
                            })
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                // The branch follows isMultiple, not selectmode. Because selection
                                // is always MULTIPLE, a single pick still arrives as a list.
                                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                                    Log.e("TAG","获取图片成功")
                                    var mPicList = mutableListOf<LocalMedia>()
                                    var mVideoList = mutableListOf<LocalMedia>()
                                    if (result!=null && result.isNotEmpty()) {
                                        if (isMultiple) {//多选
                                            // Cleared so each multi-pick delivers only the current
                                            // selection.
                                            mFileList.clear()
                                            for (i in result.indices) {
                                                // Same path preference as the system-gallery flow:
                                                // compressPath when non-empty, else path.
                                                var path = if (!TextUtils.isEmpty(result[i].compressPath)) {
                                                    result[i].compressPath
                                                } else {
                                                    result[i].path
                                                }
                                                val f = File(FileChooseUtil.getPath(mContext, Uri.parse(path)))
                                                mFileList.add(f)
                                            }
                                            mListener.onSelectPicSuccess(mFileList)
                                        } else {
                                            // In single pick, setMaxSelectNum received 1, so
                                            // result holds at most one item.
                                            var path = if (!TextUtils.isEmpty(result[0].compressPath)) {
                                                result[0].compressPath
                                            } else {
                                                result[0].path
                                            }
                                            val f = File(FileChooseUtil.getPath(mContext, Uri.parse(path)))
                                            mFileList.add(f)
                                            mListener.onSelectPicSuccess(mFileList)
                                        }
                                    }
                                }

                                // Cancel does nothing.
                                override fun onCancel() {
                                }
                            })

                    }
                }

                // Same denial handling as in selectPic.
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    if (doNotAskAgain) {
                        XXPermissions.startPermissionActivity(mContext, permissions)
                    } else {
                        ToastUtils.show("获取权限失败")
                    }
                }
            });
        // Dismisses right after issuing the request; the permission and gallery callbacks run
        // later using mContext and mListener.
        dismiss()
    }

    /**
     * Same tip-then-request sequence as selectPicOnw, but it opens the camera for images only and
     * sets up no compression engine.
     */
    private fun takePic() {
        if (!XXPermissions.isGranted(mContext, Permission.CAMERA,Permission.READ_MEDIA_IMAGES,Permission.READ_MEDIA_VIDEO,Permission.READ_MEDIA_AUDIO)){
            XPopup.Builder(mContext)
                .popupAnimation(PopupAnimation.NoAnimation)
                .isCenterHorizontal(true)
                .asCustom(
                    PermissionTipDialog(
                        mContext,
                        "相机或相册权限提示:\n请求访问相机或相册,存储,麦克风权限,使用拍照或选择照片功能,用于上传头像,意见反馈,评价,服务图片,上传商品,存储用于保存图片,麦克风用于您录制视频"
                    )
                )
                .show()
        }
        XXPermissions.with(this.mContext)
            .permission(Permission.CAMERA)
            .permission(Permission.READ_MEDIA_IMAGES)
            .permission(Permission.READ_MEDIA_VIDEO)
            .permission(Permission.READ_MEDIA_AUDIO)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (allGranted) {
                        PictureSelector.create(mContext)
                            .openCamera(SelectMimeType.ofImage())
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                                    // Only the first captured item is used.
                                    if (result!=null && result.isNotEmpty()) {
                                        var path = if (!TextUtils.isEmpty(result[0].compressPath)) {
                                            result[0].compressPath
                                        } else {
                                            result[0].path
                                        }
                                        val f = File(FileChooseUtil.getPath(mContext, Uri.parse(path)))
                                        // The listener receives mFileList after this file is
                                        // added, then the sheet is dismissed.
                                        mFileList.add(f)
                                        mListener.onSelectPicSuccess(mFileList)
                                        dismiss()
                                    }
                                }

                                override fun onCancel() {
                                }
                            })
                    }
                }

                // Same denial handling as the gallery flows.
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    if (doNotAskAgain) {
                        XXPermissions.startPermissionActivity(mContext, permissions)
                    } else {
                        ToastUtils.show("获取权限失败")
                    }
                }
            });
    }


    /**
     * Declared as a fun interface so callers can pass a lambda; files holds one File per accepted
     * item.
     */
    fun interface OnConfirmListener {
        fun onSelectPicSuccess(files: List<File>)
    }
}
