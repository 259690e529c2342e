/*
 * Lets the user search for users and add them as promoters. On start it loads the staff list, and
 * each search replaces the result list and rebuilds the adapter. Tapping a row's add button stores
 * that user's id and position. It then either shows a picker to assign a staff member or sends the
 * add request directly. On success that row's status becomes 2, and the back button returns
 * RESULT_OK with the data Uri "success".
 */
package com.torrelin.zhaishop.promotion

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.view.UITool
import com.torrelin.communal.ToastUtils
import com.torrelin.zhaishop.promotion.adapter.AddPromoterAdapter
import com.torrelin.zhaishop.promotion.bean.AddPromoterBean
import com.torrelin.zhaishop.staff.bean.StaffBean

class AddPromoterActivity : MBaseActivity() {

    private var ivBack: ImageView? = null
    private var etSearch: EditText? = null
    private var btnSearch: Button? = null
    private var mRecyclerView: RecyclerView? = null
    private var mAdapter: AddPromoterAdapter? = null

    override fun getLayout(): Int {
        return R.layout.activity_add_group_member
    }

    override fun initView() {
        ivBack = findViewById(R.id.iv_back)
        etSearch = findViewById(R.id.et_search)
        btnSearch = findViewById(R.id.btn_search)
        mRecyclerView = findViewById(R.id.recycle_view)

        val manager = LinearLayoutManager(mContext)
        manager.orientation = RecyclerView.VERTICAL
        mRecyclerView?.layoutManager = manager
        ivBack?.setOnClickListener {
            val intent = Intent()
            intent.data = Uri.parse("success")
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        btnSearch?.setOnClickListener {
            // On a nullable receiver toString gives "null", which is not empty. Only typed-empty
            // text shows the error, and spaces are not trimmed.
            val searchText = etSearch?.text.toString()
            if (searchText.isEmpty()) {
                etSearch?.let { it1 -> UITool.showEditError(it1, "请输入搜索内容") }
                return@setOnClickListener
            }
            getUserList(searchText)
        }
    }

    override fun initData() {
        // Staff are fetched before any search, so staffList is usually filled by the time an add
        // button is tapped.
        mPresenter.getStaffList(1)
    }

    /**
     * As a property initializer this runs at construction, before onCreate, even though it is
     * declared below initView.
     */
    private val mPresenter = PromoterPresenter<AddPromoterActivity>(this)

    private fun getUserList(searchParam: String) {
        mPresenter.getAddPromoterList(searchParam)
    }

    private val dataList: MutableList<AddPromoterBean> = ArrayList()
    /**
     * A null result leaves the current rows and adapter as they were. A non-null result rebuilds
     * the adapter, empty view and child-click listener.
     */
    fun getListSuccess(data: List<AddPromoterBean>?) {
        if (data != null) {
            dataList.clear()
            dataList.addAll(data)
            mAdapter = AddPromoterAdapter(R.layout.item_add_g_member, dataList)
            mRecyclerView?.adapter = mAdapter
            val view = LayoutInflater.from(mContext).inflate(R.layout.empty_message_layout, null)
            mAdapter?.setEmptyView(view)
            addItemClickListener()
        }
    }

    fun addSuccess(position: Int) {
        // Only the tapped row's status changes, but the whole list is redrawn.
        dataList[position].status = 2
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * These carry the tapped row across the staff picker; its callback passes mPosition, and
     * addUser reads userId.
     */
    private var userId = 0
    private var mPosition = 0
    private fun addItemClickListener() {
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.btn_add -> {
                    userId = dataList[position].id
                    mPosition = position
                    // Staff users, or an empty staffList, skip the picker and send the request
                    // with no employeeId.
                    if(staffList.isNotEmpty() && !SaveUserInfo.getInstance().isStaff) {
                        showSellDialog(staffList)
                    }else{
                        addUser(position,null)
                    }
                }
            }
        }
    }

    private fun addUser(position: Int, empId: Int?){
        val map = HashMap<String, Any>()
        map["userId"] = userId
        map["usermerchantId"] = SaveUserInfo.getInstance().aid
        // employeeId is present only when a staff member was picked.
        if(empId != null)map["employeeId"] = empId
        mPresenter.addPromoterMan(map, position)
    }

    private var staffList: MutableList<StaffBean.RowsBean> = ArrayList()
    fun getStaffSuccess(data: StaffBean?) {
        if(data != null){
            if(data.rows != null) {
                // Rows are appended to staffList; a null data or null rows leaves it unchanged.
                staffList.addAll(data.rows!!)
            }
        }
    }

    private fun showSellDialog(sellManBean: List<StaffBean.RowsBean>) {
        val list = ArrayList<String>()
        if(sellManBean.isEmpty()){
            ToastUtils.show("暂时没有员工")
            return
        }
        for (bean in sellManBean) {
            list.add(bean.name)
        }
        // options1 indexes sellManBean because list was built from it in the same order. For
        // example, picking the second name sends the second bean's aid.
        val pvOptions = OptionsPickerBuilder(
            this
        ) { options1, options2, options3, v ->
            addUser(mPosition, sellManBean[options1].aid)
        }
            .setTitleText("选择员工分配")
            .setSubmitColor(resources.getColor(R.color.text_green_059653))
            .setTitleSize(14)
            .setContentTextSize(16)
            .setSubCalSize(14)
            .setCancelColor(resources.getColor(R.color.text_gray_767883))
            .setTitleBgColor(resources.getColor(R.color.white))
            .setDividerColor(resources.getColor(R.color.white))
            .build<String>()
        pvOptions.setPicker(list)
        pvOptions.show()
    }
}
