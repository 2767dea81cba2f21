/*
 * Builds the home screen: a banner of three local images, a three-column category grid, a
 * horizontal limited-time strip, a two-column image showcase whose first tile spans the full row,
 * a two-column hot-sale grid, and a fixed "00:00:00" countdown label. init fills each backing list
 * with generated sample items before it creates the adapter that reads that list. The fragment is
 * its own click listener for the category, showcase and hot-sale adapters, and each of these
 * handlers opens an activity through IntentHelp. Pull-to-refresh ends at once and reloads nothing.
 */
package com.zenvizo.teayitea.home;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvizo.basefile.BaseFragment;
import com.zenvizo.data.home.BeanHomeGoodsType;
import com.zenvizo.data.home.BeanHomeHotSale;
import com.zenvizo.data.home.BeanHomeImgShow;
import com.zenvizo.data.home.BeanHomeLimitTime;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.bookmarks.DecorationHomeHotSale;
import com.zenvizo.teayitea.bookmarks.DecorationHomeLimitTime;
import com.zenvizo.teayitea.bookmarks.DecorationHomrImgShow;
import com.zenvizo.teayitea.cart.NewsActivity;
import com.zenvizo.teayitea.home.adapter.AdapterHomeBanner;
import com.zenvizo.teayitea.home.adapter.AdapterHomeGoodsType;
import com.zenvizo.teayitea.home.adapter.AdapterHomeHotSale;
import com.zenvizo.teayitea.home.adapter.AdapterHomeImgShow;
import com.zenvizo.teayitea.home.adapter.AdapterHomeLimitTime;
import com.zenvizo.utils.IntentHelp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class FragmentHome extends BaseFragment implements OnRefreshListener, AdapterHomeImgShow.OnItemClickListener, AdapterHomeGoodsType.OnItemClickListener, AdapterHomeHotSale.OnHotSaleItemClickListener {

    @BindView(R.id.topbarlay)
    RelativeLayout topbarlay;
    @BindView(R.id.redpoint)
    TextView redpoint;
    @BindView(R.id.connectservice)
    ImageView connectservice;
    @BindView(R.id.cart)
    ImageView cart;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.smarchrefresh)
    SmartRefreshLayout smarchrefresh;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.recycleviewgoodstype)
    RecyclerView recycleviewgoodstype;
    @BindView(R.id.limittime)
    TextView limittime;
    @BindView(R.id.limittimemore)
    TextView limittimemore;
    @BindView(R.id.recycleviewlimittime)
    RecyclerView recycleviewlimittime;
    @BindView(R.id.recycleviewimgshow)
    RecyclerView recycleviewimgshow;

    @BindView(R.id.recycleviewhotsale)
    RecyclerView recycleviewhotsale;

    @BindView(R.id.hotsalemore)
    TextView hotsalemore;

    /**
     * Each list is filled once by its init helper, which init calls before creating the adapter
     * that shows it; listImgShow is also read by the span lookup.
     */
    private List<BeanHomeGoodsType> listGoodsType = new ArrayList<>();
    private List<BeanHomeLimitTime> listLimitTime = new ArrayList<>();
    private List<BeanHomeImgShow> listImgShow = new ArrayList<>();
    private List<BeanHomeHotSale>listHotSale=new ArrayList<>();


    @Override
    public void init() {
        // The same image is added three times, giving three banner pages.
        List<Integer> bannerlist = new ArrayList<>();
        bannerlist.add(R.mipmap.home_pic_banner);
        bannerlist.add(R.mipmap.home_pic_banner);
        bannerlist.add(R.mipmap.home_pic_banner);
        banner.setAdapter(new AdapterHomeBanner(bannerlist, getActivity()));
        banner.setIndicator(new CircleIndicator(getActivity()));
        banner.start();
        initListGoodsType();
        // With three columns, the six categories fill two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        recycleviewgoodstype.setLayoutManager(gridLayoutManager);
        // Fixed size tells RecyclerView that adapter changes do not alter the view's own size, so
        // it can skip a full layout pass.
        recycleviewgoodstype.setHasFixedSize(true);
        AdapterHomeGoodsType adapterHomeGoodsType = new AdapterHomeGoodsType(listGoodsType, getActivity());
        adapterHomeGoodsType.setOnGoodsTypeItemClickListener(this);
        recycleviewgoodstype.setAdapter(adapterHomeGoodsType);
        initListLimitTime();
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleviewlimittime.setLayoutManager(linearLayoutManager1);
        recycleviewlimittime.setHasFixedSize(true);
        recycleviewlimittime.setAdapter(new AdapterHomeLimitTime(listLimitTime, getActivity()));
        // getDimension returns pixels as a float, and the cast truncates any fraction.
        recycleviewlimittime.addItemDecoration(new DecorationHomeLimitTime((int) getResources().getDimension(R.dimen.dp_10)));
        initListImgShow();
        final GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getActivity(), 2);
        // items of view type 1 take the full row, the others half of it
        gridLayoutManager1.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Positions match listImgShow indices because the adapter is built from this list.
                // With view types 1, 0, 0, position 0 spans both columns and positions 1 and 2
                // share the second row.
                if (listImgShow.get(position).getViewType() == 1) {
                    return 2;
                } else
                    return 1;
            }
        });
        recycleviewimgshow.setLayoutManager(gridLayoutManager1);
        recycleviewimgshow.setHasFixedSize(true);
        AdapterHomeImgShow adapterHomeImgShow = new AdapterHomeImgShow(listImgShow, getActivity());
        adapterHomeImgShow.setOnItemClickListener(this);
        recycleviewimgshow.setAdapter(adapterHomeImgShow);
        recycleviewimgshow.addItemDecoration(new DecorationHomrImgShow((int) getResources().getDimension(R.dimen.dp_15), (int) getResources().getDimension(R.dimen.dp_15)));
        // The countdown text is set here, after the limittime view has been bound.
        initLimitTIme();
        initHotSale();
        GridLayoutManager gridLayoutManager2=new GridLayoutManager(getActivity(),2);
        recycleviewhotsale.setLayoutManager(gridLayoutManager2);
        recycleviewhotsale.setHasFixedSize(true);
        AdapterHomeHotSale adapterHomeHotSale=new AdapterHomeHotSale(listHotSale,getActivity());
        adapterHomeHotSale.setOnHotSaleItemClickListener(this);
        recycleviewhotsale.setAdapter(adapterHomeHotSale);
        // Spacing for the hot-sale grid is taken from dp_10, converted to pixels.
        recycleviewhotsale.addItemDecoration(new DecorationHomeHotSale((int) getResources().getDimension(R.dimen.dp_10),0));
        // The refresh listener is registered last, after every list has been set up.
        smarchrefresh.setOnRefreshListener(this);
    }

    private void initHotSale() {
        // Seven items give four rows in the two-column grid, with the last row holding one item.
        // For example, i=0 gives current "100" and original "200", and i=6 gives "106" and "218".
        // Titles run from "Goods name1" to "Goods name7".
        for (int i=0;i<7;i++){
            BeanHomeHotSale beanHomeHotSale=new BeanHomeHotSale();
            beanHomeHotSale.setResource(R.mipmap.ic_launcher);
            beanHomeHotSale.setTitle("Goods name"+(i+1));
            beanHomeHotSale.setCurrentPrice((i+100)+"");
            beanHomeHotSale.setOriginalPrice((i*3+200)+"");
            listHotSale.add(beanHomeHotSale);
        }
    }

    private void initLimitTIme() {
        // Span ends are exclusive, so 0-2, 3-5 and 6-8 cover the three digit pairs and leave the
        // colons at indices 2 and 5 uncoloured. INCLUSIVE_INCLUSIVE means text later inserted at a
        // span's edges would take on its colours.
        SpannableString spannableString = new SpannableString("00:00:00");
        spannableString.setSpan(new BackgroundColorSpan(getResources().getColor(R.color.yellow_E7B961)), 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new BackgroundColorSpan(getResources().getColor(R.color.yellow_E7B961)), 3, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new BackgroundColorSpan(getResources().getColor(R.color.yellow_E7B961)), 6, 8, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 3, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 6, 8, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        limittime.setText(spannableString);
    }

    private void initListImgShow() {
        // Only the first item gets view type 1, so it alone spans the full row in the showcase
        // grid.
        for (int i = 0; i < 3; i++) {
            BeanHomeImgShow beanHomeImgShow = new BeanHomeImgShow();
            if (i == 0)
                beanHomeImgShow.setViewType(1);
            else
                beanHomeImgShow.setViewType(0);
            beanHomeImgShow.setResource(R.mipmap.ic_launcher);
            listImgShow.add(beanHomeImgShow);
        }
    }

    private void initListLimitTime() {
        // Current prices are "100", "101" and "102", and the original price is always "202".
        // Titles are zero-based, from "Goods name0" to "Goods name2".
        for (int i = 0; i < 3; i++) {
            BeanHomeLimitTime beanHomeLimitTime = new BeanHomeLimitTime();
            beanHomeLimitTime.setCurrentPrice((100 + i) + "");
            beanHomeLimitTime.setOriginalPrice("202");
            beanHomeLimitTime.setResource(R.mipmap.ic_launcher);
            beanHomeLimitTime.setTitle("Goods name" + i);
            listLimitTime.add(beanHomeLimitTime);
        }
    }

    private void initListGoodsType() {
        // Six entries share one icon and are labelled "Goods1" to "Goods6".
        for (int i = 0; i < 6; i++) {
            BeanHomeGoodsType beanHomeGoodsType = new BeanHomeGoodsType();
            beanHomeGoodsType.setText("Goods" + (i + 1));
            beanHomeGoodsType.setResource(R.mipmap.home_icon01);
            listGoodsType.add(beanHomeGoodsType);
        }
    }

    @Override
    public int getLayoutId() {
        // Layout for this fragment; it must contain every id used by the @BindView fields above.
        return R.layout.frag_home;
    }


    @OnClick({R.id.connectservice, R.id.cart, R.id.search, R.id.limittimemore, R.id.hotsalemore})
    public void onViewClicked(View view) {
        // A click on cart matches no case, and the hotsalemore case is empty, so neither of them
        // opens a page.
        switch (view.getId()) {
            case R.id.search:
                IntentHelp.getInstance().getIntentBuild().toOtherPage(getActivity(),SearchActivity.class);
                break;
            case R.id.connectservice:
                IntentHelp.getInstance().getIntentBuild().toOtherPage(getActivity(), NewsActivity.class);
                break;
            case R.id.limittimemore:
                IntentHelp.getInstance().getIntentBuild().toOtherPage(getActivity(), GoodsLimitTimeActivity.class);
                break;
            case R.id.hotsalemore:
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Ends the refresh animation right away; none of the lists are rebuilt.
        smarchrefresh.finishRefresh();
    }

    @Override
    public void ItemClick(int position) {
        // Position 0 of the showcase opens brand selection and position 1 opens new arrivals;
        // position 2 has no branch and does nothing.
        if (position == 0)
            IntentHelp.getInstance().getIntentBuild().toOtherPage(getActivity(), BrandSelectionActivity.class);
        else if (position == 1)
            IntentHelp.getInstance().getIntentBuild().toOtherPage(getActivity(), NewArrivalActivity.class);
    }

    @Override
    public void GoodsTypeItemClickListener(int position) {
        // The position is not passed on, so every category opens the same GoodsTypeActivity.
        IntentHelp.getInstance().getIntentBuild().toOtherPage(getActivity(), GoodsTypeActivity.class);
    }

    @Override
    public void HotSaleItemClick(int position) {
        // The position is not passed on, so every hot-sale item opens the same
        // GoodsDetailActivity.
        IntentHelp.getInstance().getIntentBuild().toOtherPage(getActivity(), GoodsDetailActivity.class);
    }
}
