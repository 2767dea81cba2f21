/*
 * Lists share options in items_share rows, each showing an icon and a name from a
 * BeanResponseThirdLoginList DataBean. Taps on the whole row go to the inherited clickEvent with
 * the row position, leaving the action to whoever registered it.
 */
package com.zenvizo.teayitea.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenvizo.basefile.BaseRecyclerViewAdapter;
import com.zenvizo.basefile.BaseRecyclerViewHolder;
import com.zenvizo.data.outside.BeanResponseThirdLoginList;
import com.zenvizo.teayitea.R;
import com.zenvizo.utils.ImgLoadHelp;

import java.util.List;

public class AdapterShare extends BaseRecyclerViewAdapter {
    public AdapterShare(List<?> list, Context context) {
        super(list, context);
    }

    @Override
    public void refreshView(RecyclerView.ViewHolder holder, int position) {
        // Each list element must be a DataBean, or the cast throws.
        BeanResponseThirdLoginList.DataBean bean = (BeanResponseThirdLoginList.DataBean) getList().get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // The icon comes from a resource reference in the bean and is loaded with the application
        // context, not the adapter's own context.
        ImgLoadHelp.getInstance().loadResourceImg(getContext().getApplicationContext(), viewHolder.icon, bean.getResource());
        viewHolder.text.setText(bean.getName());

        // The listener is set on every bind and replaces the previous one, so a recycled row
        // reports the position it was last bound to.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null clickEvent makes taps a no-op.
                if (clickEvent != null) {
                    clickEvent.onItemClickEvent(v, position);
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
        return R.layout.items_share;
    }


    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.text)
        TextView text;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
