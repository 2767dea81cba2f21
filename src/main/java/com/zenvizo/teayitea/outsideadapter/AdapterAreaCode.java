/*
 * Binds a list of BeanResponseAreaCode2.DataBean entries to rows that show an area name chosen by
 * language and a dialing code with a "+" prefix. The base adapter takes the layout from
 * getLayoutId and wraps each row with getViewHolder. It then calls refreshView for each position,
 * which fills the row and forwards taps to clickEvent with that row's index.
 */
package com.zenvizo.teayitea.outsideadapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenvizo.basefile.BaseRecyclerViewAdapter;
import com.zenvizo.basefile.BaseRecyclerViewHolder;
import com.zenvizo.data2.SpfManager2;
import com.zenvizo.data2.outside.BeanResponseAreaCode2;
import com.zenvizo.teayitea.R;

import java.util.List;

public class AdapterAreaCode extends BaseRecyclerViewAdapter {
    /**
     * Read once, when the adapter is built, so a later change to the stored language shows only in
     * a new adapter. A null value here would make the switch in refreshView throw
     * NullPointerException.
     */
    private String language= SpfManager2.getInstance().getStringValue("language");

    public AdapterAreaCode(List<?> list, Context context) {
        super(list, context);
    }

    @Override
    public void refreshView(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder holders = (ViewHolder) holder;
        BeanResponseAreaCode2.DataBean beanResponseAreaCode = (BeanResponseAreaCode2.DataBean) getList().get(position);
        // "0" shows the plain name, every other language the traditional one
        switch (language)
        {
            case "0":
                holders.name.setText(beanResponseAreaCode.getName());
                break;
            default:
                holders.name.setText(beanResponseAreaCode.getName_fan());
                break;
        }
        // Example: an area code of 852 is shown as +852.
        holders.code.setText("+"+beanResponseAreaCode.getArea_code());
        holders.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // clickEvent is inherited from the base adapter and may be unset. position is the
                // index captured when this row was bound.
                if (clickEvent != null) {
                    clickEvent.onItemClickEvent(view, position);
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
        return R.layout.items_areacode;
    }

    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.code)
        TextView code;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
