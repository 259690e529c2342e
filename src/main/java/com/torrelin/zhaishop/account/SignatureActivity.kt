/*
 * Shows a pad where the user draws a signature, then saves the drawing and hands its file path
 * back to the caller. Confirm first requests the two media read permissions. Only when all are
 * granted is the image saved and its path put into the launching intent under "path". The activity
 * then finishes with result code 1. Cancel just clears the pad so the user can sign again.
 */
package com.torrelin.zhaishop.account

import android.os.Environment
import android.util.Log
import android.widget.Button
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.solbenor.xmdmterminal.utils.ZpjFileUtils
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.communal.ToastUtils

class SignatureActivity : MBaseActivity() {

    lateinit var signatureView: SignatureView
    private lateinit var btnSure: Button
    private lateinit var btnCancel: Button
    override fun getLayout() = R.layout.activity_signature

    override fun initView() {

        btnSure = findViewById(R.id.btn_commit)
        btnCancel = findViewById(R.id.btn_cancel)
        signatureView = findViewById(R.id.signature_view)
        btnSure.setOnClickListener {
            XXPermissions.with(this)
                    .permission("android.permission.READ_MEDIA_IMAGES")
                    .permission("android.permission.READ_MEDIA_VIDEO")
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            // A partial grant does nothing, leaving the user on the pad.
                            if (all){

                                signatureView.save(ZpjFileUtils.getSignImage(Environment.DIRECTORY_DCIM), true, 10)
                                Log.e(TAG, "-------------保存路径=${signatureView.getSavePath()}")
                                val intent = intent
                                intent.putExtra("path", signatureView.getSavePath())
                                // Result code 1 equals RESULT_FIRST_USER rather than RESULT_OK, so
                                // the caller must test for 1 to read the path.
                                setResult(1, intent)
                                finish()
                            }
                        }
                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            // When the user chose never to be asked again, the app's permission
                            // settings page is opened in place of the failure toast.
                            if (never) {
                                XXPermissions.startPermissionActivity(this@SignatureActivity, permissions)
                            } else {
                                ToastUtils.show("获取权限失败")
                            }
                        }
                    })

        }
        btnCancel.setOnClickListener {
            signatureView.clear()
        }
    }

    override fun initData() {


    }

}
