/*
 * Groups the view, presenter and model interfaces for requests through InterfaceRetrofit;
 * CommonPresenter implements Persenter and CommonMode implements Mode.
 */
package com.zenvizo.http;

import com.zenvizo.basefile.BaseMode;
import com.zenvizo.basefile.BaseView;

import retrofit2.Call;

public interface CommonContract {
    interface View extends BaseView {

    }

    interface Persenter {
        Call startConnect(Call call, int what);
    }


    interface Mode extends BaseMode {
        InterfaceRetrofit getRetrofitInterface();
    }


}
