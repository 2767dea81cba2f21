/*
 * Shows point-earning records in a RecyclerView, one row per
 * BeanResponseIntegralList2.DataBeanX.DataBean from the base adapter's list. Each row gets a fixed
 * icon, the record's add_info as the title, created_at as the date, and its number with a plus
 * sign in front. It uses the same row layout as AdapterPointExperses and differs from it only in
 * that sign.
 */
package com.zenvizo.teayitea.account.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenvizo.basefile.BaseRecyclerViewAdapter;
import com.zenvizo.basefile.BaseRecyclerViewHolder;
import com.zenvizo.data2.account.BeanResponseIntegralList2;
import com.zenvizo.teayitea.R;

import java.util.List;

public class AdapterPointIncome extends BaseRecyclerViewAdapter {

    public AdapterPointIncome(List<?> list, Context context) {
        super(list, context);
    }

    @Override
    public void refreshView(RecyclerView.ViewHolder viewHolder, int position) {
        final ViewHolder holder=(ViewHolder)viewHolder;
        // The list must hold only this bean type; any other element fails the cast here.
        BeanResponseIntegralList2.DataBeanX.DataBean bean=(BeanResponseIntegralList2.DataBeanX.DataBean) getList().get(position);

        holder.icon.setImageResource(R.mipmap.points_icon02);
        holder.title.setText(bean.getAdd_info());
        holder.date.setText(bean.getCreated_at());
        // The sign is joined as text, so a number of 25 shows as "+25".
        holder.point.setText("+"+bean.getNumber());
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    /**
     * Every view type uses the same row layout that the spending list uses.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.items_point_income_or_expenses;
    }



    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.point)
        TextView point;

        public ViewHolder(View itemView) {
            super(itemView);

        }
    }
}
