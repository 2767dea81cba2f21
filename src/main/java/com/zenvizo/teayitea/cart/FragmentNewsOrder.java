/*
 * Shows paged order messages in a pull-to-refresh list, together with a dismissible settings
 * prompt. A refresh resets to page one and load-more advances the page; both fetch through
 * CartPresenter2 with the stored language_id. onSuccess and onFailed route replies by request
 * code, and the 1088 handler fills the shared list. An empty page turns load-more off and rolls
 * the page back. Tapping a row opens OrderDetailActivity with that order's id, and the two buttons
 * either hide the prompt or open SettingsActivity.
 */
package com.zenvizo.teayitea.cart;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvizo.basefile.BaseFragment;
import com.zenvizo.basefile.BaseRecyclerViewItemClickEvent;
import com.zenvizo.data2.SpfManager2;
import com.zenvizo.data2.cart.BeanResponseOrderMsg2;
import com.zenvizo.http.cart.CartPresenter;
import com.zenvizo.http.cart.CartPresenter2;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.account.OrderDetailActivity;
import com.zenvizo.teayitea.account.SettingsActivity;
import com.zenvizo.teayitea.bookmarks.DecorationLinearLine;
import com.zenvizo.teayitea.cart.adapter.AdapterFragNewsOrder;
import com.zenvizo.utils.IntentHelp;
import com.zenvizo.utils.LogUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FragmentNewsOrder extends BaseFragment implements OnRefreshLoadMoreListener, BaseRecyclerViewItemClickEvent {

    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.settingbtn)
    TextView settingbtn;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.turnonsettinglay)
    LinearLayout turnonsettinglay;
    @BindView(R.id.smarchrefresh)
    SmartRefreshLayout smarchrefresh;
    /**
     * This list is never reassigned; the instance handed to the adapter in init is cleared and
     * extended in place by NewResponseOrderMsg.
     */
    private List<BeanResponseOrderMsg2.DataBeanX.DataBean> list = new ArrayList<>();
    /**
     * One-based page of the latest request: onRefresh sets it to 1, onLoadMore advances it, and an
     * empty page or a failure rolls it back.
     */
    private int page = 1;
    @BindView(R.id.nodataview)
    TextView nodataview;
    private CartPresenter presenter;
    /**
     * Both presenters are attached to this fragment, so replies from either reach onSuccess and
     * onFailed, which tell them apart only by request code.
     */
    private CartPresenter2 presenter2;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both presenters are detached here, matching the two attachView calls in init.
        presenter.detachView();
        presenter2.detachView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_newsorder;
    }


    @Override
    public void init() {
        presenter = new CartPresenter();
        presenter.attachView(this);
        presenter2 = new CartPresenter2();
        presenter2.attachView(this);

        Drawable topDrawable = getResources().getDrawable(R.mipmap.empty_news);
        topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
        nodataview.setCompoundDrawables(null, topDrawable, null, null);
        nodataview.setText(getString(R.string.noNews));


        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        AdapterFragNewsOrder adapterFragNewsOrder = new AdapterFragNewsOrder(list, getActivity());
        adapterFragNewsOrder.setItemClickListener(this);
        recycleview.setAdapter(adapterFragNewsOrder);
        int thickness = (int) getResources().getDimension(R.dimen.dp_0_5);
        recycleview.addItemDecoration(new DecorationLinearLine(thickness, Color.TRANSPARENT, getResources().getColor(R.color.gray_CCCCCC)));
        smarchrefresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void ShowAtFirstTime() {
        super.ShowAtFirstTime();
        // Fires onRefresh through the listener registered in init, which loads page one.
        smarchrefresh.autoRefresh();
    }


    private void getOrderMsg() {
        // Sends the current page and the language_id string read from SpfManager2.
        presenter2.getOrderMsg(page, SpfManager2.getInstance().getStringValue("language_id"));

    }

    @Override
    public void onSuccess(Response response, int requestCode) {
        super.onSuccess(response, requestCode);
        // Codes 87 and 1088 are checked separately; a reply with any other code gets only the base
        // handling.
        if (requestCode == 87) {
            ResponseOrderMsg(response);
        }

        if (requestCode == 1088) {
            NewResponseOrderMsg(response);
        }
    }

    private void NewResponseOrderMsg(Response response) {
        smarchrefresh.finishRefresh();
        smarchrefresh.finishLoadMore();
        BeanResponseOrderMsg2 bean = (BeanResponseOrderMsg2) response.body();
        LogUtils.d("==========NewResponseOrderMsg============");
        // The list is cleared before the emptiness check, so a refresh that returns no rows
        // empties the list and shows the empty text.
        if (page == 1) {
            list.clear();
        }
        if (bean.getData() != null && bean.getData().getData() != null && bean.getData().getData().size() > 0) {
            LogUtils.d("==========bean.getData()!=null&&bean.getData().size()>0============");
            list.addAll(bean.getData().getData());
            smarchrefresh.setEnableLoadMore(true);
        } else {
            // An empty later page means there is no more data. For example, load-more moves page
            // from 3 to 4, page 4 comes back empty, and page returns to 3 with load-more off until
            // a non-empty reply turns it on again.
            if (page > 1) {
                page--;
            }
            smarchrefresh.setEnableLoadMore(false);
        }
        recycleview.getAdapter().notifyDataSetChanged();
        if (list.size() > 0) {
            nodataview.setVisibility(View.GONE);
        } else {
            nodataview.setVisibility(View.VISIBLE);
        }
    }

    private void ResponseOrderMsg(Response response) {

    }

    @Override
    public void onFailed(Call call, String error, Throwable t, int requestCode) {
        super.onFailed(call, error, t, requestCode);
        // Both codes are handled the same way: end either gesture and, above page one, undo the
        // load-more increment so the same page is requested next time.
        if (requestCode == 87) {
            smarchrefresh.finishRefresh();
            smarchrefresh.finishLoadMore();

            if (page > 1) {
                page--;
            }
        }

        if (requestCode == 1088) {
            smarchrefresh.finishRefresh();
            smarchrefresh.finishLoadMore();

            if (page > 1) {
                page--;
            }
        }
    }

    @OnClick({R.id.close, R.id.settingbtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                // This hides the settings prompt only for this view; nothing here stores the
                // choice.
                turnonsettinglay.setVisibility(View.GONE);
                break;
            case R.id.settingbtn:
                IntentHelp.getInstance().getIntentBuild().toOtherPage(getActivity(), SettingsActivity.class);
                break;
        }
    }


    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        page++;
        getOrderMsg();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        getOrderMsg();
    }


    @Override
    public void onItemClickEvent(View v, int position) {
        IntentHelp.IntentBuild intentBuild = IntentHelp.getInstance().getIntentBuild();
        // Prefixing an empty string makes the extra a String, whatever type getOrder_id returns.
        intentBuild.getIntent().putExtra("id", "" + list.get(position).getOrder_id());
        intentBuild.toOtherPage(getActivity(), OrderDetailActivity.class);

    }
}
