/*
 * Wraps the account, wallet, bank-card, withdrawal and recharge API calls for several screens and
 * delivers each result back to the activity that hosts this presenter. Every method starts a
 * request through HttpUtils and, in its callback, casts the stored context to the concrete
 * activity expected for that call, sometimes chosen by an integer code the caller passes. Image
 * files go through the shared FileOssAPresenter first, and their returned URLs are handed on the
 * same way. The caller must pass a code that matches its own activity class, because a mismatched
 * cast throws and an unmatched code drops the result.
 */
package com.torrelin.zhaishop.account.presenter


import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.http.common.HttpResultCallback
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.benben.mine.activity.MineWalletActivity
import com.torrelin.upload.FileOssAPresenter
import com.torrelin.zhaishop.account.EditBankCardInfoActivity
import com.torrelin.zhaishop.account.activity.AccountManagerActivity
import com.torrelin.zhaishop.account.activity.AddBankCardListActivity
import com.torrelin.zhaishop.account.activity.BindBankCardActivity
import com.torrelin.zhaishop.account.activity.BusinessBindBankActivity
import com.torrelin.zhaishop.account.activity.DrawActivity
import com.torrelin.zhaishop.account.activity.DrawDetailActivity
import com.torrelin.zhaishop.account.activity.FreezeDetailActivity
import com.torrelin.zhaishop.account.activity.PersonBindBindActivity
import com.torrelin.zhaishop.account.activity.RechargeActivity
import com.torrelin.zhaishop.login.bean.BizLicenseBean

import java.io.File

/**
 * T is only bounded by MBaseActivity, so the compiler cannot check the activity casts inside the
 * callbacks; they are checked only when a response arrives.
 */
class AccountManagerPresenter<T : MBaseActivity>(context: T) {
    /**
     * Shared by every request as both the loading/lifecycle owner for HttpUtils and the receiver
     * of results.
     */
    private var mContext: T = context
    /**
     * One uploader is created per presenter and reused for every uploadImg call.
     */
    private val presenter: FileOssAPresenter<T> = FileOssAPresenter(context)

