/*
 * Sends sales-staff and sales-group requests from the owning screen to the server API, then hands
 * each result back by casting the owning activity to the screen type that made the request. Every
 * network method passes a call from HttpManager.api() and a success lambda to
 * HttpUtils.onResultWithLoading. Image upload goes through a FileOssAPresenter built on the same
 * activity instead. The only state is the owning activity and that uploader, so each method may be
 * called only from the activity type its callback casts to, or the cast throws ClassCastException.
 */
package com.torrelin.zhaishop.sales

import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.communal.ToastUtils
import com.torrelin.upload.FileOssAPresenter
import com.torrelin.zhaishop.sales.bean.ExportDataBean
import com.torrelin.zhaishop.sales.activity.AddGroupActivity
import com.torrelin.zhaishop.sales.activity.AddOrModifySaleActivity
import com.torrelin.zhaishop.sales.activity.ExportDataActivity
import com.torrelin.zhaishop.sales.activity.SaleManagerActivity
import com.torrelin.zhaishop.sales.activity.SaleMoneyActivity
import com.torrelin.zhaishop.sales.activity.SelectGroupActivity
import java.io.File

/**
 * T only has to be an MBaseActivity so that both helpers accept it; each method picks the concrete
 * screen by casting, not through T.
 */
class SalePresenter<T : MBaseActivity>(context: T){

    private val mContext: T = context

    private val mPresenter = FileOssAPresenter(context)

    fun getSaleList(storeId:Int,searchParams:String,pageSize:Int,pageNum:Int){
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().getSaleManList(storeId,searchParams, pageSize, pageNum)){
            (mContext as SaleManagerActivity).getSaleListSuccess(it)
        }
    }

    /**
     * position never reaches the server; it is only passed back to delSaleManSuccess.
     */
    fun deleteSaleMan(aid: Int,position:Int){
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().delSaleMan(aid)){
            (mContext as SaleManagerActivity).delSaleManSuccess(position)
        }
    }

    /**
     * Only result[0] is handed to AddOrModifySaleActivity, so the callback expects at least one
     * URL in the list.
     */
    fun uploadImg(file: File,type: Int) {
        mPresenter.uploadFile(file, object : FileOssAPresenter.OnRequestCallback {

            override fun onSuccess(result: List<String>) {
                (mContext as AddOrModifySaleActivity).uploadImageSuccess(result[0])
            }

            override fun onError(error: String) {
            }
        })
    }

    /**
     * Modify and add both end in the same uploadInfoSuccess callback, so the screen cannot tell
     * from the callback which one ran.
     */
    fun modifySaleMan(params:Map<String,Any>){
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().modifySaleMan(params)){
            (mContext as AddOrModifySaleActivity).uploadInfoSuccess()
        }
    }

    fun addSaleMan(params:Map<String,Any>){
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().addSaleMan(params)){
            (mContext as AddOrModifySaleActivity).uploadInfoSuccess()
        }
    }

    fun modifySaleGroup(params:Map<String,Any>){
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().modifySaleGroup(params)){
            (mContext as AddGroupActivity).uploadInfoSuccess()
        }
    }

    fun addSaleGroup(params:Map<String,Any>){
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().addSaleGroup(params)){
            (mContext as AddGroupActivity).uploadInfoSuccess()
        }
    }

    /**
     * type is never sent to the server; 0 sends the page to SelectGroupActivity and any other
     * value sends it to ExportDataActivity.
     */
    fun getSaleGroupList(storeId:Int,pageSize:Int,pageNum:Int,type:Int){
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().getSaleGroupList(storeId,pageSize, pageNum)){
            if (type==0) {
                (mContext as SelectGroupActivity).getGroupListSuccess(it)
            }else{
                (mContext as ExportDataActivity).getGroupListSuccess(it)
            }
        }
    }

    fun deleteSaleGroup(aid: Int,position:Int){
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().delSaleGroup(aid)){
            (mContext as SelectGroupActivity).deleteSuccess(position)
        }
    }

    /**
     * The aid held by SaveUserInfo is sent right after saleId, so a user must already be saved
     * when this is called.
     */
    fun getSaleOrderList(saleId:Int,isActivity:Int,beginTime:String,endTime:String,pageSize:Int, pageNum:Int){
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().getSaleOrderList(saleId,
            SaveUserInfo.getInstance().aid,isActivity,beginTime,endTime,pageSize, pageNum)){
            (mContext as SaleMoneyActivity).getDataSuccess(it)
        }
    }

    fun exportData(saleId:Int?,salesteamIds:String,isActivity: Int?,beginTime:String,endTime:String,type: Int){
        // receive chooses the screen by type: 0 goes to SaleMoneyActivity, 1 goes to
        // ExportDataActivity, and any other value discards the data.
        val receive = { data: ExportDataBean? ->
            if (type==0) {
                (mContext as SaleMoneyActivity).exportDataSuccess(data)
            }else if(type==1){
                (mContext as ExportDataActivity).exportDataSuccess(data)
            }
        }
        // Unlike the other methods, this call also passes a failure handler. saleId and isActivity
        // may be null and are passed through unchanged.
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().saleExportData(saleId,SaveUserInfo.getInstance().aid,salesteamIds,isActivity,beginTime,endTime),{
            receive(it)
        },{ _, msg ->
            // A failure is toasted and handed on as no data, so the screen can export again.
            ToastUtils.show(msg)
            receive(null)
        })
    }
}
