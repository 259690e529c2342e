/*
 * Lets the user change a store's name and logo. initData fills the form from the launching
 * intent's aid, logo and name extras and wires up the commit button. Picking a picture uploads it
 * through the presenter. uploadImageSuccess then swaps in the new preview and the logo URL that
 * commit sends to editStoreInfo.
 */
package com.torrelin.zhaishop.area.activity

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.view.ImageSelectDialog
import com.torrelin.benben.view.UITool
import com.torrelin.communal.ImageLoader
import com.torrelin.communal.ToastUtils
import com.torrelin.zhaishop.area.AreaManagerPresenter
import java.io.File

class EditStoreActivity : MBaseActivity() {
    private var aid: Int = 0
    private lateinit var etName: EditText
    private lateinit var ivHeader: ImageView

    val mPresenter = AreaManagerPresenter<EditStoreActivity>(this)

    /**
     * This is the logo URL sent on commit. It is empty when the intent has no logo extra and no
     * upload has finished, and commit refuses to proceed while it is empty.
     */
    private var logoUrl = ""

    override fun getLayout(): Int {
        return R.layout.activity_edit_store
    }
    override fun initTitle() {
        setToolbarView("编辑店铺", MODE_BACK)
    }

    override fun initView() {
        etName = findViewById(R.id.et_name)
        ivHeader = findViewById(R.id.iv_header)

        bindView<View>(R.id.ll_header) {
            ImageSelectDialog(
                mContext,
                false,
                false,
                object : ImageSelectDialog.OnConfirmListener {
                    override fun onSelectPicSuccess(files: List<File>) {
                        // Only the first picked file is uploaded.
                        mPresenter.uploadImg(files[0], 0)
                    }
                },
                0)
        }
    }

    override fun initData() {
        // The extras are asserted non-null, so launching without extras throws here. A missing aid
        // reads as 0.
        aid = intent.extras!!.getInt("aid")
        logoUrl = intent.extras!!.getString("logo","")
        val name = intent.extras!!.getString("name")
        etName.setText(name)
        ImageLoader.load(logoUrl,ivHeader)
        bindView<View>(R.id.btn_commit) {
            // The name is checked before the logo, so each tap reports only the first rule that
            // fails.
            if (etName.text.toString().isEmpty()) {
                UITool.showEditError(etName, "请输入店名")
                return@bindView
            }
            if (logoUrl.isEmpty()) {
                ToastUtils.show("请上传头像")
                return@bindView
            }
            mPresenter.editStoreInfo(aid, logoUrl, etName.text.toString())
        }
    }
    /**
     * Closes the editor once the store edit has gone through.
     */
    fun uploadInfoSuccess() {
        finish()
    }

    /**
     * The uploaded path replaces the intent's logo, so the next commit sends this path and the
     * preview matches it.
     */
    fun uploadImageSuccess(path: String) {
        ImageLoader.load(path, ivHeader)
        logoUrl = path
    }
}
