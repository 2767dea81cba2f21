/*
 * Shows a bottom sheet for choosing goods options and a quantity. An adapter draws the option list
 * and shares this dialog's own list instance, and resetList refills that instance in place. The
 * add and subtract buttons step the number in the edit field. Confirm checks the quantity and,
 * only when it is valid, hands the option list and the raw quantity text to the listener before
 * dismissing. The right icon dismisses without calling the listener.
 */
package com.zenvizo.teayitea.bookmarks;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvizo.basefile.BaseDialog;
import com.zenvizo.data2.home.BeanResponseGoodsDetail2;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.home.adapter.AdapterDialogGoodsAttrChoose;

import java.util.ArrayList;
import java.util.List;

public class DialogGoodsAttributeChoose extends BaseDialog {

    /**
     * Mode flags for setNumber. Any value other than MODE_ADD is treated as subtract.
     */
    private final int MODE_ADD = 0;
    private final int MODE_SUBTRACT = 1;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.subtractbtn)
    ImageView subtractbtn;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.addbtn)
    ImageView addbtn;
    @BindView(R.id.confirmed)
    Button confirmed;
    @BindView(R.id.righticon)
    ImageView righticon;
    @BindView(R.id.righttext)
    TextView righttext;
    @BindView(R.id.topbarlay)
    RelativeLayout topbarlay;
    /**
     * The adapter built in init holds this same instance. That is why resetList clears and refills
     * it instead of assigning a new list.
     */
    private List<BeanResponseGoodsDetail2.DataBean.OptionBeanX> list = new ArrayList<>();
    private ConfirmAttrListener confirmAttrListener;

    /**
     * init reads the bound title and recycleview, so those fields must already be set when the
     * super constructor returns.
     */
    public DialogGoodsAttributeChoose(Context context) {
        super(context);
        init();
    }


    @Override
    public void initParams() {
        super.initParams();
        // The dialog sits at the screen bottom, slides in with the bottom animation and spans the
        // full width.
        setGravity(Gravity.BOTTOM);
        setCurrentAnimation(BOTTOM_WINDOW_ANIMATION);
        //dialog展示宽度
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void init() {
        title.setText(getContext().getString(R.string.chooseto));
        recycleview.setLayoutManager(new LinearLayoutManager(getContext()));
        AdapterDialogGoodsAttrChoose adapter = new AdapterDialogGoodsAttrChoose(list, getContext());
        recycleview.setAdapter(adapter);
        recycleview.addItemDecoration(new DecorationLinearLine((int) getContext().getResources().getDimension(R.dimen.dp_0_5), 0, getContext().getResources().getColor(R.color.gray_E4E4E4)));
    }

    /**
     * A null argument simply leaves the list empty. notifyDataSetChanged depends on init having
     * attached the adapter.
     */
    public void resetList(List<BeanResponseGoodsDetail2.DataBean.OptionBeanX> list) {
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }
        recycleview.getAdapter().notifyDataSetChanged();
    }

    @OnClick({R.id.addbtn, R.id.confirmed, R.id.subtractbtn, R.id.righticon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.subtractbtn:
                setNumber(MODE_SUBTRACT);
                break;
            case R.id.addbtn:
                setNumber(MODE_ADD);
                break;
            case R.id.confirmed:
                // The dialog stays open when check fails, so the user can correct the quantity
                // after the toast.
                if (check()) {
                    if (confirmAttrListener != null) {
                        // The listener gets the dialog's live list, not a copy, along with the
                        // unparsed quantity text.
                        confirmAttrListener.ConfirmAttrEvent(list, edit.getText().toString());
                    }
                    dismiss();
                }
                break;
            case R.id.righticon:
                dismiss();
                break;
        }
    }

    public void setOnConfirmAttrListener(ConfirmAttrListener confirmAttrListener) {
        this.confirmAttrListener = confirmAttrListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_goodsattrchoose;
    }

    /**
     * Receives the chosen options and the quantity exactly as it was typed.
     */
    public interface ConfirmAttrListener {
        void ConfirmAttrEvent(List<BeanResponseGoodsDetail2.DataBean.OptionBeanX> optionBeans, String from);
    }

    /**
     * The text is rejected when it is empty or when it parses below 1. For example, "0" shows the
     * incorrect-quantity toast and returns false, while "3" passes. Text outside the int range
     * makes parseInt throw.
     */
    private boolean check() {
        if (TextUtils.isEmpty(edit.getText())) {
            Toast.makeText(getContext(), getContext().getResources().getString(R.string.incorrectquantity), Toast.LENGTH_LONG).show();
            return false;
        }

        if (Integer.parseInt(edit.getText().toString()) < 1) {
            Toast.makeText(getContext(), getContext().getResources().getString(R.string.incorrectquantity), Toast.LENGTH_LONG).show();
            return false;
        }

        return true;
    }

    private void setNumber(int mode) {
        // An empty field counts as 1 before stepping. Add therefore gives 2 and subtract leaves 1.
        if (TextUtils.isEmpty(edit.getText())) {
            edit.setText("1");
        }
        int count = Integer.parseInt(edit.getText().toString());
        if (mode == MODE_ADD) {
            // Adding stops at 99999999, so at that value the count stays unchanged.
            if (count < 99999999) {
                count++;
            }
        } else {
            // Subtracting never goes below 1. For example, 2 becomes 1, and 1 stays 1.
            if (count > 1) {
                count--;
            }
        }
        edit.setText(count + "");
    }
}
