/*
 * Shows and edits one chat group's settings: a four-column grid of members with add and remove
 * cells, the group name and ID, a linked order number, and a quit button. initData reads the group
 * ID from the launching intent, then asks TUIManagerUtils for the member list and group profile
 * and the HTTP API for the order number. Those callbacks fill the shared fields dataList,
 * ownerUserID and orderSn, which the click handlers later read. Each handler first treats an empty
 * dataList as not being a member, and the add and remove cells also depend on ownerUserID from the
 * group profile. Returning to the screen reloads the member list so that edits made on other
 * screens show up.
 */
package com.torrelin.benben.message.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.torrelin.benben.R
import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.http.common.HttpResultCallback
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.benben.message.adapter.GroupMemberAdapter
import com.torrelin.benben.message.bean.GroupInfoBean
import com.torrelin.benben.message.bean.GroupMemberBean
import com.torrelin.benben.message.bean.ImUserInfo
import com.torrelin.benben.message.bean.OrderNumBean
import com.torrelin.benben.message.interface_1.GetGroupInfoResult
import com.torrelin.benben.message.interface_1.GetGroupMemberResult
import com.torrelin.benben.message.utils.TUIManagerUtils
import com.torrelin.benben.utils.sp.CommonPreferences
import com.torrelin.benben.view.GridDividerItemDecoration
import com.torrelin.benben.view.RxDialogSureCancel
import com.torrelin.benben.view.ShowEditDialog
import com.torrelin.router.RouterUtils

class ModifyGroupInfoActivity : MBaseActivity() {

    private var tvGroupName: TextView? = null
    private var tvOrderDetail: TextView? = null
    private var tvGroupId: TextView? = null
    private var mRecyclerView: RecyclerView? = null
    private var btnQuitGroup: Button? = null

    private var rvMemberMark: View? = null
    private var rvGroupName: View? = null
    private var rvOrderDetail: View? = null
    /**
     * Group ID from the "groupId" intent extra; every IM call and the order lookup are keyed by
     * it.
     */
    private var mGroupId = ""
    /**
     * Owner's user ID, filled by getGroupInfo; isRoleOwner compares against it, so owner checks
     * can only pass after that callback has run.
     */
    private var ownerUserID: String? = ""
    /**
     * Order number set by getOrderMsg; the order row treats an empty value as having no order.
     */
    private var orderSn = ""

    private var mAdapter: GroupMemberAdapter? = null
    /**
     * Members returned by the SDK followed by two extra action entries (invite, remove); it stays
     * empty until a member load succeeds, which the click handlers use as the membership check.
     */
    private val dataList = mutableListOf<GroupMemberBean>()

    override fun getLayout(): Int {
        return R.layout.activity_modify_group_info
    }

    override fun initTitle() {
        setToolbarView("修改群资料", MODE_BACK)
    }

    override fun initView() {
        mRecyclerView = findViewById(R.id.recycle_view)
        tvGroupName = findViewById(R.id.tv_modify_name)
        tvOrderDetail = findViewById(R.id.tv_order_detail)
        tvGroupId = findViewById(R.id.tv_group_id)
        btnQuitGroup = findViewById(R.id.btn_quit_group)
        rvMemberMark = findViewById(R.id.rv_member_mark)
        rvGroupName = findViewById(R.id.rv_gorup_name)
        rvOrderDetail = findViewById(R.id.rv_order_detail)

        val gridLayoutManager = GridLayoutManager(this, 4)
        mRecyclerView?.layoutManager = gridLayoutManager
        mRecyclerView?.addItemDecoration(GridDividerItemDecoration(20))

        rvGroupName?.setOnClickListener {
            // Guard repeated in every handler: an empty list means no member load has succeeded,
            // so the action is refused with a not-a-member toast.
            if (dataList.isEmpty()) {
                ToastUtil.show("不是群成员，无法操作", false, 0)
                return@setOnClickListener
            }
            // The entered text is sent as the new group name; the title and label change only once
            // modifyGroupName's request succeeds.
            ShowEditDialog(mContext, "请输入新的群组名", 1) { value ->
                modifyGroupName(value!!)
            }
        }

        rvMemberMark?.setOnClickListener {
            if (dataList.isEmpty()) {
                ToastUtil.show("不是群成员，无法操作", false, 0)
                return@setOnClickListener
            }
            val bundle = Bundle()
            bundle.putString("groupId", mGroupId)
            // Opens the remark screen for this group through TUICore; onRestart reloads the
            // members when the user comes back.
            TUICore.startActivity("ModifyMemberRemark", bundle)
        }

        rvOrderDetail?.setOnClickListener {
            if (dataList.isEmpty()) {
                ToastUtil.show("不是群成员，无法操作", false, 0)
                return@setOnClickListener
            }
            if (orderSn == "") {
                ToastUtil.show("无法获取订单详情", false, 0)
            } else {
                //跳转订单详情
                if (CommonPreferences.getInstance().currentRole().roleType == 1) {
                    // Role type 1 opens the consumer order page through the router with the order
                    // number and the saved user ID; any other role opens the business order screen
                    // through TUICore.
                    RouterUtils
                        .navigator("https://com.torrelin.benben/consumer/orderDetails")
                        .withString("order_sn",orderSn)
                        .withInt("user_id",SaveUserInfo.getInstance().userId)
                        .navigation()
                } else {
                    val bundle = Bundle()
                    bundle.putString("orderSn", orderSn)
                    TUICore.startActivity("BusinessOrderDetailActivity", bundle)
                }
            }
        }

        btnQuitGroup?.setOnClickListener {
            if (dataList.isEmpty()) {
                ToastUtil.show("不是群成员，无法操作", false, 0)
                return@setOnClickListener
            }
            quitGroupShow()
        }
    }

