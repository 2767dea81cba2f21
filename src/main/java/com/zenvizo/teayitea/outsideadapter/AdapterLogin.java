/*
 * Shows one icon per BeanResponseThirdLoginList.DataBean in a list of login options and reports a
 * tap on a row through clickEvent with its position. The base adapter gets the layout from
 * getLayoutId and the holder from getViewHolder, then calls refreshView to fill each row.
 */
package com.zenvizo.teayitea.outsideadapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenvizo.basefile.BaseRecyclerViewAdapter;
import com.zenvizo.basefile.BaseRecyclerViewHolder;
import com.zenvizo.data.outside.BeanResponseThirdLoginList;
import com.zenvizo.teayitea.R;
import com.zenvizo.utils.ImgLoadHelp;

import java.util.List;

public class AdapterLogin extends BaseRecyclerViewAdapter {

    public AdapterLogin(List<?> list, Context context) {
        super(list, context);
    }

    @Override
    public void refreshView(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder holders = (ViewHolder) holder;
        BeanResponseThirdLoginList.DataBean beanThird = (BeanResponseThirdLoginList.DataBean) getList().get(position);
         // A network icon URL takes priority over a local drawable, and a resource id of 0 means
         // there is none. In that last case setImageResource(0) clears any image left over from a
         // recycled row, so a stale icon is not shown.
         if(beanThird.getIcon()!=null)
         {
             // Loads by URL through ImgLoadHelp, passing the application context rather than the
             // activity.
             ImgLoadHelp.getInstance().loadNetImg(getContext().getApplicationContext(),
                     holders.icon,beanThird.getIcon());
         }else if(beanThird.getResource()!=0)
         {
             holders.icon.setImageResource(beanThird.getResource());
         }else {
             holders.icon.setImageResource(0);
         }
        holders.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        return R.layout.items_login;
    }

    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.icon)
        ImageView icon;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
