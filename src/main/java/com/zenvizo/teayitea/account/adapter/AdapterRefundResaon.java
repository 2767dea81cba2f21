/*
 * Lists refund reasons in a RecyclerView, one items_dialogrefundreason row per BeanRefundReason in
 * the base adapter's list. refreshView sets the reason text. It shows the selected state only
 * through text colour: black for a selected bean, gray_878787 otherwise.
 */
package com.zenvizo.teayitea.account.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenvizo.basefile.BaseRecyclerViewAdapter;
import com.zenvizo.basefile.BaseRecyclerViewHolder;
import com.zenvizo.data.account.BeanRefundReason;
import com.zenvizo.teayitea.R;

import java.util.List;

public class AdapterRefundResaon extends BaseRecyclerViewAdapter {
    public AdapterRefundResaon(List<?> list, Context context) {
        super(list, context);
    }

    @Override
    public void refreshView(RecyclerView.ViewHolder holder, int position) {
        ViewHolder ViewHolder = (ViewHolder) holder;
        // Every list element must be a BeanRefundReason; any other type makes this cast throw.
        BeanRefundReason beanRefundReason = (BeanRefundReason) getList().get(position);
        ViewHolder.text.setText(beanRefundReason.getText());

        // Both branches set a colour because holders are reused: setting only the selected colour
        // would leave black text on a recycled row whose new bean is not selected.
        if(beanRefundReason.isSelected()){
            ViewHolder.text.setTextColor(getContext().getResources().getColor(R.color.black));
        }else{
            ViewHolder.text.setTextColor(getContext().getResources().getColor(R.color.gray_878787));
        }


    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view,int type) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.items_dialogrefundreason;
    }

     static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.text)
        TextView text;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
