/*
 * Same as CommonMode, but creates an InterfaceRetrofit2 service, built anew on every call.
 */
package com.zenvizo.http;

public class CommonMode2 implements CommonContract2.Mode {
    @Override
    public InterfaceRetrofit2 getRetrofitInterface() {
        return RetrofitClient.getInstance().getRetrofit().create(InterfaceRetrofit2.class);
    }
}
