/*
 * Gson fills the private fields by reflection from the response body, and IHttpResult callers read
 * them through the four methods.
 */
package com.torrelin.benben.api;

import com.torrelin.benben.http.entity.IHttpResult;

/**
 * The server's envelope {"code":200,"msg":"...","data":...}; code 200 is success.
 */
public class HttpResult<T> implements IHttpResult<T> {
    private int code;
    private String msg;
    private T data;

    @Override
    public boolean success() {
        // Any other code, including a missing one that Gson leaves at 0, counts as failure.
        return code == 200;
    }

    @Override
    public String message() {
        return msg;
    }

    @Override
    public int code() {
        return code;
    }

    @Override
    public T data() {
        return data;
    }
}
