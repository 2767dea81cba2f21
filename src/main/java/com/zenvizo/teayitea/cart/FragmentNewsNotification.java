/*
 * Shows a paged list of message items in a pull-to-refresh list. The first showing or a pull
 * resets to page one, and a load-more gesture moves to the next page; both fetch through
 * CartPresenter. Replies arrive in onSuccess, which replaces or extends the shared list, refreshes
 * the adapter, toggles the empty-state text, and turns load-more off once the list holds as many
 * items as the reported total. onFailed ends the gesture and steps the page back, and a tapped row
 * opens NewsDetailActivity with that row's bean.
 */
package com.zenvizo.teayitea.cart;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenvizo.basefile.BaseFragment;
import com.zenvizo.data.home.BeanResponseMessageList;
import com.zenvizo.http.cart.CartPresenter;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.bookmarks.DecorationLinearLine;
import com.zenvizo.teayitea.cart.adapter.AdapterFragNewsNotification;
import com.zenvizo.utils.IntentHelp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FragmentNewsNotification extends BaseFragment implements OnRefreshLoadMoreListener, AdapterFragNewsNotification.ItemClickListener {

    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.smarchrefresh)
    SmartRefreshLayout smarchrefresh;
    /**
     * This list is never reassigned, only cleared and appended, so the instance handed to the
     * adapter in init is the same one that onSuccess fills before calling notifyDataSetChanged.
     */
    private List<BeanResponseMessageList.DataBeanX.DataBean> list = new ArrayList<>();
    /**
     * One-based page of the latest request: onRefresh resets it to 1, onLoadMore advances it, and
     * onFailed rolls it back.
     */
    private int page = 1;

    @BindView(R.id.nodataview)
    TextView nodataview;
    private CartPresenter presenter;
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in init, ending the presenter's link to this fragment when its
        // views are torn down.
        presenter.detachView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_newsnotification;
    }


    @Override
    public void init() {
        presenter = new CartPresenter();
        presenter.attachView(this);

        Drawable topDrawable = getResources().getDrawable(R.mipmap.empty_news);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
        // first set to the image's own minimum size.
        topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
        nodataview.setCompoundDrawables(null, topDrawable, null, null);
        nodataview.setText(getString(R.string.noNews));


        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        AdapterFragNewsNotification adapterFragNewsNotification = new AdapterFragNewsNotification(list, getActivity());
        adapterFragNewsNotification.setItemClickListener(this);
        recycleview.setAdapter(adapterFragNewsNotification);
        int thickness = (int) getResources().getDimension(R.dimen.dp_0_5);
        recycleview.addItemDecoration(new DecorationLinearLine(thickness, Color.TRANSPARENT, getResources().getColor(R.color.gray_CCCCCC)));
        smarchrefresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void ShowAtFirstTime() {
        super.ShowAtFirstTime();
        // Fires the refresh listener registered in init, so the first page loads through
        // onRefresh.
        smarchrefresh.autoRefresh();
    }


    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        page++;
        getMessageList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        getMessageList();
    }

    private void getMessageList() {
        // Sends the current page with the fixed argument 19; the reply comes back in onSuccess or
        // onFailed.
        presenter.getMessageList(page, 19);
    }

    @Override
    public void onSuccess(Response response, int requestCode) {
        super.onSuccess(response, requestCode);
        // Both gestures are ended because the reply may answer either a pull-to-refresh or a
        // load-more.
        smarchrefresh.finishLoadMore(true);
        smarchrefresh.finishRefresh(true);
        BeanResponseMessageList bean = (BeanResponseMessageList) response.body();
        // A null item list leaves the rows untouched; on page one the list is cleared first, so a
        // refresh replaces the rows instead of appending.
        if (bean.getData().getData() != null) {
            if (page == 1) {
                list.clear();
            }
            list.addAll(bean.getData().getData());
        }
        recycleview.getAdapter().notifyDataSetChanged();
        if (list.size() > 0) {
            nodataview.setVisibility(View.GONE);
        } else {
            nodataview.setVisibility(View.VISIBLE);
        }
        // For example, with a total of 38, two replies of 19 rows give 38 and load-more is
        // switched off. A later refresh that returns 19 rows gives 19 ≠ 38 and switches it back
        // on.
        if (list.size() == bean.getData().getTotal()) {
            smarchrefresh.setEnableLoadMore(false);
        }else {
            smarchrefresh.setEnableLoadMore(true);
        }
    }

    @Override
    public void onFailed(Call call, String error, Throwable t, int requestCode) {
        super.onFailed(call, error, t, requestCode);
        smarchrefresh.finishLoadMore(false);
        smarchrefresh.finishRefresh(false);
        // This undoes the increment from onLoadMore so the same page is requested again. A failure
        // on page 3 leaves page at 2, and the next load-more retries 3; a failed refresh stays at
        // 1.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void NotificationItemClick(int position) {
        IntentHelp.IntentBuild intentBuild = IntentHelp.getInstance().getIntentBuild();
        // position indexes the same list the adapter displays, so the extra is the tapped row's
        // bean.
        intentBuild.getIntent().putExtra("data", list.get(position));
        intentBuild.toOtherPage(getActivity(), NewsDetailActivity.class);
    }
}
