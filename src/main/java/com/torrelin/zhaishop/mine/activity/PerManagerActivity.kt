/*
 * Shows and requests three groups of runtime permissions: camera, location (fine plus coarse) and
 * the three media-read permissions. Each group has a tappable row and a status TextView. initView
 * looks up the status views and binds one click handler per row, and each handler asks
 * XXPermissions and rewrites only its own label from the callback. initData reads the current
 * grant state and sets every label once, so it needs initView to have assigned the lateinit fields
 * first. Text and selected state are always set as a pair, so the two never disagree.
 */
package com.torrelin.zhaishop.mine.activity

import android.view.View
import android.widget.TextView
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.communal.ToastUtils

class PerManagerActivity : MBaseActivity() {
    override fun getLayout(): Int {
        return R.layout.activity_permission
    }

    override fun initView() {
        // These assignments fill the lateinit fields declared at the bottom; any callback or
        // initData reading them before this point would throw
        // UninitializedPropertyAccessException.
        tvAddressStatus = findViewById<View>(R.id.tv_address_status) as TextView
        tvCarmeStatus = findViewById<View>(R.id.tv_carme_status) as TextView
        tvStorageStatus = findViewById<View>(R.id.tv_storage_status) as TextView
        // The click lambda ignores its View argument and builds a new permission request on every
        // tap.
        bindView<View>(R.id.ll_carme) { v: View? ->
            XXPermissions.with(mContext)
                .permission(Permission.CAMERA)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                        // Only a full grant updates the label; when allGranted is false the label
                        // keeps whatever value it had before.
                        if (allGranted) {
                            tvCarmeStatus!!.text = "已开启"
                            tvCarmeStatus!!.isSelected = true
                        }
                    }

                    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                        // When the user has chosen not to be asked again, the system permission
                        // settings page is opened and the label is left untouched, so it keeps the
                        // value from initData or an earlier callback.
                        if (doNotAskAgain) XXPermissions.startPermissionActivity(mContext!!, permissions) else {
                            tvCarmeStatus!!.text = "未开启"
                            tvCarmeStatus!!.isSelected = false
                            ToastUtils.show("获取权限失败")
                        }
                    }
                })
        }

        // Fine and coarse location are requested together and allGranted needs both. On entry,
        // initData judges this label on fine location alone.
        bindView<View>(R.id.ll_address) { v: View? ->
            XXPermissions.with(mContext)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                        if (allGranted) {
                            tvAddressStatus!!.text = "已开启"
                            tvAddressStatus!!.isSelected = true
                        }
                    }

                    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                        if (doNotAskAgain) XXPermissions.startPermissionActivity(mContext!!, permissions) else {
                            tvAddressStatus!!.text = "未开启"
                            tvAddressStatus!!.isSelected = false
                            ToastUtils.show("获取权限失败")
                        }
                    }
                })
        }
        // The storage label counts as enabled only when all three READ_MEDIA permissions (images,
        // video and audio) are granted, both here and in initData.
        bindView<View>(R.id.ll_storage) { v: View? ->
            XXPermissions.with(mContext)
                .permission(Permission.READ_MEDIA_IMAGES)
                .permission(Permission.READ_MEDIA_VIDEO)
                .permission(Permission.READ_MEDIA_AUDIO)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                        if (allGranted) {
                            tvStorageStatus!!.text = "已开启"
                            tvStorageStatus!!.isSelected = true
                        }
                    }

                    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                        if (doNotAskAgain) XXPermissions.startPermissionActivity(mContext!!, permissions) else {
                            tvStorageStatus!!.text = "未开启"
                            tvStorageStatus!!.isSelected = false
                            ToastUtils.show("获取权限失败")
                        }
                    }
                })
        }
    }


    override fun initData() {
        // Each label is set from the grant state at the time this runs, independent of any tap,
        // using the same text and selected pairing as the callbacks.
        val hasLocation = XXPermissions.isGranted(mContext,Permission.ACCESS_FINE_LOCATION)
        if (hasLocation) {
            tvAddressStatus!!.text = "已开启"
            tvAddressStatus!!.isSelected = true
        } else {
            tvAddressStatus!!.text = "未开启"
            tvAddressStatus!!.isSelected = false
        }
        val hasCamera = XXPermissions.isGranted(mContext,Permission.CAMERA)
        if (hasCamera) {
            tvCarmeStatus!!.text = "已开启"
            tvCarmeStatus!!.isSelected = true
        } else {
            tvCarmeStatus!!.text = "未开启"
            tvCarmeStatus!!.isSelected = false
        }
        // With several permissions, isGranted is true only if every listed one is granted. For
        // example, images and video granted but audio refused gives false and the not-enabled
        // label.
        val hasStorage = XXPermissions.isGranted(mContext,
            Permission.READ_MEDIA_IMAGES,
            Permission.READ_MEDIA_VIDEO,
            Permission.READ_MEDIA_AUDIO
        )
        if (hasStorage) {
            tvStorageStatus!!.text = "已开启"
            tvStorageStatus!!.isSelected = true
        } else {
            tvStorageStatus!!.text = "未开启"
            tvStorageStatus!!.isSelected = false
        }
    }

    override fun initTitle() {
        setToolbarView("权限管理", MODE_BACK)
    }

    lateinit var tvAddressStatus: TextView
    lateinit var tvCarmeStatus: TextView
    lateinit var tvStorageStatus: TextView
}
