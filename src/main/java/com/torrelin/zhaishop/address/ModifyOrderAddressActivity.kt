/*
 * Collects a receiver name, phone, gender, region and street detail, checks them, and sends them
 * through ModifyAddressPresenter in one of three modes read in initData. Mode 0 changes an order's
 * address after a confirm dialog and then opens a success screen. Modes 1 and 2 add or edit a
 * saved user address and close with a toast. The region comes from a picker fed by a fetched area
 * tree, and its three parts are kept in fields that both the check and the request maps read.
 */
package com.torrelin.zhaishop.address

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.benben.mine.bean.AddressBean
import com.torrelin.benben.view.CustomDialog
import com.torrelin.communal.ToastUtils
import com.torrelin.dialog.ShowCitySelectDialog
import com.torrelin.dialog.ShowTipNewDialog
import com.torrelin.zhaishop.login.bean.AreaInfoBean

import java.util.HashMap

class ModifyOrderAddressActivity : MBaseActivity() {
    private val mPresenter = ModifyAddressPresenter(this)
    private lateinit var iv_man: ImageView
    private lateinit var iv_woman: ImageView
    private lateinit var et_name : EditText
    private lateinit var et_phone : EditText
    private lateinit var et_address : EditText
    private lateinit var tv_city : TextView
    /**
     * Only "1" or "2" are ever assigned here, by the gender rows or by the edit prefill. It is
     * sent as "sex" in user-address requests only.
     */
    private var sex_type = "1"
    /**
     * Stays empty until a region is picked or prefilled; the submit check treats an empty province
     * as no region chosen.
     */
    private var provinceName = ""
    private var mCityName = ""
    private var districtName = ""
    private var address = ""
    private var orderSn = ""
    private var orderId =""

    private var addressInfo : AddressBean.RowsBean ? = null
    private var operaType = 0//0:订单地址  1：用户常用地址添加 2：用户常用地址编辑

    override fun initView() {
        et_name = bindView(R.id.et_name)
        et_phone = bindView(R.id.et_phone)
        et_address = bindView(R.id.et_address)
        iv_man = bindView(R.id.iv_man)
        iv_woman = bindView(R.id.iv_woman)
        tv_city = bindView(R.id.tv_city)
        // The tapped row's icon gets ic_qs and the other row's gets ic_qn, so exactly one looks
        // chosen and sex_type follows it.
        bindView<View>(R.id.ll_man
        ) { v: View? ->
            iv_man.setImageResource(R.drawable.ic_qs)
            iv_woman.setImageResource(R.drawable.ic_qn)
            sex_type = "1"
        }
        bindView<View>(R.id.ll_woman) { v: View? ->
            iv_woman.setImageResource(R.drawable.ic_qs)
            iv_man.setImageResource(R.drawable.ic_qn)
            sex_type = "2"
        }
        // Fetches the area tree again on every tap, bound to this screen's lifecycle, and opens
        // the picker only once the data arrives.
        bindView<View>(R.id.ll_city) { v: View? ->
            HttpUtils.onResultBindLifecycle(this, HttpManager.api().getTreeList()) { data: List<AreaInfoBean> ->
                selectCity(data)
            }
        }
        // The checks run in order (name, phone, region, detail) and stop at the first failure with
        // a toast. Each text field is judged after trimming.
        bindView<View>(
            R.id.tv_add) { v: View? ->
            val receiverName = et_name.text.toString()
            if (TextUtils.isEmpty(receiverName.trim { it <= ' ' })) {
                ToastUtils.show("请输入收货人")
                return@bindView
            }
            val receiverPhone = et_phone.text.toString()
            if (TextUtils.isEmpty(receiverPhone.trim { it <= ' ' })) {
                ToastUtils.show("请输入联系电话")
                return@bindView
            }
            if (TextUtils.isEmpty(provinceName)) {
                ToastUtils.show("请选择收货地址")
                return@bindView
            }
            val receiverAddress = et_address.text.toString()
            if (TextUtils.isEmpty(receiverAddress.trim { it <= ' ' })) {
                ToastUtils.show("请输入街道、楼牌号等详细信息")
                return@bindView
            }
            // This length test counts the untrimmed text, so a 4-character entry passes and a
            // 3-character one is refused.
            if (et_address.text.toString().length < 4) {
                ToastUtils.show("门牌号不能少于四个字")
                return@bindView
            }
            // Mode 0 goes to the confirmed order update, while modes 1 and 2 both go to userAdd,
            // which splits them again.
            if (operaType == 0){
                storeModify()
            }else {
                userAdd()
            }


        }


    }

