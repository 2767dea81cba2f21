/*
 * Renders store sections, each a BeanStoreItems with a title, a "more" label and a nested
 * two-column product grid. Every bind gives the nested RecyclerView a new GridLayoutManager and a
 * new AdapterHomeHotSale over the section's data. The spacing decoration is added only once per
 * view. For sections of type 1, the "more" label opens NewArrivalActivity.
 */
package com.zenvizo.teayitea.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenvizo.basefile.BaseRecyclerViewAdapter;
import com.zenvizo.basefile.BaseRecyclerViewHolder;
import com.zenvizo.data.home.BeanStoreItems;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.bookmarks.DecorationHomeHotSale;
import com.zenvizo.teayitea.home.NewArrivalActivity;
import com.zenvizo.utils.IntentHelp;

import java.util.List;

/**
 * 商店分区，每个分区带一个两列商品列表
 */
public class AdapterStoreItems extends BaseRecyclerViewAdapter {

    public AdapterStoreItems(List<?> list, Context context) {
        super(list, context);
    }

    @Override
    public void refreshView(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        BeanStoreItems bean = (BeanStoreItems) getList().get(position);
        viewHolder.title.setText(bean.getTitle());

        // Two spans lay the section's products out in two columns.
        GridLayoutManager mManagers = new GridLayoutManager(getContext(), 2);
        viewHolder.recycleview.setLayoutManager(mManagers);
        // The adapter is rebuilt on each bind, so the grid shows the data of the bean now at this
        // position rather than a recycled row's old section.
        AdapterHomeHotSale mAdapter = new AdapterHomeHotSale(bean.getData(), getContext());
        viewHolder.recycleview.setAdapter(mAdapter);
        // Recycled rows keep their decorations, so adding one on every bind would stack the
        // spacing. The count check limits it to one, and the dp_10 dimension, cast to whole
        // pixels, is passed as its first argument.
        if (viewHolder.recycleview.getItemDecorationCount() == 0)
            viewHolder.recycleview.addItemDecoration(new DecorationHomeHotSale((int) getContext().getResources().getDimension(R.dimen.dp_10), 0));

        viewHolder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only type 1 navigates; a tap on the "more" label of any other section type does
                // nothing.
                if (bean.getType() == 1) {
                    IntentHelp.getInstance().getIntentBuild().toOtherPage(getContext(), NewArrivalActivity.class);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.items_storeitems;
    }


    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.more)
        TextView more;
        @BindView(R.id.recycleview)
        RecyclerView recycleview;

        public ViewHolder(View view) {
            super(view);
        }
    }


}
