/*
 * Builds the home page's list of goods sections, with one row per BeanResponseHomeList2, and the
 * bean's type doubles as the row's view type. getViewHolder uses that type to give the row's
 * nested RecyclerView a 3-column grid, or a 2-column grid for type 2. refreshView fills in the
 * title, an optional cover image and an AdapterHomeHotSale over the section's goods. Tapping a
 * goods cell opens GoodsDetailActivity, and tapping "more" opens GoodsTypeActivity with a category
 * key chosen from the section type.
 */
package com.zenvizo.teayitea.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenvizo.basefile.BaseRecyclerViewAdapter;
import com.zenvizo.basefile.BaseRecyclerViewHolder;
import com.zenvizo.data2.home.BeanResponseHomeList2;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.bookmarks.DecorationHomeGridGoodsShow;
import com.zenvizo.teayitea.home.GoodsDetailActivity;
import com.zenvizo.teayitea.home.GoodsTypeActivity;
import com.zenvizo.utils.ImgLoadHelp;
import com.zenvizo.utils.IntentHelp;

import java.util.List;

public class AdapterHomeGoodsShow extends BaseRecyclerViewAdapter {
    public AdapterHomeGoodsShow(List<?> mList, Context mContext) {
        super(mList, mContext);
    }

    @Override
    public void refreshView(RecyclerView.ViewHolder holder, int position) {
        BeanResponseHomeList2 bean = (BeanResponseHomeList2) getList().get(position);
        HeadHolder headHolder = (HeadHolder) holder;
        headHolder.title.setText(bean.getCategory());
        // TextUtils.isEmpty treats both null and "" as empty, so either one hides the icon.
        if (TextUtils.isEmpty(bean.getCover_image())) {
            headHolder.icon.setVisibility(View.GONE);
        } else {
            headHolder.icon.setVisibility(View.VISIBLE);
            ImgLoadHelp.getInstance().loadNetImg(getContext().getApplicationContext(), headHolder.icon, bean.getCover_image());
        }
        if (bean.getData() != null && bean.getData().size() > 0) {
            // A fresh nested adapter is built on every bind and shows at most six of the section's
            // goods.
            AdapterHomeHotSale adapterHomeHotSale = new AdapterHomeHotSale(bean.getData(), getContext());
            adapterHomeHotSale.setOnHotSaleItemClickListener(new ClickEventOperation(position, bean));
            // For type 2 the hot-sale adapter keeps iconHeight 0 and the icons keep their layout
            // height. Every other type forces the dp_105 height.
            if (bean.getType() != 2) {
                adapterHomeHotSale.setIconHeight((int) getContext().getResources().getDimension(R.dimen.dp_105));
            }
            headHolder.recycleview.setAdapter(adapterHomeHotSale);
        } else {
            // Without this, a recycled holder would keep showing the goods of the section it was
            // previously bound to.
            headHolder.recycleview.setAdapter(null);
        }

        headHolder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Section types 0 to 5 map to fixed keys. Any other type leaves the extra null.
                String homeCategoryType = null;
                if (bean.getType() == 0) {
                    homeCategoryType = "featured_status";
                } else if (bean.getType() == 1) {
                    homeCategoryType = "good_status";
                } else if (bean.getType() == 2) {
                    homeCategoryType = "sales_status";
                } else if (bean.getType() == 3) {
                    homeCategoryType = "times_status";
                } else if (bean.getType() == 4) {
                    homeCategoryType = "new_status";
                } else if (bean.getType() == 5) {
                    homeCategoryType = "like_status";
                }

                IntentHelp.IntentBuild intentBuild = IntentHelp.getInstance().getIntentBuild();
                // category_id and gradeId are always sent as empty strings alongside the key,
                // title and cover path.
                intentBuild.getIntent().putExtra("category_id", "").putExtra("gradeId", "");
                intentBuild.getIntent().putExtra("homeCategoryType", homeCategoryType);
                intentBuild.getIntent().putExtra("title", bean.getCategory()).putExtra("imgPath", bean.getCover_image());
                intentBuild.toOtherPage(getContext(), GoodsTypeActivity.class);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view, int viewType) {
        // Runs once per created holder, not once per bind, so the decoration and layout manager
        // added here stay on the holder while it is recycled. A holder is only reused for rows of
        // the same view type, so its column count stays correct.
        HeadHolder headHolder = new HeadHolder(view);
        headHolder.recycleview.setNestedScrollingEnabled(true);//允许嵌套滚动
        int space = (int) getContext().getResources().getDimension(R.dimen.dp_15);
        DecorationHomeGridGoodsShow decoration = new DecorationHomeGridGoodsShow(0, space, 0, space);
        headHolder.recycleview.addItemDecoration(decoration);
        // Type 2 sections get 2 columns and all other types get 3. For example, a type 0 section
        // with six goods fills two rows of three cells.
        if (viewType != 2) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
            headHolder.recycleview.setLayoutManager(gridLayoutManager);
        } else {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
            headHolder.recycleview.setLayoutManager(gridLayoutManager);
        }
        return headHolder;
    }

    @Override
    public int getItemViewType(int position) {
        BeanResponseHomeList2 bean = (BeanResponseHomeList2) getList().get(position);
        return bean.getType();
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.items_home_goodsshow_head;
    }

    static class HeadHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.more)
        TextView more;
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.recycleview)
        RecyclerView recycleview;

        public HeadHolder(View view) {
            super(view);
        }
    }

    /**
     * Handles taps on one section's goods cells. It keeps that section's bean so the cell position
     * is looked up in the right goods list.
     */
    private class ClickEventOperation implements AdapterHomeHotSale.OnHotSaleItemClickListener {
        private int parentPosition = -1;
        private BeanResponseHomeList2 bean;

        public ClickEventOperation(int position, BeanResponseHomeList2 bean) {
            this.parentPosition = position;
            this.bean = bean;
        }

        @Override
        public void HotSaleItemClick(int position) {
            IntentHelp.IntentBuild intentBuild = IntentHelp.getInstance().getIntentBuild();
            // position is the cell index within bean.getData(). The id is turned into a String by
            // concatenation, so an id of 42 is sent as "42".
            intentBuild.getIntent().putExtra("id", "" + bean.getData().get(position).getId());
            intentBuild.toOtherPage(getContext(), GoodsDetailActivity.class);
        }
    }
}
