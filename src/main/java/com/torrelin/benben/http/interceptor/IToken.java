package com.torrelin.benben.http.interceptor;

import java.io.IOException;

import okhttp3.Request;

/**
 * Holds the session token. TokenInterceptor passes every outgoing request through handle() and
 * sends whatever it returns.
 */
public interface IToken {

    boolean cleanToken();

    /**
     * @param token token
     */
    void setToken(String token);


    /**
     * @return get token
     */
    String getToken();

    /**
     * @param userId userId
     */
    void setUserId(int userId);

    /**
     * @return get userId
     */
    int getUserId();


    /**
     * Whether to log in
     *
     * @return {@code true}：yes  {@code false}：no
     */
    Boolean isLogin();

    /**
     * 对请求进行加工处理,比如加入token、在请求时间戳、签名等
     * <p>
     * 该方法会在请求的子线程中调用,比如加入token、在请求时间戳、签名等
     *
     * @param request the request
     * @return the request
     * @throws IOException the io exception
     */
    Request handle(Request request) throws IOException;

}
