/*
 * Builds an InterfaceRetrofit service from RetrofitClient's Retrofit instance each time it is
 * called.
 */
package com.zenvizo.http;

public class CommonMode implements CommonContract.Mode {
    @Override
    public InterfaceRetrofit getRetrofitInterface() {
        return RetrofitClient.getInstance().getRetrofit().create(InterfaceRetrofit.class);
    }
}
