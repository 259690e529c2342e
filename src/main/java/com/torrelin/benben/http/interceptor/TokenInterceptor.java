/*
 * Lets an IToken rewrite each outgoing OkHttp request, such as by adding a token, before the
 * rewritten request is passed on down the chain.
 */
package com.torrelin.benben.http.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * {@link Interceptor}  Token Interceptor.<br>
 *
 * @see IToken
 */
public class TokenInterceptor implements Interceptor {

    private final IToken iToken;


    public TokenInterceptor(IToken iToken) {
        this.iToken = iToken;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(iToken.handle(chain.request()));
    }




}
