/*
 * Runs a Retrofit Call asynchronously, optionally behind a loading dialog whose back press cancels
 * the call, and reports the result to a weakly held view tagged with the caller's request code
 * what. attachView must come before startConnect for results to be delivered, and setDialogEnable
 * before it for a dialog to appear. A body counts as success only when its BaseResponse reports
 * isSuccess; everything else reaches onFailed.
 */
package com.zenvizo.http;

import android.content.Context;

import com.zenvizo.data.outside.BaseResponse;
import com.zenvizo.teayitea.bookmarks.DialogLoading;
import com.zenvizo.utils.LogUtils;

import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommonPresenter implements CommonContract.Persenter, DialogLoading.BackPressdClickListener {

    /**
     * Weak so a pending call does not keep the view alive; when it is null or cleared, results are
     * silently dropped.
     */
    private WeakReference<CommonContract.View> view;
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
        // A new dialog for each request, linked to this call so the back press handler below
        // cancels exactly this call.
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
                LogUtils.d("-----------onResponse---------------------");

                String error = null;
                // The body is cast to BaseResponse, so calls passed here must declare a
                // BaseResponse body type.
                if (response.isSuccessful() && response.body() != null && !response.body().equals("")) {
                    //根据返回的isSuccess判断请求是否成功
                    BaseResponse brb = (BaseResponse) response.body();
                    if (brb.isSuccess()) {
                        if (view != null && view.get() != null) {
                            view.get().onSuccess(response, what);
                        }
                        return;
                    } else {
                        // Only this path carries a server message; HTTP errors and empty bodies
                        // leave error null, so onFailed gets neither a message nor a throwable.
                        error = brb.getMessage();
                    }
                }
                //没有成功返回的类型包括: response.isSuccessful()为false;/response.body() == null/response.body().equals("")/brb.isSuccess()为false
                if (view != null && view.get() != null) {
                    view.get().onFailed(call, error, null, what);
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
                    // Transport failures pass the throwable with a null message, which lets the
                    // view tell them apart from the server-side failures above.
                    view.get().onFailed(call, null, t, what);
                }
            }
        });
        return call;
    }

    public void attachView(CommonContract.View view) {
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
        // Guarded so an already cancelled call is not cancelled again; Retrofit then reports the
        // cancellation through onFailure, which calls onFailed with the throwable.
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
    }


}
