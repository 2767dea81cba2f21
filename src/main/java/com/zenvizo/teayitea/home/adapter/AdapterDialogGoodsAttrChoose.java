/*
 * Lists one row per product option in a dialog, with the option's name as a title and its values
 * as tags in a TagFlowLayout. refreshView gives each row a new TagAdapter over that option's value
 * list. The selection callbacks write the selected state back into those value beans, so the list
 * passed to this adapter also holds the user's choices. Selected tags get a yellow-bordered
 * background and unselected ones a gray-bordered background.
 */
package com.zenvizo.teayitea.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenvizo.basefile.BaseRecyclerViewAdapter;
import com.zenvizo.basefile.BaseRecyclerViewHolder;
import com.zenvizo.data2.home.BeanResponseGoodsDetail2;
import com.zenvizo.teayitea.R;
import com.zenvizo.utils.LogUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class AdapterDialogGoodsAttrChoose extends BaseRecyclerViewAdapter {
    public AdapterDialogGoodsAttrChoose(List<?> list, Context context) {
        super(list, context);
    }

    @Override
    public void refreshView(RecyclerView.ViewHolder holder, final int position) {
        // The list must hold OptionBeanX entries, and item is captured by the inner adapter's
        // callbacks.
        BeanResponseGoodsDetail2.DataBean.OptionBeanX item=(BeanResponseGoodsDetail2.DataBean.OptionBeanX)getList().get(position);
        ViewHolder viewHolder=(ViewHolder)holder;
        viewHolder.title.setText(item.getOption().getName());
        // Building a new TagAdapter on each bind rebuilds the tags from the current option's
        // values. In the inner methods, position is the tag index, not the row position.
        viewHolder.tagflow.setAdapter(new TagAdapter<BeanResponseGoodsDetail2.DataBean.OptionBeanX.OptionValueBean>(item.getOption_value()) {
            @Override
            public View getView(FlowLayout parent, int position, BeanResponseGoodsDetail2.DataBean.OptionBeanX.OptionValueBean beanx) {
                // Inflated without attaching to the parent. The root of items_dialoggoodsattr must
                // be a TextView, or the cast fails.
                TextView tv = (TextView) LayoutInflater.from(AdapterDialogGoodsAttrChoose.this.getContext()).inflate(R.layout.items_dialoggoodsattr,
                        parent, false);
                tv.setText(item.getOption_value().get(position).getName());
                LogUtils.d("----------getView-----------");
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                LogUtils.d("----------onSelected-------position----"+position);
                // Records the choice in the data bean, so it outlives the view. For example,
                // tapping the second tag marks option value 1 as selected.
                item.getOption_value().get(position).setSelected(true);
                ((TextView) view).setBackgroundResource(R.drawable.shape_transparency_corner5_yellowborder);
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                LogUtils.d("----------unSelected-------position----"+position);
                // Clears the bean's flag when the flow layout deselects that tag, keeping the data
                // in step with what is shown.
                item.getOption_value().get(position).setSelected(false);
                ((TextView) view).setBackgroundResource(R.drawable.shape_transparency_conner5_grayborder);
            }
        });
    }

    static class ViewHolder extends BaseRecyclerViewHolder{
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.tagflow)
        TagFlowLayout tagflow;

        public ViewHolder(View v){
            super(v);
        }
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view, int viewType) {
        return new AdapterDialogGoodsAttrChoose.ViewHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.items_dialog_goodsattrchoose;
    }
}
