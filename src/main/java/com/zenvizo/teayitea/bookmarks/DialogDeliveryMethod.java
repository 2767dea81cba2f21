/*
 * Lets the user choose either courier shipping or self pickup in a bottom sheet. Tapping a row
 * records the mode, highlights that row and opens a page to choose a courier or a pickup point.
 * The choice comes back as an app-local broadcast, which the receiver applies to the labels and
 * stored beans; the receiver is live only between show and dismiss. Confirm passes the bean for
 * the current mode to the listener and closes the dialog, or does nothing while that bean is still
 * missing.
 */
package com.zenvizo.teayitea.bookmarks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvizo.basefile.BaseDialog;
import com.zenvizo.data2.cart.BeanResponseDeliveryMethod2;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.account.LogisticsCompanyActivity;
import com.zenvizo.teayitea.cart.SelfFetchingAddressActivity;
import com.zenvizo.utils.IntentHelp;
import com.zenvizo.utils.PriceFormatUtil;

public class DialogDeliveryMethod extends BaseDialog {

    /**
     * Values for currMode; confirm only checks whether it equals MODE_SHIPPING.
     */
    public static final int MODE_SHIPPING = 1;
    public static final int MODE_SELF_FETCHING = 2;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.righticon)
    ImageView righticon;
    @BindView(R.id.confirm)
    Button confirm;
    @BindView(R.id.expressDeliveryPrice)
    TextView expressDeliveryPrice;
    @BindView(R.id.freeShipping)
    TextView freeShipping;
    @BindView(R.id.selfFetching)
    TextView selfFetching;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tel)
    TextView tel;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.companyName)
    TextView companyName;
    @BindView(R.id.expressDeliveryLay)
    LinearLayout expressDeliveryLay;
    @BindView(R.id.selfFetchingLay)
    LinearLayout selfFetchingLay;
    @BindView(R.id.selfFetchingChildLay)
    RelativeLayout selfFetchingChildLay;

    /**
     * Starts in self pickup mode, so confirming before touching either row needs a pickup point to
     * have arrived.
     */
    private int currMode = MODE_SELF_FETCHING;

    private DeliveryMethodSelectListener listener;

    private String addressID;

    /**
     * Latest choices received by broadcast. Each stays null until its page returns one, and
     * clearShippingSelect resets shippingBean.
     */
    private BeanResponseDeliveryMethod2.DataBean shippingBean, selfFetchingBean;
    private String shippingPrice;

    /**
     * The action strings here must match the ones added to the filter in show. Each result is read
     * from the serializable data extra.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equals("com.zenvizo.net.shipping.company")){
                BeanResponseDeliveryMethod2.DataBean bean = (BeanResponseDeliveryMethod2.DataBean) intent.getSerializableExtra("data");
                resetShippingUI(bean);
            }else if(intent.getAction().equals("com.zenvizo.net.selfFetchingAddress")){
                BeanResponseDeliveryMethod2.DataBean bean = (BeanResponseDeliveryMethod2.DataBean) intent.getSerializableExtra("data");
                // A pickup result is expected to carry a bean, since resetSelfFetchingAddrUI reads
                // its fields directly.
                resetSelfFetchingAddrUI(bean);
            }
        }
    };

    public DialogDeliveryMethod(Context context) {
        super(context);
        init();
    }

    private void init() {
        title.setText(getContext().getString(R.string.deliveryMethodNoTag));
    }

    @Override
    public void show() {
        super.show();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.zenvizo.net.shipping.company");
        filter.addAction("com.zenvizo.net.selfFetchingAddress");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app. The registration
        // lasts until dismiss unregisters it.
        ContextCompat.registerReceiver(getContext(), receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Unregistering assumes show registered the receiver, so dismiss has to follow a show.
        getContext().unregisterReceiver(receiver);
    }

    @Override
    public void initParams() {
        super.initParams();
        setGravity(Gravity.BOTTOM);
        setCurrentAnimation(BOTTOM_WINDOW_ANIMATION);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Restores the placeholder text and clears shippingBean and shippingPrice, so the courier is
     * picked again.
     */
    public void clearShippingSelect(){
        // Leaves currMode unchanged, so in shipping mode confirm does nothing until another
        // courier result comes back.
        resetShippingUI(null);
    }

    /**
     * A null bean restores the courier placeholder and clears the stored choice. Otherwise the
     * name gets a free-shipping note when a threshold is present. Example: name A with free number
     * 99 gives A, then an opening bracket, the fullFree text formatted with the dollar mark and
     * 99, and a closing bracket. The price label becomes a plus sign, the dollar mark and the
     * formatted price.
     */
    private void resetShippingUI(BeanResponseDeliveryMethod2.DataBean bean){
        if(null != bean){
            shippingBean = bean;
            String full = "";
            if(!TextUtils.isEmpty(bean.getFree_number())) {
                String mark = getContext().getResources().getString(R.string.dollarmark);
                full = String.format(getContext().getResources().getString(R.string.fullFree), mark + bean.getFree_number());
                full = "(" + full + ")";
            }
            companyName.setText(bean.getName() + full);
            shippingPrice = bean.getPrice();
            expressDeliveryPrice.setText("+" + getContext().getString(R.string.dollarmark) + PriceFormatUtil.getPrice(shippingPrice));
        }else{
            companyName.setText(getContext().getString(R.string.expressDelivery));
            expressDeliveryPrice.setText("");
            shippingBean = null;
            shippingPrice = null;
        }
    }

    /**
     * The id is sent as the id extra when the courier page opens; it is null if this is never
     * called.
     */
    public void setAddressID(String id){
            addressID = id;
        }

    @OnClick({R.id.expressDeliveryLay, R.id.selfFetchingLay, R.id.confirm, R.id.righticon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.righticon:
                dismiss();
                break;
            case R.id.confirm:
                // Confirm closes the dialog only after a callback has been made. With no listener,
                // or no bean for the current mode, the dialog stays open.
                if(null != listener){
                    if(currMode == MODE_SHIPPING){
                        if(null != shippingBean){
                            listener.DeliveryMethodShipping(shippingBean, shippingPrice);
                            dismiss();
                        }
                    }else{
                        if(null != selfFetchingBean){
                            listener.DeliveryMethodSelfFetching(selfFetchingBean);
                            dismiss();
                        }
                    }
                }
                break;
            case R.id.expressDeliveryLay:
                currMode = MODE_SHIPPING;
                expressDeliveryLay.setBackgroundResource(R.drawable.shape_whitef8_corner4_yellowborder);
                selfFetchingLay.setBackgroundColor(getContext().getResources().getColor(R.color.white_F8F8F8));
                // The address id travels with the request, and the result returns through the
                // shipping company broadcast.
                IntentHelp.IntentBuild build = IntentHelp.getInstance().getIntentBuild();
                build.getIntent().putExtra("id", addressID);
                build.toOtherPage(getContext(), LogisticsCompanyActivity.class);
                break;
            case R.id.selfFetchingLay:
                currMode = MODE_SELF_FETCHING;
                selfFetchingLay.setBackgroundResource(R.drawable.shape_whitef8_corner4_yellowborder);
                expressDeliveryLay.setBackgroundColor(getContext().getResources().getColor(R.color.white_F8F8F8));
                // Opened without extras; the chosen point returns through the self pickup address
                // broadcast.
                IntentHelp.getInstance().getIntentBuild().toOtherPage(getContext(), SelfFetchingAddressActivity.class);
                break;
        }
    }

    public void setDeliveryMethodSelectListener(DeliveryMethodSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_delivery_method;
    }

    public interface DeliveryMethodSelectListener {
        public void DeliveryMethodShipping(BeanResponseDeliveryMethod2.DataBean shippingBean, String shippingPrice);

        public void DeliveryMethodSelfFetching(BeanResponseDeliveryMethod2.DataBean selfFetchingBean);
    }

    private void resetSelfFetchingAddrUI(BeanResponseDeliveryMethod2.DataBean bean){
        // Stores the bean so confirm in self pickup mode can pass it on, then fills the name,
        // phone and address labels.
        selfFetchingBean = bean;
        name.setText(bean.getName());
        tel.setText(bean.getTel());
        address.setText(bean.getAddress());
    }
}
