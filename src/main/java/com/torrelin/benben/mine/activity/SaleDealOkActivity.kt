/*
 * Collects a handler name, phone number and handling details for the after-sales record whose
 * "aid" comes from the launching intent, then submits them through HttpManager.api().handleSale.
 * On success it shows a toast, returns RESULT_OK with a data Uri to the caller and finishes. All
 * of the work is set up in initView; initData is empty.
 */
package com.torrelin.benben.mine.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Button
import android.widget.EditText
import com.torrelin.benben.R
import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.benben.view.UITool
import com.torrelin.communal.RegexUtils
import com.torrelin.communal.ToastUtils

class SaleDealOkActivity : MBaseActivity() {
    private lateinit var btnBtn:Button
    private lateinit var etName:EditText
    private lateinit var etPhone:EditText
    private lateinit var etContent:EditText

    override fun getLayout(): Int {
        return R.layout.activity_sale_deal_ok
    }

    override fun initView() {
        // Requires the caller to pass extras, or the !! throws; getInt yields 0 when "aid" is
        // absent.
        val bundle = intent.extras!!
        val aid = bundle.getInt("aid")

        etName = findViewById(R.id.et_name)
        etPhone = findViewById(R.id.et_phone)
        etContent = findViewById(R.id.et_content)
        btnBtn = findViewById(R.id.tv_btn)
        // The checks run in order and stop at the first failure, so only one field shows an error
        // at a time. The phone format is tested only after all three fields are non-empty.
        btnBtn.setOnClickListener {
            if (etName.text.toString().isEmpty()){
                UITool.showEditError(etName,"请输入师傅姓名")
                return@setOnClickListener
            }
            if (etPhone.text.toString().isEmpty()){
                UITool.showEditError(etPhone,"请输入师傅电话")
                return@setOnClickListener
            }
            if (etContent.text.toString().isEmpty()){
                UITool.showEditError(etContent,"请输入处理详情")
                return@setOnClickListener
            }
            if (!RegexUtils.checkMobilePhone(etPhone.text.toString())){
                UITool.showEditError(etPhone,"请输入正确的号码")
                return@setOnClickListener
            }

            val map = HashMap<String, Any>()
            map["aid"] = aid
            map["shifu"] = etName.text.toString()
            map["shifuMoblie"] = etPhone.text.toString()
            map["describe"] = etContent.text.toString()
            // The lambda is the success callback, run after the loading dialog's request returns.
            HttpUtils.onResultWithLoading(this, HttpManager.api().handleSale(map))
            {
                ToastUtils.show("处理成功")
                val intent = Intent()
                // The result carries a non-null data Uri alongside RESULT_OK, which the caller can
                // test for.
                intent.data= Uri.parse("success")
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun initData() {

    }

    override fun initTitle() {
        setToolbarView("处理详情", MODE_BACK)
    }
}
