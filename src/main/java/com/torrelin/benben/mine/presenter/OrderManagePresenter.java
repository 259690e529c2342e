/*
 * Issues order-list, refund-list, refund-reason, cancel, delete and confirm-service requests for
 * OrderFragment, routing each result to a fragment callback. Every request goes through
 * onResultWithLoading. The list methods fill unused query slots with null and fix the sort
 * argument to "desc", so only the parameters shown vary per call.
 */
package com.torrelin.benben.mine.presenter;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.benben.mine.fragment.OrderFragment;
import com.torrelin.communal.ToastUtils;

import java.util.HashMap;

public class OrderManagePresenter {
    private OrderFragment mContent;

    public OrderManagePresenter(OrderFragment content) {
        mContent = content;
    }

    public void getOrderList(String orderNo,int pageNo,int pageSize,String startTime,String endTime,Integer payStatus,Integer orderStatus){
        // getOrderList and getOrderList2 send identical queries and differ only in whether
        // getOrderListSuccess or getOrderListSuccess11 receives the response.
        HttpUtils.onResultWithLoading(mContent,HttpManager.api().getOrderList(null,orderNo,pageNo,pageSize,null,null,
                null,startTime,endTime,payStatus,orderStatus,"desc",null,null),response ->{
           mContent.getOrderListSuccess(response);
        });
    }

    public void getOrderList2(String orderNo,int pageNo,int pageSize,String startTime,String endTime,Integer payStatus,Integer orderStatus){
        HttpUtils.onResultWithLoading(mContent,HttpManager.api().getOrderList(null,orderNo,pageNo,pageSize,null,null,
                null,startTime,endTime,payStatus,orderStatus,"desc",null,null),response ->{
            mContent.getOrderListSuccess11(response);
        });
    }

    //退款/售后订单列表
    public void getRefundOrderList(String orderNo,int pageNo,int pageSize,Integer statusList,Integer stage){
        // statusList is a single Integer, and refund results go to getOrderListSuccess, the same
        // callback as the plain order list.
        HttpUtils.onResultWithLoading(mContent,HttpManager.api().getRefundOrderList(orderNo,pageNo,pageSize,null,
                null,null,null,null,statusList,stage,"desc",null),response ->{
            mContent.getOrderListSuccess(response);
        });
    }

    //售后理由列表
    public void getRefundReasonList(int refundId,int type){
        // refundId is not sent to the server; the closure carries it so that
        // RefundReasonListSuccess receives it alongside the reasons.
        HttpUtils.onResultWithLoading(mContent,HttpManager.api().getRefundReasonList(type),response ->{
            mContent.RefundReasonListSuccess(refundId,response);
        });
    }

    //取消订单
    public void cancelOrder(int orderId,int refundId){
        HashMap<String,Object> map=new HashMap<>();
        map.put("orderId",orderId);
        map.put("refundId",refundId);
        HttpUtils.onResultWithLoading(mContent,HttpManager.api().cancelOrder(map),response ->{
            mContent.cancelOrderSuccess();
        });
    }

    //删除订单
    public void deleteOrder(int orderId,int position){
        // position is not sent either and is only passed back to deleteSuccess.
        HttpUtils.onResultWithLoading(mContent,HttpManager.api().deleteOrder(orderId),response ->{
            mContent.deleteSuccess(position);
        });
    }

    //用户确认服务
    public void userConfirmService(int orderId,int qrType){
        HashMap<String,Object> map=new HashMap<>();
        map.put("orderId",orderId);
        map.put("qrType",qrType);
        HttpUtils.onResultWithLoading(mContent,HttpManager.api().userConfirmService(map),response ->{
            // The success toast is shown here before the fragment is notified.
            ToastUtils.show("确认服务成功");
            mContent.sureServiceSuccess();
        });
    }
}
