package com.torrelin.benben.http.entity;

/**
 * HttpUtils reads data() only when success() is true; otherwise code() and message() describe the
 * failure.
 */
public interface IHttpResult<T> {
    /**
     * 是否请求成功
     *
     * @return true：成功，false：失败
     */
    boolean success();


    /**
     * 错误消息提示
     *
     * @return 错误信息描述
     */
    String message();


    /**
     * 业务返回code
     *
     * @return code
     */
    int code();


    /**
     * 返回请求结果数据
     *
     * @return data
     */
    T data();

}
