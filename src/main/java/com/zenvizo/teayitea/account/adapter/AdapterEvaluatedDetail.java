/*
 * Fills list rows for a product the user has already evaluated: image, name, description and
 * attributes, and, when comment info exists, the comment text, its character count, a read-only
 * star rating and a horizontal strip of the comment's images. refreshView reads the
 * BeanEvaluatedProduct2 at the row's position from the base adapter's list. For the images it
 * builds a nested AdapterEvaluatedIocnUploadDetail on each bind. ViewHolder sets up that strip's
 * layout manager and spacing once for each created holder.
 */
package com.zenvizo.teayitea.account.adapter;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenvizo.basefile.BaseRecyclerViewAdapter;
import com.zenvizo.basefile.BaseRecyclerViewHolder;
import com.zenvizo.data2.account.BeanEvaluatedProduct2;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.bookmarks.DecorationLinearHorizontal;
import com.zenvizo.utils.ImgLoadHelp;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.List;

public class AdapterEvaluatedDetail extends BaseRecyclerViewAdapter {

    /**
     * The list must hold BeanEvaluatedProduct2 elements, since refreshView casts each one to that
     * type.
     */
    public AdapterEvaluatedDetail(List<?> list, Context context) {
        super(list, context);
    }

    @Override
    public void refreshView(RecyclerView.ViewHolder viewholder, final int position) {
        ViewHolder holder = (ViewHolder) viewholder;
        final BeanEvaluatedProduct2 product = (BeanEvaluatedProduct2) getList().get(position);
        ImgLoadHelp.getInstance().loadNetImg(getContext(), holder.icon, product.getProduct_image());
        holder.goodsName.setText(product.getProduct_name());
        holder.goodsDescription.setText(product.getShort_description());
        holder.goodsAttr.setText(product.getProduct_attribute());
        // Without comment info only the product fields are set, and the comment, rating and image
        // views are cleared.
        if (product.getCommentInfo() == null) {
            holder.evalutaionEdit.setText("");
            // The counter is the text length followed by the wordPercentBehind string, so with no
            // comment it reads 0 plus that suffix.
            holder.wordPercent.setText(0 + getContext().getResources().getString(R.string.wordPercentBehind));
            holder.ratingBarProduct.setRating(0);
            holder.recycleviewIocnUpload.setAdapter(null);
            holder.imgUploadDescription.setVisibility(View.VISIBLE);
            // Returning here skips the enabled and rating-bar settings below, so those keep
            // whatever this reused holder last had.
            return;
        }
        //默认不可编辑

        holder.evalutaionEdit.setText(product.getCommentInfo().getComment());
        // The length is read back from the edit text after it is set: a 12-character comment shows
        // 12 followed by the suffix.
        holder.wordPercent.setText(holder.evalutaionEdit.getText().toString().length() + getContext().getResources().getString(R.string.wordPercentBehind));
        //评分星级
        holder.ratingBarProduct.setRating(product.getCommentInfo().getLevel());
        // The edit text and the rating bar are locked, so a stored evaluation is shown but cannot
        // be changed or cleared by tapping or dragging.
        holder.evalutaionEdit.setEnabled(false);
        holder.ratingBarProduct.setClickable(false);
        holder.ratingBarProduct.setClearRatingEnabled(false);
        holder.ratingBarProduct.setScrollable(false);

        if (product.getCommentInfo().getImgs() != null) {
            // A new nested adapter is built on every bind from the comment's list of image names,
            // and its click listener carries this row's position.
            AdapterEvaluatedIocnUploadDetail adapter = new AdapterEvaluatedIocnUploadDetail(product.getCommentInfo().getImgs(), getContext());
            adapter.setOnItemClickListener(new ItemEvent(position));
            holder.recycleviewIocnUpload.setAdapter(adapter);
        } else {
            holder.recycleviewIocnUpload.setAdapter(null);
        }
        // The upload hint is hidden whenever comment info exists, even when the comment has no
        // images.
        holder.imgUploadDescription.setVisibility(View.GONE);
    }

    /**
     * Click listener given to each row's image strip; it stores the position of the parent row it
     * was created for.
     */
    private class ItemEvent implements AdapterEvaluatedIocnUploadDetail.onItemClickListener {
        int positionParent;

        public ItemEvent(int position) {
            positionParent = position;
        }

        @Override
        public void AddIcon() {
        }

        @Override
        public void ShowImg(int position) {
        }
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view, int viewtype) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.items_evaluated;
    }

    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.goodsName)
        TextView goodsName;
        @BindView(R.id.goodsDescription)
        TextView goodsDescription;
        @BindView(R.id.goodsAttr)
        TextView goodsAttr;
        @BindView(R.id.ratingBarProduct)
        ScaleRatingBar ratingBarProduct;
        @BindView(R.id.evalutaionEdit)
        EditText evalutaionEdit;
        @BindView(R.id.wordPercent)
        TextView wordPercent;
        @BindView(R.id.recycleviewIocnUpload)
        RecyclerView recycleviewIocnUpload;
        @BindView(R.id.imgUploadDescription)
        TextView imgUploadDescription;

        public ViewHolder(View view) {
            super(view);
            // The strip scrolls horizontally. This setup uses the bound field, so it must run
            // after super(view) has filled it.
            LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recycleviewIocnUpload.setLayoutManager(layoutManager);
            // The dp_15 dimension is truncated to whole pixels and used for both spacing arguments
            // of the decoration.
            int space = (int) view.getContext().getResources().getDimension(R.dimen.dp_15);
            recycleviewIocnUpload.addItemDecoration(new DecorationLinearHorizontal(space, space));
        }
    }

}
