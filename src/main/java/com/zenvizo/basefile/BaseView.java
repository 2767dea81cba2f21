/*
 * Callbacks a network request reports to: success with a class tag, failure with or without the
 * response, and token expiry.
 */
package com.zenvizo.basefile;

import retrofit2.Call;
import retrofit2.Response;

public interface BaseView {
    void onFailed(Call call, String errorMsg, Throwable throwable, int errorType);

    void onFailed(Call call, String errorMsg, Throwable throwable, int errorType, Response response);

    void onSuccess(Response response,int classTag);

    void onTokenExpired(String errorMsg);
}
