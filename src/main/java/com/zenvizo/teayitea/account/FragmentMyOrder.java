/*
 * Shows an order list whose entries are built locally from fixed values and string resources
 * rather than fetched. Pull-to-refresh rebuilds the list, and load-more appends to it. Tapping an
 * order opens OrderDetailActivity.
 */
package com.zenvizo.teayitea.account;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenvizo.basefile.BaseFragment;
import com.zenvizo.data.account.BeanMyOrder;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.account.adapter.AdapterMyOrder;
import com.zenvizo.teayitea.bookmarks.DecorationLinearVertical;
import com.zenvizo.utils.IntentHelp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class FragmentMyOrder extends BaseFragment implements OnRefreshLoadMoreListener, AdapterMyOrder.OrderItemClickListener {

    @BindView(R.id.nodataview)
    TextView nodataview;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.smarchrefresh)
    SmartRefreshLayout smarchrefresh;
    /**
     * The adapter holds this same list. initList mutates it in place and then notifies the
     * adapter.
     */
    private List<BeanMyOrder> list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.frag_myorder;
    }

    @Override
    public void init() {

        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        AdapterMyOrder adapter = new AdapterMyOrder(list, getActivity());
        adapter.setOrderItemClickListener(this);
        recycleview.setAdapter(adapter);
        int margin = (int) getResources().getDimension(R.dimen.dp_15);
        int minMargin = (int) getResources().getDimension(R.dimen.dp_10);
        // The top spacing uses the larger dp_15 margin, and the other two arguments use the
        // smaller dp_10.
        recycleview.addItemDecoration(new DecorationLinearVertical(margin, minMargin, minMargin));

        smarchrefresh.setOnRefreshLoadMoreListener(this);
        // The first fill happens right here in init, with no request and no automatic refresh.
        initList(true);

    }

    /**
     * Each call adds five orders with two items each. isReset decides whether they replace the
     * current list or are appended to it.
     */
    private void initList(boolean isReset) {

        if (isReset) {
            list.clear();
        }

        for (int i = 0; i < 5; i++) {
            BeanMyOrder beanMyOrder = new BeanMyOrder();
            beanMyOrder.setOrderNo("000000000000");
            beanMyOrder.setStatus(getString(R.string.unpaid));
            beanMyOrder.setTotalPrice(getString(R.string.test_money));

            List<BeanMyOrder.DataBean> dataBeanList = new ArrayList<>();
            for (int j = 0; j < 2; j++) {
                BeanMyOrder.DataBean dataBean = new BeanMyOrder.DataBean();
                dataBean.setResource(R.mipmap.ic_launcher);
                dataBean.setGoodsName(getString(R.string.app_name));
                dataBean.setDescription(getString(R.string.test_str));
                dataBean.setAttr("Size:35," + "Color:red");
                // Prices and quantity depend only on the order index i, so both items in an order
                // are identical. For example, i = 0 gives current "100", original "200" and
                // quantity 1, while i = 4 gives "108", "220" and 5.
                dataBean.setCurrentPrice((i * 2 + 100) + "");
                dataBean.setOrignalPrice((i * 5 + 200) + "");
                dataBean.setGoodsNum(i + 1);
                dataBeanList.add(dataBean);
            }
            beanMyOrder.setData(dataBeanList);
            list.add(beanMyOrder);

        }


        recycleview.getAdapter().notifyDataSetChanged();

        // Because five orders are always added just before this check, the empty view is always
        // hidden at this point.
        if (list.size() > 0) {
            nodataview.setVisibility(View.GONE);
        } else {
            nodataview.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The indicator is finished before appending. Load-more is never disabled, so every pull
        // adds five more orders.
        smarchrefresh.finishLoadMore();
        initList(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The indicator is finished at once, because the rebuild runs synchronously.
        smarchrefresh.finishRefresh();
        initList(true);
    }

    @Override
    public void OrderItemClick(int position) {
        // The position is ignored. Every order opens the same detail screen, and no order data is
        // passed to it.
        IntentHelp.getInstance().getIntentBuild().toOtherPage(getActivity(), OrderDetailActivity.class);
    }


}
