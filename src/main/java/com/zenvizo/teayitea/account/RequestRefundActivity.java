/*
 * Lets the user start a refund. It lists goods in recycleviewGoods from two BeanRequestRefund
 * items built locally, and opens DialogRefundReason when the reason text is tapped. Choosing
 * either refund-only or return-and-refund sets currentMode to MODE_REFUND. changeUIByMode then
 * hides the reason choice and shows the amount, certificate and submit sections. Submitting opens
 * RefundDetailActivity.
 */
package com.zenvizo.teayitea.account;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvizo.basefile.BaseActivity;
import com.zenvizo.data.account.BeanRequestRefund;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.account.adapter.AdapterRequestRefund;
import com.zenvizo.teayitea.bookmarks.DecorationLinearVertical;
import com.zenvizo.teayitea.bookmarks.DialogRefundReason;
import com.zenvizo.utils.IntentHelp;

import java.util.ArrayList;
import java.util.List;

public class RequestRefundActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.topbarlay)
    RelativeLayout topbarlay;
    @BindView(R.id.recycleviewGoods)
    RecyclerView recycleviewGoods;
    @BindView(R.id.refundReason)
    TextView refundReason;
    @BindView(R.id.requestAmount)
    TextView requestAmount;
    @BindView(R.id.remarkText)
    TextView remarkText;
    @BindView(R.id.remarkEdit)
    EditText remarkEdit;
    @BindView(R.id.refundlay)
    LinearLayout refundlay;
    @BindView(R.id.recycleviewCertificate)
    RecyclerView recycleviewCertificate;
    @BindView(R.id.certificateLay)
    LinearLayout certificateLay;
    @BindView(R.id.refundOnlyLay)
    LinearLayout refundOnlyLay;
    @BindView(R.id.returnAndRefundLay)
    LinearLayout returnAndRefundLay;
    @BindView(R.id.reasonSelectLay)
    LinearLayout reasonSelectLay;
    @BindView(R.id.submitBtn)
    Button submitBtn;

    /**
     * Backing list for the goods adapter. initList fills it before the adapter is built.
     */
    private List<BeanRequestRefund> listGoods = new ArrayList<>();

    private DialogRefundReason dialogRefundReason;
    private final int MODE_NORMAL = 0;
    private final int MODE_REFUND = 1;
    //0，正常初始化状态；1，显示退款信息和提交按钮
    private int currentMode = MODE_NORMAL;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_refund);
        // Views must be bound before init, which styles the top bar and configures the
        // RecyclerView.
        ButterKnife.bind(this);

        init();
    }

    private void init()
    {
        topbarlay.setBackgroundResource(R.color.white);
        title.setText(getString(R.string.requestRefund));

        // The list is filled first so the adapter is created with both items already present.
        initList();

        recycleviewGoods.setLayoutManager(new LinearLayoutManager(this));
        recycleviewGoods.setAdapter(new AdapterRequestRefund(listGoods,this));
        // getDimension returns pixels as a float, and the cast truncates; for example, 27.5
        // becomes 27.
        int spacing = (int)getResources().getDimension(R.dimen.dp_10);
        recycleviewGoods.addItemDecoration(new DecorationLinearVertical(0,spacing,spacing));

        // Created once here and reused by every tap on refundReason.
        dialogRefundReason = new DialogRefundReason(this);
    }

    /**
     * Builds two items. i = 0 gives current price "100", original price "200", quantity 1,
     * selected. i = 1 gives "102", "205", quantity 2, not selected. Prices are stored as strings,
     * made by joining the number to an empty string.
     */
    private void initList()
    {
        for (int i = 0;i < 2;++i)
        {
            BeanRequestRefund bookmark = new BeanRequestRefund();
            bookmark.setResource(R.mipmap.ic_launcher);
            bookmark.setGoodsName(getString(R.string.app_name));
            bookmark.setDescription(getString(R.string.test_str));
            bookmark.setAttr("Size:" + 35 + "," + "Color:" + "red");
            bookmark.setCurrentPrice("" + (i * 2 + 100));
            bookmark.setOrignalPrice("" + (i * 5 + 200));
            bookmark.setGoodsNum(i + 1);
            if(i == 0)
            {
                bookmark.setSelected(true);
            }else {
                bookmark.setSelected(false);
            }
            listGoods.add(bookmark);
        }
    }

    /**
     * refundOnlyLay and returnAndRefundLay both lead to MODE_REFUND, so the two choices produce
     * the same layout.
     */
    @OnClick({R.id.back, R.id.refundReason, R.id.refundOnlyLay, R.id.returnAndRefundLay, R.id.submitBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.refundReason:
                dialogRefundReason.show();
                break;
            case R.id.refundOnlyLay:
                ChangeMode(MODE_REFUND);
                break;
            case R.id.returnAndRefundLay:
                ChangeMode(MODE_REFUND);
                break;
            case R.id.submitBtn:
                IntentHelp.getInstance().getIntentBuild().toOtherPage(this,RefundDetailActivity.class);
                break;
        }
    }

    /**
     * Stores the mode before redrawing, because changeUIByMode reads currentMode rather than
     * taking a parameter.
     */
    private void ChangeMode(int mode)
    {
        currentMode = mode;
        changeUIByMode();
    }

    /**
     * Compares with 0 and 1, the values of MODE_NORMAL and MODE_REFUND; any other value leaves
     * visibility unchanged. init does not call this method, so until the first mode change each
     * section appears as the layout defines it.
     */
    private void changeUIByMode()
    {
        if(currentMode == 0)
        {
            reasonSelectLay.setVisibility(View.VISIBLE);
            submitBtn.setVisibility(View.GONE);
            refundlay.setVisibility(View.GONE);
            certificateLay.setVisibility(View.GONE);
        }else if(currentMode == 1)
        {
            reasonSelectLay.setVisibility(View.GONE);
            submitBtn.setVisibility(View.VISIBLE);
            refundlay.setVisibility(View.VISIBLE);
            certificateLay.setVisibility(View.VISIBLE);
        }
    }
}
