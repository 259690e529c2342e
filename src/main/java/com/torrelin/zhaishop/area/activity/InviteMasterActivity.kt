/*
 * Shows an invitation for joining as designer, installer or merchant, using the current user's
 * nickname and avatar from SaveUserInfo and a QR code of an invite link. initData asks the
 * presenter for a store link when roleType is 2 and for a designer link otherwise. getCodeSuccess
 * turns the returned link into the QR bitmap. The save button requests camera and media
 * permissions and then writes that same bitmap to the gallery, so the saved image is the QR code
 * alone rather than the whole card.
 */
package com.torrelin.zhaishop.area.activity

import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.TextView
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.communal.ImageLoader
import com.torrelin.communal.ImageUtils
import com.torrelin.communal.ToastUtils
import com.torrelin.zhaishop.area.AreaManagerPresenter
import com.torrelin.zhaishop.area.bean.InviteBean
import de.hdodenhof.circleimageview.CircleImageView
import android.view.View

class InviteMasterActivity : MBaseActivity() {
    private val mPresenter = AreaManagerPresenter<InviteMasterActivity>(this)
    private lateinit var tvInviteCode: TextView
    private lateinit var ivCode: ImageView
    private lateinit var ivHeader: CircleImageView
    private lateinit var tvName: TextView
    private lateinit var tvTitle: TextView
    /**
     * This holds the QR code image. It stays null until getCodeSuccess receives non-null data, and
     * it is exactly what the save button writes to the gallery.
     */
    private var bitmap: Bitmap? = null
    private lateinit var rlTitle: View
    override fun getLayout(): Int {
        return R.layout.activity_invite_master
    }

    override fun initView() {
        tvInviteCode = findViewById(R.id.tv_invite_code)
        ivCode = findViewById(R.id.iv_code)
        ivHeader = findViewById(R.id.iv_header)
        tvName = findViewById(R.id.tv_name)
        tvTitle = findViewById(R.id.tv_title)
        rlTitle = findViewById(R.id.rl_title)
        setTopViewMargin(rlTitle)
        var role = ""
        // Role 3 reads as designer and 4 as installer. Every other value, including 2, reads as
        // merchant. The label feeds both the title and the invitation line.
        when (SaveUserInfo.getInstance().roleType) {
            3 -> {
                role = "设计师"
            }

            4 -> {
                role = "安装师"
            }

            else -> {
                role = "商家"
            }
        }
        tvTitle.text = "邀请入驻" + role
        tvName.text = SaveUserInfo.getInstance().nickName + "邀请您入驻" + role
        var userAvatar = SaveUserInfo.getInstance().userAvatar
        ImageLoader.load(userAvatar, R.drawable.ic_head_def, ivHeader)
        bindView<View>(R.id.tv_save_bitmap) {
            XXPermissions.with(mContext).permission(Permission.CAMERA)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .permission(Permission.READ_MEDIA_IMAGES)
                .permission(Permission.READ_MEDIA_VIDEO)
                .permission(Permission.READ_MEDIA_AUDIO).request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String?>, allGranted: Boolean) {
                        // A partial grant does nothing: no save and no message.
                        if (allGranted) {
                            try {
                                ImageUtils.saveBitmapToGallery(mContext, bitmap)
                                ToastUtils.show("保存成功")
                            } catch (e: java.lang.Exception) {
                                ToastUtils.show("保存失败")
                            }
                        }
                    }

                    override fun onDenied(permissions: List<String?>, doNotAskAgain: Boolean) {
                        // When the user has chosen not to be asked again, the library's permission
                        // settings page opens for the denied permissions instead of a toast.
                        if (doNotAskAgain) {
                            XXPermissions.startPermissionActivity(mContext, permissions)
                        } else {
                            ToastUtils.show("获取权限失败")
                        }
                    }
                })
        }
        bindView<View>(R.id.iv_back) {
            finish()
        }
    }

    override fun initData() {
        // This check uses different roles than the title does. Only roleType 2 gets a store link,
        // while 3, 4 and every other value get a designer link.
        if (SaveUserInfo.getInstance().roleType == 2) {
            mPresenter.generateStoreLink(0)
        } else {
            mPresenter.generateDesignerLink(0)
        }
    }

    fun getCodeSuccess(data: InviteBean?) {
        if (data != null) {
            // The link is encoded as a 300 by 300 QR bitmap and kept in the field for saving. Null
            // data leaves both the view and the field unchanged.
            bitmap = com.torrelin.communal.Utils.generateQRCode(data.link, 300, 300)
            ivCode.setImageBitmap(bitmap)
        }
    }

}
