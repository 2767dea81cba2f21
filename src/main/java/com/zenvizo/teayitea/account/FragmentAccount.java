/*
 * Account screen fragment that fills its header with fixed placeholder content, opens other
 * account pages on tap, and offers a pull-to-refresh gesture that ends at once. The view fields
 * are read in init, so they must already be bound from the layout returned by getLayoutId before
 * init runs. Refresh and clicks are the only inputs. Neither one reads or stores account data, so
 * the screen shows the same content every time it is built.
 */
package com.zenvizo.teayitea.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvizo.basefile.BaseFragment;
import com.zenvizo.teayitea.R;
import com.zenvizo.utils.IntentHelp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Implements OnRefreshListener so that the fragment itself receives the pull-to-refresh callback
 * registered in init.
 */
public class FragmentAccount extends BaseFragment implements OnRefreshListener {
    /**
     * Pull-to-refresh container. Its listener is set in init, and each refresh is closed in
     * onRefresh.
     */
    @BindView(R.id.smarchrefresh)
    SmartRefreshLayout smarchrefresh;
    @BindView(R.id.topbarlay)
    RelativeLayout topbarlay;
    @BindView(R.id.settings)
    TextView settings;
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.nickname)
    TextView nickname;
    @BindView(R.id.personalsign)
    TextView personalsign;
    @BindView(R.id.punch)
    TextView punch;
    @BindView(R.id.goldmembericon)
    ImageView goldmembericon;
    @BindView(R.id.goldmembertext)
    TextView goldmembertext;
    @BindView(R.id.nextdistance)
    TextView nextdistance;
    @BindView(R.id.pointmall)
    TextView pointmall;
    @BindView(R.id.couponsnum)
    TextView couponsnum;
    @BindView(R.id.couponslay)
    LinearLayout couponslay;
    @BindView(R.id.footprintnum)
    TextView footprintnum;
    @BindView(R.id.footprintlay)
    LinearLayout footprintlay;
    @BindView(R.id.likenum)
    TextView likenum;
    @BindView(R.id.likelay)
    LinearLayout likelay;
    @BindView(R.id.signinlay)
    LinearLayout signinlay;
    @BindView(R.id.goldmemberlay)
    LinearLayout goldmemberlay;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.viewall)
    TextView viewall;
    @BindView(R.id.unpaid)
    TextView unpaid;
    @BindView(R.id.unshipped)
    TextView unshipped;
    @BindView(R.id.unreceived)
    TextView unreceived;
    @BindView(R.id.unevaluated)
    TextView unevaluated;
    @BindView(R.id.refund)
    TextView refund;
    @BindView(R.id.couponcenter)
    TextView couponcenter;
    @BindView(R.id.address)
    TextView address;

    @BindView(R.id.righticon)
    ImageView righticon;
    @BindView(R.id.righttext)
    TextView righttext;

    @Override
    public int getLayoutId() {
        return R.layout.frag_account;
    }

    @Override
    public void init() {

        topbarlay.setBackgroundResource(R.color.white);

        // Fills the header views before the refresh listener is attached. Nothing here comes from
        // storage or the network.
        initTestData();

        //set listener
        smarchrefresh.setOnRefreshListener(this);
    }

    /**
     * Uses the launcher icon and the app name string for the avatar, nickname and signature, and
     * fixed strings for the gold member row. Count views such as couponsnum, footprintnum and
     * likenum are not set here.
     */
    private void initTestData(){
        avatar.setImageResource(R.mipmap.ic_launcher);
        nickname.setText(getString(R.string.app_name));
        personalsign.setText(getString(R.string.app_name));

        goldmembericon.setImageResource(R.mipmap.ic_launcher);
        goldmembertext.setText(getString(R.string.goldmember));
        nextdistance.setText(getString(R.string.neespoints));




    }





    /**
     * One handler serves every id in the list, and the switch picks the target page by the clicked
     * view's id. A listed id with no matching case does nothing, because the switch has no
     * default.
     */
    @OnClick({2131296912, 2131296362, 2131296985, 2131296855, 2131296608, 2131296666, 2131296475, 2131296593,
            2131297153, 2131297125, 2131297127, 2131297126, 2131297122, 2131296883, 2131296831, 2131296341, 2131296471,
            2131296967})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.settings://settings
                // Each case opens a page through the IntentHelp builder, with the host activity
                // passed as the context.
                IntentHelp.getInstance().getIntentBuild().toOtherPage(getActivity(), SettingsActivity.class);
                break;
            case R.id.avatar://user profile
                IntentHelp.getInstance().getIntentBuild().toOtherPage(getActivity(), ProfileActivity.class);
                break;


            case R.id.pointmall://0 my points
                IntentHelp.getInstance().getIntentBuild().toOtherPage(getActivity(), PointCenterActivity.class);
                break;
            case R.id.couponslay://1 coupons
                IntentHelp.getInstance().getIntentBuild().toOtherPage(getActivity(), CouponActivity.class);
                break;
            case R.id.footprintlay://2 footprint history
                IntentHelp.getInstance().getIntentBuild().toOtherPage(getActivity(), FootprintActivity.class);
                break;
            case R.id.likelay://3 favorite
                IntentHelp.getInstance().getIntentBuild().toOtherPage(getActivity(), MyCollectionActivity.class);
                break;



            case R.id.couponcenter://coupon center
                IntentHelp.getInstance().getIntentBuild().toOtherPage(getActivity(), CouponCenterActivity.class);
                break;
            case R.id.refund://refund page
                IntentHelp.getInstance().getIntentBuild().toOtherPage(getActivity(), RequestRefundActivity.class);
                break;
            case R.id.viewall://my order page
                IntentHelp.getInstance().getIntentBuild().toOtherPage(getActivity(), MyOrderActivity.class);
                break;

        }
    }

    /**
     * Ends the refresh animation at once and reloads nothing, so the indicator only flashes and
     * the content stays the same.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        smarchrefresh.finishRefresh();
    }
}
