/*
 * Lets the user search for people and invite them into a chat group whose id comes from the
 * launching intent. initData loads the group's current members into mGroupMember. A search click
 * sends the typed text and the group id to the server, drops every result whose uid matches a
 * member's userId, and shows the rest in a new adapter. Tapping a row's add button invites that
 * uid into the group and, on success, marks the row and redraws the list. The filter only works if
 * the member list has arrived before the search result; otherwise every result is shown.
 */
package com.torrelin.benben.message.activity

import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.imsdk.v2.V2TIMGroupMemberOperationResult
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.torrelin.benben.R
import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.http.common.HttpResultCallback
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.benben.message.adapter.AddGMemberAdapter
import com.torrelin.benben.message.bean.GroupMemberBean
import com.torrelin.benben.message.bean.MemberInfoBean
import com.torrelin.benben.message.interface_1.GetGroupMemberResult
import com.torrelin.benben.message.utils.TUIManagerUtils
import com.torrelin.benben.view.UITool

class AddMemberActivity : MBaseActivity() {

    private var ivBack: ImageView? = null
    private var etSearch: EditText? = null
    private var btnSearch: Button? = null
    private var mRecyclerView: RecyclerView? = null
    /**
     * Starts as "" but initData replaces it with the intent extra, which may be null;
     * getMemberList and the invite call force-unwrap it.
     */
    private var mGroupId: String? = ""
    var mAdapter: AddGMemberAdapter? = null
    /**
     * Backs the adapter's rows: it is cleared and refilled on each successful search, and the add
     * handler indexes it by adapter position, so it must stay the same list the adapter shows.
     */
    var friendList: MutableList<MemberInfoBean> = mutableListOf()

    /**
     * 群成员列表
     */
    val mGroupMember: MutableList<GroupMemberBean> = mutableListOf()

    override fun initView() {
        ivBack = findViewById(R.id.iv_back)
        etSearch = findViewById(R.id.et_search)
        btnSearch = findViewById(R.id.btn_search)
        mRecyclerView = findViewById(R.id.recycle_view)
        val manager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.VERTICAL
        val decoration = DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL)
        mRecyclerView?.addItemDecoration(decoration)
        mRecyclerView?.layoutManager = manager

        ivBack?.setOnClickListener { finish() }
        btnSearch?.setOnClickListener {
            val searchContent = etSearch?.text.toString()
            // Only an exactly empty string is rejected; text made only of spaces is still sent as
            // a search.
            if (searchContent == "") {
                UITool.showEditError(etSearch!!, "请输入搜索内容")
                return@setOnClickListener
            }
            getUserList(searchContent)
        }
    }

    override fun initData() {
        mGroupId = intent.extras?.getString("groupId")
        getMemberList()
    }

    private fun getMemberList() {
        TUIManagerUtils.getGroupMemberList(mGroupId!!, 0, 0, object : GetGroupMemberResult<List<GroupMemberBean?>> {
            override fun onSuccess(groupInfo: List<GroupMemberBean?>) {
                // Clearing first keeps a repeated load from duplicating members; onError leaves
                // the list untouched, so after a failed load searches skip filtering.
                mGroupMember.clear()
                mGroupMember.addAll(groupInfo as Collection<GroupMemberBean>)
            }

            override fun onError(code: Int, desc: String?) {

            }

        })
    }

    private fun getUserList(searchParam: String) {
        HttpUtils.onResultWithLoading(this, HttpManager.api()
            .getMemberInfoList(searchParam, mGroupId), object : HttpResultCallback<List<MemberInfoBean>>() {
            override fun onSuccess(data: List<MemberInfoBean>) {
                friendList.clear()
                // An empty member list skips the filter entirely, for example when the member load
                // failed or has not yet returned.
                if (mGroupMember.isEmpty()) {
                    friendList.addAll(data)
                } else {
                    // 过滤掉已在群内的用户
                    for (i in data.indices) {
                        var flag = false
                        for (groupMemberBean in mGroupMember) {
                            if (groupMemberBean.userId == data[i].uid) {
                                flag = true
                            }
                        }
                        if (!flag) {
                            friendList.add(data[i])
                        }
                    }
                }
                // A new adapter is built for each search, so the child-click listener has to be
                // attached again, which is why addItemClickListener runs next.
                mAdapter = AddGMemberAdapter(R.layout.item_add_g_member, friendList)
                mRecyclerView?.adapter = mAdapter
                addItemClickListener()
            }

            override fun onFailed(code: Int, throwable: Throwable?) {
                ToastUtil.show("获取用户失败" + throwable?.message, false, 0)
            }
        })
    }

    private fun addItemClickListener() {
        mAdapter?.setOnItemChildClickListener { _, view, i ->
            when (view.id) {
                R.id.btn_add -> {
                    // i is the clicked row's position, which indexes friendList because the
                    // adapter was built on that same list.
                    TUIManagerUtils.inviteUserToGroup(mGroupId!!, arrayListOf(friendList[i].uid),
                        object : V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>> {
                            override fun onSuccess(t: List<V2TIMGroupMemberOperationResult>?) {
                                ToastUtil.show("添加成功", false, 0)
                                // Only the clicked row's status changes, but the whole list is
                                // redrawn.
                                friendList[i].status = 2
                                mAdapter?.notifyDataSetChanged()
                            }

                            override fun onError(code: Int, desc: String?) {
                                ToastUtil.show("添加失败" + desc, false, 0)
                            }
                        })
                }
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_add_group_member
    }
}
