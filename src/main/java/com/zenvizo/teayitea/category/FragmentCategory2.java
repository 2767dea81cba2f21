/*
 * Shows a category screen with a top bar, an optional horizontal tag strip and a vertical category
 * list that can be pulled to refresh. Categories are requested through CategoryPresenter2 on first
 * show and on each refresh. onSuccess rebuilds both lists from the response and uses the response
 * total as the number of levels. When that total is above 2, the top-level entries become tags and
 * the list shows the children of the selected tag; otherwise the list shows the data directly. A
 * receiver registered in init and removed in onDestroyView keeps the cart badge in step with a
 * stored count.
 */
package com.zenvizo.teayitea.category;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvizo.basefile.BaseFragment;
import com.zenvizo.basefile.BaseRecyclerViewItemClickEvent;
import com.zenvizo.data2.SpfManager2;
import com.zenvizo.data2.category.BeanCategoryChild2;
import com.zenvizo.data2.category.BeanResponseCategoryList2;
import com.zenvizo.http.category.CategoryPresenter;
import com.zenvizo.http.category.CategoryPresenter2;
import com.zenvizo.teayitea.LoginActivity;
import com.zenvizo.teayitea.MainActivity;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.bookmarks.DecorationLinearVertical;
import com.zenvizo.teayitea.cart.NewsActivity;
import com.zenvizo.teayitea.category.adapter.AdapterCategoryChild;
import com.zenvizo.teayitea.category.adapter.AdapterCategoryTag;
import com.zenvizo.teayitea.home.GoodsTypeActivity;
import com.zenvizo.utils.IntentHelp;
import com.zenvizo.utils.LogUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FragmentCategory2 extends BaseFragment implements OnRefreshListener, BaseRecyclerViewItemClickEvent {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.connectservice)
    ImageView connectservice;
    @BindView(R.id.cart)
    ImageView cart;
    @BindView(R.id.redpoint)
    TextView redpoint;
    @BindView(R.id.rightlay)
    LinearLayout rightlay;
    @BindView(R.id.topbarlay)
    RelativeLayout topbarlay;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.smarchrefresh)
    SmartRefreshLayout smarchrefresh;

    /**
     * Adapter for the vertical list; onSuccess passes it the level count.
     */
    private AdapterCategoryChild adapter;
    private CategoryPresenter presenter;
    /**
     * The adapter is built over this same list object, so it is cleared and refilled in place
     * rather than replaced.
     */
    private List<BeanCategoryChild2> list = new ArrayList<>();
    /**
     * Level count from the last response; onItemClickEvent opens the goods page only when it is 1.
     */
    private int cengji;
    @BindView(R.id.recycleviewTag)
    RecyclerView recycleviewTag;
    private CategoryPresenter2 presenter2;
    private int[] icons = new int[]{
            R.mipmap.category_pic01,
            R.mipmap.category_pic02,
            R.mipmap.category_pic03,
    };

    private int[] iconThemeText = {
            R.string.women_uppercase,
            R.string.man_uppercase,
            R.string.children_uppercase
    };
    /**
     * Entries shown in the tag strip; filled only when the level count is above 2.
     */
    private List<BeanCategoryChild2> listTag = new ArrayList<>();
    /**
     * Index in listTag of the tag marked selected; onSuccess resets it to 0 on every load.
     */
    private int selectPositionTag = 0;

    @Override
    public int getLayoutId() {
        return R.layout.frag_category2;
    }

    @Override
    public void init() {
        back.setVisibility(View.GONE);
        title.setText(getString(R.string.category));

        connectservice.setVisibility(View.VISIBLE);
        cart.setVisibility(View.VISIBLE);
        // The badge is made visible here, but refreshCartPointView at the end of init hides it
        // again when the stored count is 0 or less.
        redpoint.setVisibility(View.VISIBLE);
        //注册广播
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.zenvizo.net.msgOrderPointChange");
        filter.addAction("com.zenvizo.net.msgNewsPointChange");
        filter.addAction("com.zenvizo.net.cartPointChange");
        // Registered on the host activity; onDestroyView unregisters it, pairing each view
        // creation with one removal.
        getActivity().registerReceiver(receiver, filter);

        // getDimension returns pixels as a float, and the cast drops the fraction, so 15.75
        // becomes 15.
        int dimensionPixelOffset = (int) getResources().getDimension(R.dimen.dp_15);
        int dimensionPixelOffset1 = (int) getResources().getDimension(R.dimen.dp_10);
        LinearLayoutManager mLinear = new LinearLayoutManager(getActivity());
        mLinear.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleviewTag.setLayoutManager(mLinear);
        AdapterCategoryTag adapterCategoryTag = new AdapterCategoryTag(listTag, getActivity());
        // Tag taps go to ClickOperation while list taps go to this fragment, which keeps the two
        // click paths apart.
        ClickOperation clickOperation=new ClickOperation();
        adapterCategoryTag.setItemClickListener(clickOperation);
        recycleviewTag.setAdapter(adapterCategoryTag);


        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new AdapterCategoryChild(list, getActivity());
        adapter.setItemClickListener(this);
        recycleview.setAdapter(adapter);
        recycleview.addItemDecoration(new DecorationLinearVertical(dimensionPixelOffset, 0, dimensionPixelOffset1));

        presenter = new CategoryPresenter();
        presenter.attachView(this);
        presenter2 = new CategoryPresenter2();
        presenter2.attachView(this);
        // Set after the presenters exist, because onRefresh calls presenter2.
        smarchrefresh.setOnRefreshListener(this);
        refreshCartPointView();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh loads without the progress dialog; the first show passes true.
        getCategoryList(false);
    }

    private void getCategoryList(boolean dialogEnable) {
        presenter2.setDialogEnable(dialogEnable, true, getActivity());
        // The language id is read from stored preferences on every request, so a change to it
        // takes effect on the next load.
        presenter2.getCategoryList(SpfManager2.getInstance().getStringValue("language_id"), 1023);
    }

    @OnClick({R.id.connectservice, R.id.cart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.connectservice:
                // Both icons need a stored access token; when it is null or empty, the user is
                // sent to LoginActivity instead.
                if (TextUtils.isEmpty(SpfManager2.getInstance().getStringValue("access_token"))) {
                    IntentHelp.getInstance().getIntentBuild().toOtherPage(getActivity(), LoginActivity.class);
                } else {
                    IntentHelp.getInstance().getIntentBuild().toOtherPage(getActivity(), NewsActivity.class);
                }
                break;
            case R.id.cart:
                if (TextUtils.isEmpty(SpfManager2.getInstance().getStringValue("access_token"))) {
                    IntentHelp.getInstance().getIntentBuild().toOtherPage(getActivity(), LoginActivity.class);
                } else {
                    ((MainActivity) getActivity()).toCartPage();
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching stops the presenters from calling back into a view that no longer exists; the
        // unregister below pairs with the registration in init.
        presenter.detachView();
        presenter2.detachView();
        getActivity().unregisterReceiver(receiver);
    }

    @Override
    public void onSuccess(Response response, int requestCode) {
        super.onSuccess(response, requestCode);
        // Called first so the refresh indicator stops even if handling the body below fails.
        smarchrefresh.finishRefresh();
        BeanResponseCategoryList2 body = (BeanResponseCategoryList2) response.body();
        cengji = body.getTotal();
        adapter.setCengji(body.getTotal());
        listTag.clear();
        list.clear();
        // Both lists are rebuilt from scratch, so the first tag becomes the selection again after
        // every load.
        selectPositionTag = 0;
        // Example: a total of 3 with tags A and B puts A and B in the strip, marks A selected and
        // lists A's children; a total of 2 hides the strip and lists the data itself.
        if (body.getTotal() > 2) {
            recycleviewTag.setVisibility(View.VISIBLE);
            listTag.addAll(body.getData());
            LogUtils.d("----------list.size------" + listTag.size());
            if (body.getData().size() > 0) {
                // This bean is the same object just added to listTag, so the tag adapter draws it
                // as selected.
                body.getData().get(0).setSelected(true);
                // A first tag with a null child list leaves the vertical list empty.
                if (body.getData().get(0).getList() != null)
                    list.addAll(body.getData().get(0).getList());
            }
        } else {
            recycleviewTag.setVisibility(View.GONE);
            list.addAll(body.getData());
        }
        // Both adapters are refreshed even when the strip is hidden, since both lists were
        // cleared.
        recycleviewTag.getAdapter().notifyDataSetChanged();
        recycleview.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onFailed(Call call, String error, Throwable t, int requestCode) {
        super.onFailed(call, error, t, requestCode);
        // Only the indicator is stopped; the lists keep their previous contents.
        smarchrefresh.finishRefresh();
    }

    @Override
    public void onItemClickEvent(View view, int position) {
        // The open flag is toggled on every tap, whatever the level count, before the list is
        // redrawn.
        list.get(position).setOpen(!list.get(position).isOpen());
        recycleview.getAdapter().notifyDataSetChanged();
        // With a single level, a tap also opens GoodsTypeActivity for that category, with an empty
        // homeCategoryType.
        if (cengji == 1) {
            IntentHelp.IntentBuild toBuild = IntentHelp.getInstance().getIntentBuild();
            // The id and grade are turned into strings by joining them with an empty string.
            toBuild.getIntent()
                    .putExtra("category_id", list.get(position).getId() + "")
                    .putExtra("gradeId", list.get(position).getGrade() + "")
                    .putExtra("homeCategoryType", "")
                    .putExtra("title", list.get(position).getName())
                    .putExtra("imgPath", list.get(position).getRectangle_image());
            toBuild.toOtherPage(getContext(), GoodsTypeActivity.class);
        }
    }

    @Override
    public void ShowAtFirstTime() {
        super.ShowAtFirstTime();
        // The first display loads with the dialog on; later loads come from pull-to-refresh.
        getCategoryList(true);
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the cart action updates anything; the order and news actions are accepted but
            // change nothing here.
            if (intent.getAction().equals("com.zenvizo.net.msgOrderPointChange")) {
            } else if (intent.getAction().equals("com.zenvizo.net.msgNewsPointChange")) {
            } else if (intent.getAction().equals("com.zenvizo.net.cartPointChange")) {
                refreshCartPointView();
            }
        }
    };

    private void refreshCartPointView() {
        // The count is read from storage rather than from the broadcast, so the badge shows
        // whatever was saved before the broadcast was sent.
        int cartPoint = SpfManager2.getInstance().getIntegerValue("cartPoint");
        // Example: a stored count of 3 shows "3"; 0 or a negative count clears the text and hides
        // the badge.
        if (cartPoint > 0) {
            redpoint.setText(cartPoint + "");
            redpoint.setVisibility(View.VISIBLE);
        } else {
            redpoint.setText("");
            redpoint.setVisibility(View.GONE);
        }
    }

    /**
     * Handles taps on the tag strip: it moves the selected flag from the old tag to the tapped one
     * and fills the vertical list with that tag's children.
     */
    private class ClickOperation implements BaseRecyclerViewItemClickEvent {

        @Override
        public void onItemClickEvent(View view, int position) {
            // Clears the old selection by its stored index, which relies on selectPositionTag
            // still being valid in listTag.
            listTag.get(selectPositionTag).setSelected(false);
            listTag.get(position).setSelected(true);
            selectPositionTag=position;
            list.clear();
            // A tag with a null child list leaves the vertical list empty.
            if (listTag.get(position).getList()!=null)
                list.addAll(listTag.get(position).getList());
            // Both strips are redrawn: the tag strip for the moved flag, the list for the new
            // children.
            recycleviewTag.getAdapter().notifyDataSetChanged();
            recycleview.getAdapter().notifyDataSetChanged();
        }
    }
}
