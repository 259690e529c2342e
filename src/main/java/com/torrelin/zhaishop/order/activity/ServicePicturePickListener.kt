/*
 * Uploads a picked image selection as upload type 1 through AddItemInfoActivity's presenter after
 * checking its size against the images already held in mPicData. An empty selection still reaches
 * upLoadImg.
 */
package com.torrelin.zhaishop.order.activity

import com.torrelin.benben.view.ImageSelectDialog
import com.torrelin.communal.ToastUtils
import java.io.File

class ServicePicturePickListener(private val activity: AddItemInfoActivity) : ImageSelectDialog.OnConfirmListener {
    override fun onSelectPicSuccess(files: List<File>) {
        // The whole selection is rejected, with nothing uploaded, when picked plus already held
        // images exceed 51.
        if (files.size + activity.mPicData.size > 51) {
            ToastUtils.show("图片最多50张")
            return
        }

        activity.mPresenter.upLoadImg(files, 1)
    }
}
