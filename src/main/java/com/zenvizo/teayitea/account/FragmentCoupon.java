/*
 * Shows the user's coupons for one status in a paged list with pull-to-refresh and load-more. init
 * attaches two presenters, sets up the empty-state view and an adapter over the shared list. The
 * first time the fragment becomes visible, an automatic refresh calls onRefresh, then getMyCoupon,
 * then presenter2.getCouponList. A reply with request code 1046 arrives in onSuccess and is merged
 * into the list, while onFailed undoes the page step. setStatus must be called before init for the
 * adapter to see the chosen status.
 */
package com.zenvizo.teayitea.account;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenvizo.basefile.BaseFragment;
import com.zenvizo.data2.SpfManager2;
import com.zenvizo.data2.cart.BeanResponseCouponList2;
import com.zenvizo.http.account.AccountPresenter;
import com.zenvizo.http.account.AccountPresenter2;
import com.zenvizo.teayitea.MainActivity;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.account.adapter.AdapterCoupon;
import com.zenvizo.teayitea.bookmarks.DecorationLinearVertical;
import com.zenvizo.utils.IntentHelp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FragmentCoupon extends BaseFragment implements OnRefreshLoadMoreListener, AdapterCoupon.UseCouponListener {


    @BindView(R.id.nodataview)
    TextView nodataview;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.smarchrefresh)
    SmartRefreshLayout smarchrefresh;


    /**
     * getMyCoupon treats any status other than STATUS_USE and STATUS_USED as the final else
     * branch, which is the one STATUS_EXPIRED reaches.
     */
    public static final int STATUS_USE = 0;
    public static final int STATUS_USED = 1;


    public static final int STATUS_EXPIRED = 3;


    /**
     * The adapter is built over this same list instance. Responses mutate it in place and then
     * call notifyDataSetChanged, rather than handing the adapter a new list.
     */
    private List<BeanResponseCouponList2.DataBeanX.DataBean> list = new ArrayList<>();


    private AccountPresenter presenter;
    private AccountPresenter2 presenter2;

    /**
     * This value is read twice: once in init, to configure the adapter, and again on every
     * request.
     */
    private int currentStatus = STATUS_USE;//默认使用状态

    /**
     * Page numbers are 1-based. onLoadMore raises the page before the request, onRefresh resets it
     * to 1, and a failure rolls it back one step.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.frag_coupon;
    }

    /**
     * Detaches the presenters attached in init, so replies arriving after the view is gone are not
     * delivered to this fragment.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
        presenter2.detachView();
    }

    @Override
    public void init() {
        presenter = new AccountPresenter();
        presenter.attachView(this);
        presenter2 = new AccountPresenter2();
        presenter2.attachView(this);
        // setCompoundDrawables draws using the drawable's own bounds, so the bounds are set here
        // to its minimum size. Without them the icon above the empty text would not show at its
        // size.
        Drawable drawable = getResources().getDrawable(R.mipmap.empty_coupons);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        nodataview.setCompoundDrawables(null, drawable, null, null);
        nodataview.setText(getString(R.string.noCoupons));

        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter receives the status only once, here. Calling setStatus after init changes
        // the requests but not the adapter.
        AdapterCoupon adapter = new AdapterCoupon(list, getActivity())
                .setStatus(currentStatus);
        adapter.setUseCouponListener(this);
        recycleview.setAdapter(adapter);
        // The dimension is truncated to whole pixels by the int cast and used as two of the
        // decoration's spacing arguments.
        int margin = (int) getResources().getDimension(R.dimen.dp_15);
        recycleview.addItemDecoration(new DecorationLinearVertical(0, margin, margin));

        smarchrefresh.setOnRefreshLoadMoreListener(this);

    }


    /**
     * Returns the fragment so it can be configured in the same expression that creates it.
     */
    public Fragment setStatus(int currentStatus) {
        this.currentStatus = currentStatus;
        return this;
    }


    @Override
    public void ShowAtFirstTimeVisible() {
        super.ShowAtFirstTimeVisible();
        // The first load starts here on first visibility, not in init. autoRefresh ends up calling
        // onRefresh through the listener set in init.
        smarchrefresh.autoRefresh();

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        getMyCoupon();

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getMyCoupon();
    }

    /**
     * Maps the status to the two request filters. STATUS_USE sends active "0" and used "0".
     * STATUS_USED sends active "1" and leaves used null. Any other value, such as 3, sends active
     * "0" and used "1".
     */
    private void getMyCoupon() {

        String active = null;
        String used = null;
        if (currentStatus == STATUS_USE) {
            used = "0";
            active = "0";
        } else if (currentStatus == STATUS_USED) {
            active = "1";
            used = null;
        } else {
            active = "0";
            used = "1";
        }

        // The stored language_id preference is sent as the request's name argument.
        String name = SpfManager2.getInstance().getStringValue("language_id");

        presenter2.getCouponList(active,used, name, page);


    }

    /**
     * Replies are routed by request code. Only code 1046 fills the coupon list.
     */
    @Override
    public void onSuccess(Response response, int requestCode) {
        super.onSuccess(response, requestCode);
        if (requestCode == 39) {
            ResponseMyCoupon(response);
        }

        if (requestCode == 1046) {
            NewResponseCouponList(response);
        }


    }

    /**
     * 优惠卷列表
     *
     * @param response
     */
    private void NewResponseCouponList(Response response) {

        // Both indicators are finished because this one handler serves both refresh and load-more
        // replies.
        smarchrefresh.finishRefresh();
        smarchrefresh.finishLoadMore();
        // Assumes the reply body is a BeanResponseCouponList2 with a non-null getData(). Anything
        // else throws here.
        BeanResponseCouponList2 body = (BeanResponseCouponList2) response.body();

        // Page 1 replaces the list contents, and any later page appends to them.
        if (page == 1) {
            list.clear();
        }

        // Load-more is turned off when a page comes back empty or has no data list, and turned
        // back on by the next non-empty page. For example, page 3 with 0 items disables it, and a
        // refresh whose page 1 has items enables it again.
        if (body.getData().getData() != null) {
            if (body.getData().getData().size() == 0) {
                smarchrefresh.setEnableLoadMore(false);
            } else {
                smarchrefresh.setEnableLoadMore(true);
            }
            list.addAll(body.getData().getData());
        } else {
            smarchrefresh.setEnableLoadMore(false);
        }

        recycleview.getAdapter().notifyDataSetChanged();

        // The empty-state view depends on the total list after the merge, not on the size of the
        // page just received.
        if (list.size() > 0) {
            nodataview.setVisibility(View.GONE);
        } else {
            nodataview.setVisibility(View.VISIBLE);
        }

    }


    private void ResponseMyCoupon(Response response) {

    }

    /**
     * Codes 39 and 1046 are handled the same way: stop both indicators and undo the page step. For
     * example, load-more moves the page from 2 to 3, the request fails, and the page returns to 2.
     * A failed refresh stays on page 1.
     */
    @Override
    public void onFailed(Call call, String errorMsg, Throwable throwable, int requestCode) {
        super.onFailed(call, errorMsg, throwable, requestCode);


        if (requestCode == 39) {
            smarchrefresh.finishRefresh();
            smarchrefresh.finishLoadMore();
            if (page > 1) {
                page--;
            }
        }


        if (requestCode == 1046) {
            smarchrefresh.finishRefresh();
            smarchrefresh.finishLoadMore();
            if (page > 1) {
                page--;
            }
        }


    }

    /**
     * The tapped position is not used. Any tap opens MainActivity with the toHome extra set to
     * true.
     */
    @Override
    public void UseCouponEvent(int position) {
        IntentHelp.IntentBuild intentBuild = IntentHelp.getInstance().getIntentBuild();

        intentBuild.getIntent().putExtra("toHome", true);
        intentBuild.toOtherPage(getActivity(), MainActivity.class);
    }
}
