/*
 * Lets a merchant create or edit a specification template for a goods category: a template name
 * plus up to five spec groups, each holding a name and a list of values. initData reads
 * category_id and an optional id from the intent extras. With an id it asks the presenter for the
 * template, and getSizeSuccess rebuilds the list from the stored JSON; without one it starts from
 * a single blank group. dataList is what SizeNameAdapter shows and what gets serialized into
 * goodsTypeSpecs, while dataListById mirrors the groups that were loaded. addSizeSuccess and
 * deleteSizeSuccess(-1) close the screen with RESULT_OK and a "success" data Uri.
 */
package com.torrelin.zhaishop.management.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.utils.sp.CommonPreferences
import com.torrelin.benben.view.ShowTipDialog
import com.torrelin.benben.view.UITool
import com.torrelin.communal.ToastUtils
import com.torrelin.zhaishop.management.adapter.SizeNameAdapter
import com.torrelin.zhaishop.management.bean.GetSizeBean
import com.torrelin.zhaishop.management.bean.JsonSizeItemBean
import com.torrelin.zhaishop.management.bean.SizeNameItemBean
import com.torrelin.zhaishop.management.presenter.AddSizePresenter

class AddSizeActivity : MBaseActivity() {
    lateinit var mPresenter: AddSizePresenter
    /**
     * Replaced by a new instance whenever the list is rebuilt, and it stays null in edit mode
     * until getSizeSuccess runs.
     */
    var mAdapter: SizeNameAdapter?=null
    /**
     * Serialized as-is to JSON for goodsTypeSpecs, both on submit and after a group is deleted.
     */
    var dataList = mutableListOf<SizeNameItemBean>()
    /**
     * Holds the parsed saved groups in the same order as the first dataListById.size entries of
     * dataList. deleteSize uses its size to tell saved groups from ones added on this screen.
     */
    var dataListById = mutableListOf<JsonSizeItemBean>()
    var category_id: Int = -1//获取上个界面的参数
    /**
     * -1 means create mode; any other value is the id of the template to load and edit.
     */
    private var  sizeAid: Int = -1//获取上个界面的参数
    /**
     * Set only in getSizeSuccess, so it exists only in edit mode once the details have arrived.
     */
    lateinit var getSizeBean: GetSizeBean
    private lateinit var rvOutSize: RecyclerView
    private lateinit var etSizeName: EditText
    private lateinit var tvAdd: TextView
    private lateinit var tvRight: TextView
    private lateinit var tvSubmit: TextView


    override fun getLayout(): Int {
        return R.layout.activity_add_size
    }

    override fun initTitle() {
        setToolbarView("规格设置", MODE_BACK)
    }

