/*
 * Shows a fixed two-item list that is built locally, with no network request. init fills list
 * before attaching the adapter, so the adapter starts out with both entries.
 */
package com.zenvizo.teayitea.account;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenvizo.basefile.BaseFragment;
import com.zenvizo.data.account.BeanRefundInformation;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.account.adapter.AdapterRefundInformation;

import java.util.ArrayList;
import java.util.List;

public class FragmentRefundInformation extends BaseFragment {
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    private List<BeanRefundInformation> list = new ArrayList<>();

    @Override
    public void init() {
        initList();
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleview.setAdapter(new AdapterRefundInformation(list, getActivity()));
    }

    private void initList() {
        // Clearing first keeps a repeated init from duplicating the rows.
        list.clear();
        for (int i = 0; i < 2; i++) {
            BeanRefundInformation bean = new BeanRefundInformation();
            bean.setResource(R.mipmap.ic_launcher);
            bean.setGoodsName(getString(R.string.app_name));
            bean.setDescription(getString(R.string.test_str));
            bean.setAttr("Size:35,Color:red");
            // Prices change with i and are stored as strings: i=0 gives 100 and 200, and i=1 gives
            // 102 and 205; the goods count is i+1.
            bean.setCurrentPrice("" + (100 + i * 2));
            bean.setOrignalPrice("" + (200 + i * 5));
            bean.setGoodsNum(i + 1);
            list.add(bean);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_refundinformation;
    }
}
