/*
 * Uploads a picked image selection as upload type 2 through AddItemInfoActivity's presenter,
 * provided that together with the images already in mPicData2 it stays within 50.
 */
package com.torrelin.zhaishop.order.activity

import com.torrelin.benben.view.ImageSelectDialog
import com.torrelin.communal.ToastUtils
import java.io.File

class QuotationButtonPickListener(private val activity: AddItemInfoActivity) : ImageSelectDialog.OnConfirmListener {
    override fun onSelectPicSuccess(files: List<File>) {
        // Limit counts picked plus mPicData2 images; 30 picked with 21 held gives 51 and is
        // rejected.
        if (files.size + activity.mPicData2.size > 50) {
            ToastUtils.show("最多选50张")
            return
        }
        activity.mPresenter.upLoadImg(files, 2)
    }
}