    private fun storeModify() {
        // The order request is built and sent only from onConfirm; cancelling leaves the form as
        // it is.
        ShowTipNewDialog(mContext, "确认修改地址", "确认", "取消", object : ShowTipNewDialog.OnConfirmListener {
            override fun onCancel() {}
            override fun onConfirm() {
                val map: MutableMap<String, Any> = HashMap()
                map["orderId"] = orderId
                map["receiverMobile"] = et_phone.text.toString()
                map["receiverAddress"] = et_address.text.toString()
                map["receiverName"] = et_name.text.toString()
                map["province"] = provinceName
                map["city"] = mCityName
                map["district"] = districtName
                map["lng"] = lng
                map["lat"] = lat
                mPresenter.storeModifyAddress(map)
            }
        })
    }

    private fun userAdd() {

        val map: MutableMap<String, Any> = HashMap()
        map["realName"] = et_name.text.toString()
        map["mobile"] = et_phone.text.toString()
        map["detail"] = et_address.text.toString()
        map["sex"] = sex_type
        map["lng"] = lng
        map["lat"] = lat
        map["province"] = provinceName
        map["city"] = mCityName
        map["district"] = districtName
        // User addresses sent from this screen are always marked non-default.
        map["isDefault"] = 0

        if (operaType == 1){
            mPresenter.addUserAddress(map)
        }else {
            // Only edits carry "aid", taken from the address passed in for mode 2, so mode 1 never
            // reaches this branch.
            map["aid"] = addressInfo!!.aid
             mPresenter.updateUserAddress(map)
        }

    }

    private fun selectCity(mAreaInfoBeans: List<AreaInfoBean>) {

        // The picker opens on the current province, city and district, so an earlier or prefilled
        // choice shows as selected. Its callback reads the first three list entries as those three
        // strings, in that order.
        customDialog = ShowCitySelectDialog(mContext, "请选择", provinceName, mCityName, districtName, mAreaInfoBeans, 0) {
            arrayList, _ ->
            provinceName =  arrayList[0]  as String
            mCityName = arrayList[1] as String
            districtName = arrayList[2] as String
            tv_city.text = "$provinceName$mCityName$districtName"
        } as CustomDialog
    }

    /**
     * The presenter calls this after the order update succeeds. The order number is handed to the
     * screen registered as "ModifySuccessActivity" before this one closes.
     */
    fun storeModifySuccess() {

        val bundle = Bundle()
        bundle.putString("orderSn", orderSn)
        TUICore.startActivity("ModifySuccessActivity", bundle)
        finish()
    }

    fun userAddSuccess() {

        ToastUtils.show("上传地址成功")
        finish()
    }


    override fun initData() {
        // getInt yields 0 when "type" is absent, so a missing type falls into order mode. The
        // extras bundle itself must exist.
        operaType = intent.extras!!.getInt("type")
        if (operaType == 0){
            orderSn = intent.extras!!.getString("orderSn","")
            orderId = intent.extras!!.getString("orderId","")
        }else if (operaType == 2){
            addressInfo = intent.extras!!.getSerializable("addressInfo") as AddressBean.RowsBean
            addressInfo?.apply {
                et_name.setText(addressInfo!!.realName)
                et_address.setText(addressInfo!!.detail)
                tv_city.text = "${addressInfo!!.province}${addressInfo!!.city}${addressInfo!!.district}"
                provinceName = addressInfo!!.province
                mCityName = addressInfo!!.city
                districtName = addressInfo!!.district
                et_phone.setText(addressInfo!!.mobile)
                // Any sex value other than "1" is shown and stored as "2".
                if (addressInfo!!.sex == "1"){
                    iv_man.setImageResource(R.drawable.ic_qs)
                    iv_woman.setImageResource(R.drawable.ic_qn)
                    sex_type = "1"
                }else {
                    iv_woman.setImageResource(R.drawable.ic_qs)
                    iv_man.setImageResource(R.drawable.ic_qn)
                    sex_type = "2"
                }

            }

        }
        locationPermission()
    }

    override fun getLayout(): Int {

        return R.layout.activity_modify_order_address
    }

    override fun initTitle() {
        setToolbarView("修改地址", MODE_BACK)
    }
}
