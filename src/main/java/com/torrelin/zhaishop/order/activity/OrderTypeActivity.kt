/*
 * Shows a dashboard of order counts by time status. Each of the three rows opens
 * OrderManagerActivity through TUICore with a "type" extra, and initData fills the counts from a
 * single request.
 */
package com.torrelin.zhaishop.order.activity

import android.view.View
import android.os.Bundle
import android.widget.TextView
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.http.utils.HttpUtils

class OrderTypeActivity : MBaseActivity() {

    private lateinit var tvInNum:TextView
    private lateinit var tvNearNum:TextView
    private lateinit var tvOverNum:TextView


    override fun initView() {
        tvInNum = findViewById(R.id.in_num)
        tvNearNum = findViewById(R.id.near_num)
        tvOverNum = findViewById(R.id.over_num)
        // ll_in_time sends type 0, ll_near_time sends 2 and ll_over_time sends 1, so the value
        // does not follow the row order.
        bindView<View>(R.id.ll_in_time) {
            val bundle = Bundle()
            bundle.putInt("type",0)
            TUICore.startActivity("OrderManagerActivity",bundle)
        }
        bindView<View>(R.id.ll_near_time) {
            val bundle = Bundle()
            bundle.putInt("type",2)
            TUICore.startActivity("OrderManagerActivity",bundle)
        }
        bindView<View>(R.id.ll_over_time) {
            val bundle = Bundle()
            bundle.putInt("type",1)
            TUICore.startActivity("OrderManagerActivity",bundle)
        }
    }

    override fun initData() {
        // The request is scoped to the signed-in user. It always sends role type and aid, sends
        // aid again only for managers and sends employeeId only for staff, with null otherwise. A
        // loading indicator wraps the call.
        HttpUtils.onResultWithLoading(
            this,
            HttpManager.api().getOrderTimeoutCount(
                SaveUserInfo.getInstance().roleType,
                SaveUserInfo.getInstance().aid,
                if (SaveUserInfo.getInstance().isManager) SaveUserInfo.getInstance().aid else null,
                if (SaveUserInfo.getInstance().isStaff) SaveUserInfo.getInstance().employeeId else null
            )
        ) {
            // Only the near and over counts are filled from the response.
            tvNearNum.text = it.isImminentTimeout
            tvOverNum.text = it.timeout
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_order_type
    }

    override fun initTitle() {
        setToolbarView("订单看板",MODE_BACK)
    }
}
