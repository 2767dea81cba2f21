/*
 * Shows a paged list of point records, fetched from getIntegralList with type "1", with load-more
 * paging. init attaches both presenters, binds the shared list field to an adapter, and enables
 * only load-more. The first display calls refresh, which requests page 1 under task id 1021.
 * onSuccess sends that task to a handler that replaces or appends rows and switches load-more on
 * or off. onFailed rolls the page back so a later load-more retries the same page.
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
import com.zenvizo.teayitea.account.adapter.AdapterPointIncome;
import com.zenvizo.teayitea.bookmarks.DecorationLinearLine;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/*
收入明细
*/
public class FragmentPointIncome extends BaseFragment implements OnRefreshLoadMoreListener {
    @BindView(R.id.nodataview)
    TextView nodataview;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.smarchrefresh)
    SmartRefreshLayout smarchrefresh;
    private AccountPresenter presenter;

    private AccountPresenter2 presenter2; //在init里初始化
    /**
     * The adapter created in init shares this list, so it must be changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<BeanResponseIntegralList2.DataBeanX.DataBean> list = new ArrayList<>();  //lv的数据源
    /**
     * 1-based page of the latest request: set to 1 by refresh, raised by onLoadMore, and lowered
     * after a failure.
     */
    private int page = 1;
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Depends on init having created both presenters before the view is torn down.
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
        recycleview.setAdapter(new AdapterPointIncome(list, getActivity()));
        // Divider is 1dp thick, inset 15dp and gray; the float pixel sizes are truncated to int.
        int wh = (int) getResources().getDimension(R.dimen.dp_1);
        int color = getResources().getColor(R.color.gray_E9E9E9);
        int padding = (int) getResources().getDimension(R.dimen.dp_15);
        recycleview.addItemDecoration(new DecorationLinearLine(wh, padding, color));

        smarchrefresh.setEnableLoadMore(true);
        // Pull-to-refresh is off, so paging advances only through load-more.
        smarchrefresh.setEnableRefresh(false);
        smarchrefresh.setOnRefreshLoadMoreListener(this);
    }
    /**
     * Starting again from page 1 makes the success handler clear the old rows.
     */
    private void refresh() {
        page = 1;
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
        // 1021 matches the task id that getMyPoint sends with its request.
        if(task==1021){
            NewResponseIntegralIncome(response);
        }
    }
    //积分收入
    private void NewResponseIntegralIncome(Response response) {
        smarchrefresh.finishLoadMore();
        smarchrefresh.finishRefresh();
        BeanResponseIntegralList2 bean = (BeanResponseIntegralList2) response.body();
        // The first page replaces the rows; later pages add to the end.
        if (page == 1) {
            list.clear();
        }
        if(bean.getData().getData()!=null) {
            // An empty page ends paging by disabling load-more, while a non-empty one keeps it on.
            if (bean.getData().getData().size() == 0) {
                smarchrefresh.setEnableLoadMore(false);
            } else {
                smarchrefresh.setEnableLoadMore(true);
            }
            // With no else branch, a null inner list leaves both the rows and the load-more
            // setting as they were.
            list.addAll(bean.getData().getData());
        }
        recycleview.getAdapter().notifyDataSetChanged();
        // The empty-state text is visible only while no rows have been loaded.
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
        // Reverses the onLoadMore increment so the failed page is asked for again next time: page
        // 4 fails and becomes 3, and the next load-more requests 4; page 1 is never decremented.
        if (task == 1021) {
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
    private void getMyPoint(boolean isShowDialog) {//我的积分
        // The loading dialog appears for refresh (true) but not for load-more (false).
        presenter2.setDialogEnable(isShowDialog, true, getActivity());
        // "1" is the list type sent here, where the expenses screen sends "2"; the result returns
        // under task id 1021.
        presenter2.getIntegralList("1",page,1021);
    }
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Only fires if refresh is enabled, which init turns off.
        refresh();
    }
    @Override
    public int getLayoutId() {
        return R.layout.frag_point;
    }
}
