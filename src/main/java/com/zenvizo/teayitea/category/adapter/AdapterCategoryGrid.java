/*
 * Shows sub-category beans as grid cells with a square image and a name, and opens
 * GoodsTypeActivity for the tapped cell. Each bind loads the image, sets the text and attaches a
 * listener. On click, that listener fills an intent with the bean's values and passes it to
 * IntentHelp.
 */
package com.zenvizo.teayitea.category.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenvizo.basefile.BaseRecyclerViewAdapter;
import com.zenvizo.basefile.BaseRecyclerViewHolder;
import com.zenvizo.data2.category.BeanCategoryChild2;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.home.GoodsTypeActivity;
import com.zenvizo.utils.ImgLoadHelp;
import com.zenvizo.utils.IntentHelp;

import java.util.List;

public class AdapterCategoryGrid extends BaseRecyclerViewAdapter {

    public AdapterCategoryGrid(List<?> list, Context context){
        super(list,context);
    }


    @Override
    public void refreshView(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast assumes every list element is a BeanCategoryChild2. AdapterCategoryChild passes
        // each row's sub-list, or an empty list in its place.
        final BeanCategoryChild2 bean = (BeanCategoryChild2) getList().get(position);
        ViewHolder holder = (ViewHolder) viewHolder;
        ImgLoadHelp.getInstance().loadNetImg(getContext().getApplicationContext(),
                holder.icon, bean.getSquare_image());
        final String finalName = bean.getName();
        holder.text.setText(finalName);
        // A new listener is attached on every bind, so it always captures the bean and name of
        // the item currently bound to this holder.
        holder.itemView.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                IntentHelp.IntentBuild intentbuild = IntentHelp.getInstance().getIntentBuild();
                // id and grade are sent as strings by appending them to an empty string, and
                // homeCategoryType is always empty. imgPath carries the rectangle image, although
                // the cell shows the square one.
                intentbuild.getIntent().putExtra("category_id",""+bean.getId())
                        .putExtra("gradeId",""+bean.getGrade())
                        .putExtra("homeCategoryType","").putExtra("title",finalName)
                        .putExtra("imgPath",bean.getRectangle_image());
                // All extras are placed on the builder's intent before it is handed to toOtherPage
                // with the target activity.
                intentbuild.toOtherPage(getContext(), GoodsTypeActivity.class);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {

        return R.layout.items_categorygrid;
    }


    static
    class ViewHolder extends BaseRecyclerViewHolder{
        @BindView(R.id.icon) ImageView icon;
        @BindView(R.id.text) TextView text;

        public ViewHolder(View itemView){
            super(itemView);
        }
    }
}
