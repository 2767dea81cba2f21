/*
 * Renders product reviews, one row per comment bean in the list given to the constructor. Each row
 * shows the reviewer's circular avatar, name, date, text, star rating and a nested three-column
 * grid of the review's images, built by AdapterGoodsReviewsImg. getViewHolder configures the
 * nested grid once per created row. refreshView runs on every bind and resets all per-item state,
 * so recycled rows never show another review's data.
 */
package com.zenvizo.teayitea.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenvizo.basefile.BaseRecyclerViewAdapter;
import com.zenvizo.basefile.BaseRecyclerViewHolder;
import com.zenvizo.data2.HttpUrl2;
import com.zenvizo.data2.home.BeanResponseCommentList2;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.bookmarks.DecorationHomeGridGoodsShow;
import com.zenvizo.utils.ImgLoadHelp;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.List;

public class AdapterGoodsReviews extends BaseRecyclerViewAdapter {

    public AdapterGoodsReviews(List<?> list, Context context) {
        super(list, context);
    }

    @Override
    public void refreshView(RecyclerView.ViewHolder holder, int position) {

        // Every list element must be this bean type, or the cast throws.
        BeanResponseCommentList2.DataBeanX.DataBean dataBean=(BeanResponseCommentList2.DataBeanX.DataBean)getList().get(position);
        ViewHolder viewHolder=(ViewHolder) holder;

        // The avatar path is appended directly to the shared base image URL, with no separator
        // added.
        String url=HttpUrl2.baseImgUrl+dataBean.getAvatar();
        ImgLoadHelp.getInstance().loadCircleAvatarImg(getContext().getApplicationContext(),viewHolder.avatar,url);
        viewHolder.name.setText(dataBean.getName());
        // getComment() is dereferenced on every bind, so each bean must carry a comment. The date
        // is shown as the raw created_at string.
        viewHolder.date.setText(dataBean.getComment().getCreated_at());
        viewHolder.comment.setText(dataBean.getComment().getComment());
        // The comment's level is passed straight to the rating bar as its star value.
        viewHolder.ratingBar.setRating(dataBean.getComment().getLevel());

        // The adapter is replaced on every bind, including being set to null, so a reused row
        // cannot keep the images of the review it showed before.
        if(dataBean.getComment().getImgs()!=null){
            viewHolder.recycleview.setAdapter(new AdapterGoodsReviewsImg(dataBean.getComment().getImgs(),getContext()));
        }else{
            viewHolder.recycleview.setAdapter(null);
        }
        // A null list and an empty list both get zero top margin. A non-empty list gets the dp_15
        // spacing. An empty but non-null list still receives an adapter, just with no items.
        if(dataBean.getComment().getImgs()==null||dataBean.getComment().getImgs().size()==0){
            ((ViewGroup.MarginLayoutParams)viewHolder.recycleview.getLayoutParams()).topMargin = 0;
        }else {
            // getDimension returns pixels as a float; the int cast truncates the fraction.
            int topMargin=(int)getContext().getResources().getDimension(R.dimen.dp_15);
            ((ViewGroup.MarginLayoutParams)viewHolder.recycleview.getLayoutParams()).topMargin = topMargin;
        }
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view, int viewType) {
        ViewHolder viewHolder=new ViewHolder(view);
        // Each image row holds three cells.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(getContext(),3);
        viewHolder.recycleview.setLayoutManager(gridLayoutManager);
        int itemspace=(int)getContext().getResources().getDimension(R.dimen.dp_10);
        // The decoration is added here rather than in refreshView because each addItemDecoration
        // call stacks another decoration on the same RecyclerView.
        viewHolder.recycleview.addItemDecoration(new DecorationHomeGridGoodsShow(0,0,0,itemspace));
        viewHolder.recycleview.setHasFixedSize(true);
        //禁用滑动效果
        viewHolder.recycleview.setNestedScrollingEnabled(false);
        return viewHolder;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.items_goodsreviews;
    }


    /**
     * These fields are filled by AdapterGoodsReviews$ViewHolder_ViewBinding using the matching
     * ids.
     */
    static class ViewHolder extends BaseRecyclerViewHolder{
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.avatar)
        ImageView avatar;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.comment)
        TextView comment;
        @BindView(R.id.ratingBar)
        ScaleRatingBar ratingBar;
        @BindView(R.id.recycleview)
        RecyclerView recycleview;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
