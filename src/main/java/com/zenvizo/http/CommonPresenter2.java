/*
 * Same request flow as CommonPresenter but over BeanResponseBase, with a separate token-expiry
 * outcome: a body that is not successful but reports isTokenExpired goes to onTokenExpired instead
 * of onFailed. Results reach the weakly held view only between attachView and detachView, and the
 * loading dialog appears only if setDialogEnable was called first. Non-transport failures are
 * reported twice, through both onFailed overloads.
 */
package com.zenvizo.http;

import android.content.Context;

import com.zenvizo.data2.BeanResponseBase;
import com.zenvizo.teayitea.bookmarks.DialogLoading;
import com.zenvizo.utils.LogUtils;

import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommonPresenter2 implements CommonContract2.Persenter, DialogLoading.BackPressdClickListener {

    private WeakReference<CommonContract2.View> view;
    private boolean showDialog = false;
    private boolean cancelable = false;
    private Context context;

    public void setDialogEnable(boolean show, boolean cancelable, Context context) {
        this.showDialog = show;
        this.cancelable = cancelable;
        this.context = context;
    }

    @Override
    public Call startConnect(final Call call, final int what) {
        final DialogLoading loading = showDialog ? new DialogLoading(context) : null;//加载中的转圈对话框
        if (loading != null) {
            loading.setBackPressdClickListener(this, call);
            loading.setCancelable(cancelable);
            loading.show();
        }

        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (loading != null && loading.isShowing()) {
                    loading.dismiss();
                }

                String error = null;
                if (response.isSuccessful() && response.body() != null && !response.body().equals("")) {
                    //根据返回的isSuccess和isTokenExpired判断请求结果
                    BeanResponseBase brb = (BeanResponseBase) response.body();
                    // Read before the branch so the same message serves both onTokenExpired and
                    // onFailed.
                    error = brb.getMsg();
                    // Success is checked first, so a body flagged both successful and token
                    // expired counts as success.
                    if (brb.isSuccess()) {
                        if (view != null && view.get() != null) {
                            view.get().onSuccess(response, what);
                        }
                        return;
                    } else if (brb.isTokenExpired()) {
                        if (view != null && view.get() != null) {
                            view.get().onTokenExpired(error);
                        }
                        return;
                    }
                }
                //没有成功返回的类型包括: response.isSuccessful()为false;/response.body() == null/response.body().equals("")/brb.isSuccess()为false
                if (view != null && view.get() != null) {
                    // Both overloads fire for one failure, the second also carrying the raw
                    // response; an HTTP 500 gives error null and two calls, and a rejected body
                    // gives its msg twice.
                    view.get().onFailed(call, error, null, what);
                    view.get().onFailed(call, error, null, what, response);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (loading != null && loading.isShowing()) {
                    loading.dismiss();
                }
                t.printStackTrace();
                LogUtils.d("-----------onFailure---------------------");
                if (view != null && view.get() != null) {
                    // Transport failures use only the four-argument overload, since there is no
                    // response to pass.
                    view.get().onFailed(call, null, t, what);
                }
            }
        });
        return call;
    }

    public void attachView(CommonContract2.View view) {
        this.view = new WeakReference<>(view);
    }

    public void detachView() {
        if (view != null) {
            view.clear();
        }
        this.view = null;
    }


    @Override
    public void LoadingDialodBackPressEvent(Call call) {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
    }


}