    /**
     * 获取首页交易数据
     */
    fun getAccountHomeData(type: Int) {
        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api().accountHomeData) { bean ->
            when (type) {
                0 -> (mContext as AccountManagerActivity).getAccountDataSuccess(bean)
                1 -> (mContext as MineWalletActivity).getAccountDataSuccess(bean)
            }
        }
    }

    /**
     * 获取账单明细
     */
    fun getAccountDetailList(type: String, startTime: String, endTime: String, pageSize: Int, pageNum: Int, typePage: Int) {
        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api().getAccountDetailList(type, "", startTime, endTime, pageSize, pageNum)) { bean ->
            when (typePage) {
                0 -> (mContext as AccountManagerActivity).getOrderDetailSuccess(bean)
                1 -> (mContext as MineWalletActivity).getOrderDetailSuccess(bean)
            }
        }
    }

    /**
     * 查询绑定银行信息
     */
    fun queryBindBankInfo(type: Int) {
        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api().bindBankInfo) { bean ->
            when (type) {
                0 -> (mContext as BindBankCardActivity).getBindBankSuccess(bean)
                1 -> (mContext as AccountManagerActivity).getBindBankSuccess(bean)
                2 -> (mContext as MineWalletActivity).getBindBankSuccess(bean)
            }
        }
    }

    /**
     * 获取银行卡列表
     */
    fun getBankList(bankType: Int, pageSize: Int, pageNum: Int) {
        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api().getBankList(bankType, pageSize, pageNum)) { bean ->
            (mContext as AddBankCardListActivity).getBankList(bean)
        }
    }

    /**
     * 获取城市列表
     */
    fun getFuYouBankCity(type: Int) {
        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api().fuYouBankCity) { list ->
            when (type) {
                2 -> (mContext as BusinessBindBankActivity).getFuYouCitySuccess(list)
                1 -> (mContext as PersonBindBindActivity).getFuYouCitySuccess(list)
            }
        }
    }

    /**
     * 获取地址
     */
    fun getBankAddress(fuiouBankId: String, fuiouCityId: String, bankName: String, type: Int) {
        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api().getBankName(fuiouBankId, fuiouCityId, bankName)) { list ->
            when (type) {
                1 -> (mContext as BusinessBindBankActivity).getBankAddressSuccess(list)
            }
        }
    }

    /**
     * 修改账户信息
     */
    fun setDrawAccount(params: Map<String, Any>) {
        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api().setAccount(params)) {
            (mContext as EditBankCardInfoActivity).setAccountSuccess()
        }
    }

    /**
     * 上传图片
     */
    fun uploadImg(file: File, type: Int) {
        presenter.uploadFile(file, object : FileOssAPresenter.OnRequestCallback {
            override fun onSuccess(urls: List<String>) {
                when (type) {
                    // Codes 1 and 2 belong to the personal binding screen, and codes 3 to 5 to the
                    // business one; the code is passed back so the activity knows which image slot
                    // was filled.
                    1, 2 ->
                        (mContext as PersonBindBindActivity).uploadImgSuccess(urls[0], type)
                    3, 4 ->
                        (mContext as BusinessBindBankActivity).uploadImgSuccess(urls[0], type)
                    5 -> (mContext as BusinessBindBankActivity).uploadImgSuccess(urls[0], type)
                }
            }

            // upload errors are ignored
            override fun onError(errorMsg: String) {
            }
        })
    }

    /**
     * 获取图片信息
     */
    fun getImgInfo(imgUrl: String?, type: Int) {
        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api().getBizLicense(imgUrl, type),
            object : HttpResultCallback<BizLicenseBean>() {
                // Data may be null, and BusinessBindBankActivity receives it unchanged along with
                // the same type code.
                override fun onSuccess(data: BizLicenseBean?) {
                    (mContext as BusinessBindBankActivity).getImgInfo(data, type)
                }

                // The failure code and throwable are discarded; the activity is only told which
                // type failed so it can react for that image.
                override fun onFailed(code: Int, throwable: Throwable) {
                    (mContext as BusinessBindBankActivity).ocrFailed(type)
                }
            })
    }

    /**
     * 获取图片信息
     */
    fun getImgInfo(imgUrl: String?) {
        // This overload always requests type 1 and reports to PersonBindBindActivity, both on
        // success and on failure.
        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api().getBizLicense(imgUrl, 1),
            object : HttpResultCallback<BizLicenseBean>() {
                override fun onSuccess(data: BizLicenseBean?) {
                    (mContext as PersonBindBindActivity).getImgInfo(data, 1)
                }

                override fun onFailed(code: Int, throwable: Throwable) {
                    (mContext as PersonBindBindActivity).ocrFailed(1)
                }
            })
    }

    /**
     * 解绑银行卡
     */
    fun unBindBankCard(id: Int) {
        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api().unBindBankCard(id)) {
            (mContext as BindBankCardActivity).unBindSuccess()
        }
    }

    /**
     * 开通个人富友账户
     */
    fun openFuYouAccount(params: Map<String, Any>) {
        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api().openFuYouAccount(params)) { bean ->
            (mContext as PersonBindBindActivity).openSuccess(bean)
        }
    }

    /**
     * 开通企业富友账户
     */
    fun openEnterpriseAccount(params: Map<String, Any>) {
        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api().openEnterpriseAccount(params)) { bean ->
            (mContext as BusinessBindBankActivity).openSuccess(bean)
        }
    }

    /**
     * 创建分账账户
     */
    fun openFuYouSplit(accountId: Int) {
        // The request body carries only the account id; for example, accountId 12 sends
        // {"accountId": 12}.
        val params = HashMap<String, Any>()
        params["accountId"] = accountId
        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api().openFuYouSplitAccount(params)) {
            (mContext as PersonBindBindActivity).openSplitSuccess()
        }
    }

    /**
     * 获取冻结账单
     */
    fun getFreezeDetailList(pageSize: Int, pageNum: Int) {
        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api().getFreezeDetailList(pageSize, pageNum)) { bean ->
            (mContext as FreezeDetailActivity).getDataSuccess(bean)
        }
    }

    /**
     * 获取提现方式
     */
    fun getDrawMethod() {
        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api().getDrawMethod()) { bean ->
            (mContext as DrawActivity).getDrawMethodSuccess(bean)
        }
    }

    /**
     * 申请提现
     */
    fun applyDraw(params: Map<String, Any>) {
        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api().applyDraw(params)) {
            (mContext as DrawActivity).applyDrawSuccess()
        }
    }

    /**
     * 获取提现记录
     */
    fun getDrawDetail(startTime: String, endTime: String, pageSize: Int, pageNum: Int) {
        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api().getDrawDetailList(startTime, endTime, pageSize, pageNum)) { bean ->
            (mContext as DrawDetailActivity).getDataSuccess(bean)
        }
    }

    /**
     * 查询账号是否存在问题记录(我的账户)
     */
    fun queryQuestion() {
        // map the user's role type to the problem person type
        var roleType = 2
        // The stored role type is mapped to a problem-person type: role 3 gives 1, role 4 gives 3,
        // and any other role keeps the default 2.
        if (SaveUserInfo.getInstance().roleType == 3) {
            roleType = 1
        } else if (SaveUserInfo.getInstance().roleType == 4) {
            roleType = 3
        }
        val params: MutableMap<String, Any> = HashMap()
        // The stored user id identifies whose account is checked, so the user info must be loaded
        // before this call.
        params["problemPerson"] = SaveUserInfo.getInstance().aid
        params["problemPersonType"] = roleType
        // Uses the lifecycle-bound request helper instead of the loading variant used by most
        // other methods.
        HttpUtils.onResultBindLifecycle(mContext,
            HttpManager.api().isExistProblemMyCount(params)) { bean ->
            (mContext as AccountManagerActivity).queryQuestionSuccess(bean)
        }
    }

    /**
     * 创建签约链接
     */
    fun createBySignTemplate() {
        val params = HashMap<String, Any>()
        params["userId"] = SaveUserInfo.getInstance().aid
        // Unlike queryQuestion, the role type is sent unmapped.
        params["roleType"] = SaveUserInfo.getInstance().roleType
        HttpUtils.onResultBindLifecycle(mContext,
            HttpManager.api().createBySignTemplate(params)) { bean ->
            (mContext as AccountManagerActivity).getSignLinkSuccess(bean)
        }
    }

    /**
     * 充值
     */
    fun payRecharge(params: Map<String, Any>) {
        // Sends the caller's parameters unchanged and hands the response to RechargeActivity to
        // continue payment.
        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api().payRecharge(params)) { bean ->
            (mContext as RechargeActivity).paySuccess(bean)
        }
    }

}
