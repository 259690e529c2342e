/*
 * Serves the design-stage screens of an order. It sends files through a FileOssAPresenter and API
 * calls through HttpManager, each wrapped by HttpUtils.onResultWithLoading, and passes each result
 * back by casting mContext to the concrete activity the method expects. So each method must be
 * called only from the activity its callback casts to, or the cast throws ClassCastException when
 * the result arrives. Several methods take an int type code that chooses both the target activity
 * and which of its callbacks runs. User identity comes from SaveUserInfo at the moment each
 * request is built.
 */
package com.torrelin.zhaishop.order.presenter

import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.benben.order.activity.AuditAddImageActivity
import com.torrelin.communal.ToastUtils
import com.torrelin.upload.FileOssAPresenter
import com.torrelin.zhaishop.order.activity.FirstImageNoticeActivity
import com.torrelin.zhaishop.order.activity.design.DesignFinalImageActivity
import com.torrelin.zhaishop.order.activity.design.DesignFirstImageActivity
import com.torrelin.zhaishop.order.activity.design.DesignSecondActivity
import com.torrelin.zhaishop.order.activity.design.DesignSpecialApplyActivity
import com.torrelin.zhaishop.order.activity.design.DesignUploadResultActivity
import com.torrelin.zhaishop.order.activity.design.FlowModifyActivity
import com.torrelin.zhaishop.order.activity.design.SpecialtyApplyHistoryActivity

import java.io.File

/**
 * Generic over MBaseActivity so one presenter can serve many screens, but the casts inside the
 * callbacks still tie each method to one or more specific activities.
 */
class DesignPresenter<T : MBaseActivity>(val mContext: T) {

    /**
     * Built from the same context, so upload results come back to the activity that owns this
     * presenter.
     */
    private val mPresenter: FileOssAPresenter<T> = FileOssAPresenter(mContext)


    /**
     * The type code picks the receiver. 4 goes to the first-image upload, 5 and 6 to two different
     * DesignSecondActivity callbacks, 7 to DesignUploadResultActivity, 8 to
     * DesignSpecialApplyActivity, 9–11 to FlowModifyActivity (which also gets the code), and 12 to
     * the final image. Any other code, for example 2, goes to
     * DesignFirstImageActivity.uploadImageSuccess(urls, 2).
     */
    fun upLoadImg(filePaths: List<File>, type: Int) {
        mPresenter.uploadMultiFile(filePaths, object : FileOssAPresenter.OnRequestSuccess {
            override fun onSuccess(urls: String) {
                when (type) {
                    4 -> { //初稿
                        (mContext as DesignFirstImageActivity).uploadOneImgSuccess(urls)
                    }
                    5 -> { //复刻稿
                        (mContext as DesignSecondActivity).uploadOneImgSuccess(urls)
                    }
                    6 -> { //复刻稿附件
                        (mContext as DesignSecondActivity).uploadImageSuccess(urls)
                    }
                    7 -> { //三视图
                        (mContext as DesignUploadResultActivity).uploadImageSuccess(urls)
                    }
                    8 -> { //特色工艺
                        (mContext as DesignSpecialApplyActivity).uploadImageSuccess(urls)
                    }
                    9, 10, 11 -> { //流程变更上传
                        (mContext as FlowModifyActivity).uploadImageSuccess(urls, type)
                    }
                    12 -> {//终稿
                        (mContext as DesignFinalImageActivity).uploadOneImgSuccess(urls)
                    }
                    else -> { //效果图、3D模型图
                        (mContext as DesignFirstImageActivity).uploadImageSuccess(urls, type)
                    }
                }

            }
        })
    }

    /**
     * Only urls[0] is forwarded to DesignFinalImageActivity, so this relies on the success list
     * holding at least one entry.
     */
    fun uploadOneFile(file: File) {
        mPresenter.uploadFile(file, object : FileOssAPresenter.OnRequestCallback {
            override fun onSuccess(urls: List<String>) {
                (mContext as DesignFinalImageActivity).uploadFileSuccess(urls[0])
            }

            // A failed upload shows a toast and nothing else; the activity gets no callback, so
            // any waiting state it holds is not reset from here.
            override fun onError(errorMsg: String) {
                ToastUtils.show("上传文件失败")
            }

        })
    }

