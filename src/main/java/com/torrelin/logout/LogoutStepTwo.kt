/*
 * Middle page of the cancellation flow. It loads the reason list, lets the user pick one entry and
 * type a text reason, then forwards both to LogoutStepThree. dataList is shared by the adapter and
 * the commit handler. The item click handler rewrites every isSelect flag, so at most one entry is
 * selected.
 */
package com.torrelin.logout

import android.view.View
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.communal.ToastUtils
import android.widget.EditText

class LogoutStepTwo : MBaseActivity() {
    private lateinit var recyclerView: RecyclerView
    private lateinit var etReason: EditText
    /**
     * Filled once in initData and then passed to the adapter as its data.
     */
    private var dataList: MutableList<LogoutReasonBean> = mutableListOf()
    override fun getLayout(): Int {
        return R.layout.activity_logout_step_two
    }

    override fun initView() {
        recyclerView = findViewById(R.id.recycle_view)
        etReason = findViewById(R.id.et_reason)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = manager
        bindView<View>(R.id.btn_commit) {
            val reason = etReason.text.toString()

            // The text check runs before the selection check, so when both are missing only the
            // text prompt appears.
            if (reason.isEmpty()) {
                ToastUtils.show("请填写原因")
                return@bindView
            }
            var reasonBean: LogoutReasonBean? = null
            // If several entries were selected, the last one would win, but the click handler
            // keeps at most one selected.
            for (bean in dataList) {
                if (bean.isSelect) {
                    reasonBean = bean
                }
            }
            if (reasonBean == null) {
                ToastUtils.show("请选择原因")
                return@bindView
            }
            val bundle = Bundle()
            bundle.putInt("aid",reasonBean.aid)
            // Reads the field again, which gives the same value as reason because nothing runs in
            // between.
            bundle.putString("reason", etReason.text.toString())
            // The keys aid and reason match the ones LogoutStepThree reads from its extras.
            TUICore.startActivity("LogoutStepThree",bundle)
            finish()
        }
    }

    override fun initData() {
        HttpUtils.onResultWithLoading(this, HttpManager.api().logOutReasonList(), {
            // A null result leaves the list empty, so commit can never pass the selection check.
            if (it != null) {
                dataList.addAll(it)
                val adapter = LogoutReasonAdapter(R.layout.item_logout_reason, dataList)
                recyclerView.adapter = adapter
                // Tapping position 2 of 4 rows sets the flags to false, false, true, false.
                adapter.setOnItemClickListener { _, _, position ->
                    for ((i, bean) in dataList.withIndex()) {
                        bean.isSelect = i == position
                        adapter.notifyDataSetChanged()

                    }
                }
            }
        })

    }

    override fun initTitle() {
        setToolbarView("注销申请", MODE_BACK)
    }
}
