/*
 * Shows the user's points balance with two switchable tabs, income and expenses, and opens the
 * points rules page on request. Creation builds a presenter, restores or creates both tab
 * fragments, shows a cached balance at once and then asks the presenter for the current one.
 * Replies come back through onSuccess, which picks the handler by request code. 1047 updates the
 * balance; 1056 opens the rules article in WebViewActivity. The presenter lives from init until
 * onDestroy.
 */
package com.zenvizo.teayitea.account;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvizo.basefile.BaseActivity;
import com.zenvizo.data2.SpfManager2;
import com.zenvizo.data2.cart.BeanResponsePointAndRules2;
import com.zenvizo.data2.outside.BeanResponseArticle2;
import com.zenvizo.http.outside.OutsidePresenter2;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.WebViewActivity;
import com.zenvizo.utils.IntentHelp;

import retrofit2.Response;

/**
 * Both tab fragments stay added to the same container, and switching only changes which one is
 * visible, so each keeps its state.
 */
public class PointCenterActivity extends BaseActivity {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.topbarlay)
    RelativeLayout topbarlay;
    @BindView(R.id.pointsRules)
    TextView pointsRules;
    @BindView(R.id.pointNum)
    TextView pointNum;
    @BindView(R.id.pointExpiryDate)
    TextView pointExpiryDate;
    @BindView(R.id.incomeBar)
    TextView incomeBar;
    @BindView(R.id.expensesBar)
    TextView expensesBar;
    private FragmentPointIncome fragmentPointIncome;
    private FragmentPointExpenses fragmentPointExpenses;
    private OutsidePresenter2 presenter2;
    /**
     * Tags used both as fragment-manager tags and as keys in the saved-instance bundle, so their
     * order must match the income/expenses index used by switchFragment.
     */
    private String[] fragTag={"Income","Expenses"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_point_center);
        ButterKnife.bind(this);
        init(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter2 is assigned in init during onCreate, so it is set here whenever onCreate
        // finished.
        presenter2.detachView();
    }

    private void init(Bundle savedInstanceState) {
        topbarlay.setBackgroundResource(R.color.white);
        title.setText(getString(R.string.pointsCenter));

        presenter2=new OutsidePresenter2();
        presenter2.attachView(this);
        initFragment(savedInstanceState);

        // Shows the stored "integral" value until the network reply replaces it in setTotalPoint.
        pointNum.setText(SpfManager2.getInstance().getStringValue("integral"));
        getPointNum();
    }

    private void getPointNum() {
        presenter2.setDialogEnable(true, true, this);
        presenter2.getPointAndRules();
    }

    private void initFragment(Bundle savedInstanceState) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // After recreation the manager has already re-added the fragments, so they are looked up
        // by their saved keys instead of being built again.
        if (savedInstanceState != null) {
            fragmentPointIncome = (FragmentPointIncome) getSupportFragmentManager().getFragment(savedInstanceState,fragTag[0]);
            fragmentPointExpenses = (FragmentPointExpenses) getSupportFragmentManager().getFragment(savedInstanceState,fragTag[1]);
        } else {
            fragmentPointIncome = new FragmentPointIncome();
            fragmentPointExpenses = new FragmentPointExpenses();
        }
        // The isAdded checks keep a restored fragment from being added a second time to
        // replaceLay.
        if (!fragmentPointIncome.isAdded()) {
            ft.add(R.id.replaceLay, fragmentPointIncome,fragTag[0]);
        }

        if (!fragmentPointExpenses.isAdded()) {
            ft.add(R.id.replaceLay, fragmentPointExpenses,fragTag[1]);
        }
        // Always starts on the income tab, even when restoring from saved state.
        ft.show(fragmentPointIncome).hide(fragmentPointExpenses).commit();
        changeSelectBarColor(0);
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // putFragment needs both fragments to be in this manager, which initFragment ensures by
        // adding them.
        getSupportFragmentManager().putFragment(outState, fragTag[0], fragmentPointIncome);
        getSupportFragmentManager().putFragment(outState, fragTag[1], fragmentPointExpenses);
    }

    private void switchFragment(int index) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Index 0 selects income; any other value selects expenses.
        if (index == 0) {
            ft.show(fragmentPointIncome).hide(fragmentPointExpenses);
        } else {
            ft.show(fragmentPointExpenses).hide(fragmentPointIncome);
        }
        ft.commit();
        changeSelectBarColor(index);
    }

    @OnClick({R.id.back, R.id.pointsRules,  R.id.incomeBar, R.id.expensesBar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.pointsRules:
                getPointRules();
                break;
            case R.id.incomeBar:
                switchFragment(0);
                break;
            case R.id.expensesBar:
                switchFragment(1);
                break;
        }
    }

    private void getPointRules() {
        presenter2.setDialogEnable(true, true, this);
        // article "10" holds the points rules; 1056 is the request code
        presenter2.getArticle("10", SpfManager2.getInstance().getStringValue("language_id"),1056);
    }


    @Override
    public void onSuccess(Response response, int i) {
        super.onSuccess(response, i);
        // Codes not listed here are passed to the superclass only.
        if(i==1056) {
            ResponseIntegralRules(response);
        }else if(i==1047){
            ResponsePointAndRules(response);
        }
    }

    private void ResponsePointAndRules(Response response) {
        BeanResponsePointAndRules2 bean= (BeanResponsePointAndRules2) response.body();
        // A null or empty list leaves the cached balance on screen; only the first entry's
        // integral is used.
        if(bean.getData()!=null&&bean.getData().size()>0){
            setTotalPoint(bean.getData().get(0).getIntegral());
        }
    }

    private void ResponseIntegralRules(Response response) {
        BeanResponseArticle2 bean= (BeanResponseArticle2) response.body();
        IntentHelp intentHelp=IntentHelp.getInstance();
        IntentHelp.IntentBuild intentBuild=intentHelp.getIntentBuild();
        // The article's description goes in the "url" extra and its name in the "title" extra.
        intentBuild.getIntent()
                .putExtra("url",bean.getData().getDescription())
                .putExtra("title",bean.getData().getName());
        intentBuild.toOtherPage(this,WebViewActivity.class);
    }

    private void setTotalPoint(String point) {
        pointNum.setText(point);
    }

    private void changeSelectBarColor(int index){
        // Black marks the unselected tab and yellow the selected one.
        int c=getResources().getColor(R.color.black);
        int s=getResources().getColor(R.color.yellow_E7B961);
        // setUnderlineText(false) clears an underline left from the previous selection.
        incomeBar.getPaint().setUnderlineText(false);
        incomeBar.invalidate();
        incomeBar.setTextColor(getResources().getColor(R.color.black));

        expensesBar.getPaint().setUnderlineText(false);
        expensesBar.invalidate();
        expensesBar.setTextColor(getResources().getColor(R.color.black));

        incomeBar.setTextColor(c);
        expensesBar.setTextColor(c);

        // For example, index 1 leaves income black with no underline and turns expenses yellow and
        // underlined.
        if(index==0) {
            incomeBar.setTextColor(s);
            incomeBar.getPaint().setUnderlineText(true); //下划线
            incomeBar.setTextColor(getResources().getColor(R.color.yellow_E7B961));
        }else{
            expensesBar.setTextColor(s);

            expensesBar.getPaint().setUnderlineText(true); //下划线
            expensesBar.setTextColor(getResources().getColor(R.color.yellow_E7B961));
        }
    }

}
