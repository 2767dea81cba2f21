/*
 * Drives a filter panel made of a list of attribute groups, a brand grid, and a start and end
 * price range. Callers feed data through resetList and resetBrandList after init has created the
 * adapters; both adapters share this fragment's lists, which are changed in place and then
 * notified. Confirm passes the attribute list, the prices and the first selected brand id to the
 * MenuItemSelectListener, while Reset empties the price fields and every selected flag. Selection
 * flags live on the data objects themselves, so clearing and reading them acts on the same lists
 * the adapters draw.
 */
package com.zenvizo.teayitea.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvizo.basefile.BaseFragment;
import com.zenvizo.data2.home.BeanOptionValue2;
import com.zenvizo.data2.home.BeanResponseProductAttrList2;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.bookmarks.DecorationLinearVertical;
import com.zenvizo.teayitea.bookmarks.WrapHeightGridView;
import com.zenvizo.teayitea.home.adapter.AdapterGoodsTypeMenu;
import com.zenvizo.teayitea.home.adapter.AdapterMenuGridView;

import java.util.ArrayList;
import java.util.List;

public class FragmentGoodsTypeMenu extends BaseFragment implements AdapterView.OnItemClickListener {
    @BindView(R.id.recycleviewmenu)
    RecyclerView recycleviewmenu;
    @BindView(R.id.endprice)
    EditText endprice;
    @BindView(R.id.startprice)
    EditText startprice;
    @BindView(R.id.resetbtn)
    Button resetbtn;
    @BindView(R.id.confirmbtn)
    Button confirmbtn;
    @BindView(R.id.gridview)
    WrapHeightGridView gridview;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.brandTitle)
    TextView brandTitle;
    @BindView(R.id.menutitlelay)
    LinearLayout menutitlelay;

    /**
     * Shared with AdapterGoodsTypeMenu; its option values carry the selected flags that clearAll
     * resets, and the whole list goes to the listener on Confirm.
     */
    private List<BeanResponseProductAttrList2.DataBean> list = new ArrayList<>();

    /**
     * Starts true; the first grid item click sets it false and hides the grid, and later clicks
     * find it false and change nothing.
     */
    private boolean openBrand = true;
    private AdapterMenuGridView adapterMenuGridView;
    /**
     * Shared with AdapterMenuGridView; the selected flag on each entry is what getSelectBrandId
     * reads.
     */
    private List<BeanOptionValue2> listBrand = new ArrayList<>();

    public FragmentGoodsTypeMenu() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_goodstypemenu;
    }

    @Override
    public void init() {
        title.setText(getString(R.string.price));
        brandTitle.setText(getString(R.string.brand));
        recycleviewmenu.setLayoutManager(new LinearLayoutManager(getActivity()));
        AdapterGoodsTypeMenu adapter = new AdapterGoodsTypeMenu(list, getActivity());
        recycleviewmenu.setAdapter(adapter);
        int size = (int) getResources().getDimension(R.dimen.dp_25);
        recycleviewmenu.addItemDecoration(new DecorationLinearVertical(0,size,size));

        // Must exist before resetBrandList or clearAll run, since both notify it.
        adapterMenuGridView = new AdapterMenuGridView(getContext(), listBrand);
        gridview.setAdapter(adapterMenuGridView);
        gridview.setOnItemClickListener(this);
    }

    public void resetBrandList(List<BeanOptionValue2> valueBeans) {
        //动态添加品牌
        listBrand.clear();
        // A null argument counts as no brands, which leaves the grid and its title hidden.
        if (valueBeans != null) {
            listBrand.addAll(valueBeans);
        }
        adapterMenuGridView.notifyDataSetChanged();
        if (listBrand.size() > 0) {
            gridview.setVisibility(View.VISIBLE);
            brandTitle.setVisibility(View.VISIBLE);
        } else {
            gridview.setVisibility(View.GONE);
            brandTitle.setVisibility(View.GONE);
        }
    }

    public void resetList(List<BeanResponseProductAttrList2.DataBean> list) {
        //动态添加其他分类
        this.list.clear();
        // The argument must not be null, since addAll would throw on it.
        this.list.addAll(list);
        recycleviewmenu.getAdapter().notifyDataSetChanged();
    }

    @OnClick({R.id.confirmbtn, R.id.resetbtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirmbtn:
                // With no listener set, Confirm does nothing at all.
                if (listener != null) {
                    //汇总数据 价格可能为空 品牌可能为空 为空的条件传 null
                    int start = 0;
                    int end = 0;
                    // Emptiness is recorded apart from the parsed value so that an empty field is
                    // sent as null rather than 0.
                    boolean startIsEmpty = TextUtils.isEmpty(startprice.getText());
                    boolean endIsEmpty = TextUtils.isEmpty(endprice.getText());
                    if (!startIsEmpty) {
                        start = Integer.parseInt(startprice.getText().toString());
                    }
                    if (!endIsEmpty) {
                        end = Integer.parseInt(endprice.getText().toString());
                    }
                    //起始价大于结束价时交换
                    if (startIsEmpty || !endIsEmpty) {
                        if (start > end) {
                            int temp = start;
                            start = end;
                            end = temp;
                        }
                    }
                    // Ints become strings by concatenation, so 20 is sent as "20"; the brand id is
                    // null when no brand is selected.
                    listener.SelectOverEvent(list, startIsEmpty ? null : start + "", endIsEmpty ? null : end + "", getSelectBrandId());
                }
                break;
            case R.id.resetbtn:
                clearAll();
                break;
        }
    }


    /**
     * Only the selected flags are reset; both lists keep their entries, so the panel still offers
     * the same choices.
     */
    private void clearAll() {
        startprice.setText("");
        endprice.setText("");
        // Groups whose option list is null are skipped.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getOption_value() != null) {
                for (int j = 0; j < list.get(i).getOption_value().size(); j++) {
                    if (list.get(i).getOption_value().get(j).isSelected()) {
                        list.get(i).getOption_value().get(j).setSelected(false);
                    }
                }
            }
        }
        recycleviewmenu.getAdapter().notifyDataSetChanged();
        //重置品牌的条件
        for (int i = 0; i < listBrand.size(); i++) {
            if (listBrand.get(i).isSelected()) {
                listBrand.get(i).setSelected(false);
            }
        }
        adapterMenuGridView.notifyDataSetChanged();
    }

    /**
     * Returns the first selected brand in list order, so when several are selected only one id is
     * reported.
     */
    private String getSelectBrandId() {
        for (int i = 0; i < listBrand.size(); i++) {
            if (listBrand.get(i).isSelected()) {
                return listBrand.get(i).getId() + "";
            }
        }
        return null;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (openBrand) {
            openBrand = !openBrand;
            gridview.setVisibility(openBrand ? View.VISIBLE : View.GONE);
        }
    }

    private MenuItemSelectListener listener;

    public void setMenuItemSelectListener(MenuItemSelectListener listener) {
        this.listener = listener;
    }

    /**
     * SelectOverEvent receives the attribute groups with their selected flags, the start and end
     * price strings or null, and the selected brand id or null.
     */
    public interface MenuItemSelectListener {
        void SelectOverEvent(List<BeanResponseProductAttrList2.DataBean> data, String price1, String price2, String brandId);
    }
}
