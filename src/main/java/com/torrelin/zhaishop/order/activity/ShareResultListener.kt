/*
 * Tells the user how a social share ended, with a toast for success, failure and cancellation; the
 * start of a share shows nothing.
 */
package com.torrelin.zhaishop.order.activity

import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.torrelin.communal.ToastUtils

class ShareResultListener : UMShareListener {
    override fun onStart(shareMedia: SHARE_MEDIA) {
        // 分享开始
    }

    override fun onResult(shareMedia: SHARE_MEDIA) {
        ToastUtils.show("分享成功")
    }

    override fun onError(shareMedia: SHARE_MEDIA, throwable: Throwable) {
        ToastUtils.show("分享失败")
    }

    override fun onCancel(shareMedia: SHARE_MEDIA) {
        ToastUtils.show("分享取消")
    }
}
