/*
 * Account screen fragment whose content follows a login id held in SpfManager2 storage. Each time
 * the fragment starts, it reads that id. When the id is empty, it shows the arrow and leaves the
 * header as it is. Otherwise it hides the arrow and loads the stored avatar and name. Taps lead to
 * settings, login, profile or other account pages, and the avatar tap uses the same id check to
 * choose between login and profile.
 */
package com.zenvizo.teayitea.account;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvizo.basefile.BaseFragment;
import com.zenvizo.data2.HttpUrl2;
import com.zenvizo.data2.SpfManager2;
import com.zenvizo.teayitea.LoginActivity;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.cart.AddressManagementActivity;
import com.zenvizo.utils.ImgLoadHelp;
import com.zenvizo.utils.IntentHelp;

public class FragmentAccount2 extends BaseFragment {
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.nickname)
    TextView nickname;
    @BindView(R.id.myOrder)
    TextView myOrder;
    @BindView(R.id.myPoints)
    TextView myPoints;
    @BindView(R.id.collection)
    TextView collection;
    @BindView(R.id.coupon)
    TextView coupon;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.rightArrow)
    ImageView rightArrow;
    @BindView(R.id.topbarlay)
    RelativeLayout topbarlay;
    @BindView(R.id.righticon)
    ImageView righticon;
    @BindView(R.id.righttext)
    TextView righttext;
    @BindView(R.id.title)
    TextView title;

    @Override
    public int getLayoutId() {
        return R.layout.frag_account2;
    }

    @Override
    public void init() {
        // The top bar's right icon becomes the settings button. Its tap is handled by the
        // righticon case in onViewClicked.
        righticon.setImageResource(R.mipmap.personal_icon_settings);
        topbarlay.setBackgroundResource(R.color.white);
    }

    @Override
    public void onStart(){
        super.onStart();

        // Runs in onStart rather than init, so the header is read again each time the fragment
        // starts, for example after the user comes back from the login page. An empty stored id is
        // treated as logged out.
        if(SpfManager2.getInstance().getStringValue("id").equals("")) {
            rightArrow.setVisibility(View.VISIBLE);
        } else {
            rightArrow.setVisibility(View.GONE);
            // The URL is HttpUrl2.baseImgUrl with the stored avatar value appended. The
            // application context is passed instead of the activity.
            ImgLoadHelp.getInstance().loadNetImgNoCache(getActivity().getApplicationContext(), avatar, HttpUrl2.baseImgUrl+ SpfManager2.getInstance().getStringValue("avatar"));
            // Falls back to an empty nickname when the stored name is empty, so the shown text is
            // replaced either way once an id is present.
            String nameTemp = "";
            if(TextUtils.isEmpty(SpfManager2.getInstance().getStringValue("name"))){

            } else {
                nameTemp = SpfManager2.getInstance().getStringValue("name");
            }
            nickname.setText(nameTemp);

        }
    }



    @OnClick({R.id.righticon, R.id.avatar, R.id.nickname, R.id.myOrder, R.id.myPoints, R.id.collection, R.id.coupon, R.id.address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.righticon://settings
                IntentHelp.getInstance().getIntentBuild().toOtherPage(getActivity(), SettingsActivity.class);
                break;
            case R.id.avatar://login, or profile when logged in
                // Same empty-id check as in onStart, read again at tap time so that a login made
                // since the last onStart is taken into account.
                if(SpfManager2.getInstance().getStringValue("id").equals("")) {
                    IntentHelp.getInstance().getIntentBuild().toOtherPage(getActivity(), LoginActivity.class);
                } else {
                    IntentHelp.getInstance().getIntentBuild().toOtherPage(getActivity(), ProfileActivity.class);
                }

                break;
            case R.id.nickname://go to login
                // Always goes to login, even when an id is stored.
                IntentHelp.getInstance().getIntentBuild().toOtherPage(getActivity(), LoginActivity.class);
                break;

            case R.id.myOrder://my order
                IntentHelp.getInstance().getIntentBuild().toOtherPage(getActivity(), MyOrder2Activity.class);
                break;
            case R.id.myPoints://my points
                IntentHelp.getInstance().getIntentBuild().toOtherPage(getActivity(), PointCenterActivity.class);
                break;
            case R.id.collection://my collection
                IntentHelp.getInstance().getIntentBuild().toOtherPage(getActivity(), MyCollectionActivity.class);
                break;
            case R.id.coupon://my coupon
                IntentHelp.getInstance().getIntentBuild().toOtherPage(getActivity(), CouponActivity.class);
                break;
            case R.id.address://address
                IntentHelp.getInstance().getIntentBuild().toOtherPage(getActivity(), AddressManagementActivity.class);
                break;
        }
    }

    @Override
    public void ShowAtFirstTime(){
        // Only forwards to the BaseFragment behavior and adds no first-show work here.
        super.ShowAtFirstTime();
    }



}
