/*
 * Shows products for review and keeps each row's edits in its BeanEvaluatedProduct2, namely the
 * comment text, the star rating and the list of images to upload. refreshView loads the product
 * data, restores the stored comment and rating, and then attaches a fresh TextSizeWatcher and
 * rating listener that write changes back into that bean. This way edits survive scrolling and
 * view recycling. Each row also gets its own AdapterEvaluatedIocnUpload for its image list, and
 * that adapter's add-image event is forwarded to the caller's AddIconListener with the row
 * position.
 */
package com.zenvizo.teayitea.account.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.List;

public class AdapterEvaluated extends BaseRecyclerViewAdapter {

    /**
     * Optional; while it is null, add-image taps are ignored.
     */
    private AddIconListener listener;


    public AdapterEvaluated(List<?> data, Context context) {
        super(data, context);
    }

    @Override
    public void refreshView(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        BeanEvaluatedProduct2 bean = (BeanEvaluatedProduct2) getList().get(position);

        ImgLoadHelp.getInstance().loadNetImg(getContext(),viewHolder.icon,bean.getProduct_image());
        viewHolder.goodsName.setText(bean.getProduct_name());
        viewHolder.goodsDescription.setText(bean.getShort_description());
        viewHolder.goodsAttr.setText(bean.getProduct_attribute());
        // The old watcher still points at the bean this holder showed before. Removing it first
        // keeps the setText below from writing this row's comment into that previous bean.
        if (viewHolder.textWatcher != null)
            viewHolder.evalutaionEdit.removeTextChangedListener(viewHolder.textWatcher);
        viewHolder.evalutaionEdit.setText(bean.getEditComment());
        // Counts the characters of the restored comment, so a 12-character comment shows 12
        // followed by the localized suffix; the watcher keeps the count current after that.
        viewHolder.wordPercent.setText(viewHolder.evalutaionEdit.getText().toString().length() +
                                        getContext().getResources().getString(R.string.wordPercentBehind));

        viewHolder.evalutaionEdit.setEnabled(true);
        viewHolder.ratingBarProduct.setClickable(true);
        viewHolder.ratingBarProduct.setClearRatingEnabled(true);
        viewHolder.ratingBarProduct.setScrollable(true);
        // Clearing the listener before setRating stops the old listener, which is tied to the
        // previous bean, from receiving this row's rating.
        viewHolder.ratingBarProduct.setOnRatingChangeListener(null);
        viewHolder.ratingBarProduct.setRating(bean.getEditLevel());

        // A new upload adapter is built on each bind over the bean's own image list, so the images
        // follow the bean rather than the recycled holder.
        AdapterEvaluatedIocnUpload mAdapterEvaluatedIocnUpload = new AdapterEvaluatedIocnUpload(bean.getEditImgList(),getContext());
        // ItemEvent remembers the parent row position, since the child adapter only knows
        // positions inside its own list.
        mAdapterEvaluatedIocnUpload.setOnItemClickListener(new ItemEvent(position));
        viewHolder.recycleviewIocnUpload.setAdapter(mAdapterEvaluatedIocnUpload);

        // Added only after setText, so restoring the saved comment does not trigger a write back.
        viewHolder.textWatcher = new TextSizeWatcher(viewHolder.wordPercent,bean);
        viewHolder.evalutaionEdit.addTextChangedListener(viewHolder.textWatcher);
        viewHolder.ratingBarProduct.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
                // The float rating is truncated to int, so 3.5 is stored as 3 and shows as 3 on
                // the next bind.
                bean.setEditLevel((int) rating);
            }
        });
    }

    public interface AddIconListener{
        void AddIconEvent(int position);
    }

    public void setAddIconListener(AddIconListener addIconListener) {
        this.listener = addIconListener;
    }

    /**
     * Bridges the child upload adapter's callbacks to the parent listener, tagging each one with
     * the product row position.
     */
    private class ItemEvent implements AdapterEvaluatedIocnUpload.onItemClickListener {

        int positionParent;
        public ItemEvent (int position){
            this.positionParent = position;
        }

        @Override
        public void AddIcon() {
            // Reads the adapter's listener at tap time, so a listener set after binding is still
            // used.
            if(AdapterEvaluated.this.listener!=null)
                AdapterEvaluated.this.listener.AddIconEvent(positionParent);
        }

        @Override
        public void ShowImg(int position) {

        }
    }

    /**
     * Keeps the word count label and the bean's stored comment in step with the comment box; only
     * afterTextChanged does any work.
     */
    private class TextSizeWatcher implements TextWatcher {

        private TextView wordSize;
        BeanEvaluatedProduct2 bean;

        public TextSizeWatcher(TextView wordSize, BeanEvaluatedProduct2 bean){
            this.wordSize = wordSize;
            this.bean = bean;
        }


        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Uses the full edited length, so deleting all the text shows 0 with the suffix and
            // stores an empty comment.
            wordSize.setText(editable.length()+getContext().getResources().getString(R.string.wordPercentBehind));
            bean.setEditComment(editable.toString());
        }
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.items_evaluated;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view, int type) {
        return new ViewHolder(view);
    }

    static class ViewHolder extends BaseRecyclerViewHolder{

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
        @BindView(R.id.recycleviewIocnUpload)
        RecyclerView recycleviewIocnUpload;
        @BindView(R.id.wordPercent)
        TextView wordPercent;
        TextWatcher textWatcher;


        public ViewHolder(View itemView) {
            super(itemView);

            // The layout manager and spacing decoration are set once per holder here rather than
            // in refreshView. Doing it there would add a new decoration on every bind, and the
            // spacing would keep growing.
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(itemView.getContext());
            mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recycleviewIocnUpload.setLayoutManager(mLinearLayoutManager);
            // getDimension returns pixels, and the cast drops any fractional part.
            int space = (int) itemView.getContext().getResources().getDimension(R.dimen.dp_15);
            recycleviewIocnUpload.addItemDecoration(new DecorationLinearHorizontal(space,space));
        }
    }
}
