/*
 * Same contract as CommonContract but bound to InterfaceRetrofit2 and implemented by
 * CommonPresenter2 and CommonMode2; View adds nothing, so every callback comes from BaseView.
 */
package com.zenvizo.http;

import com.zenvizo.basefile.BaseMode;
import com.zenvizo.basefile.BaseView;

import retrofit2.Call;

public interface CommonContract2 {
    interface View extends BaseView {

    }

    interface Persenter {
        /**
         * 描述：启动请求连接,并返回该请求连接,以便调用方保存和取消.
         */
        Call startConnect(Call call, int what);
    }


    interface Mode extends BaseMode {
        InterfaceRetrofit2 getRetrofitInterface();
    }


}