    override fun initData() {
        val bundle = intent.extras
        // Must run before the three loads below, because all of them read mGroupId.
        bundle?.getString("groupId")?.let { mGroupId = it }
        getMemberList()
        getGroupInfo()
        getOrderMsg()
    }

    /**
     * Reloads members whenever the activity returns to the foreground, for example after adding,
     * removing or renaming members on another screen.
     */
    override fun onRestart() {
        super.onRestart()
        getMemberList()
    }

    private fun getMemberList() {
        TUIManagerUtils.getGroupMemberList(mGroupId, 0, 0, object : GetGroupMemberResult<MutableList<GroupMemberBean>> {
            override fun onSuccess(groupInfo: MutableList<GroupMemberBean>) {
                // Clearing first keeps repeated loads from onRestart from doubling the list.
                dataList.clear()
                dataList.addAll(groupInfo)

                // The action cells reuse the member bean: userId holds a label and userHeadRes a
                // local drawable, and they always sit at the last two positions, which
                // addClickListener relies on.
                val member = GroupMemberBean()
                member.userId = "邀请"
                member.userHeadRes = R.drawable.ic_group_add
                val delete = GroupMemberBean()
                delete.userId = "移除"
                delete.userHeadRes = R.drawable.ic_group_delete

                dataList.add(member)
                dataList.add(delete)

                // A new adapter is built on every load, so the item click listener has to be
                // attached again afterwards.
                mAdapter = GroupMemberAdapter(R.layout.item_group_member, dataList)
                mRecyclerView?.adapter = mAdapter
                addClickListener()
            }

            // An error whose description mentions "member" is reported as not being in the group;
            // dataList is left unchanged.
            override fun onError(code: Int, desc: String?) {
                if (desc?.contains("member") == true) {
                    ToastUtil.show("不是群成员，无法获取群信息", false, 0)
                } else {
                    ToastUtil.show("获取群信息失败:$desc", false, 0)
                }
            }
        })
    }

    /**
     * True only when the signed-in IM user matches the owner recorded by getGroupInfo.
     */
    private fun isRoleOwner(): Boolean {
        return ImUserInfo.getInstance().userId == ownerUserID
    }

