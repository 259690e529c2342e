/*
 * Shows the message tab: two summary rows with unread badges for the latest platform notice and
 * the latest order message, above an embedded conversation-list fragment. initView binds the views
 * and pull-to-refresh. initData, onResume and each refresh all reload the summaries through
 * getSysAdnOrderMsg. onResume adds the conversation fragment on the first resume, and again
 * whenever the stored role-change flag is true, then clears that flag. Two seconds after initData,
 * the title is set to show whether the IM login status is logged out.
 */
package com.torrelin.benben.message

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment
import com.torrelin.benben.R
import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.base.BaseLazyFragment
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.benben.message.bean.ImUserInfo
import com.torrelin.benben.message.config.Constants
import com.torrelin.benben.message.utils.CommonSpUtils
import com.torrelin.benben.message.utils.TUIManagerUtils
import com.torrelin.communal.Date2TimeUtils

import java.util.Date

/**
 * 聊天主界面
 */
class MessageFragment : BaseLazyFragment() {

    private var mFragmentLayout: FrameLayout? = null
    /**
     * Becomes true once the conversation fragment has been added, so later resumes add it only
     * after a role change.
     */
    private var isAddFragment = false
    private lateinit var smartRefreshLayout:SmartRefreshLayout
    private lateinit var tvSysNum:TextView
    private lateinit var tvTitle:TextView
    private lateinit var tvSysTitle:TextView
    private lateinit var tvSysContent:TextView
    private lateinit var tvSysTime:TextView

    private lateinit var tvOrderNum:TextView
    private lateinit var tvOrderTitle:TextView
    private lateinit var tvOrderContent:TextView
    private lateinit var tvOrderTime:TextView

