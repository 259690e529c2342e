/*
 * Keeps a switch in step with whether notifications are enabled for this app, and sends the user
 * to the system's per-app notification settings to change it.
 */
package com.torrelin.zhaishop.mine.activity

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.Switch
import androidx.core.app.NotificationManagerCompat
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity

/**
 * 通知管理: the switch shows whether the app may post notifications; a tap opens the system page
 * where the user changes it, and the switch is read again on return.
 */
class NotifyManagerActivity : MBaseActivity() {
    private lateinit var switcher: Switch

    override fun getLayout(): Int {
        return R.layout.activity_notify_manager
    }

    override fun initTitle() {
        setToolbarView("通知管理", MODE_BACK)
    }

    override fun initView() {
        switcher = findViewById(R.id.switcher)
        // The row and the switch share this handler. A Switch toggles itself before its click
        // listener runs, so the real state is written back before the settings page opens.
        val open = View.OnClickListener {
            switcher.isChecked = NotificationManagerCompat.from(mContext).areNotificationsEnabled()
            startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, packageName))
        }
        bindView<View>(R.id.ll_switch, open)
        switcher.setOnClickListener(open)
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        switcher.isChecked = NotificationManagerCompat.from(mContext).areNotificationsEnabled()
    }
}
