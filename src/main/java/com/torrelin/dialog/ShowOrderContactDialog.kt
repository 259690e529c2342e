/*
 * Shows a bottom sheet listing order contacts and lets the user call one. Construction inflates
 * the layout, wires the list and shows the dialog at once, so callers only need to create it.
 * Tapping a row opens a ShowTipNewDialog holding that contact's mobile number. Confirming there
 * runs initData, which asks for the CALL_PHONE permission and, once it is granted, dials the
 * number directly and closes this sheet.
 */
package com.torrelin.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.torrelin.benben.R
import com.torrelin.benben.view.CustomDialog
import com.torrelin.communal.ToastUtils
import com.torrelin.zhaishop.order.adapter.OrderContactAdapter
import com.torrelin.zhaishop.order.bean.OrderContactBean

@SuppressLint("ClickableViewAccessibility")
class ShowOrderContactDialog(val context: Context, val dataList: MutableList<OrderContactBean>):
    CustomDialog(context) {

    init {
        val mDialogView = LayoutInflater.from(context).inflate(R.layout.item_show_order_contact, null)
        initViews(mDialogView) //初始化控件
        setContentView(mDialogView, Gravity.BOTTOM)
        // Taps outside the sheet do nothing, so only the close icon or a completed call dismisses
        // it.
        setCanceledOnTouchOutside(false)
        show()
    }

    private fun initViews(mDialogView: View) {
        val ivClose: ImageView = mDialogView.findViewById(R.id.iv_close)
        val recycleView : RecyclerView = mDialogView.findViewById(R.id.recycle_view)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        recycleView.layoutManager = layoutManager
        ivClose.setOnClickListener {
            dismiss()
        }

        val adapter = OrderContactAdapter(R.layout.item_order_contact,dataList)
        recycleView.adapter = adapter
        // The row is looked up in dataList when it is tapped, so position must still match the
        // list the adapter was given.
        adapter.setOnItemClickListener { _, _, position ->
            var title:String = when(dataList[position].contactType){
                // contactType picks the title: 0, 1 and 2 give the designer, installer and
                // platform lead wording, and any other value falls back to the generic platform
                // wording.
                0 -> "联系设计师负责人"
                1 -> "联系安装师负责人"
                2 -> "联系平台负责人"
                else -> "联系平台"
            }
            ShowTipNewDialog(context, dataList[position].mobile, "拨打", "取消", object :
                ShowTipNewDialog.OnConfirmListener {
                override fun onConfirm() {
                    initData(dataList[position].mobile)
                }

                // Cancelling the prompt leaves this sheet open so another contact can be chosen.
                override fun onCancel() {

                }
            }).setTitle(title)
        }
    }

    @SuppressLint("CheckResult")
    fun initData(tip: String) {
        XXPermissions.with(context) // 申请单个权限
            .permission(Permission.CALL_PHONE)
            .request(object : OnPermissionCallback {
                // all is false when only part of the request was granted, and the call is then
                // skipped without any message.
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    if (!all) {
                        return
                    }
                    // ACTION_CALL dials at once instead of opening the dialer, which is why
                    // CALL_PHONE must be held; a tip of 12345 becomes the URI tel:12345.
                    val intent = Intent(Intent.ACTION_CALL)
                    val data = Uri.parse("tel:$tip")
                    intent.data = data
                    context.startActivity(intent)
                    dismiss()
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                    // never is true when the permission was denied permanently, so the app's
                    // permission settings page is opened; otherwise a failure toast is shown and
                    // the next tap asks again.
                    if (never) {
                        XXPermissions.startPermissionActivity(context, permissions)
                    } else {
                        ToastUtils.show("获取权限失败")
                    }
                }
            })
    }
}
