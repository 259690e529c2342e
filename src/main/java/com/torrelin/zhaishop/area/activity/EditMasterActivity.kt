/*
 * Edits an existing installer or designer record, with the wording depending on the logged-in
 * user's role. The record arrives as a MasterBean.RowsBean in the intent extras and fills the
 * name, phone, sex, district and remark views. The presenter is then asked for the record's
 * intended cities and its price items. Its results come back through getCitySuccess, which fills
 * the city picker, and getMasterSuccess, which restores earlier selections and builds the two item
 * lists. On commit, the chosen base item, the joined additional items, the picked district id and
 * the remark are sent, and setPriceSuccess closes the screen.
 */
package com.torrelin.zhaishop.area.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.home.bean.MasterBean
import com.torrelin.benben.order.activity.adapter.MasterOrderAddAdapter
import com.torrelin.benben.order.activity.adapter.MasterOrderBaseAdapter
import com.torrelin.benben.order.activity.bean.MasterOrderPriceBean
import com.torrelin.communal.ToastUtils
import com.torrelin.dialog.ShowBankCitySelect
import com.torrelin.zhaishop.account.bean.FuYouBankCityBean
import com.torrelin.zhaishop.area.AreaManagerPresenter
import com.torrelin.zhaishop.area.bean.MasterCitySelectBean

/**
 * 功能描述: 编辑安装师傅
 */
class EditMasterActivity : MBaseActivity(){
    override fun getLayout()=R.layout.activity_edit_master

    override fun initTitle() {
       // roleType 3 switches to the designer wording; every other role gets the installer wording.
       if (SaveUserInfo.getInstance().roleType==3){
           setToolbarView("编辑设计师", MODE_BACK)
       }else{
           setToolbarView("编辑安装师", MODE_BACK)
       }
    }
    private lateinit var etName : EditText
    private lateinit var etPhone : EditText
    private lateinit var tvSex : TextView
    private lateinit var btnCommit : Button
    private lateinit var tvCity : TextView
    private lateinit var etRemark : EditText
  private   val  mPresenter = AreaManagerPresenter(this)
    private val cityList = ArrayList<MasterCitySelectBean>()
    /**
     * Null until getMasterSuccess delivers data; while null, commit finds no base item and stops
     * with a toast.
     */
    private var masterOrderPriceBean : MasterOrderPriceBean? = null
    /**
     * Source list for the city picker, built in getCitySuccess; the district row opens the picker
     * only when this list is non-empty.
     */
    private val  mBankCityBean = ArrayList<FuYouBankCityBean>()
    /**
     * Set only by the picker's confirm, so if the user never picks a district, commit sends an
     * empty districtId even though tvCity shows bean.district.
     */
    private var cityCode = ""
    override fun initView() {
        etName=bindView(R.id.et_name)
        etPhone=bindView(R.id.et_mobile)
        tvSex=bindView(R.id.tv_sex)
        btnCommit=bindView(R.id.btn_commit)
        tvCity=bindView(R.id.tv_city)
        etRemark=bindView(R.id.et_remark)
        // inputType 0 (InputType.TYPE_NULL) keeps the soft keyboard from opening for name and
        // phone, so they act as display fields.
        etName.inputType=0
        etPhone.inputType=0
        val tvRequire = bindView<TextView>(R.id.tv_base_title)
      if (SaveUserInfo.getInstance().roleType==3){
          tvRequire.text ="基础设计项"
      }else{
          tvRequire.text ="基础安装项"
      }
        bindView<View>(R.id.ll_city){
            if (mBankCityBean.isNotEmpty()){
                showCitySelect()
            }else{
                ToastUtils.show("没有意向地区")
            }
        }
    }

