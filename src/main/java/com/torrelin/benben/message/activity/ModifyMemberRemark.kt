/*
 * Lists a group's members so that each member's group name card can be edited. initData reads the
 * group ID, and getMemberList loads the members into dataList and attaches a new adapter. Only
 * after that is the child-click listener attached, so the edit icons work once loading has
 * finished. Tapping a row's edit icon opens a text dialog whose value modifyRemark sends to the
 * SDK, and the local row is updated only after the SDK reports success.
 */
package com.torrelin.benben.message.activity

import android.widget.Button
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.message.adapter.ModifyRemarkAdapter
import com.torrelin.benben.message.bean.GroupMemberBean
import com.torrelin.benben.message.interface_1.GetGroupMemberResult
import com.torrelin.benben.message.utils.TUIManagerUtils
import com.torrelin.benben.view.ShowEditDialog

class ModifyMemberRemark : MBaseActivity() {

    private var mRecyclerView: RecyclerView? = null
    private var btnSure: Button? = null
    /**
     * Group ID from the "groupId" extra; both the member query and the name-card update use it.
     */
    private var mGroupId = ""
    private var mAdapter: ModifyRemarkAdapter? = null

    private val dataList = mutableListOf<GroupMemberBean>()

    override fun getLayout(): Int {
        return R.layout.activity_modify_member_remark
    }

    override fun initTitle() {
        setToolbarView("群员备注", MODE_BACK)
    }

    override fun initView() {
        btnSure = findViewById(R.id.btn_sure)
        mRecyclerView = findViewById(R.id.recycle_view)

        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        val dividerItemDecoration = DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL)

        mRecyclerView?.addItemDecoration(dividerItemDecoration)
        mRecyclerView?.layoutManager = layoutManager

        // Each edit is saved as soon as it is made, so this button only closes the screen.
        btnSure?.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        val bundle = intent.extras
        bundle?.getString("groupId")?.let { mGroupId = it }
        getMemberList()
    }

    private fun getMemberList() {
        TUIManagerUtils.getGroupMemberList(mGroupId, 0, 0, object : GetGroupMemberResult<MutableList<GroupMemberBean>> {
            override fun onSuccess(groupInfo: MutableList<GroupMemberBean>) {
                // The list is filled once per activity, since getMemberList is called only from
                // initData; load errors are ignored and leave the list empty.
                dataList.addAll(groupInfo)
                mAdapter = ModifyRemarkAdapter(R.layout.item_modify_member_remark, dataList)
                mRecyclerView?.adapter = mAdapter
                addItemClickListener()
            }

            override fun onError(code: Int, desc: String?) {

            }
        })
    }

    private fun addItemClickListener() {
        // Only the edit icon inside a row reacts. The position indexes dataList directly, because
        // this list has no extra action entries.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_modify) {
                ShowEditDialog(mContext, "请输入备注", 1) { value ->
                    modifyRemark(value!!, dataList[position].userId, position)
                }
            }
        }
    }

    /**
     * Builds a member info holding just the user ID and the new name card, and applies it to this
     * group.
     */
    private fun modifyRemark(mark: String, userId: String, position: Int) {
        val memeberInfo = V2TIMGroupMemberFullInfo()
        memeberInfo.userID = userId
        memeberInfo.nameCard = mark
        TUIManagerUtils.setGroupMemberInfo(mGroupId, memeberInfo, object : V2TIMCallback {
            override fun onSuccess() {
                // Patches the local copy by position and redraws the whole list instead of running
                // another member query.
                dataList[position].nameCard = mark
                mAdapter?.notifyDataSetChanged()
                ToastUtil.show("修改成功", false, 0)
            }

            override fun onError(code: Int, desc: String?) {
                // An error mentioning "forbidden" is shown as having no permission to edit; any
                // other error shows the SDK description.
                if (desc?.contains("forbidden") == true) {
                    ToastUtil.show("没有修改权限", false, 0)
                } else {
                    ToastUtil.show("修改失败:$desc", false, 0)
                }
            }

        })
    }
}
