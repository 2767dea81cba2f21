/*
 * Shows a bottom sheet for payment with a title, a zero price and a row that opens a nested
 * payment-method dialog. Pay now opens CheckoutSuccessfulActivity and closes the sheet, and the
 * right icon only closes it.
 */
package com.zenvizo.teayitea.bookmarks;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvizo.basefile.BaseDialog;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.cart.CheckoutSuccessfulActivity;
import com.zenvizo.utils.IntentHelp;

public class DialogPayment extends BaseDialog {
    @BindView(R.id.righticon)
    ImageView righticon;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.selectpaymentmethod)
    TextView selectpaymentmethod;
    @BindView(R.id.paymenticon)
    ImageView paymenticon;
    @BindView(R.id.paymentselected)
    ImageView paymentselected;
    @BindView(R.id.paymentselectedlay)
    RelativeLayout paymentselectedlay;
    @BindView(R.id.paynowbtn)
    Button paynowbtn;


    /**
     * Created once in init and reused, so each tap on the payment-method row shows the same
     * instance.
     */
    private DialogPaymentMethod dialogPaymentMethod;


    public DialogPayment(Context context) {
        super(context);
        init();
    }

    private void init() {
        title.setText(getContext().getString(R.string.payment));
        // Puts the currency mark string before a fixed "0.00"; no amount is passed in.
        price.setText(getContext().getResources().getString(R.string.dollarmark) + "0.00");
        dialogPaymentMethod = new DialogPaymentMethod(getContext());
    }


    @Override
    public void initParams() {
        super.initParams();
        // Anchors the sheet to the bottom, fills the width and uses the base class's bottom window
        // animation.
        setGravity(Gravity.BOTTOM);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setCurrentAnimation(BOTTOM_WINDOW_ANIMATION);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_payment;
    }

    @OnClick({R.id.selectpaymentmethod, R.id.paynowbtn, R.id.righticon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.selectpaymentmethod:
                dialogPaymentMethod.show();
                break;
            // Navigation starts from the dialog's context before dismiss closes the sheet.
            case R.id.paynowbtn:
                IntentHelp.getInstance().getIntentBuild().toOtherPage(getContext(), CheckoutSuccessfulActivity.class);
                dismiss();
                break;
            case R.id.righticon:
                dismiss();
                break;
        }
    }
}