    private fun addClickListener() {
        // The last two positions are the action cells. With 3 members the list holds 5 entries, so
        // index 3 is invite, index 4 is remove, and 0 to 2 are real members.
        mAdapter?.setOnItemClickListener { adapter, view, i ->
            if (i == dataList.size - 2) {
                if (isRoleOwner()) {
                    val bundle = Bundle()
                    bundle.putString("groupId", mGroupId)
                    TUICore.startActivity("AddMemberActivity", bundle)
                } else {
                    ToastUtil.show("不是群主，无法添加成员", false, 0)
                }
            } else if (i == dataList.size - 1) {
                if (isRoleOwner()) {
                    val bundle = Bundle()
                    bundle.putString("groupId", mGroupId)
                    TUICore.startActivity("RemoveMemberActivity", bundle)
                } else {
                    ToastUtil.show("不是群主，无法移除人员", false, 0)
                }
            } else {
                //不是自己，且当前角色类型为 1
                if (dataList[i].userId != ImUserInfo.getInstance().userId
                    && SaveUserInfo.getInstance().roleType == 1
                ) {
                    // Passes the tapped member's ID, avatar URL and nickname to the profile
                    // screen.
                    val bundle = Bundle()
                    bundle.putString("userId", dataList[i].userId)
                    bundle.putString("userUrl", dataList[i].userHeadUrl)
                    bundle.putString("userNick", dataList[i].nickname)
                    TUICore.startActivity("GroupMemberInfoActivity", bundle)
                }
            }
        }
    }

    /**
     * Requests the profile for this single group and uses only the first result; an empty result
     * leaves the name, ID and owner unchanged.
     */
    private fun getGroupInfo() {
        val groupIdList = arrayListOf(mGroupId)
        TUIManagerUtils.getGroupsInfo(groupIdList, object : GetGroupInfoResult<MutableList<GroupInfoBean>> {
            override fun onSuccess(groupInfoList: MutableList<GroupInfoBean>) {
                if (groupInfoList.isEmpty()) {
                    return
                }
                // Storing the owner here is what lets the add and remove cells pass isRoleOwner.
                ownerUserID = groupInfoList[0].ownerUserID
                val groupName = groupInfoList[0].groupName
                tvGroupName?.text = groupName
                tvGroupId?.text = groupInfoList[0].groupID
                setToolbarTitle(groupName)
            }

            override fun onError(code: Int, desc: String?) {
                if (desc?.contains("member") == true) {
                    ToastUtil.show("不是群成员，无法获取群信息", false, 0)
                } else {
                    ToastUtil.show("获取群信息失败:$desc", false, 0)
                }
            }

        })
    }

    /**
     * Sends only the name and ID. The title and label are updated only after the SDK confirms, so
     * a failed change leaves the old name on screen.
     */
    private fun modifyGroupName(name: String) {
        val groupInfo = V2TIMGroupInfo()
        groupInfo.groupName = name
        groupInfo.groupID = mGroupId
        TUIManagerUtils.setGroupInfo(groupInfo, object : V2TIMCallback {
            override fun onSuccess() {
                ToastUtil.show("修改群名成功", false, 0)
                setToolbarTitle(name)
                tvGroupName?.text = name
            }

            override fun onError(code: Int, desc: String?) {
                ToastUtil.show("修改失败:$desc", false, 0)
            }
        })
    }

    /**
     * Fetches the order tied to this group through HttpUtils with a loading indicator; the result
     * sets orderSn, which the order row checks later.
     */
    private fun getOrderMsg() {
        HttpUtils.onResultWithLoading(this, HttpManager.api().getOrderSn(mGroupId),
            object : HttpResultCallback<OrderNumBean>() {
                override fun onSuccess(data: OrderNumBean?) {
                    orderSn = data!!.orderSn
                    if (orderSn != "") {
                        tvOrderDetail?.text = orderSn
                    } else {
                        tvOrderDetail?.text = "暂无订单"
                    }
                }

                override fun onFailed(code: Int, throwable: Throwable?) {
                    ToastUtil.show("获取订单失败" + throwable?.message, false, 0)
                }
            }
        )
    }

    /**
     * Asks for confirmation first: only the confirm button calls quitGroup, while cancel just
     * shows a toast and closes the dialog.
     */
    private fun quitGroupShow() {
        val dialog = RxDialogSureCancel(this)
        dialog.setContent("是否确认退出群聊")
        dialog.setSureListener(View.OnClickListener { v ->
            quitGroup()
            dialog.dismiss()
        })
        dialog.setCancelListener { v ->
            ToastUtil.show("取消修改", false, 0)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * On success the activity finishes, because the user is no longer in the group.
     */
    private fun quitGroup() {
        TUIManagerUtils.quitGroup(mGroupId, object : V2TIMCallback {
            override fun onSuccess() {
                ToastUtil.show("退出群聊成功", false, 0)
                finish()
            }

            override fun onError(code: Int, desc: String?) {
                ToastUtil.show("退出群聊失败:$desc", false, 0)

            }

        })
    }


}
