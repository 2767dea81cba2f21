/*
 * Shows a paged list of point records, fetched from getIntegralList with type "2", and loads
 * further pages on demand. init attaches both presenters to this fragment, sets up the list over
 * the shared list field, and turns pull-to-refresh off. The first display calls refresh, which
 * requests page 1 under task id 1022. onSuccess sends that task to the handler, which either
 * clears or appends rows and switches load-more on or off. onLoadMore raises page before each
 * request, and onFailed undoes that.
 */
package com.zenvizo.teayitea.account;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenvizo.basefile.BaseFragment;
import com.zenvizo.data2.account.BeanResponseIntegralList2;
import com.zenvizo.http.account.AccountPresenter;
import com.zenvizo.http.account.AccountPresenter2;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.account.adapter.AdapterPointExperses;
import com.zenvizo.teayitea.bookmarks.DecorationLinearLine;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FragmentPointExpenses extends BaseFragment implements OnRefreshLoadMoreListener {
    @BindView(R.id.nodataview)
    TextView nodataview;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.smarchrefresh)
    SmartRefreshLayout smarchrefresh;
    private AccountPresenter presenter;
    private AccountPresenter2 presenter2; //在init里初始化
    /**
     * The adapter built in init holds this same list, so changes made here appear only after
     * notifyDataSetChanged.
     */
    private List<BeanResponseIntegralList2.DataBeanX.DataBean> list = new ArrayList<>();  //lv的数据源
    /**
     * 1-based page number of the latest request: refresh sets it to 1, onLoadMore raises it, and a
     * failed request lowers it again.
     */
    private int page = 1;
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both presenters are created in init, so this relies on init having run before the view
        // is destroyed.
        presenter.detachView();
        presenter2.detachView();
    }
    @Override
    public void init() {
        presenter = new AccountPresenter();
        presenter.attachView(this);
        presenter2=new AccountPresenter2();//在无参构造器里面先初始化
        presenter2.attachView(this);//附加到view

        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleview.setNestedScrollingEnabled(false);
        recycleview.setHasFixedSize(true);
        recycleview.setAdapter(new AdapterPointExperses(list, getActivity()));
        // Divider is 1dp thick, inset 15dp and gray; getDimension returns pixels as a float, which
        // the cast truncates.
        int wh = (int) getResources().getDimension(R.dimen.dp_1);
        int color = getResources().getColor(R.color.gray_E9E9E9);
        int padding = (int) getResources().getDimension(R.dimen.dp_15);
        recycleview.addItemDecoration(new DecorationLinearLine(wh, padding, color));

        // Only load-more is active here, so pulling down does not trigger onRefresh while refresh
        // stays disabled.
        smarchrefresh.setEnableRefresh(false);
        smarchrefresh.setEnableLoadMore(true);
        smarchrefresh.setOnRefreshLoadMoreListener(this);
    }

    /**
     * Resets paging and shows the loading dialog; because page is 1, the success handler replaces
     * the list instead of appending.
     */
    public void refresh(){
        page=1;
        getMyPoint(true);
    }

    @Override
    public void ShowAtFirstTime() {
        super.ShowAtFirstTime();
        refresh();
    }

    @Override
    public void onSuccess(Response response, int task) {
        super.onSuccess(response, task);
        if(task==40){
            ResponseMyPoint(response);
        }
        // 1022 is the task id that getMyPoint passes with its request, which ties this response to
        // it.
        if(task==1022){
            NewResponseIntegralExpenses(response);
        }
    }
    //积分消费
    private void NewResponseIntegralExpenses(Response response) {
        // Stops whichever indicator is running before the body is read.
        smarchrefresh.finishLoadMore();
        smarchrefresh.finishRefresh();
        BeanResponseIntegralList2 bean = (BeanResponseIntegralList2) response.body();
        // Page 1 replaces the rows and later pages append: after two load-mores page is 3, and its
        // items go after the existing ones.
        if (page == 1) {
            list.clear();
        }
        if(bean.getData().getData()!=null) {
            // An empty page is taken as the end of data and switches load-more off; any non-empty
            // page, even a short one, keeps it on.
            if (bean.getData().getData().size() == 0) {
                smarchrefresh.setEnableLoadMore(false);
            } else {
                smarchrefresh.setEnableLoadMore(true);
            }
            list.addAll(bean.getData().getData());
        }else{
            // A null inner list is also treated as the end of data.
            smarchrefresh.setEnableLoadMore(false);
        }
        recycleview.getAdapter().notifyDataSetChanged();
        // The empty-state text appears only when no rows have been loaded across all pages.
        if (list.size() > 0) {
            nodataview.setVisibility(View.GONE);
        } else {
            nodataview.setVisibility(View.VISIBLE);
        }

    }
    private void ResponseMyPoint(Response response) {

    }
    @Override
    public void onFailed(Call call, String error, Throwable t, int task) {
        super.onFailed(call, error, t, task);
        if (task == 40) {
            smarchrefresh.finishLoadMore();
            smarchrefresh.finishRefresh();
            if (page > 1) {
                page--;
            }
        }
        // Undoes the increment from onLoadMore so the next load-more asks for the same page again:
        // if page 3 fails it drops to 2, and the retry requests 3; page never goes below 1.
        if (task == 1022) {
            smarchrefresh.finishLoadMore();
            smarchrefresh.finishRefresh();
            if (page > 1) {
                page--;
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request so the handler sees page > 1 and appends.
        page++;
        getMyPoint(false);
    }
    private void getMyPoint(boolean isShowDialog) {
        // The dialog shows only for first-page loads, because refresh passes true and load-more
        // passes false.
        presenter2.setDialogEnable(isShowDialog, true, getActivity());
        // The string "2" sets this list apart from the income screen, which sends "1"; page and
        // task id 1022 come back through onSuccess or onFailed.
        presenter2.getIntegralList("2",page,1022);
    }
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reached only if refresh gets enabled somewhere, since init turns it off.
        refresh();
    }
    @Override
    public int getLayoutId() {
        return R.layout.frag_point;
    }
}
