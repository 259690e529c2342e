/*
 * Changes the account's bound mobile number in two steps: request an SMS code for the entered
 * number, then submit the number together with the code. isGetCode links the two steps, since
 * submitting is refused until a code request has succeeded. Both steps check the phone field with
 * RegexUtils before any request is sent. When the change succeeds, the new number is written into
 * SaveUserInfo and the screen closes.
 */
package com.torrelin.zhaishop.mine.activity

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.torrelin.benben.R
import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.benben.view.UITool
import com.torrelin.communal.RegexUtils
import com.torrelin.communal.ToastUtils

class ModifyMobileActivity: MBaseActivity() {

    private lateinit var etPhone: EditText
    private lateinit var etCode: EditText
    private lateinit var tvCode: TextView

    /**
     * Set only by a successful sendCode callback, and the commit button is refused while it is
     * false.
     */
    private var isGetCode=false

    override fun getLayout(): Int {
        return R.layout.activity_modify_mobile
    }

    override fun initTitle() {
        setToolbarView("修改绑定手机号", MODE_BACK)
    }

    override fun initView() {
        etPhone=findViewById(R.id.et_phone)
        etCode=findViewById(R.id.et_code)
        tvCode=findViewById(R.id.tv_code)

        tvCode.setOnClickListener {

            if(etPhone.text.toString().isEmpty()||!RegexUtils.checkMobilePhone(etPhone.text.toString())){
                UITool.showEditError(etPhone,"请输入有效手机号")
                return@setOnClickListener
            }
            // The second argument, 1, is passed to sendCode as given. clockButton runs only in the
            // success callback, while a failure just shows a toast and leaves isGetCode unchanged.
            HttpUtils.onResultWithLoading(this, HttpManager.api().sendCode(etPhone.text.toString(),1), {
                isGetCode=true
                clockButton(60,tvCode)
            }, { _, _ ->
                ToastUtils.show("获取验证码失败")
            })

        }

        bindView<View>(R.id.btn_commit){
            if(!isGetCode){
                ToastUtils.show("请先获取验证码")
                return@bindView
            }

            if(etPhone.text.toString().isEmpty()||!RegexUtils.checkMobilePhone(etPhone.text.toString())){
                UITool.showEditError(etPhone,"请输入有效手机号")
                return@bindView
            }
            if(etCode.text.toString().isEmpty()){
                UITool.showEditError(etCode,"请输入验证码")
                return@bindView
            }

            // The keys mobile and smsCode form the parameter map sent to modifyBindPhone.
            val map=HashMap<String,Any>()
            map["mobile"]=etPhone.text.toString()
            map["smsCode"]=etCode.text.toString()
            modifyMobile(map)

        }

    }

    private fun modifyMobile(params: Map<String, Any>) {
        HttpUtils.onResultWithLoading(this, HttpManager.api().modifyBindPhone(params)) {
            ToastUtils.show("修改成功")
            SaveUserInfo.getInstance().mobile=etPhone.text.toString()
            finish()
        }
    }

    override fun initData() {

    }
}
