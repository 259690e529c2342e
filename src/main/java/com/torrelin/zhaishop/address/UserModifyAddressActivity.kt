/*
 * Lets a user move an existing order to another saved address and submit the change through
 * ModifyAddressPresenter. initData reads the order's current address, orderId and orderSn from the
 * extras and shows the current address. onStart asks the presenter for the address list, and
 * getAddressListSuccess renders a result, leaving out the current address. A row tap selects one
 * address; the submit button confirms it in a dialog and sends addressId with orderId.
 * userModifySuccess opens ModifySuccessActivity with orderSn and closes this screen.
 */
package com.torrelin.zhaishop.address

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.mine.adapter.RvAddressListAdapter
import com.torrelin.benben.mine.bean.AddressBean
import com.torrelin.communal.ToastUtils
import com.torrelin.dialog.ShowTipNewDialog

class UserModifyAddressActivity : MBaseActivity() {
    final val mPresenter = ModifyAddressPresenter<UserModifyAddressActivity>(this)
    private var addressInfo: AddressBean.RowsBean? = null
    private val dataList: MutableList<AddressBean.RowsBean> = ArrayList()

    private lateinit var recyclerView: RecyclerView
    private lateinit var tvEmptyHint: TextView
    /**
     * 0 means no address chosen; the submit handler only overwrites it when a selected row exists.
     */
    var addressId: Int = 0
    var orderId: String = ""
    private var orderSn: String = ""
    private lateinit var tvAddress: TextView
    private lateinit var tvName: TextView
    override fun initTitle() {
        setToolbarView("\u4fee\u6539\u5730\u5740", MODE_BACK)
    }

    override fun initView() {
        recyclerView = findViewById(R.id.recycle_view)
        tvEmptyHint=findViewById(R.id.tvEmptyHint)
        tvAddress=findViewById(R.id.tv_address)
        tvName=findViewById(R.id.tv_name)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = manager
        // Opens the address editor with type 1 and no address, whereas a row's edit tap passes
        // type 2 plus that row.
        bindView<View>(R.id.ll_add_address) {
            val bundle = Bundle()
            bundle.putInt("type", 1)
            TUICore.startActivity("ModifyOrderAddressActivity", bundle)
        }
        bindView<View>(R.id.tv_add){
            // If more than one row were selected the last one would win, but the row tap handler
            // keeps at most one selected.
            for (data in dataList){
                if (data.isSelect){
                    addressId=data.aid
                }
            }
            if (addressId==0){
                ToastUtils.show("\u8bf7\u5148\u9009\u62e9\u5730\u5740")
                return@bindView
            }
            ShowTipNewDialog(mContext, "\u786e\u8ba4\u4fee\u6539\u5730\u5740", "\u786e\u8ba4", "\u53d6\u6d88",
                object : ShowTipNewDialog.OnConfirmListener {
                    override fun onConfirm() {
                        // The presenter receives the keys "addressId" and "orderId" exactly as
                        // spelled here.
                        val map = HashMap<String, Any>()
                        map["addressId"] = addressId
                        map["orderId"] = orderId
                        mPresenter.userModifyAddress(map)
                    }

                    override fun onCancel() {
                    }
                })
        }

    }

    override fun initData() {
        // The extras must hold an AddressBean.RowsBean under "addressInfo", or the cast throws.
        addressInfo = intent.extras!!.getSerializable("addressInfo") as AddressBean.RowsBean
        orderId = intent.extras!!.getString("orderId", "")
        orderSn = intent.extras!!.getString("orderSn", "")
        tvAddress.text=addressInfo?.province+addressInfo?.city+addressInfo?.district+addressInfo?.detail
        tvName.text=addressInfo?.realName+"    "+addressInfo?.mobile

    }

    /**
     * The list is fetched on every onStart, so returning from the address editor shows added or
     * edited addresses.
     */
    override fun onStart() {
        super.onStart()
        mPresenter.getAddressList()
    }

    fun getAddressListSuccess(bean: AddressBean?) {
        // A null bean, null rows or empty rows shows the empty hint and hides the list.
        if (bean!=null&&bean?.rows!=null&&bean?.rows!!.isNotEmpty()){
            dataList.clear()
            for (addressBean in bean?.rows!!){
                // Rows are matched by detail text alone. For example, a saved address with the
                // same detail but another city is also dropped.
                if (addressBean.detail!=addressInfo!!.detail) {
                    addressBean.needSelect = true
                    dataList.add(addressBean)
                }
            }
            // Every row matched the current address, so only the hint is shown; the list
            // visibility is left as it was.
            if (dataList.isEmpty()){
                tvEmptyHint.visibility=View.VISIBLE
                return
            }
            tvEmptyHint.visibility=View.GONE
            // A new adapter is built on each fetch over the freshly filled dataList, so earlier
            // selections are not kept.
            val adapter = RvAddressListAdapter(R.layout.item_address, dataList,this)
            recyclerView.adapter = adapter
            adapter.setNewData(dataList)
            tvEmptyHint.visibility=View.GONE
            recyclerView.visibility=View.VISIBLE
            adapter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.ll_redact) {
                    val bundle = Bundle()
                    bundle.putInt("type", 2)
                    bundle.putSerializable("addressInfo", dataList[position])
                    TUICore.startActivity("ModifyOrderAddressActivity", bundle)
                } else if (view.id == R.id.ll_content) {
                    // For example, tapping position 2 of four rows sets isSelect true on index 2
                    // and false on 0, 1 and 3.
                    dataList.forEachIndexed { idx, bean ->
                        bean.isSelect=idx==position // 选中
                    }
                    adapter.notifyDataSetChanged()





                }
            }
        }else{
            tvEmptyHint.visibility=View.VISIBLE
            recyclerView.visibility=View.GONE
        }

    }

    /**
     * orderSn is forwarded so the success screen can open this order's details.
     */
    fun userModifySuccess() {
        val bundle=Bundle()
        bundle.putString("orderSn", orderSn)
        TUICore.startActivity("ModifySuccessActivity", bundle)
        finish()
    }

    override fun getLayout(): Int {
        return R.layout.activity_user_modify_address
    }
}