    companion object {
        /**
         * 获取要显示页面的实例
         */
        fun newInstance(): MessageFragment? {
            // The fragment is always given an empty Bundle as its arguments.
            val args = Bundle()
            val fragment = MessageFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun getLayout(): Int = R.layout.fragment_message

    override fun initView(
        var1: View?,
        var2: Bundle?
    ) {
        smartRefreshLayout = bindView(var1,R.id.smart_refresh)
        // This container hosts the conversation fragment that initMsgFragment adds.
        mFragmentLayout = var1?.findViewById(R.id.frame_layout)
        tvSysNum = bindView(var1,R.id.tv_msg_num)
        tvTitle = bindView(var1,R.id.tv_title)

        tvSysTitle = bindView(var1,R.id.tv_msg_type)
        tvSysContent = bindView(var1,R.id.tv_msg_content)
        tvSysTime = bindView(var1,R.id.tv_time)


        tvOrderNum = bindView(var1,R.id.tv_order_num)
        tvOrderTime = bindView(var1,R.id.tv_order_time)
        tvOrderTitle = bindView(var1,R.id.tv_order_title)
        tvOrderContent = bindView(var1,R.id.tv_order_content)

        // Both rows open their list activities through TUICore by name, with no extras.
        bindView<RelativeLayout>(var1,R.id.rl_sys){
            TUICore.startActivity("SysMsgListActivity",null)
        }

        bindView<RelativeLayout>(var1,R.id.rl_order){
            TUICore.startActivity("OrderMsgListActivity",null)
        }

        smartRefreshLayout.setEnableLoadMore(false)
        // finishRefresh(100) is called right after the request starts, so the spinner closes after
        // 100 ms without waiting for the response.
        smartRefreshLayout.setOnRefreshListener {
            getSysAdnOrderMsg()
            smartRefreshLayout.finishRefresh(100)
        }
    }

    override fun initData() {
        getSysAdnOrderMsg()

        if(mContext != null){
            // The title check runs 2000 ms after initData on the looper of the calling thread.
            // Until then, the title keeps its layout text.
            Handler().postDelayed({
                val loginStatus = TUIManagerUtils.loginStatus
                if(loginStatus == V2TIMManager.V2TIM_STATUS_LOGOUT){
                    tvTitle.setText("消息(未登录)")
                }else{
                    tvTitle.setText("消息")
                }
            }, 2000)

        }

    }

    private fun getSysAdnOrderMsg() {
        // Role 1 sends only userId, and any other role sends only aid. For example, roleType 3
        // sends (null, aid).
        val roleType = SaveUserInfo.getInstance().roleType
        var userId:Int? = null

        if(roleType == 1){
            userId = SaveUserInfo.getInstance().userId
        }

        var aid:Int? = null
        if(roleType != 1){
            aid = SaveUserInfo.getInstance().aid
        }

        // The request shows a loading state tied to this fragment, and the callback updates the
        // rows only when the result is non-null.
        HttpUtils.onResultWithLoading(this,HttpManager.api().getSystemMsg(userId,aid)) { result ->
                if(result != null){

                    // When notice is null, only the time view is hidden. The title, content and
                    // badge keep whatever they showed before.
                    if(result.notice == null){
                        tvSysTime.visibility = View.GONE
                    }else{
                        tvSysTime.visibility = View.VISIBLE
                    }
                    val notice = result.notice
                    if(notice != null){
                        tvSysTitle.setText("平台消息")
                        tvSysContent.setText(notice.synopsis)
                        val num: Int = notice.num
                        // Badge rule: a count from 1 to 99 is shown as is, a count above 99 shows
                        // "99+", and zero or a negative count hides the badge. For example, 150
                        // shows "99+" and 0 hides it.
                        if (num in 1..99) {
                            tvSysNum.setText("" + num)
                            tvSysNum.visibility = View.VISIBLE
                        } else if (notice.num > 99) {
                            tvSysNum.setText("99+")
                            tvSysNum.visibility = View.VISIBLE
                        } else {
                            tvSysNum.visibility = View.GONE
                        }


                        // createTime is parsed with the pattern "yyyy-MM-dd HH:mm:ss" into a
                        // timestamp, wrapped in a Date, and turned into display text by
                        // getTimeFormatText.
                        tvSysTime.setText(Date2TimeUtils.getTimeFormatText(Date(Date2TimeUtils.dateToStamp(notice.createTime,"yyyy-MM-dd HH:mm:ss"))))
                    }

                    if(result.orderMsg == null){
                        tvOrderTime.visibility = View.GONE
                    }else{
                        tvOrderTime.visibility = View.VISIBLE
                    }

                    val orderMsg = result.orderMsg
                    if(orderMsg != null){
                        tvOrderContent.setText(orderMsg.content)

                        // This applies the same badge rule as the notice row, checked in the
                        // opposite order.
                        if(orderMsg.num > 99){
                            tvOrderNum.setText("99+")
                            tvOrderNum.visibility = View.VISIBLE
                        }else if(orderMsg.num in 1..99){
                            tvOrderNum.setText("" + orderMsg.num)
                            tvOrderNum.visibility = View.VISIBLE
                        }else{
                            tvOrderNum.visibility = View.GONE
                        }

                        tvOrderTime.setText(Date2TimeUtils.getTimeFormatText(Date(Date2TimeUtils.dateToStamp(orderMsg.createTime,"yyyy-MM-dd HH:mm:ss"))))
                    }
                }
        }
    }

    /**
     * Every resume also refetches both summaries, after any fragment change.
     */
    override fun onResume() {
        super.onResume()
        if (!isAddFragment) {
            initMsgFragment()
            isAddFragment = true
        }else{
            // The flag defaults to false when unset. Resetting it after the re-add keeps later
            // resumes from adding the fragment again.
            val isRoleChange = CommonSpUtils[Constants.ISROLECHANGE, false] as Boolean
            if(isRoleChange){
                initMsgFragment()
                CommonSpUtils.put(Constants.ISROLECHANGE,false)
            }
        }
        getSysAdnOrderMsg()

    }

    private fun initMsgFragment() {
        Log.e("MessageFragment","加载会话聊天fragment"+ ImUserInfo.getInstance().userId)
        val fr: FragmentManager = childFragmentManager
        val ft: FragmentTransaction = fr.beginTransaction()
        ft.add(R.id.frame_layout, TUIConversationFragment.newInstance())
        // commitNow applies the add synchronously, so the fragment is attached before onResume
        // continues.
        ft.commitNow()
        isAddFragment = true
    }

}
