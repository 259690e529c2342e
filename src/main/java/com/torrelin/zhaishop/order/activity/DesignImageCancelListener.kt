/*
 * Here cancelling, not confirming, does the work: it saves the bean's aid as the design add-image
 * id in SaveUserInfo, while confirm does nothing.
 */
package com.torrelin.zhaishop.order.activity

import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.dialog.ShowTipNewDialog
import com.torrelin.zhaishop.order.bean.DesignImageAddBean

class DesignImageCancelListener(
    private val bean: DesignImageAddBean
) : ShowTipNewDialog.OnConfirmListener {

    override fun onCancel() {
        SaveUserInfo.getInstance().setDesignAddImgId(bean.aid)
    }

    override fun onConfirm() {

    }
}
