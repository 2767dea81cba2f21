/*
 * Bottom-sheet coupon picker that loads the user's coupons page by page through CartPresenter2 and
 * lets the user confirm one. The presenter is attached on show and detached on dismiss, and
 * showing the dialog while the list is empty loads page 1. Pull-to-refresh reloads page 1, and
 * load-more asks for the next page. Results come back through onSuccess with request code 1046:
 * page 1 replaces the list, later pages append, and an empty page turns load-more off. On confirm,
 * the listener receives the first item marked selected, or null if none is. An expired token
 * clears the stored cache, calls AppExitHelp's ExitPages and opens the login screen.
 */
package com.zenvizo.teayitea.bookmarks;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvizo.basefile.BaseDialog;
import com.zenvizo.data2.SpfManager2;
import com.zenvizo.data2.cart.BeanResponseCouponList2;
import com.zenvizo.http.CommonContract2;
import com.zenvizo.http.cart.CartPresenter2;
import com.zenvizo.teayitea.LoginActivity;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.cart.adapter.AdapterDialogCoupon;
import com.zenvizo.utils.AppExitHelp;
import com.zenvizo.utils.IntentHelp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class DialogCoupon extends BaseDialog implements CommonContract2.View, OnRefreshLoadMoreListener {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.righticon)
    ImageView righticon;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.nodataview)
    TextView nodataview;
    @BindView(R.id.confirm)
    Button confirm;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    private List<BeanResponseCouponList2.DataBeanX.DataBean> list=new ArrayList<>();
    private CartPresenter2 presenter2;
    /**
     * Page number of the newest request. Load-more increments it before asking, and a failed
     * request rolls it back.
     */
    private int page=1;
    private onConfirmSelectCouponListener listener;
    /**
     * Index of the chosen coupon, set only by check, and -1 until check has found a selected item.
     */
    private int positionSelect=-1;
    public DialogCoupon(Context context) {
        super(context);
        init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_coupon;
    }

    @Override
    public void initParams() {
        super.initParams();
        setGravity(Gravity.BOTTOM);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setCurrentAnimation(BOTTOM_WINDOW_ANIMATION);
    }

    private void init(){
        title.setText(getContext().getString(R.string.coupon));
        // setBounds is needed because setCompoundDrawables, unlike
        // setCompoundDrawablesWithIntrinsicBounds, draws nothing for a drawable without bounds.
        Drawable drawable=getContext().getResources().getDrawable(R.mipmap.empty_coupons);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),drawable.getMinimumHeight());
        nodataview.setCompoundDrawables(null,drawable,null,null);
        nodataview.setText(getContext().getString(R.string.noCoupons));
        presenter2=new CartPresenter2();
        recycleview.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter wraps the dialog's own list, so each load changes that list in place and
        // then notifies the adapter.
        AdapterDialogCoupon adapter=new AdapterDialogCoupon(list,getContext());
        recycleview.setAdapter(adapter);
        int everyTimeHeight=(int)getContext().getResources().getDimension(R.dimen.dp_20);
        int firstItemTopHeight=(int)getContext().getResources().getDimension(R.dimen.dp_15);
        recycleview.addItemDecoration(new DecorationLinearVertical(0,everyTimeHeight,firstItemTopHeight));
        smartrefresh.setOnRefreshLoadMoreListener(this);
    }
    @Override
    public void show() {
        super.show();
        // Pairs with detachView in dismiss, so the presenter is reattached every time the dialog
        // is shown again.
        presenter2.attachView(this);
        // Loaded data is kept across dismiss and show, so reopening a dialog that already has
        // coupons makes no request.
        if(list.size()<=0)
            refreshData(true);
    }
    @Override
    public void dismiss() {
        super.dismiss();
        presenter2.detachView();
    }

    @OnClick({R.id.righticon, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.righticon:
                dismiss();
                break;
            case R.id.confirm:
                // check sets positionSelect as a side effect, and positionSelect is read only when
                // check returns true.
                if(check())
                {
                    if(listener!=null)
                        listener.ConfirmSelectCoupon(list.get(positionSelect));
                }else{
                    if(listener!=null)
                        listener.ConfirmSelectCoupon(null);
                }
                dismiss();
                break;
        }
    }

    /**
     * Scans from the top and stops at the first selected item, so the earliest one wins if several
     * are marked. Example: if items 1 and 3 are selected, positionSelect becomes 1.
     */
    private boolean check(){
        boolean has=false;
        for (int i=0;i<list.size();i++)
        {
            if(list.get(i).isSelected())
            {
                positionSelect=i;
                has=true;
                break;
            }
        }
        return has;
    }

    // 1046: 优惠券列表请求
    @Override
    public void onSuccess(Response response, int requestCode) {
        // Responses with any other request code are ignored.
        if(requestCode==1046)
            ResponseCouponList(response);
    }
    private void ResponseCouponList(Response response){
        BeanResponseCouponList2 obj=(BeanResponseCouponList2)response.body();
        // Both finish calls run on every response, so whichever spinner is active stops.
        smartrefresh.finishRefresh();
        smartrefresh.finishLoadMore();
        // Page 1 means a fresh load, so the old entries are dropped, while later pages append.
        if(page==1)
            list.clear();
        // A missing or empty page means there is no more data. Load-more stays off until a
        // response with items arrives.
        if(obj.getData().getData()!=null&&obj.getData().getData().size()>0)
        {
            list.addAll(obj.getData().getData());
            smartrefresh.setEnableLoadMore(true);
        }else {
            smartrefresh.setEnableLoadMore(false);
        }
        recycleview.getAdapter().notifyDataSetChanged();
        if(list.size()>0)
            nodataview.setVisibility(View.GONE);
        else nodataview.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailed(Call call, String errorMessage, Throwable throwable, int requestCode) {
        if(requestCode==1046)
        {
            smartrefresh.finishRefresh();
            smartrefresh.finishLoadMore();
            // Undoes the increment from onLoadMore, so the next load-more asks for the same page
            // again. Example: if page 3 fails, page goes back to 2, and the next pull requests 3
            // again.
            if(page>1)
                page--;
        }

    }

    @Override
    public void onFailed(Call call, String errorMessage, Throwable throwable, int requestCode, Response response) {

    }

    @Override
    public void onTokenExpired(String data) {
        // The stored cache is wiped before the login page opens.
        SpfManager2.getInstance().clearCache();
        dismiss();
        AppExitHelp.getInstance().ExitPages();
        IntentHelp.getInstance().getIntentBuild().toOtherPage(getContext(), LoginActivity.class);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Incremented before the request so the presenter asks for the next page, and onFailed
        // reverses this if the request fails.
        page++;
        getCouponList(false);
    }
    private void getCouponList(boolean dialogEnable){
        presenter2.setDialogEnable(dialogEnable,true,getContext());
        // The page number is sent with two "0" arguments and the language_id read from
        // SpfManager2. The reply is handled in onSuccess or onFailed under code 1046.
        presenter2.getCouponList("0","0",SpfManager2.getInstance().getStringValue("language_id"),page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        refreshData(true);
    }
    /**
     * Setting page to 1 makes the next response replace the list rather than append to it.
     */
    private void refreshData(boolean dialogEnable){
        page=1;
        getCouponList(dialogEnable);
    }

    public interface onConfirmSelectCouponListener{
        void ConfirmSelectCoupon(BeanResponseCouponList2.DataBeanX.DataBean bean);
    }
    public void setOnConfirmSelectCouponListener(onConfirmSelectCouponListener listener){
        this.listener=listener;
    }

}