    override fun initView() {
        mPresenter = AddSizePresenter(this)
        rvOutSize = findViewById(R.id.recycle_view)
        etSizeName = findViewById(R.id.et_size_name)
        tvAdd = findViewById(R.id.tv_add)
        tvSubmit = findViewById(R.id.tv_submit)
        tvRight = findViewById(R.id.tv_save)
        tvRight.visibility = View.GONE
        tvRight.text = "规格教程"
        tvRight.setTextColor(R.color.text_green_059653)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        rvOutSize.layoutManager = manager
        tvAdd.setOnClickListener {

            // The add button refuses a sixth group.
            if (dataList.size >= 5){
                ToastUtils.show("最多填写五个规格项")
                return@setOnClickListener
            }
            // A new group is allowed only when every value in the existing groups is filled in.
            // Group names are not checked at this point.
            for (i in dataList){
                for (itemI in i.items){
                    if (itemI.item.isEmpty()){
                        ToastUtils.show("有未填写的规格")
                        return@setOnClickListener
                    }
                }
            }
            val newDataItem = SizeNameItemBean()
            val newItem = SizeNameItemBean.Item()
            newDataItem.items = arrayListOf()
            newDataItem.items.add(newItem)
            dataList.add(newDataItem)
            Log.e("TAG", "点击了新增=" + Gson().toJson(dataList))
            // The adapter is rebuilt instead of notified, so the delete listener has to be
            // attached again below.
            mAdapter = null
            rvOutSize.adapter = null
            mAdapter = SizeNameAdapter(R.layout.item_size_name, dataList, mContext)
            rvOutSize.adapter = mAdapter
            mAdapter?.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.ll_delete -> {
                        deleteSize(position)
                    }

                }
            }
        }
        tvSubmit.setOnClickListener {
            if (etSizeName.text.toString().isEmpty()) {
                UITool.showEditError(etSizeName,"请填写规格名称")
                return@setOnClickListener
            }
            if (dataList.size > 5){
                ToastUtils.show("最多填写五个规格项")
                return@setOnClickListener
            }
            // Every group needs a name and every value a text before anything is sent.
            for (i in dataList){
                if (i.name.isEmpty()){
                    ToastUtils.show("有未填写的规格项名称")
                    return@setOnClickListener
                }
                for (j in i.items){
                    if (j.item.isEmpty()){
                        ToastUtils.show("有未填写的规格值")
                        return@setOnClickListener
                    }
                }
            }
            // The groups are sent as one JSON string inside the map, not as a nested object.
            val json = Gson().toJson(dataList)
            val map = HashMap<String, Any>()
            map["name"] = etSizeName.text.toString()
            map["goodscategoryId"] = category_id
            map["usermerchantId"] = CommonPreferences.owner().shopId
            map["goodsTypeSpecs"] = json
            if (sizeAid == -1){
                mPresenter.addSize(map)
            }else{
                // A tap before the details have loaded does nothing.
                if (!::getSizeBean.isInitialized) return@setOnClickListener
                // 编辑已有规格：带上 aid 整体提交，-1 表示不是删除单项
                map["aid"] = getSizeBean.aid
                mPresenter.deleteSize(map,-1)
            }


        }


    }

    override fun initData() {
        // The !! throws when the activity was started without extras. A missing category_id reads
        // as 0, because that is Bundle.getInt's default.
        category_id = intent.extras!!.getInt("category_id")
        sizeAid = intent.extras!!.getInt("id",-1)
        val newDataItem = SizeNameItemBean()
        // In edit mode the adapter is built later in getSizeSuccess, so mAdapter is still null at
        // the listener line below and no listener is attached here.
        if (sizeAid != -1){
            mPresenter.getSizeDetail(sizeAid)
        }else{
            val newItem = SizeNameItemBean.Item()
            val arrayItem = mutableListOf<SizeNameItemBean.Item>()
            arrayItem.add(newItem)
            newDataItem.items = arrayItem
            dataList.add(newDataItem)
            mAdapter = SizeNameAdapter(R.layout.item_size_name, dataList, mContext)
            rvOutSize.adapter = mAdapter
        }
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ll_delete -> {
                    deleteSize(position)
                }

            }
        }

    }
    fun addSizeSuccess() {
        val intent = Intent()//创建Intent对象
        intent.data = Uri.parse("success")//把返回数据存入Intent
        setResult(Activity.RESULT_OK, intent)//设置返回数据
        finish()
    }
    fun getSizeSuccess(data: GetSizeBean) {
        getSizeBean = data
        etSizeName.setText(data.name)
        // An empty stored spec string gives the same single blank group as create mode.
        if (data.goodsTypeSpecs.isEmpty()){
            val newDataItem = SizeNameItemBean()
            val newItem = SizeNameItemBean.Item()
            val arrayItem = mutableListOf<SizeNameItemBean.Item>()
            arrayItem.add(newItem)
            newDataItem.items = arrayItem
            dataList.add(newDataItem)
            mAdapter = SizeNameAdapter(R.layout.item_size_name, dataList, mContext)
            rvOutSize.adapter = mAdapter
        }else{
            val gson = Gson()
            val listType = object : TypeToken<MutableList<JsonSizeItemBean>>() {

            }.type
            // Each parsed group is copied into a fresh SizeNameItemBean, carrying over only the
            // group name and each value's item text.
            dataListById = gson.fromJson(data.goodsTypeSpecs, listType)
            for (i in dataListById){
                val newDataItem = SizeNameItemBean()
                newDataItem.name = i.name
                newDataItem.items = arrayListOf()
                for (itemI in i.items){
                    val newItem = SizeNameItemBean.Item()
                    newItem.item = itemI.item
                    newDataItem.items.add(newItem)
                }
                dataList.add(newDataItem)
            }
            mAdapter = SizeNameAdapter(R.layout.item_size_name, dataList, mContext)
            rvOutSize.adapter = mAdapter
        }


        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ll_delete -> {
                    deleteSize(position)
                }

            }
        }

    }
    /**
     * Asks for confirmation before removing the group at the adapter position. Saved groups are
     * also removed on the server at once. dataListById is empty in create mode, so the server
     * branch only runs after getSizeSuccess has set getSizeBean.
     */
    private fun deleteSize(position:Int) {
        ShowTipDialog(mContext, "是否删除该规格?", ShowTipDialog.OnConfirmListener {
            // Example: 2 groups were loaded and 1 was added, so dataList.size is 3. Deleting
            // position 2 is local only, while deleting position 0 also updates the server.
            if (position >= dataListById.size) {
                // 未保存过的规格项只在本地移除
                dataList.removeAt(position)
                mAdapter?.notifyDataSetChanged()
            } else {
                // Removing the same index from both lists keeps saved groups aligned with the
                // front of dataList.
                dataList.removeAt(position)
                dataListById.removeAt(position)
                mAdapter?.notifyDataSetChanged()
                val json = Gson().toJson(dataList)
                val map = HashMap<String, Any>()
                map["aid"] = getSizeBean.aid
                // The name comes from the loaded template, not from the edit field, so any unsaved
                // rename is not sent with this delete.
                map["name"] = getSizeBean.name
                map["goodscategoryId"] = category_id
                map["usermerchantId"] = CommonPreferences.owner().shopId
                map["goodsTypeSpecs"] = json
                mPresenter.deleteSize(map,position)

            }
        })
    }

    /**
     * -1 marks a full submit and closes the screen. Any other position comes from deleting a
     * single group, which leaves the screen open and only logs the current list.
     */
    fun deleteSizeSuccess(position:Int) {
        if (position ==-1){
            ToastUtils.show("提交成功!")
            val intent = Intent()//创建Intent对象
            intent.data = Uri.parse("success")//把返回数据存入Intent
            setResult(Activity.RESULT_OK, intent)//设置返回数据
            finish()
        }else{
            Log.e("TAG", "Json=" + Gson().toJson(dataList))

        }

    }
}
