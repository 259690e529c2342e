/*
 * Shows the signed-in user's invite page: the invite code, nickname and avatar come from
 * SaveUserInfo, and a QR code comes from invite data fetched at startup. initData asks
 * DistributionPresenter for that data, and getCodeSuccess encodes the returned link as a QR image.
 * It shows the image in ivCode and keeps it in the shared bitmap field. The save button checks and
 * requests permissions, then writes that same bitmap to the gallery. getInviteCode is another path
 * that downloads the code image over HttpURLConnection, following one redirect by hand, and shows
 * it on the UI thread.
 */
package com.torrelin.benben.mine.activity

import android.view.View
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.torrelin.benben.R
import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.mine.presenter.DistributionPresenter
import com.torrelin.communal.ImageLoader
import com.torrelin.communal.ImageUtils
import com.torrelin.communal.ToastUtils
import com.torrelin.communal.Utils
import com.torrelin.dialog.PermissionTipDialog
import com.torrelin.zhaishop.area.bean.InviteBean
import de.hdodenhof.circleimageview.CircleImageView
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class DistributionInviteActivity: MBaseActivity() {
    private lateinit var tvInviteCode: TextView
    private lateinit var ivCode: ImageView
    private lateinit var ivHeader: CircleImageView
    private lateinit var tvName: TextView
    /**
     * Written by getCodeSuccess and getInviteCode and read by saveImage, so saving uses whichever
     * image was set last; it stays null until one of them produces an image.
     */
    private var bitmap: Bitmap ?=null
    private val mDistributionPresenter = DistributionPresenter(this)
    override fun getLayout(): Int {
        return R.layout.activity_distribution_invite
    }

    override fun initView() {
        tvInviteCode = findViewById(R.id.tv_invite_code)
        ivCode = findViewById(R.id.iv_code)
        ivHeader = findViewById(R.id.iv_header)
        tvName = findViewById(R.id.tv_name)
        // These fields are filled once from the SaveUserInfo singleton when the view is built, and
        // nothing in this class refreshes them afterwards.
        tvInviteCode.text = "邀请码:${SaveUserInfo.getInstance().inviteCode}"
        tvName.text = SaveUserInfo.getInstance().nickName
        ImageLoader.load(SaveUserInfo.getInstance().userAvatar,R.drawable.ic_head_def,ivHeader)

        bindText<View>(R.id.tv_save,"分享")
        bindView<View>(R.id.tv_save,true)

        bindView<View>(R.id.tv_save) {
        }

        bindView<View>(R.id.tv_save_bitmap) {
            saveImage()
        }

    }

    /**
     * The check only decides whether the explanation popup appears; the request below runs either
     * way. The check covers four permissions while the request asks for five, adding
     * WRITE_EXTERNAL_STORAGE.
     */
    private fun saveImage() {
        // 未授权时先弹出权限说明，再发起权限请求
        if(!XXPermissions.isGranted(
                mContext,
                Permission.CAMERA,
                Permission.READ_MEDIA_IMAGES,
                Permission.READ_MEDIA_VIDEO,
                Permission.READ_MEDIA_AUDIO
            )){
            XPopup.Builder(mContext)
                .popupAnimation(PopupAnimation.NoAnimation)
                .isCenterHorizontal(true)
                .asCustom(PermissionTipDialog(mContext,"相机或相册权限提示:\n" +
                        "请求访问相机或相册,存储,麦克风权限,使用拍照或选择照片功能,用于上传头像,意见反馈,评价,服务图片,上传商品,存储用于保存图片,麦克风用于您录制视频"))
                .show()
        }

        XXPermissions.with(mContext)
            .permission(Permission.CAMERA)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .permission(Permission.READ_MEDIA_IMAGES)
            .permission(Permission.READ_MEDIA_VIDEO)
            .permission(Permission.READ_MEDIA_AUDIO)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // Saving runs only when every requested permission was granted; a partial
                    // grant does nothing here, and any exception from saveBitmapToGallery shows
                    // the failure toast instead.
                    if (allGranted) {
                        try {
                            ImageUtils.saveBitmapToGallery(mContext, bitmap)
                            ToastUtils.show("保存成功")
                        }catch (e:Exception){
                            ToastUtils.show("保存失败")
                        }
                    }
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    // doNotAskAgain means the system will no longer prompt, so the user is sent to
                    // the permission settings page instead.
                    if (doNotAskAgain) {
                        XXPermissions.startPermissionActivity(mContext, permissions)
                    } else {
                        ToastUtils.show("获取权限失败")
                    }
                }

            })

    }


    override fun initData() {
        // Only starts the request; the QR code appears once getCodeSuccess receives the data.
        mDistributionPresenter.getInviteCode()
    }

    fun getCodeSuccess(data: InviteBean?) {
        if(data != null){
            // Encodes data.link into a 300×300 QR bitmap; a null result leaves both the field and
            // ivCode unchanged.
            bitmap = Utils.generateQRCode(data.link,300,300)
            ivCode.setImageBitmap(bitmap)
        }

    }

    /**
     * Does blocking network I/O on the calling thread and switches to the UI thread only for the
     * ImageView update.
     */
    private fun getInviteCode(){
        try {
            val sharedPreferences: SharedPreferences = getSharedPreferences("Common_sp_phone", Context.MODE_PRIVATE)
            var token:String? = sharedPreferences.getString("user_phone", "")

            val url = URL(HttpManager.getBaseUrl()+"api/user/profile/generatecode")
            var connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.setRequestProperty("Authorization", "Bearer $token")//AUTH校验
            // 不自动跟随重定向
            connection.instanceFollowRedirects = false
            connection.connect()
            var responseCode = connection.responseCode

            if (responseCode == HttpURLConnection.HTTP_MOVED_TEMP || responseCode == HttpURLConnection.HTTP_MOVED_PERM) {
                // If the Location header is missing, assigning it to a non-null String throws, and
                // the catch block below handles it.
                val newUrl: String = connection.getHeaderField("Location")
                connection.disconnect()

                // 根据转链请求新的URL获取图片
                connection = URL(newUrl).openConnection() as HttpURLConnection
                connection.requestMethod = "GET"
                connection.setRequestProperty("Authorization", "Bearer $token")//AUTH校验
                // 不自动跟随重定向
                connection.instanceFollowRedirects = false
                connection.connect()
            }

            responseCode = connection.responseCode
            if (responseCode == HttpURLConnection.HTTP_OK) {
                val inputStreamReader: InputStream = connection.inputStream
                // decodeStream returns null for data it cannot decode, in which case bitmap
                // becomes null and ivCode is cleared.
                bitmap = BitmapFactory.decodeStream(inputStreamReader)
                runOnUiThread {
                    ivCode.setImageBitmap(bitmap)
                }

                // Closing here is fine even if the posted UI update has not run yet, since that
                // update only reads the decoded bitmap.
                inputStreamReader.close()
                connection.disconnect()
            } else {
                connection.disconnect()

                Log.e("showCallPhoneDialog", "---------GET request not worked" + responseCode)
            }
        }catch (e:Exception){
            // Any failure is printed and swallowed, so ivCode keeps its previous image.
            e.printStackTrace()
        }
    }

    override fun initTitle() {
        setToolbarView("邀请好友", MODE_BACK)
    }
}
