/*
 * Lists a group's members with selectable check marks and removes the selected ones. initData
 * reads the group id from the intent, then getMemberList loads members asynchronously and only
 * then creates the adapter and its click listener. Selection lives in each GroupMemberBean's
 * isSelect flag, which removeMember reads when the button is pressed.
 */
package com.torrelin.benben.message.activity

import android.widget.Button

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tencent.imsdk.v2.V2TIMGroupMemberOperationResult
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.message.adapter.RemoveMemberAdapter
import com.torrelin.benben.message.bean.GroupMemberBean
import com.torrelin.benben.message.interface_1.GetGroupMemberResult
import com.torrelin.benben.message.utils.TUIManagerUtils

class RemoveMemberActivity : MBaseActivity() {
    private var mRecyclerView: RecyclerView? = null
    private var btnRemoveMember: Button? = null
    private var mAdapter: RemoveMemberAdapter? = null
    /**
     * Set from the groupId extra; getMemberList and removeMember unwrap it with !!, so a missing
     * extra throws.
     */
    private var mGroupId: String? = ""
    private var dataList: MutableList<GroupMemberBean> = mutableListOf()

    override fun getLayout(): Int {
        return R.layout.activity_remove_member
    }

    override fun initTitle() {
        setToolbarView("移除成员", MODE_BACK)
    }

    override fun initView() {
        mRecyclerView = findViewById(R.id.recycle_view)
        btnRemoveMember = findViewById(R.id.btn_remove)
        val manager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView?.layoutManager = manager

        btnRemoveMember?.setOnClickListener { removeMember() }
    }

    override fun initData() {
        val bundle = intent.extras
        mGroupId = bundle?.getString("groupId")
        getMemberList()
    }

    private fun getMemberList() {
        TUIManagerUtils.getGroupMemberList(mGroupId!!, 4, 0L,
            object : GetGroupMemberResult<MutableList<GroupMemberBean>> {
                override fun onSuccess(groupInfo: MutableList<GroupMemberBean>) {
                    // Members are appended to dataList, the list the new adapter wraps, so the
                    // adapter is created only after the data arrives.
                    dataList.addAll(groupInfo)
                    mAdapter = RemoveMemberAdapter(R.layout.item_remove_member, dataList)
                    mRecyclerView?.adapter = mAdapter
                    addItemClickListener()
                }

                override fun onError(code: Int, desc: String?) {
                    ToastUtil.show("获取群成员失败$desc", false, 0)
                }

            })
    }

    private fun addItemClickListener() {
        mAdapter?.setOnItemChildClickListener { _, view, i ->
            if (view.id == R.id.iv_select) {
                dataList[i].isSelect = !dataList[i].isSelect
                mAdapter?.notifyDataSetChanged()
            }
        }
    }

    private fun removeMember() {
        // Collects the user ids of every member whose isSelect flag is set, in list order. If none
        // is selected, the list is empty and is still sent.
        val mIds = mutableListOf<String>()
        for (obj in dataList) {
            if (obj.isSelect) {
                mIds.add(obj.userId)
            }
        }
        TUIManagerUtils.kickGroupMember(mGroupId!!, mIds, "",
            1, object : V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>> {
                // On success the screen closes. On error it stays open with the selection
                // unchanged.
                override fun onSuccess(t: List<V2TIMGroupMemberOperationResult>?) {
                    ToastUtil.show("移除成员成功", false, 0)
                    finish()
                }

                override fun onError(code: Int, desc: String?) {
                    ToastUtil.show("移除成员失败$desc", false, 0)
                }
            })
    }
}
