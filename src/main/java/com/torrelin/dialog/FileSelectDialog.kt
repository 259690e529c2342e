/*
 * Offers a bottom sheet from which the user picks up to nine images or videos and gets them back
 * as files. Tapping an option dismisses the sheet and checks camera and media permissions. Only
 * when every permission is granted does it open the gallery picker with the chosen media type.
 * Each picked item becomes a File built from its compressed or plain path, and the files are
 * collected in one shared list that is passed to the listener together with the type.
 */
package com.torrelin.dialog

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.torrelin.benben.R
import com.torrelin.benben.view.CustomDialog
import com.torrelin.benben.view.GlideEngine
import com.torrelin.communal.FileChooseUtil
import com.torrelin.communal.ToastUtils

import java.io.File

/**
 *  选择图片或视频文件
 */
class FileSelectDialog(context: Context, val listener: OnConfirmListener) : CustomDialog(context) {
    private val mContext: Context = context
    /**
     * This list is reused across selections. It is cleared at the start of each non-empty result,
     * so the listener receives the same instance every time.
     */
    private val mFileList: ArrayList<File> = ArrayList()

    init {
        val backView = LayoutInflater.from(context).inflate(R.layout.dialog_select_file, null)
        initViews(backView)
        setContentView(backView, Gravity.BOTTOM)
        setCanceledOnTouchOutside(false)
        show()
    }

    private fun initViews(view: View) {
        val tvAlbum = view.findViewById<TextView>(R.id.tv_bottom)
        val tvCamera = view.findViewById<TextView>(R.id.tv_top)
        val cancleTextView = view.findViewById<TextView>(R.id.tv_cancle)
        // tv_top picks images (type 0) and tv_bottom picks videos (type 1); type 2 is never
        // requested from this sheet.
        tvCamera.setOnClickListener {
            selectPicOnw(0)
            dismiss()
        }
        tvAlbum.setOnClickListener {
            selectPicOnw(1)
            dismiss()
        }
        cancleTextView.setOnClickListener {
            dismiss()
        }

    }

    /**
     *  type 0 图片
     *       1 视频
     *       2 全部
     */
    private fun selectPicOnw(type: Int) {
        dismiss()
        // When any of the four permissions is missing, a tip explaining their use is shown. The
        // request below runs whether or not the tip is shown, so the tip appears alongside the
        // system prompt.
        if (!XXPermissions.isGranted(mContext, Permission.CAMERA, Permission.READ_MEDIA_IMAGES, Permission.READ_MEDIA_VIDEO,
                        Permission.READ_MEDIA_AUDIO)) {
            XPopup.Builder(mContext)
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .isCenterHorizontal(true)
                    .asCustom(PermissionTipDialog(mContext, """
     相机或相册权限提示:
     请求访问相机或相册,存储,麦克风权限,使用拍照或选择照片功能,用于上传头像,意见反馈,评价,服务图片,上传商品,存储用于保存图片,麦克风用于您录制视频
    """.trimIndent()))
                    .show()
        }
        val mimeType: Int
        // Any type outside 0 to 2 falls back to images.
        when (type) {
            0 -> {
                mimeType = SelectMimeType.ofImage()
            }
            1 -> {
                mimeType = SelectMimeType.ofVideo()
            }
            2 -> {
                mimeType = SelectMimeType.ofAll()
            }
            else -> {
                mimeType = SelectMimeType.ofImage()
            }
        }

        XXPermissions.with(mContext)
                .permission(Permission.CAMERA)
                .permission(Permission.READ_MEDIA_IMAGES)
                .permission(Permission.READ_MEDIA_VIDEO)
                .permission(Permission.READ_MEDIA_AUDIO)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        // A partial grant opens nothing, so the picker appears only when every
                        // requested permission was given.
                        if (allGranted) {
                            PictureSelector.create(mContext)
                                    .openGallery(mimeType)
                                    .setSelectionMode(SelectModeConfig.MULTIPLE)
                                    .setMaxSelectNum(9)
                                    .setSelectMaxFileSize(if (mimeType == SelectMimeType.ofImage()) 1024 * 15L else 1024 * 300L)
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                                        override fun onResult(result: ArrayList<LocalMedia>) {
                                            // An empty result or a cancel leaves the listener
                                            // uncalled and the previous list untouched.
                                            if (result.isNotEmpty()) {
                                                mFileList.clear()
                                                for (i in result.indices) {
                                                    // The compressed path is used whenever the picker
                                                    // produced one. Either string is parsed as a Uri and
                                                    // resolved to a file path by FileChooseUtil.
                                                    val originPath = if (!TextUtils.isEmpty(result[i].compressPath)) result[i].compressPath else result[i].path
                                                    val grand = File(FileChooseUtil.getPath(mContext, Uri.parse(originPath)))
                                                    mFileList.add(grand)
                                                }
                                                listener.onSelectFileSuccess(mFileList, type);
                                            }
                                        }

                                        override fun onCancel() {
                                        }
                                    })
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        // Permanently denied permissions send the user to the app's system
                        // permission settings; otherwise only a toast is shown.
                        if (doNotAskAgain) {
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(mContext, permissions)
                        } else {
                            ToastUtils.show("获取权限失败")
                        }
                    }
                })
    }


    interface OnConfirmListener {
        fun onSelectFileSuccess(file: List<File>, type: Int)
    }
}
