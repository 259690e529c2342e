/*
 * Confirms and places a phone call to the text passed in as tips, which also serves as the
 * dialog's title. Tapping the confirm view requests CALL_PHONE through XXPermissions. When every
 * requested permission is granted, it starts an ACTION_CALL intent for "tel:" followed by that
 * text. On denial, it opens the permission settings page if the user chose never to be asked
 * again, and otherwise shows a failure toast.
 */
package com.torrelin.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.torrelin.benben.R
import com.torrelin.benben.view.CustomDialog
import com.torrelin.communal.ToastUtils

class ShowCallPhoneDialog(val context: Context, tips: String) : CustomDialog(context) {
    private lateinit var tvTip: TextView
    private lateinit var btnSure: TextView
    private lateinit var btnCancel: TextView

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_call_phone, null)
        initViews(view, tips)
        setContentView(view)
        setCanceledOnTouchOutside(false)
        show()
        initValues(tips)
    }

    private fun initViews(root: View, tip: String) {
        tvTip = root.findViewById(R.id.tv_title)
        btnSure = root.findViewById(R.id.tv_down)
        btnCancel = root.findViewById(R.id.tv_cancel)
        tvTip.text = tip
    }

    private fun initValues(tip: String) {
        btnSure.setOnClickListener {
            XXPermissions.with(context).permission(Permission.CALL_PHONE)
                .request(object : OnPermissionCallback {

                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        // A partial grant returns without dialing, because ACTION_CALL needs the
                        // permission to be granted.
                        if (!all) {
                            return
                        }
                        val intent = Intent(Intent.ACTION_CALL)
                        val data = Uri.parse("tel:" + tip)
                        intent.data = data
                        context.startActivity(intent)
                        dismiss()
                    }
                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        super.onDenied(permissions, never)
                        if (never) {
                            XXPermissions.startPermissionActivity(context, permissions)
                        } else {
                            ToastUtils.show("获取权限失败")
                        }
                    }
                })
            // This runs as soon as the request is issued and does not wait for its result, so the
            // permission callbacks fire after the dialog has already been asked to close.
            dismiss()
        }
        btnCancel.setOnClickListener {
            dismiss()
        }
    }

}