    override fun initData() {
        // The extras must hold a serializable "info" of type MasterBean.RowsBean, otherwise the !!
        // or the cast throws.
        val info=intent.extras!!
        val bean=info.getSerializable("info") as MasterBean.RowsBean
        // Without a city on the record no lookup is made, mBankCityBean stays empty, and tapping
        // the district row only shows the toast.
        if (bean.city!=null){
          mPresenter.getMasterYxCity(bean.city)
        }
        etName.setText(bean.name)
        tvSex.text=if (bean.sex=="1") "男" else "女"
        etPhone.setText(bean.phone)
        // Only a non-empty district replaces the placeholder; isSelected is set the same way the
        // picker's confirm sets it.
        if (bean.district!=null&&bean.district!!.isNotEmpty()){
            tvCity.text=bean.district
            tvCity.isSelected=true
        }
        if (bean.remark!=""){
            etRemark.setText(bean.remark)
        }
        btnCommit.setOnClickListener {
            val map= HashMap<String,Any>()
            map["aid"]=bean.aid
            map["managerId"]=SaveUserInfo.getInstance().aid
            var baseItems=""
            var addtionItems=""
            // If several base items were marked, the last one wins, though the base list's click
            // handler keeps at most one selected.
            masterOrderPriceBean?.baseItems?.forEach {
                if (it.isSelect){
                baseItems=it.name
                }
            }
            if (baseItems.isEmpty()){
                ToastUtils.show("请选择基础项")
                return@setOnClickListener
            }
            // For example, selected "A" and "B" build "A,B,", and the trailing comma is cut below
            // to give "A,B".
            masterOrderPriceBean?.additionalItems?.forEach {
                if (it.isSelect){
                    addtionItems +="${it.name},"
                }
            }
            map["base"]=baseItems
            map["additional"]=if(addtionItems.isNotEmpty())
                addtionItems.subSequence(0,addtionItems.length-1).toString()
            else ""
            map["districtId"]=cityCode
            map["remark"]=etRemark.text.toString()
            mPresenter.setServicePrice(map,0)
        }
        mPresenter.getMasterManagerPrice(bean.aid)
    }
    private fun initBaseAdapter(){
        val mRecyclerView=findViewById<RecyclerView>(R.id.recycle_view_base)
        val layoutManager=LinearLayoutManager(this)
        layoutManager.orientation=RecyclerView.VERTICAL
        mRecyclerView.layoutManager=layoutManager
        // When the list is null or empty, no adapter is attached and the RecyclerView stays blank.
        if (masterOrderPriceBean!!.baseItems!=null&&masterOrderPriceBean!!.baseItems!!.isNotEmpty()){
            val adapter= MasterOrderBaseAdapter(R.layout.item_master_base_price,masterOrderPriceBean!!.baseItems!!)
            val emptyView=  LayoutInflater.from(mContext).inflate(R.layout.empty_text,null)
            adapter.emptyView=emptyView
            mRecyclerView.adapter=adapter
            // Single choice: clicking position 2 of four items sets index 2 true and indexes 0, 1
            // and 3 false.
            adapter.setOnItemClickListener { adapter, view, position ->
                masterOrderPriceBean?.baseItems?.forEachIndexed { index, _ ->
                    masterOrderPriceBean!!.baseItems!![index].isSelect=index==position
                }
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun initAdapter(){
        //初始化流式布局
        val mRecyclerView=findViewById<RecyclerView>(R.id.recycle_view)
        //1.实例化流式布局的管理器:参数一:表示每一行或者每一列显示的个数 参数二:表示流式布局的方向
        val layoutManager=StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL)
        //2.设置管理器给RecycleView
        mRecyclerView.layoutManager=layoutManager
        if (masterOrderPriceBean!!.additionalItems!=null&&masterOrderPriceBean!!.additionalItems!!.isNotEmpty()){
            val adapter= MasterOrderAddAdapter(R.layout.item_report_store,masterOrderPriceBean!!.additionalItems!!)
            val emptyView=  LayoutInflater.from(mContext).inflate(R.layout.empty_text,null)
            adapter.emptyView=emptyView
            mRecyclerView.adapter=adapter
            // Multiple choice: each click flips only the clicked item.
            adapter.setOnItemClickListener { adapter, view, position ->
                masterOrderPriceBean!!.additionalItems!![position].isSelect=!masterOrderPriceBean!!.additionalItems!![position].isSelect
                adapter.notifyDataSetChanged()
            }

        }

    }
    fun getCitySuccess(data :List<MasterCitySelectBean>?){
        // Results are appended to whatever the lists already hold.
        data?.let { cityList.addAll(it) }
        data?.forEach {
            // Converts each entry into the picker's type: name becomes city and id becomes
            // cityCode.
            val bean=FuYouBankCityBean()
            bean.city=it.name
            bean.cityCode=it.id
            mBankCityBean.add(bean)
        }

    }
    fun setPriceSuccess(){
        ToastUtils.show("保存成功")
       finish()
    }
    private fun showCitySelect(){
        val listener = object : ShowBankCitySelect.OnConfirmListener{
            override fun onConfirm(data: String) {
                tvCity.text=data
                tvCity.isSelected=true
                // Maps the chosen text back to its id by the first matching name; with no match,
                // cityCode keeps its previous value.
                for (bean in mBankCityBean) {
                    if (bean.city==data){
                        cityCode=bean.cityCode
                        break
                    }
                }
            }
        }
        ShowBankCitySelect(mContext,mBankCityBean,listener,"请选择意向地区")
    }
    fun getMasterSuccess(data:MasterOrderPriceBean?){
        if (data!=null){
            masterOrderPriceBean=data
            // Restores earlier choices by matching names against the full item lists, so an item
            // is marked if any saved entry shares its name.
            masterOrderPriceBean!!.selectBaseItems?.forEach {
                masterOrderPriceBean?.baseItems?.forEach{ bean->
                    if (it.name==bean.name){
                        bean.isSelect=true
                    }
                }
            }
            masterOrderPriceBean?.selectAdditionalItems?.forEach {
                masterOrderPriceBean?.additionalItems?.forEach { bean->
                    if (it.name==bean.name){
                        bean.isSelect=true
                    }
                }
            }
            // The adapters are built after marking, so restored selections are visible in the
            // first draw.
            initBaseAdapter()
            initAdapter()
        }
    }
}
