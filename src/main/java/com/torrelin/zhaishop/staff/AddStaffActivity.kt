/*
 * Lets the user add a new staff member or edit an existing one, depending on the integer "type"
 * extra. initData fills the form from a serialized staff record in edit mode and locks the name
 * and phone fields. The submit button checks the fields, then either uploads a newly picked avatar
 * first or sends the details straight away. uploadImageSuccess stores the returned URL and
 * continues into uploadInfo, and a successful save returns RESULT_OK to the caller and closes the
 * screen.
 */
package com.torrelin.zhaishop.staff

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.view.ImageSelectDialog
import com.torrelin.benben.view.UITool
import com.torrelin.communal.ImageLoader
import com.torrelin.communal.RegexUtils
import com.torrelin.zhaishop.staff.bean.StaffBean

import de.hdodenhof.circleimageview.CircleImageView

import java.io.File

/**
 *  @describe 添加员工页面
 */

class AddStaffActivity: MBaseActivity() {

    private val mPresenter: StaffPresenter<AddStaffActivity> =StaffPresenter(this)
    /**
     * Avatar picked in this session. It stays null until a pick, and once set, submitting uploads
     * it before saving.
     */
    private var file: File?=null
    /**
     * Sent as the avatar field. In add mode it stays empty unless an upload succeeds.
     */
    private var imgUrl = ""
    private var mType = 1               //1添加  2修改
    private var mAid = -1               //员工id

    private lateinit var tvTitle: TextView
    private lateinit var ivHeader : CircleImageView
    private lateinit var etName:EditText
    private lateinit var etPhone:EditText
    private lateinit var etPlace:EditText
    private var mBean : StaffBean.RowsBean ?=null


    override fun initView() {
        tvTitle = findViewById(R.id.toolbar_title)
        ivHeader = findViewById(R.id.iv_header)
        etName = findViewById(R.id.et_name)
        etPhone = findViewById(R.id.et_phone)
        etPlace = findViewById(R.id.et_place)

        //选择头像
        bindView<View>(R.id.ll_header, View.OnClickListener {
            ImageSelectDialog(mContext, false, false, object : ImageSelectDialog.OnConfirmListener {
                override fun onSelectPicSuccess(files: List<File>) {
                    // An empty pick is ignored, so the earlier file and preview stay. Only the
                    // first file is used.
                    files.takeIf {
                        it.isNotEmpty()
                    }?.let {
                        file = it[0]
                        ImageLoader.load(file!!.absolutePath, R.drawable.ic_head_def, ivHeader)
                    }
                }

            })
        })

        //提交
        bindView<View>(R.id.btn_commit, View.OnClickListener {
            // The checks run in order: name, phone, position. The first failure marks that field
            // and stops, so nothing is sent.
            if (etName.text.toString().isEmpty()){
                UITool.showEditError(mContext,etName,"请输入姓名")
                return@OnClickListener
            }
            // Fails when the phone is empty or is rejected by RegexUtils.checkMobilePhone.
            if (etPhone.text.toString().isEmpty()|| !RegexUtils.checkMobilePhone(etPhone.text.toString())){
                UITool.showEditError(mContext,etPhone,"请输入有效手机号")
                return@OnClickListener
            }
            if (etPlace.text.toString().isEmpty()){
                UITool.showEditError(mContext,etPlace,"请输入职位")
                return@OnClickListener
            }
            // With a picked file, saving waits for the upload. Without one, the current imgUrl is
            // sent as it is.
            if (file!=null){
                mPresenter.uploadImg(file!!,type)
            }else{
                uploadInfo()
            }
        })


    }

    override fun initData() {
        // getInt returns 0 when the key is missing, so only an explicit 2 enters edit mode here.
        mType = intent.extras!!.getInt("type")
        if (mType == 2){
            mBean = intent.extras!!.getSerializable("staff") as StaffBean.RowsBean
            mBean?.let {
                // In edit mode the avatar starts as the staff member's own, so an update without a
                // newly picked image keeps it.
                imgUrl = it.avatar
                mAid = it.aid
                etName.setText(it.name)
                etPhone.setText(it.phone)
                etPlace.setText(it.role)
                // Removing the key listener stops typing into the field. In edit mode only the
                // position and avatar can be changed.
                etPhone.keyListener = null
                etPhone.setTextColor(resources.getColor(R.color.edit_hint))
                etName.keyListener = null
                etName.setTextColor(resources.getColor(R.color.edit_hint))
                tvTitle.text = "修改员工信息"
            }
        }else{
            tvTitle.text = "添加员工"
        }
    }

    /**
     * 上传头像成功
     */
    fun uploadImageSuccess(url:String){
        ImageLoader.load(url,ivHeader)
        // imgUrl is set before uploadInfo so the saved record carries the new URL.
        imgUrl = url
        uploadInfo()

    }

    /**
     * 上传信息
     */
    private fun uploadInfo(){
        val params = HashMap<String,Any>()
        // Links the staff member to the logged-in merchant account held in SaveUserInfo.
        params["usermerchantId"] = SaveUserInfo.getInstance().aid
        params["avatar"] = imgUrl
        params["name"] = etName.text.toString()
        params["phone"] = etPhone.text.toString()
        params["role"] = etPlace.text.toString()

        // Any type other than 1 goes to the update branch.
        if (mType == 1){
            //添加
            mPresenter.addStaff(params)
        }else{
            //修改
            params["aid"] = mAid
            mPresenter.updateStaff(params)
        }

    }

    /**
    * 提交信息成功
    */
    fun uploadInfoSuccess(){
        val intent = Intent()
        // The result intent carries the data URI "success" as well as RESULT_OK.
        intent.data = Uri.parse("success")
        setResult(Activity.RESULT_OK, intent)
        this.finish()
    }



    override fun getLayout(): Int {
        return R.layout.activity_add_staff
    }

    override fun initTitle() {
        if (mType == 2){
            setToolbarView("修改员工信息", MODE_BACK)
        }else{
            setToolbarView("添加员工", MODE_BACK)
        }
    }
}
