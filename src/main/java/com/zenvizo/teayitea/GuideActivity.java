/*
 * Shows the onboarding pager that leads a new user to login, sign-up or the main screen. init
 * sends a user with a stored non-empty "id" straight to MainActivity; otherwise the attached
 * OutsidePresenter2 requests the guide list, whose result arrives in onSuccess or onFailed under
 * type 1100. Both paths fill the shared list of page views the ViewPagerGuideAdapter was built
 * over, rebuild the dots to match and call notifyDataSetChanged. When the server yields no usable
 * page, three bundled images are used. Page changes recolour the dots, and each of the three
 * buttons marks the guide as seen and leaves.
 */
package com.zenvizo.teayitea;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvizo.basefile.BaseActivity;
import com.zenvizo.data2.SpfManager2;
import com.zenvizo.data2.outside.BeanResponseGuideList;
import com.zenvizo.http.outside.OutsidePresenter2;
import com.zenvizo.teayitea.outsideadapter.ViewPagerGuideAdapter;
import com.zenvizo.utils.ImgLoadHelp;
import com.zenvizo.utils.IntentHelp;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class GuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.login)
    Button login;
    @BindView(R.id.signup)
    Button signup;
    @BindView(R.id.btnlay)
    LinearLayout btnlay;
    @BindView(R.id.pointlay)
    LinearLayout pointlay;
    @BindView(R.id.skip)
    TextView skip;
    /**
     * Page views shared with the pager adapter by reference and changed in place, so every change
     * must be followed by notifyDataSetChanged on the adapter.
     */
    private List<View> list = new ArrayList<>();
    private OutsidePresenter2 presenter2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which searches it for the annotated
        // views, and bind must run before init touches viewpager.
        setContentView(R.layout.activity_guide);
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarColor(R.color.transparency).init();
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != presenter2) {
            // Detaches the view that init attached to the presenter.
            presenter2.detachView();
        }
    }

    private void init() {
        presenter2 = new OutsidePresenter2();
        presenter2.attachView(this);
        // The adapter is set before the early return below, so the pager has one even on the path
        // that finishes at once.
        viewpager.addOnPageChangeListener(this);
        ViewPagerGuideAdapter pagerGuideAdapter = new ViewPagerGuideAdapter(list);
        viewpager.setAdapter(pagerGuideAdapter);
        // A non-empty saved id skips both the guide and the network request; finish removes this
        // screen from the back stack.
        if (!SpfManager2.getInstance().getStringValue("id").equals("")) {
            IntentHelp.getInstance().getIntentBuild().toOtherPage(this, MainActivity.class);
            this.finish();
            return;
        }
        getGuideListFromNectwork();
    }

    /*访问网络请求启动页*/
    private void getGuideListFromNectwork() {
        presenter2.setDialogEnable(true, true, this);
        presenter2.getGuideList();
    }

    @Override
    public void onSuccess(Response response, int type) {
        super.onSuccess(response, type);
        switch (type) {
            // Type 1100 is handled as the guide-list result; other types are left to the base
            // class.
            case 1100:
                ResponseGuideList(response);
                break;
        }
    }

    @Override
    public void onFailed(Call call, String error, Throwable t, int type) {
        super.onFailed(call, error, t, type);
        switch (type) {
            case 1100:
                // On failure the bundled pages are added only if nothing is loaded yet, so an
                // already filled list stays as it is.
                if (list.size() == 0) {
                    getGuideList();
                    AddPointView(list.size());
                }
                viewpager.getAdapter().notifyDataSetChanged();
                break;
        }
    }

    /*处理启动页数据*/
    private void ResponseGuideList(Response<?> response) {
        BeanResponseGuideList beanResponse = (BeanResponseGuideList) response.body();
        // Only entries with status 1 become pages, and the list is cleared first so earlier pages
        // are replaced. For example, four entries with statuses 1, 0, 1, 1 give three pages and
        // three dots.
        if (beanResponse.getData() != null && beanResponse.getData().size() > 0) {
            list.clear();
            for (int i = 0; i < beanResponse.getData().size(); i++) {
                if (beanResponse.getData().get(i).getStatus() == 1) {
                    ImageView image = (ImageView) LayoutInflater.from(this).inflate(R.layout.items_guide_pager, null, false);
                    ImgLoadHelp.getInstance().loadNetImg(this, image, beanResponse.getData().get(i).getImage());
                    list.add(image);
                }
            }
            AddPointView(list.size());
        }
        // Covers both an empty response and one where no entry had status 1; in the latter case
        // the zero dots just built are replaced by three.
        if (list.size() == 0) {
            getGuideList();
            AddPointView(list.size());
        }
        viewpager.getAdapter().notifyDataSetChanged();
    }

    //    添加圆点
    private void AddPointView(int size) {
        // Old dots are removed first, so repeated calls leave exactly size dots, with the first
        // highlighted to match page 0.
        pointlay.removeAllViews();
        for (int i = 0; i < size; i++) {
            View view1 = LayoutInflater.from(this).inflate(R.layout.items_point, null, false);
            ImageView image = view1.findViewById(R.id.pointitem);
            if (i == 0) {
                image.setImageResource(R.drawable.shape_circle_yellow_point);
            } else {
                image.setImageResource(R.drawable.shape_circle_gray_point);
            }
            pointlay.addView(view1);
        }
    }

    /*处理新手引导*/
    private List<View> getGuideList() {
        LayoutInflater inflater = LayoutInflater.from(this);
        ImageView view1 = (ImageView) inflater.inflate(R.layout.items_guide_pager, null, false);
        ImgLoadHelp.getInstance().loadResourceImg(this, view1, R.mipmap.guidepage01);
        // Appends without clearing, so callers invoke it only while the list is empty; the
        // returned list is the same shared instance and callers ignore it.
        list.add(view1);
        ImageView view2 = (ImageView) inflater.inflate(R.layout.items_guide_pager, null, false);
        ImgLoadHelp.getInstance().loadResourceImg(this, view2, R.mipmap.guidepage02);
        list.add(view2);
        ImageView view3 = (ImageView) inflater.inflate(R.layout.items_guide_pager, null, false);
        ImgLoadHelp.getInstance().loadResourceImg(this, view3, R.mipmap.guidepage03);
        list.add(view3);
        return list;
    }

    @OnClick({R.id.login, R.id.signup, R.id.skip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login://登录
                // Each choice stores the seen flag, opens its screen and finishes this one, so
                // Back does not return to the guide.
                SpfManager2.getInstance().insertValue("isFirstSeeGuide", false);
                IntentHelp.getInstance().getIntentBuild().toOtherPage(this, LoginActivity.class);
                this.finish();
                break;
            case R.id.signup://注册
                SpfManager2.getInstance().insertValue("isFirstSeeGuide", false);
                IntentHelp.getInstance().getIntentBuild().toOtherPage(this, RegisterActivity.class);
                this.finish();
                break;
            case R.id.skip://跳过
                SpfManager2.getInstance().insertValue("isFirstSeeGuide", false);
                IntentHelp.getInstance().getIntentBuild().toOtherPage(this, MainActivity.class);
                this.finish();
                break;
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        ChangePointColor(i);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /*按页面变化 更改+装饰*/
    private void ChangePointColor(int position) {
        // Relies on pointlay having one dot per adapter page, which holds because both come from
        // list.size(). Unselected dots here use the white drawable, whereas AddPointView starts
        // them gray.
        for (int i = 0; i < viewpager.getAdapter().getCount(); i++) {
            ImageView image = pointlay.getChildAt(i).findViewById(R.id.pointitem);
            if (position == i) {
                image.setImageResource(R.drawable.shape_circle_yellow_point);
            } else {
                image.setImageResource(R.drawable.shape_circle_white_point);
            }
        }
    }
}
