/*
 * Lets the user pick a photo, uploads it through FacePresenter and submits the resulting URL.
 * imageUrl is the state these methods share: uploadImgSuccess sets it and requests image info,
 * getImgInfo shows it in ivFace, and ocrFailed clears it. The commit button refuses to submit
 * while imageUrl is empty. uploadSuccess closes the screen.
 */
package com.torrelin.face

import android.view.View
import android.widget.ImageView
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.view.ImageSelectDialog
import com.torrelin.communal.ImageLoader
import com.torrelin.communal.ToastUtils
import com.torrelin.zhaishop.login.bean.BizLicenseBean
import java.io.File

class UploadIdCardActivity  : MBaseActivity() {
     private lateinit var ivFace:ImageView
     val mPresenter = FacePresenter(this)
     private var imageUrl = ""

    override fun getLayout(): Int {
        return R.layout.activity_upload_id_card
    }

    override fun initView() {
        ivFace = findViewById(R.id.iv_face)
        ivFace.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                ImageSelectDialog(mContext,false,false,object: ImageSelectDialog.OnConfirmListener{
                    override fun onSelectPicSuccess(files: List<File>) {
                        // Only the first picked file is uploaded, and an empty selection does
                        // nothing.
                        if (files.isNotEmpty()){
                              mPresenter.uploadImg(files[0])
                        }
                    }
                })
            }
        })
        bindView<View>(R.id.btn_commit){
            // imageUrl is empty until uploadImgSuccess runs, and again after ocrFailed, so commit
            // is rejected in both cases.
            if (imageUrl.isEmpty()){
                ToastUtils.show("请先上传身份证")
                return@bindView
            }
            mPresenter.uploadIdCard(imageUrl)
        }
    }

    fun uploadImgSuccess(url:String){
        imageUrl = url
        mPresenter.getImgInfo(url)
    }

    /**
     * The data argument is ignored, and only the stored imageUrl is loaded into the view.
     */
    fun getImgInfo(data:BizLicenseBean?){
        ImageLoader.load(imageUrl,ivFace)
    }

    fun ocrFailed(){
        // Clearing the URL forces a new upload before commit is accepted again.
        imageUrl = ""
        ToastUtils.show("身份证照片无法识别,请重新上传")
    }

    fun uploadSuccess(){
        finish()
    }

    override fun initData() {

    }

    override fun initTitle() {
        setToolbarView("上传身份证正脸照",MODE_BACK)
    }
}
