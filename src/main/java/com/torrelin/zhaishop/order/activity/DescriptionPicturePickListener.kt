/*
 * Uploads a picked image selection through AddItemInfoActivity's presenter under upload type 3. A
 * selection of more than 50 files is refused as a whole with a toast.
 */
package com.torrelin.zhaishop.order.activity

import com.torrelin.benben.view.ImageSelectDialog
import com.torrelin.communal.ToastUtils
import java.io.File

class DescriptionPicturePickListener(private val activity: AddItemInfoActivity) : ImageSelectDialog.OnConfirmListener {
    override fun onSelectPicSuccess(files: List<File>) {
        // Only the new selection is counted here; images already held are not added to the limit.
        if (files.size > 50) {
            ToastUtils.show("图片最多上传50张")
            return
        }

        // An empty selection sends no upload request.
        if (files.isNotEmpty()) {
            activity.mPresenter.upLoadImg(files, 3)
        }

    }
}
