/*
 * Checks a picked image selection against the count in mPicData2 and, if it fits, uploads it
 * through AddItemInfoActivity's presenter. It shares both mPicData2 and upload type 2 with
 * QuotationButtonPickListener.
 */
package com.torrelin.zhaishop.order.activity

import com.torrelin.benben.view.ImageSelectDialog
import com.torrelin.communal.ToastUtils
import java.io.File

class QuotationTilePickListener(private val activity: AddItemInfoActivity) : ImageSelectDialog.OnConfirmListener {
    override fun onSelectPicSuccess(files: List<File>) {
        // The whole selection is dropped when picked plus held images in mPicData2 exceed 51;
        // otherwise all upload as type 2.
        if (files.size + activity.mPicData2.size > 51) {
            ToastUtils.show("图片最多50张")
            return
        }
        activity.mPresenter.upLoadImg(files, 2)
    }
}