    //获取告知客户的提醒列表
    fun getDesignNotice(orderId: String, type: Int) {
        // The request carries the stored aid alongside the order id and type, and the response
        // data goes to FirstImageNoticeActivity.
        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api()
                .getDesignNotice(type, SaveUserInfo.getInstance().aid, orderId)
        ) { data ->
            (mContext as FirstImageNoticeActivity).getNoticeListSuccess(data)
        }
    }

    //提交告知客户
    fun uploadNotice(params: Map<String, Any?>) {
        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api().designerImageAttention(params)
        ) {
            (mContext as FirstImageNoticeActivity).uploadSuccess()
        }
    }

    //获取新建草图、复刻稿是否填充所有告知客户的信息
    fun getDesignIsSure(orderId: String, type: Int) {
        // The same type value goes to the server and also selects the receiver.
        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api().getDesignIsFull(type, SaveUserInfo.getInstance().aid, orderId)
        ) { data ->
            //根据type来判断是新建稿还是复刻稿
            if (type == 1) {
                (mContext as DesignFirstImageActivity).getDesignSureSuccess(data)
            } else {
                (mContext as DesignSecondActivity).getDesignSureSuccess(data)
            }
        }
    }

    fun freeNewDeleteRecord(orderId: String) {
        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api().removeAddRecord(orderId)
        ) {
            // The toast comes before the activity callback, so it shows even if the activity then
            // updates its list.
            ToastUtils.show("删除成功")
            (mContext as DesignFirstImageActivity).deleteAddInfoSuccess()

        }
    }
    //参与新建稿提交
    fun addFirstScale(params: Map<String, Any?>) {
        // Adding and editing a draft (next method) both end in the same uploadSuccess, so the
        // activity cannot tell from the callback which one finished.
        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api().addFirstScale(params)
        ) {
            (mContext as DesignFirstImageActivity).uploadSuccess()
        }
    }
    //编辑新建稿图纸
    fun updateFirstScale(params: Map<String, Any?>) {
        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api().updateFirstScale(params)
        ) {
            (mContext as DesignFirstImageActivity).uploadSuccess()
        }
    }
    //提交效果图、3d模型图
    fun addEffectPicture(params: Map<String, Any?>) {
        // Effect images and 3D model images share this one endpoint and success callback.
        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api().addEffectPicture(params)
        ) {
            (mContext as DesignUploadResultActivity).uploadSuccess()
        }
    }
    //提交复刻稿
    fun addReplicaPicture(params: Map<String, Any?>) {
        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api().addReplicaPicture(params)
        ) {
            (mContext as DesignSecondActivity).uploadSuccess()
        }
    }

    //编辑复刻稿
    fun updateReplicaPicture(params: Map<String, Any?>) {
        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api().updateReplicaPicture(params)
        ) {
            (mContext as DesignSecondActivity).uploadSuccess()
        }
    }
    //提交终稿
    fun addFinalPicture(params: Map<String, Any?>) {
        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api().addFinalPicture(params)
        ) {
            (mContext as DesignFinalImageActivity).addSuccess()
        }
    }

    //编辑终稿
    fun updateFinalPicture(params: Map<String, Any?>) {
        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api().updateFinalPicture(params)
        ) {
            (mContext as DesignFinalImageActivity).addSuccess()
        }
    }

    //特色申请提交
    fun addOrderProcessDelay(params: Map<String, Any?>) {
        // Submit, resubmit, cancel and approve/reject of a special-process application all call
        // DesignSpecialApplyActivity.uploadSuccess, so that screen must refresh the same way after
        // any of the four.
        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api().addOrderProcessDelay(params)
        ) {
            (mContext as DesignSpecialApplyActivity).uploadSuccess()
        }
    }
    //特色申请提交  重新申请
    fun updateOrderProcessDelay(params: Map<String, Any?>) {
        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api().updateOrderProcessDelay(params)
        ) {
            (mContext as DesignSpecialApplyActivity).uploadSuccess()
        }
    }
    //取消特色申请
    fun cancelOrderProcessDelay(params: Map<String, Any?>) {
        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api().cancelOrderProcessDelay(params)
        ) {
            (mContext as DesignSpecialApplyActivity).uploadSuccess()
        }
    }

    //审核驳回或者通过
    fun checkOrderProcessDelay(params: Map<String, Any?>) {
        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api().checkOrderProcessDelay(params)
        ) {
            (mContext as DesignSpecialApplyActivity).uploadSuccess()
        }
    }
    //审批完成图片补充
    fun checkDesignImageAdd(params: Map<String, Any?>) {
        // Uses the checkSupplement endpoint and reports to AuditAddImageActivity, unlike
        // uploadSupplement below, which reports to the design screens.
        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api().checkSupplement(params)
        ) {
            (mContext as AuditAddImageActivity).uploadSuccess()
        }
    }

    //获取流程变更信息
    fun getOrderDelayInfo(orderId: String, processCode: Int) {
        // The third argument depends on role: when roleType is 1 the userId is sent, otherwise the
        // aid. A user with roleType 2, for example, is identified by aid.
        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api()
                .getOrderDelayInfo(
                    orderId,
                    processCode,
                    if (SaveUserInfo.getInstance().roleType == 1) SaveUserInfo.getInstance().userId
                    else SaveUserInfo.getInstance().aid
                )
        ) { data ->
            (mContext as DesignSpecialApplyActivity).getInfoSuccess(data)
        }
    }

    //获取的流程变更列表
    fun getOrderDelayList(orderId: String) {
        // The list result goes to SpecialtyApplyHistoryActivity, not to the apply screen that
        // getOrderDelayInfo serves.
        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api().getOrderDelayList(orderId)
        ) { data ->
            (mContext as SpecialtyApplyHistoryActivity).getInfoSuccess(data)

        }
    }


    //提交图片  type==判断是哪个页面的补充图片 新建0  效果图1 复刻2
    fun uploadSupplement(params: Map<String, Any?>, type: Int) {
        // The request is sent whatever the type value, but only 0, 1 and 2 trigger a callback.
        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api().uploadSupplement(params)
        ) {
            // Any type outside 0–2 gets no callback, so the calling screen is never told the
            // upload completed.
            when (type) {
                0 -> {
                    (mContext as DesignFirstImageActivity).uploadSuccess()
                }
                1 -> {
                    (mContext as DesignUploadResultActivity).uploadSuccess()
                }
                2 -> {
                    (mContext as DesignSecondActivity).uploadSuccess()
                }
            }
        }
    }


    //获取设计师效果图列表信息
    fun getDesignImageInfo(orderId: String, type: Int) {
        // The same endpoint serves three screens. 0 is the new draft, 1 the replica and 2 the
        // final image. Other values fetch data but deliver it nowhere. This numbering differs from
        // getDesignIsSure, where 1 means the new draft.
        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api().getDesignerImageInfo(orderId)
        ) { data ->
            when (type) {
                0 -> {
                    (mContext as DesignFirstImageActivity).getDesignImageInfoSuccess(data)
                }
                1 -> {
                    (mContext as DesignSecondActivity).getDesignImageInfoSuccess(data)
                }
                2 -> {
                    (mContext as DesignFinalImageActivity).getDesignImageInfoSuccess(data)
                }
            }
        }
    }

    //获取设计师补充图详情
    fun getDesignImageAdd(orderId: String, type: Int) {
        // 0 delivers the supplement detail to the audit screen and 1 to the new-draft screen; any
        // other value drops the response.
        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api().getDesignerImageAdd(orderId)
        ) { data ->
            when (type) {
                0 -> {
                    (mContext as AuditAddImageActivity).getDesignImageInfoSuccess(data)
                }
                1 -> {
                    (mContext as DesignFirstImageActivity).getDesignImageAddSuccess(data)
                }
            }
        }
    }

}
