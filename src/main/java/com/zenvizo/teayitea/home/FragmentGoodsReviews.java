/*
 * Lists product reviews page by page in a RecyclerView with load-more paging. init creates and
 * attaches two presenters, wires the adapter, then calls onRefresh, so setProductId must run
 * before the fragment initializes. Requests go through presenter2.getCommentList and answers
 * return through onSuccess and onFailed, which dispatch on the Op code. The page field moves ahead
 * before each request and is rolled back when a page fails or comes back empty. Both presenters
 * are detached in onDestroyView.
 */
package com.zenvizo.teayitea.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenvizo.basefile.BaseFragment;
import com.zenvizo.data2.home.BeanResponseCommentList2;
import com.zenvizo.http.home.HomePresenter;
import com.zenvizo.http.home.HomePresenter2;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.bookmarks.DecorationLinearLine;
import com.zenvizo.teayitea.home.adapter.AdapterGoodsReviews;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FragmentGoodsReviews extends BaseFragment implements OnLoadMoreListener {
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.smarchrefresh)
    SmartRefreshLayout smarchrefresh;
    @BindView(R.id.nodataview)
    TextView nodataview;
    /**
     * Shared by reference with AdapterGoodsReviews; it is cleared on page 1 and appended to for
     * later pages.
     */
    private List<BeanResponseCommentList2.DataBeanX.DataBean> list = new ArrayList<>();
    private String product_id;

    public FragmentGoodsReviews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_goodsreviews;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
        presenter2.detachView();
    }

    @Override
    public void init() {
        presenter = new HomePresenter();
        presenter.attachView(this);
        presenter2 = new HomePresenter2();
        presenter2.attachView(this);
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        AdapterGoodsReviews adapter = new AdapterGoodsReviews(list, getActivity());
        recycleview.setAdapter(adapter);
        int size = (int) getResources().getDimension(R.dimen.dp_1);
        recycleview.addItemDecoration(new DecorationLinearLine(size, 0, getResources().getColor(R.color.gray_F8F8F8)));
        recycleview.setNestedScrollingEnabled(true);
        smarchrefresh.setOnLoadMoreListener(this);
        // Requests page 1 as soon as the views and presenters are ready.
        onRefresh();
    }


    private Call call;
    private void getComment(String id, int page) {
        presenter2.setDialogEnable(false,true,null);
        call = presenter2.getCommentList(id,page);
    }

    /**
     * Returns this so the call can be chained after construction; init's first request reads the
     * id, so it has to be set before init runs.
     */
    public FragmentGoodsReviews setProductId(String product_id) {
        this.product_id = product_id;
        return this;
    }
    private HomePresenter presenter;
    private HomePresenter2 presenter2;

    @Override
    public void ShowAtFirstTime() {
        super.ShowAtFirstTime();
    }

    @Override
    public void onSuccess(retrofit2.Response response, int Op) {
        super.onSuccess(response, Op);
        // Op selects which handler parses the response; codes other than 5 and 1030 leave the list
        // and indicators untouched.
        if (Op == 5) {
            smarchrefresh.finishRefresh();
            smarchrefresh.finishLoadMore();
            ResponseComment(response);
        }

        if(Op == 1030){
            NewResponseComment(response);
        }
    }

    private void NewResponseComment(Response response) {
        smarchrefresh.finishRefresh();
        smarchrefresh.finishLoadMore();
        // The cast needs the body for this Op to be a BeanResponseCommentList2, and the next line
        // needs the host activity to be a GoodsDetailActivity, which receives the total review
        // count.
        BeanResponseCommentList2 bean = (BeanResponseCommentList2) response.body();
        ((GoodsDetailActivity) getActivity()).setReviewsSize(bean.getData().getTotal());
        // Page 1 means a fresh load, so earlier rows are dropped before the new ones are added.
        if (page == 1) {
            list.clear();
        }

        // A later page that comes back empty undoes onLoadMore's increment: asking for page 3 and
        // getting nothing leaves page at 2, so the next attempt asks for 3 again.
        if (page > 1) {
            if(bean.getData().getData() != null && bean.getData().getData().size()>0){

            }else{
                page--;
            }
        }

        //没有数据 取消刷新上啦
        if (bean.getData().getData() != null && bean.getData().getData().size() > 0) {
            // Load-more stays on while pages keep returning rows and is turned off by the first
            // empty page.
            list.addAll(bean.getData().getData());
            smarchrefresh.setEnableLoadMore(true);
        } else {
            smarchrefresh.setEnableLoadMore(false);
        }
        recycleview.getAdapter().notifyDataSetChanged();
        if (list.size() > 0) {
            nodataview.setVisibility(View.GONE);
        } else {
            nodataview.setVisibility(View.VISIBLE);
        }
    }

    private void ResponseComment(Response response) {
    }

    @Override
    public void onFailed(Call call, String msg, Throwable t, int Op) {
        super.onFailed(call, msg, t, Op);
        if (Op == 5) {
            smarchrefresh.finishRefresh();
            smarchrefresh.finishLoadMore();
            // A failed later page steps back, for example a failure on page 2 returns to 1 so the
            // next load-more asks for page 2 again; page never drops below 1 here.
            if(page>1){
                page--;
            }
        }

        if(Op == 1030){
            smarchrefresh.finishRefresh();
            smarchrefresh.finishLoadMore();
            if(page>1){
                page--;
            }
        }

    }

    /**
     * Starts at 1, and only onRefresh resets it to 1.
     */
    private int page = 1;

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request is sent; onSuccess and onFailed roll it back when the
        // page brings nothing or fails.
        page++;
        getComment(product_id, page);
    }

    public void onRefresh() {
        page = 1;
        getComment(product_id, page);
    }
}
