/*
 * Presents a form to add a salesperson or edit an existing one, chosen by the integer "type"
 * extra, where 2 loads a serialized SaleManBean.RowsBean into the fields. Tapping the header row
 * picks a local image file, and tapping the group row opens SelectGroupActivity, whose result
 * fills saleGroupId and the group label. On commit the fields are checked in order, and a newly
 * picked image goes to SalePresenter.uploadImg first. uploadImageSuccess then records the returned
 * URL and calls uploadInfo, which sends an add or modify request built from the form.
 * uploadInfoSuccess returns RESULT_OK with data "success" and closes the screen.
 */
package com.torrelin.zhaishop.sales.activity

import android.content.Intent
import android.net.Uri
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultCaller
import androidx.core.content.ContextCompat
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.view.ImageSelectDialog
import com.torrelin.benben.view.UITool
import com.torrelin.communal.ImageLoader
import com.torrelin.communal.RegexUtils
import com.torrelin.communal.ToastUtils
import com.torrelin.zhaishop.sales.SalePresenter
import com.torrelin.zhaishop.sales.bean.SaleManBean
import de.hdodenhof.circleimageview.CircleImageView
import java.io.File

/**
 * @description 描述：添加或编辑销售
 */
class AddOrModifySaleActivity : MBaseActivity() {
    private val mPresenter = SalePresenter<AddOrModifySaleActivity>(this)
    /**
     * 1 means add. uploadInfo sends a modify request for any other value.
     */
    private var mType: Int = 1
    private var imgUrl: String = ""
    private var title: String = "添加销售"
    private var mBean: SaleManBean.RowsBean? = null
    /**
     * Stays -1 unless initData loads a bean for type 2. It is sent as "aid" only on modify.
     */
    private var mAid: Int = -1
    lateinit var ivHeader: CircleImageView
    private lateinit var etName: EditText
    private lateinit var etPhone: EditText
    private lateinit var tvGroup: TextView
    /**
     * Filled from the bean in edit mode or from the group picker. The commit check needs it
     * non-empty.
     */
    private var saleGroupId: String = ""
    private lateinit var tvTitle:TextView
    var file: File? = null

    override fun initView() {

        tvTitle=findViewById(R.id.toolbar_title)

        ivHeader = findViewById(R.id.iv_header)
        etName = findViewById(R.id.et_name)
        etPhone = findViewById(R.id.et_phone)
        tvGroup = findViewById(R.id.tv_group_name)

        bindView<LinearLayout>(R.id.ll_header) {
            ImageSelectDialog(mContext, false, false, object : ImageSelectDialog.OnConfirmListener {
                override fun onSelectPicSuccess(files: List<File>) {
                    // Only the first selected file is kept. It is shown right away but uploaded
                    // only on commit.
                    if (files.isNotEmpty()){
                        file = files[0]
                        ImageLoader.load(file!!.absolutePath,R.drawable.ic_head_def,ivHeader)
                    }
                }
            })
        }

        bindView<LinearLayout>(R.id.ll_group) {
            TUICore.startActivityForResult(mContext as ActivityResultCaller, SelectGroupActivity::class.java, null) { data ->
                val intent = data.data
                if (intent != null) {
                    // result is "groupId,groupName"
                    val msgs = checkNotNull(intent.data).toString().split(",".toRegex()).dropLastWhile { it.isEmpty() }
                    saleGroupId = msgs[0]
                    tvGroup.text = msgs[1]
                }
            }
        }

        bindView<Button>(R.id.btn_commit) {
            // An avatar is needed: either a newly picked file, or the imgUrl already loaded from
            // the bean in edit mode.
            if (file == null && imgUrl == "") {
                ToastUtils.show("请上传头像")
                return@bindView
            }
            if (etName.text.toString().isEmpty()) {
                UITool.showEditError(etName, "请输入姓名")
                return@bindView
            }
            val phone = etPhone.text.toString()
            if (phone.isEmpty() || !RegexUtils.checkMobilePhone(phone)) {
                UITool.showEditError(etPhone, "请输入有效手机号")
                return@bindView
            }
            if (tvGroup.text.isEmpty() || saleGroupId.isEmpty()) {
                ToastUtils.show("请选择运营小组")
                return@bindView
            }
            // A new image is uploaded first. The form is sent only after uploadImageSuccess
            // supplies the URL. Without a new image, the existing imgUrl is sent directly.
            if (file != null) {
                mPresenter.uploadImg(file!!,type)
            } else {
                uploadInfo()
            }
        }
    }

    override fun initData() {
        mType = intent.extras!!.getInt("type")
        if (mType == 2) {
            mBean = intent.extras!!.getSerializable("saleMan") as SaleManBean.RowsBean
            // Keeping the existing avatar URL lets an edit be committed without picking a new
            // image.
            imgUrl = mBean!!.avatar
            mAid = mBean!!.aid
            saleGroupId = mBean!!.salesteamId.toString()
            ImageLoader.load(mBean!!.avatar, R.drawable.ic_head_def, ivHeader)
            etName.setText(mBean!!.name)
            etPhone.setText(mBean!!.mobile)
            tvGroup.text = mBean!!.salesteamName
            tvGroup.setTextColor(ContextCompat.getColor(this, R.color.black))
            title = "编辑销售"
        } else {
            title = "添加销售"
        }
    }

    /**
     * Stores the uploaded URL before uploadInfo, because uploadInfo reads imgUrl into the "avatar"
     * field.
     */
    fun uploadImageSuccess(url: String) {
        ImageLoader.load(url, ivHeader)
        imgUrl = url
        uploadInfo()
    }

    private fun uploadInfo() {
        // Every request carries the merchant aid from SaveUserInfo and the current field values.
        val map = HashMap<String, Any>()
        map["usermerchantId"] = SaveUserInfo.getInstance().aid
        map["avatar"] = imgUrl
        map["name"] = etName.text.toString()
        map["mobile"] = etPhone.text.toString()
        map["salesteamId"] = saleGroupId

        if (mType == 1) mPresenter.addSaleMan(map)
        else {
            map["aid"] = mAid
            mPresenter.modifySaleMan(map)
        }
    }

    fun uploadInfoSuccess(){
        val intent = Intent()
        // The caller receives the fixed marker "success" as the result URI.
        intent.data = Uri.parse("success")
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun getLayout(): Int = R.layout.activity_add_or_modify_sale

    /**
     * Uses title, which initData changes to the edit text only when type is 2.
     */
    override fun initTitle() {
        setToolbarView(title, MODE_BACK)
    }
}
