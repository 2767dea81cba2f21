/*
 * Lists transfer voucher pictures in a RecyclerView with two row kinds, chosen by each
 * BeanUploadTransferVoucher2's currentType: 1 is an add-picture row, and any other value is a
 * picture row. getItemViewType, getLayoutId and getViewHolder all branch on the same test, so each
 * type gets a matching layout and holder. User actions are forwarded to the single
 * ItemOperationListener set through setItemOperationListener.
 */
package com.zenvizo.teayitea.account.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenvizo.basefile.BaseRecyclerViewAdapter;
import com.zenvizo.basefile.BaseRecyclerViewHolder;
import com.zenvizo.data2.HttpUrl2;
import com.zenvizo.data2.account.BeanUploadTransferVoucher2;
import com.zenvizo.teayitea.R;
import com.zenvizo.utils.ImgLoadHelp;

import java.util.List;

public class AdapterUploadTransferVoucher extends BaseRecyclerViewAdapter {


    /**
     * Null until setItemOperationListener is called; every click handler checks it, so clicks
     * before then do nothing.
     */
    private ItemOperationListener listener;


    public AdapterUploadTransferVoucher(List<?> list, Context context) {
        super(list, context);
    }


    @Override
    public int getItemViewType(int position) {

        BeanUploadTransferVoucher2 beanevaluatedIconUpload = (BeanUploadTransferVoucher2) getList().get(position);

        // refreshView re-reads this same value to cast the holder, so the cast holds only while
        // the bean's type matches the one its holder was created for.
        return beanevaluatedIconUpload.getCurrentType();
    }

    @Override
    public void refreshView(RecyclerView.ViewHolder holder, int position) {
        BeanUploadTransferVoucher2 beanevaluatedIconUpload = (BeanUploadTransferVoucher2) getList().get(position);
        if (beanevaluatedIconUpload.getCurrentType() == 1) {
            NodataViewHolder ViewHolder = (NodataViewHolder) holder;

            ViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.AddPictureEvent();
                    }
                }
            });

        } else {
            UploadViewHolder ViewHolder = (UploadViewHolder) holder;
            // Reset on every bind because holders are recycled: each picture row hides the
            // add-icon area and shows the picture.
            ViewHolder.addIconLay.setVisibility(View.GONE);
            ViewHolder.icon.setVisibility(View.VISIBLE);
            // pathType 0 loads the local file from getPathLocal; any other value loads getPath
            // appended to HttpUrl2.baseImgUrl.
            if(beanevaluatedIconUpload.getPathType()==0){
                ImgLoadHelp.getInstance().loadFileImg(getContext(), ViewHolder.icon, beanevaluatedIconUpload.getPathLocal());
            }else {
                ImgLoadHelp.getInstance().loadNetImg(getContext(), ViewHolder.icon, HttpUrl2.baseImgUrl+beanevaluatedIconUpload.getPath());
            }
            ViewHolder.delete.setVisibility(beanevaluatedIconUpload.isShowDeleteBtn() ? View.VISIBLE : View.GONE);
            // Handlers capture the position passed to this bind and replace the previous ones on
            // each bind. Delete and review therefore report the index this holder was last bound
            // to.
            ViewHolder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.DeletePictureEvent(position);
                    }
                }
            });

            ViewHolder.icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.PictureReviewEvent(position);
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view, int type) {
        // Type 1 yields a NodataViewHolder and every other type an UploadViewHolder, matching
        // getLayoutId below so that each holder's bindings find their ids.
        return type == 1 ? new NodataViewHolder(view) : new UploadViewHolder(view);
    }

    public void setItemOperationListener(ItemOperationListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId(int type) {
        return type == 1 ? R.layout.items_upload_transfer_voucher_noicon : R.layout.items_evaluated_icon_upload;
    }

    static class UploadViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.addIconLay)
        LinearLayout addIconLay;
        @BindView(R.id.delete)
        ImageView delete;

        public UploadViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class NodataViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.clicktoUploadLay)
        LinearLayout clicktoUploadLay;

        public NodataViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Callbacks for the three row actions: adding a picture from the type 1 row, and deleting or
     * reviewing the picture at a given position.
     */
    public interface ItemOperationListener {
        void AddPictureEvent();
        void DeletePictureEvent(int position);
        void PictureReviewEvent(int position);
    }

}
