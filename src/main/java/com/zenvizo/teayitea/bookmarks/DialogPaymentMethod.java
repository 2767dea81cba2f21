/*
 * Shows a full-width bottom sheet that lists payment methods in a RecyclerView and reports the
 * user's choice to an ItemClickListener. The adapter is built once in init() and holds the same
 * list object that resetList() later refills, so callers refresh the sheet by passing a new list
 * to resetList(). Tapping a row, the add-card row or the close icon always dismisses the dialog,
 * and the listener is notified first when one is set. The row with id 4 in the data decides
 * whether the add-card row is shown.
 */
package com.zenvizo.teayitea.bookmarks;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvizo.basefile.BaseDialog;
import com.zenvizo.basefile.BaseRecyclerViewItemClickEvent;
import com.zenvizo.data2.cart.BeanResponsePaymentList2;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.cart.adapter.AdapterPaymentMethod;

import java.util.ArrayList;
import java.util.List;

public class DialogPaymentMethod extends BaseDialog implements BaseRecyclerViewItemClickEvent {
    public interface ItemClickListener {
        void addCardEvent();
        void PaymentItemSelected(BeanResponsePaymentList2.DataBean bean);
    }

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.righticon)
    ImageView righticon;
    @BindView(R.id.righttext)
    TextView righttext;
    @BindView(R.id.topbarlay)
    RelativeLayout topbarlay;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.addcardlay)
    FrameLayout addcardlay;
    /**
     * Optional; when it is null, every click still dismisses the dialog but nothing is reported.
     */
    private ItemClickListener listener;
    /**
     * The adapter is given this exact instance in init(), so the list must be changed in place
     * (clear and addAll) rather than replaced, or the adapter would keep drawing the old contents.
     */
    private List<BeanResponsePaymentList2.DataBean> list = new ArrayList<>();

    /**
     * init() runs right after super(context) and writes to title and recycleview, so those views
     * must already be bound when the base constructor returns.
     */
    public DialogPaymentMethod(Context context) {
        super(context);
        init();
    }

    /**
     * Copies arr into the shared list, then tells the adapter to redraw everything. A null arr
     * makes addAll throw NullPointerException before the adapter is notified.
     */
    public void resetList(List<BeanResponsePaymentList2.DataBean> arr) {
        list.clear();
        list.addAll(arr);
        recycleview.getAdapter().notifyDataSetChanged();

        // Show the "add card" entry when the payment type with id 4 is offered
        for (int i = 0; i < arr.size(); i++) {
            // The break stops at the first match. When no entry has id 4, the add-card row keeps
            // whatever visibility it already had, because this method only ever sets it to
            // VISIBLE.
            if (arr.get(i).getId() == 4) {
                addcardlay.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    private void init() {
        title.setText(getContext().getString(R.string.paymentmethod_title));
        recycleview.setLayoutManager(new LinearLayoutManager(getContext()));
        AdapterPaymentMethod adapter = new AdapterPaymentMethod(list, getContext());
        adapter.setItemClickListener(this);
        recycleview.setAdapter(adapter);

        // getDimension returns a float pixel size for the current screen density, and the int cast
        // drops any fraction, so 15dp at density 2.75 gives 41.25 and becomes 41.
        int padding15 = (int) getContext().getResources().getDimension(R.dimen.dp_15);
        int padding20 = (int) getContext().getResources().getDimension(R.dimen.dp_20);
        int padding10 = (int) getContext().getResources().getDimension(R.dimen.dp_10);
        recycleview.addItemDecoration(new DecorationLinearVertical(padding15, padding20, padding10));
    }

    /**
     * Returns the live list the adapter draws from, so a caller that edits it must also notify the
     * adapter before the change shows.
     */
    public List<BeanResponsePaymentList2.DataBean> getList() {
        return list;
    }

    @Override
    public void initParams() {
        super.initParams();
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setCurrentAnimation(BOTTOM_WINDOW_ANIMATION);
        setGravity(Gravity.BOTTOM);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_paymentmethod;
    }

    @OnClick({R.id.righticon, R.id.addcardlay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.righticon:
                dismiss();
                break;
            case R.id.addcardlay:
                // The listener is called before dismiss(), so it runs while the dialog is still
                // showing.
                if (listener != null)
                    listener.addCardEvent();
                dismiss();
                break;
        }
    }

    @Override
    public void onItemClickEvent(View v, int position) {
        if (listener != null)
            listener.PaymentItemSelected(list.get(position));
        dismiss();
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }
}
