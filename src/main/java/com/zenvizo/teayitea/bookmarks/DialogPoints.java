/*
 * Lets the user enter how many loyalty points to spend on an order, checks that amount against the
 * order price and the user's balance, and passes the accepted text to a PointSelectedListener.
 * Callers first supply the points-and-rules bean and the price strings through the setters.
 * checkPoint() then turns the prices into BigDecimal values and works out the most money that
 * points may cover and the money value of the points entered. The dialog closes only when the
 * check passes; on failure it stays open, showing a toast or nothing at all.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvizo.basefile.BaseDialog;
import com.zenvizo.data2.cart.BeanResponsePointAndRules2;
import com.zenvizo.teayitea.R;
import com.zenvizo.utils.LogUtils;

import java.math.BigDecimal;

public class DialogPoints extends BaseDialog {
    public interface PointSelectedListener {
        void PointSelect(String pointText);
    }
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.righticon)
    ImageView righticon;
    @BindView(R.id.nodataView)
    TextView nodataView;
    @BindView(R.id.pointNum)
    TextView pointNum;        // 我的积分
    @BindView(R.id.pointEdit)
    EditText pointEdit;       // 输入本次支付要使用的积分数
    @BindView(R.id.pointRules)
    TextView pointRules;      // 积分规则描述
    @BindView(R.id.redeemAll)
    TextView redeemAll;       // 全部兑换
    @BindView(R.id.contentLay)
    LinearLayout contentLay;
    @BindView(R.id.confirm)
    Button confirm;
    private PointSelectedListener listener;
    /**
     * A null bean leaves the dialog unable to confirm, because checkPoint() returns false
     * immediately.
     */
    private BeanResponsePointAndRules2.DataBean bean;    // 积分和规则的对象
    /**
     * Must be a decimal string such as "50" for confirm to succeed. Null blocks confirm, and
     * non-numeric text makes the BigDecimal constructor throw NumberFormatException.
     */
    private String productTotalPrice;   // 商品总价格
    /**
     * Null or empty values for this and the two coupon fields count as "0" in checkPoint(), so
     * they may be left unset.
     */
    private String deliveryPrice;       // 配送费
    private String couponActionPrice;   // 打折券
    private String couponPrice;         // 优惠券

    public DialogPoints(Context context) {
        super(context);
        // init() writes to title right after super(context), so the views must already be bound by
        // then.
        init();
    }

    private void init() {
        title.setText(getContext().getString(R.string.points));
    }

    public void setPointDataBean(BeanResponsePointAndRules2.DataBean bean) {
        this.bean = bean;
        if (bean != null) {
            // The point balance is shown as text and later read back from pointNum by checkPoint()
            // and by the redeem-all action, so this view is the source of the balance used in
            // both.
            pointNum.setText(bean.getIntegral() + "");
            pointRules.setText(bean.getTips());
        }
    }

    public void setTotalPrice(String totalPrice) {
        this.productTotalPrice = totalPrice;
    }
    public void setDeliveryPrice(String price) {
        this.deliveryPrice = price;
    }
    public void setCouponActionPrice(String price) {
        this.couponActionPrice = price;
    }
    public void setCouponPrice(String price) {
        this.couponPrice = price;
    }

    @Override
    public void initParams() {
        super.initParams();
        setGravity(Gravity.BOTTOM);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setCurrentAnimation(BOTTOM_WINDOW_ANIMATION);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_points;
    }

    @OnClick({R.id.righticon, R.id.redeemAll, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.righticon:
                dismiss();
                break;
            case R.id.redeemAll:
                // Copies the whole balance into the input. It is not capped at the order limit, so
                // confirm can still reject it.
                pointEdit.setText(pointNum.getText().toString());
                break;
            case R.id.confirm:
                // On failure the method returns without dismissing, so the user can correct the
                // amount while the dialog stays open.
                if (!checkPoint())
                    return;

                if (listener != null)
                    listener.PointSelect(pointEdit.getText().toString());
                dismiss();
                break;
        }
    }

    /**
     * 检查用户输入的积分
     * @return  如果计算没有问题则返回true，否则返回false
     */
    private boolean checkPoint() {
        // Returns false with no message when bean, start_num or the product total is missing, or
        // start_num is zero.
        if (bean == null)
            return false;

        if (bean.getStart_num() == null || productTotalPrice == null) {
            return false;
        }

        // Empty or null optional amounts are read as "0" so that the BigDecimal constructors below
        // do not fail on missing values.
        String dPrice = TextUtils.isEmpty(deliveryPrice) ? "0" : deliveryPrice;
        String cPrice = TextUtils.isEmpty(couponPrice) ? "0" : couponPrice;
        String caPrice = TextUtils.isEmpty(couponActionPrice) ? "0" : couponActionPrice;

        // The value is a percentage. For example, 20.0 becomes the string "20.0", and the step
        // below divides by 100 after multiplying.
        String maxPercent = bean.getMax_deduction() == 0.0 ? "0" : "" + bean.getMax_deduction();

        BigDecimal deliveryPriceBigDecimal = new BigDecimal(dPrice);
        BigDecimal couponPriceBigDecimal = new BigDecimal(cPrice);
        BigDecimal couponActionBigDecimal = new BigDecimal(caPrice);
        BigDecimal maxDeduction = new BigDecimal(maxPercent);
        BigDecimal rules = new BigDecimal(bean.getStart_num());
        LogUtils.d("rules = " + rules.doubleValue());
        // This guard also keeps the division at onePointCanExchangePrice from dividing by zero and
        // throwing ArithmeticException.
        if (rules.signum() == 0)
            return false;
        BigDecimal totalPrice = new BigDecimal(productTotalPrice);
        totalPrice = totalPrice.add(deliveryPriceBigDecimal);

        LogUtils.d("totalPrice = " + totalPrice.doubleValue());
        // Example: a product total of 50 plus 5 delivery, minus a 3 coupon and a 2 discount
        // coupon, gives 50. At a maximum of 20 percent this becomes 50 × 20 / 100 = 10, the most
        // money points may cover.
        totalPrice = totalPrice.subtract(couponPriceBigDecimal);
        totalPrice = totalPrice.subtract(couponActionBigDecimal);
        LogUtils.d("totalPrice = " + totalPrice.doubleValue());
        // 订单金额 * 积分使用的最大百分比
        totalPrice = totalPrice.multiply(maxDeduction).divide(new BigDecimal("100"));
        LogUtils.d("totalPrice = " + totalPrice.doubleValue());

        // An empty input counts as 0 points, which passes both checks below whenever totalPrice is
        // not negative.
        BigDecimal totalPointBigDecimal = new BigDecimal(TextUtils.isEmpty(pointEdit.getText().toString()) ? "0" : pointEdit.getText().toString());
        LogUtils.d("totalPoint = " + totalPointBigDecimal);

        BigDecimal myPoint = new BigDecimal(TextUtils.isEmpty(pointNum.getText().toString()) ? "0" : pointNum.getText().toString());

        // 积分换算比例 如 100：100
        String discount = TextUtils.isEmpty(bean.getDiscount()) ? "0" : bean.getDiscount();
        // The money value of one point is discount divided by start_num, rounded half-up to 4
        // decimal places. With discount 1 and start_num 100 this is 0.0100.
        BigDecimal onePointCanExchangePrice = new BigDecimal(discount).divide(rules, 4, BigDecimal.ROUND_HALF_UP);
        LogUtils.d("onePointPrice = " + onePointCanExchangePrice);

        // Continuing the example, entering 900 points gives 0.0100 × 900 = 9.0000, which is within
        // the limit of 10.
        BigDecimal totalPointPrice = onePointCanExchangePrice.multiply(totalPointBigDecimal);
        LogUtils.d("totalPointPrice = " + totalPointPrice);
        // When a point is worth nothing (discount empty or 0), the maximum is shown as 0 instead
        // of dividing by zero. Otherwise 10 / 0.0100 = 1000.0000 points.
        BigDecimal maxPoint = onePointCanExchangePrice.signum() == 0 ? BigDecimal.ZERO
                : totalPrice.divide(onePointCanExchangePrice, 4, BigDecimal.ROUND_HALF_UP);
        LogUtils.d("maxCanBeUsePoint = " + maxPoint);

        // 最多只能折算成多少钱
        if (totalPrice.doubleValue() < totalPointPrice.doubleValue()) {
            // Entering 1200 points in the example makes them worth 12, which exceeds 10, so the
            // toast reports the limit as maxPoint truncated to 1000.
            ToastUtils.getInstance().makeText(getContext().getString(R.string.useUpTo) + maxPoint.intValue() + getContext().getString(R.string.pointLowCase)).show();
            return false;
        }
        // 使用的积分数不能大于拥有的积分数
        if (totalPointBigDecimal.doubleValue() > myPoint.doubleValue()) {
            // notMoreThanNum is used as a format string, and the balance is inserted as a whole
            // number with any fraction truncated by intValue().
            String point = String.format(getContext().getString(R.string.notMoreThanNum), myPoint.intValue() + "");
            ToastUtils.getInstance().makeText(point).show();
            return false;
        }
        return true;
    }

    public void setPointSelectedListener(PointSelectedListener listener) {
        this.listener = listener;
    }
}
