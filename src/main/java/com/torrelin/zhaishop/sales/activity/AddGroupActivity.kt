/*
 * A form screen that creates or renames a sales group. initData reads type, and aid for edits,
 * from the intent extras. The commit button builds the request map and sends it through
 * SalePresenter. On success, uploadInfoSuccess returns RESULT_OK and closes the screen.
 */
package com.torrelin.zhaishop.sales.activity

import android.view.View
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.EditText
import android.widget.TextView
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.view.UITool
import com.torrelin.zhaishop.sales.SalePresenter

class AddGroupActivity: MBaseActivity(){

    private lateinit var tvTitle: TextView
    private lateinit var etGroupName: EditText

    private val mPresenter = SalePresenter(this)

    /**
     * On commit, 1 adds and any other value edits, but initData shows the edit title only for 2.
     */
    private var mType = 1

    private var aid = -1

    override fun initTitle() {
        setToolbarView("添加销售",MODE_BACK)
    }

    override fun getLayout(): Int {
        return R.layout.activity_add_group
    }

    override fun initView() {
        tvTitle = findViewById(R.id.toolbar_title)
        etGroupName = findViewById(R.id.et_group_name)

        bindView<View>(R.id.btn_commit){
            // Only an empty name is rejected; a name made only of spaces is accepted.
            if (etGroupName.getText().toString().length==0){
                UITool.showEditError(etGroupName, "请输入小组名称")
                return@bindView
            }
            val map = HashMap<String,Any>()
            map["usermerchantId"] = SaveUserInfo.getInstance().aid
            map["name"] = etGroupName.getText().toString()
            Log.e(TAG, "initView: $map", )
            if (mType==1){
                mPresenter.addSaleGroup(map)
            }else {
                // aid is read in initData only for type 2, so for any other type it stays -1.
                map["aid"] = aid
                mPresenter.modifySaleGroup(map)
            }
        }

    }

    override fun initData() {
        // The !! throws if the screen is started without extras.
        mType = intent.extras!!.getInt("type")
        if  (mType==2) {
            aid = intent.extras!!.getInt("aid")
            tvTitle.text = "修改小组"
        }else{
            tvTitle.text = "新增小组"
        }
    }

    fun uploadInfoSuccess(){
        val intent = Intent()
        intent.data = Uri.parse("success")
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

}
