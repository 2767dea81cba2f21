/*
 * Fragment base that fires two one-time hooks. ShowAtFirstTime runs when the fragment is first
 * shown, and ShowAtFirstTimeVisible runs when it first becomes visible to the user after its view
 * exists. onViewCreated marks the view as created and replays the current hidden state and
 * visibility hint, so earlier calls are not lost. Network callbacks work as in BaseActivity: a
 * toast on failure and a move to login on an expired token.
 */
package com.zenvizo.basefile;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenvizo.data2.SpfManager2;
import com.zenvizo.http.CommonContract;
import com.zenvizo.http.CommonContract2;
import com.zenvizo.teayitea.LoginActivity;
import com.zenvizo.teayitea.bookmarks.ToastUtils;
import com.zenvizo.utils.AppExitHelp;
import com.zenvizo.utils.IntentHelp;
import com.zenvizo.utils.LogUtils;

import retrofit2.Call;
import retrofit2.Response;

public class BaseLazyFragment extends Fragment implements CommonContract.View, CommonContract2.View {
    /**
     * Each flag flips once and is never reset here, so each hook fires at most once per fragment
     * instance, even if the view is recreated.
     */
    private boolean isFirstShow = true;
    private boolean isCreate = false;
    private boolean isFirstVisible = true;

    @Override
    public void onFailed(Call call, String s, Throwable throwable, int i) {
        if (getActivity() != null) {
            // The toast is shown only while the fragment is attached to an activity; otherwise the
            // failure is only logged.
            if (!TextUtils.isEmpty(s)) {
                ToastUtils.getInstance().makeText(s).show();
            }
        } else {
            LogUtils.d("--------------getActivity = null---------------------");
        }
    }

    @Override
    public void onSuccess(Response response, int classTag) {

    }

    @Override
    public void onTokenExpired(String s) {
        if (!TextUtils.isEmpty(s)) {
            ToastUtils.getInstance().makeText(s).show();
        }
        SpfManager2.getInstance().clearCache();
        AppExitHelp.getInstance().ExitPages();
        IntentHelp.getInstance().getIntentBuild().toOtherPage(getActivity(), LoginActivity.class);
    }

    @Override
    public void onFailed(Call call, String errorUrl, Throwable throwable, int errorType, Response response) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isCreate = true;
        // Replays state for the case where onHiddenChanged or setUserVisibleHint ran before the
        // view existed, while isCreate was still false.
        onHiddenChanged(isHidden());
        setUserVisibleHint(getUserVisibleHint());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        //仅在view创建后首次可见时触发
        super.setUserVisibleHint(isVisibleToUser);
        // All three conditions must hold; a hint that arrives before onViewCreated is skipped and
        // replayed from there.
        if (isFirstVisible && isCreate && isVisibleToUser) {
            isFirstVisible = !isFirstVisible;
            ShowAtFirstTimeVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isFirstShow) {
            isFirstShow = !isFirstShow;
            ShowAtFirstTime();
        }
    }

    public void ShowAtFirstTime(){
        //Fragment首次显示时被调用
    }
    public void ShowAtFirstTimeVisible(){
        //和VP搭配使用时，Fragment首次对用户可见时被调用
    }
}
