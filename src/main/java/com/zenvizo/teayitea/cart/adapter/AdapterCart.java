/*
 * Shows the cart, one row per BeanResponseCartList2.DataBean, with a select checkbox, image, name,
 * description, chosen option, price, quantity, collection and delete buttons, and a SlideLayout
 * for swiping. Selection and swipe-open state are kept on the bean, so rebinding a recycled row
 * reads them back. Each button forwards the row position to its own listener interface, set by the
 * matching setter, and does nothing while that listener is null. The checkbox is the one control
 * that changes data here: it writes its state into the bean and refreshes the list first.
 */
package com.zenvizo.teayitea.cart.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenvizo.basefile.BaseRecyclerViewAdapter;
import com.zenvizo.basefile.BaseRecyclerViewHolder;
import com.zenvizo.data2.cart.BeanResponseCartList2;
import com.zenvizo.teayitea.R;
import com.zenvizo.utils.ImgLoadHelp;
import com.zenvizo.utils.PriceFormatUtil;
import com.d.lib.slidelayout.SlideLayout;
import com.d.lib.slidelayout.SlideManager;

import java.util.List;

public class AdapterCart extends BaseRecyclerViewAdapter {
    /**
     * The four listeners start as null, and each click handler checks its listener before calling
     * it, so leaving any of them unset is allowed.
     */
    private ItemSelectListener itemSelectListener;
    private OnAddSubtractClickListener addSubtractClickListener;
    private onDeleteClickListener deleteClickListener;
    private onCollectionClickListener collectionClickListener;
    //侧滑
    private SlideManager manager = new SlideManager();

    public AdapterCart(List<?> list, Context context) {
        super(list, context);
    }

    @Override
    public void refreshView(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        BeanResponseCartList2.DataBean bean = (BeanResponseCartList2.DataBean) getList().get(position);
        // The checked state comes from the bean, not the reused CheckBox, so a recycled row does
        // not keep another item's tick.
        viewHolder.selectItem.setChecked(bean.isSelected());
        ImgLoadHelp.getInstance().loadNetImg(getContext().getApplicationContext(), viewHolder.icon, bean.getCover_image());
        viewHolder.name.setText(bean.getProduct_name());
        viewHolder.description.setText(bean.getShort_description());
        viewHolder.attr.setText(bean.getProduct_attribute_option_value_name());
        // Text is the dollarmark string followed by PriceFormatUtil's text for selling_price.
        viewHolder.currentprice.setText(getContext().getString(R.string.dollarmark) + PriceFormatUtil.getPrice(bean.getSelling_price()));
        // originalprice is hidden on every bind, so the cart never shows it.
        viewHolder.originalprice.setVisibility(View.GONE);
        // Restores the swipe state saved on the bean, since this SlideLayout may last have shown
        // another item.
        viewHolder.slideLay.setOpen(bean.isOpen(), false);
        viewHolder.slideLay.setOnStateChangeListener(new SlideLayout.OnStateChangeListener() {
            @Override
            public void onChange(SlideLayout v, boolean isOpen) {
                // Saving the state on the bean lets the next bind restore it. The same event also
                // goes to the one SlideManager shared by every row of this adapter.
                bean.setOpen(isOpen);
                manager.onChange(v, isOpen);
            }

            @Override
            public boolean closeAll(SlideLayout exclude) {
                // closeAll is delegated to that shared manager too, so every row's layout reports
                // to the same place.
                return manager.closeAll(exclude);
            }
        });
        // Prefixing "" turns the int quantity into text; passing the int directly would make
        // setText treat it as a string resource id.
        viewHolder.number.setText("" + bean.getQuantity());
        viewHolder.selectItem.setButtonDrawable(R.drawable.selectot_checkbox_ratio);
        // Both branches set the image, so a recycled row never keeps the previous item's collected
        // icon.
        if (bean.isCollect()) {
            viewHolder.collectionbtn.setImageResource(R.mipmap.product_detail_like_s);
        } else {
            viewHolder.collectionbtn.setImageResource(R.mipmap.product_detail_like_n);
        }


        viewHolder.selectItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the CheckBox after the click has toggled it and stores that on the bean.
                // notifyDataSetChanged then rebinds every row before ItemSelect is called, so the
                // bean already holds the new value when the listener runs.
                bean.setSelected(viewHolder.selectItem.isChecked());
                notifyDataSetChanged();
                if (itemSelectListener != null) {
                    itemSelectListener.ItemSelect(position);
                }
            }
        });
        viewHolder.deletebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteClickListener != null) {
                    // Deletion is left to the listener; the adapter changes neither its list nor
                    // its views here.
                    deleteClickListener.DeleteClick(position);
                }
            }
        });
        viewHolder.collectionbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (collectionClickListener != null) {
                    collectionClickListener.CollectionClickEvent(position);
                }
            }
        });
        viewHolder.addbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addSubtractClickListener != null) {
                    // Quantity is not changed here; the listener has to update the bean and
                    // refresh before number shows a new count.
                    addSubtractClickListener.AddClick(position);
                }
            }
        });
        viewHolder.subtractbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addSubtractClickListener != null) {
                    addSubtractClickListener.SubtractClick(position);
                }
            }
        });
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clickEvent is inherited from BaseRecyclerViewAdapter and receives the tapped row
                // view with its bound position.
                if (clickEvent != null) {
                    clickEvent.onItemClickEvent(v, position);
                }
            }
        });
    }

    public void setItemSelectListener(ItemSelectListener listener) {
        itemSelectListener = listener;
    }

    public interface ItemSelectListener {
        void ItemSelect(int position);
    }

    public void setOnAddSubtractClickListener(OnAddSubtractClickListener listener) {
        addSubtractClickListener = listener;
    }

    public interface OnAddSubtractClickListener {
        void AddClick(int position);

        void SubtractClick(int position);
    }

    public void setOnDeleteClickListener(onDeleteClickListener listener) {
        deleteClickListener = listener;
    }

    public interface onDeleteClickListener {
        void DeleteClick(int position);
    }

    public void setOnCollectionClickListener(onCollectionClickListener listener) {
        collectionClickListener = listener;
    }

    public interface onCollectionClickListener {
        void CollectionClickEvent(int position);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.items_cart;
    }

    /**
     * These fields are filled by AdapterCart$ViewHolder_ViewBinding, so their names and types must
     * stay in step with it.
     */
    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.collectionbtn)
        ImageView collectionbtn;
        @BindView(R.id.deletebtn)
        ImageView deletebtn;
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.description)
        TextView description;
        @BindView(R.id.attr)
        TextView attr;
        @BindView(R.id.currentprice)
        TextView currentprice;
        @BindView(R.id.originalprice)
        TextView originalprice;
        @BindView(R.id.subtractbtn)
        ImageView subtractbtn;
        @BindView(R.id.number)
        TextView number;
        @BindView(R.id.addbtn)
        ImageView addbtn;
        @BindView(R.id.selectItem)
        CheckBox selectItem;
        @BindView(R.id.slideLay)
        SlideLayout slideLay;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
