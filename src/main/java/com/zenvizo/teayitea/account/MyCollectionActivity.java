/*
 * Shows the user's collected items as a paged list and lets them delete one entry or a selected
 * batch. Paging state lives in page: onRefresh resets it to 1 and onLoadMore increments it, then
 * getMyCollection asks presenter2 for that page. Results come back through onSuccess, keyed by an
 * integer type, and are merged into the shared list that the adapter renders. Deleting takes two
 * steps: an adapter event or the uncollect button records positionSelect and currentMode and shows
 * the confirmation dialog, and only RightBtnClickEvent sends the request. A deleteCollection
 * broadcast from elsewhere in the app forces a reload from page 1.
 */
package com.zenvizo.teayitea.account;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvizo.basefile.BaseActivity;
import com.zenvizo.basefile.BaseRecyclerViewItemClickEvent;
import com.zenvizo.data.home.BeanResponseCollection;
import com.zenvizo.data2.SpfManager2;
import com.zenvizo.data2.account.BeanResponseMyCollection2;
import com.zenvizo.http.account.AccountPresenter;
import com.zenvizo.http.account.AccountPresenter2;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.account.adapter.AdapterMyCollection;
import com.zenvizo.teayitea.bookmarks.DecorationLinearVertical;
import com.zenvizo.teayitea.bookmarks.DialogMessage;
import com.zenvizo.teayitea.bookmarks.ToastUtils;
import com.zenvizo.teayitea.home.GoodsDetailActivity;
import com.zenvizo.utils.IntentHelp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Serves as its own listener for refresh and load-more, item clicks, dialog buttons and adapter
 * delete and select events, so every callback reads and changes the same list and flags.
 */
public class MyCollectionActivity extends BaseActivity implements OnRefreshLoadMoreListener, BaseRecyclerViewItemClickEvent, DialogMessage.MessageBtnClickEventListener, AdapterMyCollection.CollectionEventListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.topbarlay)
    RelativeLayout topbarlay;
    @BindView(R.id.nodataview)
    TextView nodataview;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.smarchrefresh)
    SmartRefreshLayout smarchrefresh;
    @BindView(R.id.uncollectBtn)
    Button uncollectBtn;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.allSelect)
    CheckBox allSelect;

    /**
     * The adapter is given this same list instance in init, so each change here only reaches the
     * screen after notifyDataSetChanged.
     */
    private List<BeanResponseMyCollection2.DataBeanX.DataBean> list = new ArrayList<>();
    /**
     * True while edit mode is on. It is copied into every newly loaded item so that later pages
     * appear in the same mode.
     */
    private boolean isShowSelectIconMode = false;
    /**
     * One-based page number for the next list request. onFailed rolls it back when a request
     * fails.
     */
    private int page = 1;
    /**
     * Index of the single item waiting for delete confirmation. It stays -1 until the first
     * DeleteCollectionEvent.
     */
    private int positionSelect = -1;
    private final int MODE_DELETE_ONE = 1;
    private final int MODE_DELETE_ALL = 2;
    /**
     * Read by RightBtnClickEvent and NewResponseDeleteCollection to tell a single-item delete from
     * a batch delete of the selected items.
     */
    private int currentMode = MODE_DELETE_ONE;


    private AccountPresenter presenter;
    private AccountPresenter2 presenter2;

    private DialogMessage dialogMessage;

    private DeleteCollectionBroadcast broadcast;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection);
        ButterKnife.bind(this);
        init();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both presenters and the receiver are created in init, so this cleanup relies on init
        // having run in onCreate.
        presenter.detachView();
        presenter2.detachView();
        unregisterReceiver(broadcast);
    }


    private void init() {
        title.setText(getString(R.string.collection));
        topbarlay.setBackgroundResource(R.color.white);
        rightText.setText(getString(R.string.edit));
        rightText.setTextColor(getResources().getColor(R.color.yellow_E7B961));
        rightText.setVisibility(View.VISIBLE);
        allSelect.setButtonDrawable(R.drawable.selectot_checkbox_ratio);
        // The receiver filters only on the plain action string, and the broadcast handler checks
        // the same string again.
        broadcast = new DeleteCollectionBroadcast();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.zenvizo.net.deleteCollection");
        registerReceiver(broadcast, intentFilter);

        presenter = new AccountPresenter();
        presenter.attachView(this);

        presenter2 = new AccountPresenter2();
        presenter2.attachView(this);

        Drawable topDrawable = getResources().getDrawable(R.mipmap.empty_like);
        // setCompoundDrawables does not size the drawable itself, so the bounds are set to its
        // minimum size first; without this the empty-state icon would not show.
        topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
        nodataview.setCompoundDrawables(null, topDrawable, null, null);
        nodataview.setText(getString(R.string.noitem));

        recycleview.setLayoutManager(new LinearLayoutManager(this));
        AdapterMyCollection adapter = new AdapterMyCollection(list, this);
        adapter.setDeleteCollectionListener(this);
        adapter.setItemClickListener(this);
        recycleview.setAdapter(adapter);
        // The item spacing is dp_15 below each row and dp_10 on both sides. The decoration takes
        // its arguments in the order bottom, right, left.
        int bottom = (int) getResources().getDimension(R.dimen.dp_15);
        int left = (int) getResources().getDimension(R.dimen.dp_10);
        int right = left;
        DecorationLinearVertical decorationLinearVertical = new DecorationLinearVertical(bottom, right, left);
        recycleview.addItemDecoration(decorationLinearVertical);

        dialogMessage = new DialogMessage(this);
        dialogMessage.setMessageBtnClickEventListener(this);

        smarchrefresh.setOnRefreshLoadMoreListener(this);
        // autoRefresh fires onRefresh, which loads page 1. This is how the first load happens.
        smarchrefresh.autoRefresh();
    }

    @OnClick({R.id.back, R.id.rightText, R.id.uncollectBtn, R.id.allSelect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rightText:
                // Toggles between edit mode and normal mode.
                if (isShowSelectIconMode)
                    changeMode(false);
                else
                    changeMode(true);
                break;
            case R.id.allSelect:
                changeSelected();
                break;
            case R.id.uncollectBtn:
                // A batch delete only opens the dialog when something is selected. MODE_DELETE_ALL
                // routes the confirmation to uncollectAll instead of deleting the item at
                // positionSelect.
                if (checkAtLeastOne()) {
                    currentMode = MODE_DELETE_ALL;
                    dialogMessage.setContent(getString(R.string.sureDelete));
                    dialogMessage.show();
                }
                break;
        }


    }


    /**
     * Sends every selected id in one request. Its success response reaches
     * NewResponseDeleteCollection, which reloads the list because currentMode is MODE_DELETE_ALL.
     */
    private void uncollectAll() {
        presenter2.setDialogEnable(true, true, this);
        presenter2.deleteCollection(getDeleteCollectionIds());
    }


    /**
     * 获取用户选择的字符串
     */
    private String getDeleteCollectionIds() {
        // Builds a comma-joined id string from the selected items. For example, selected ids 4, 9
        // and 12 give "4,9,12" once the trailing comma is removed; with no selection the buffer
        // stays empty and the removal is skipped.
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelected()) {
                stringBuffer.append(list.get(i).getId());
                stringBuffer.append(",");
            }
        }
        if (stringBuffer.length() > 0) {
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        }
        return stringBuffer.toString();
    }

    /**
     * 检查是否选择有至少一个条目
     */
    private boolean checkAtLeastOne() {
        // Stops at the first selected item. A toast is shown only when nothing is selected.
        boolean selected = false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelected()) {
                selected = true;
                break;
            }
        }
        if (!selected) {
            ToastUtils.getInstance().makeText(getString(R.string.selectAtLeastOne)).show();
        }
        return selected;
    }

    private void changeSelected() {
        // The CheckBox has already toggled its state when the click reaches onViewClicked, so
        // isChecked gives the new state, and that state is copied to every item.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelected(allSelect.isChecked());
        }
        recycleview.getAdapter().notifyDataSetChanged();
    }

    /**
     * 切换编辑模式和正常模式
     */

    private void changeMode(boolean showSelectIcon) {
        // Only the show-select flag changes. Each item keeps its selected flag, so selections
        // survive leaving and re-entering edit mode.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setShowSelectMode(showSelectIcon);
        }
        recycleview.getAdapter().notifyDataSetChanged();
        isShowSelectIconMode = showSelectIcon;
        changeTopRightTextUI();
    }

    /**
     * 修改编辑按钮的文字显示内容，以及全选和取消按钮的显示
     */
    private void changeTopRightTextUI() {
        if (isShowSelectIconMode) {
            rightText.setText(getString(R.string.done));
            allSelect.setVisibility(View.VISIBLE);
            uncollectBtn.setVisibility(View.VISIBLE);
        } else {
            rightText.setText(getString(R.string.edit));
            allSelect.setVisibility(View.GONE);
            uncollectBtn.setVisibility(View.GONE);
        }

    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request is sent, and onFailed steps it back if the
        // request fails.
        page++;
        getMyCollection();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getMyCollection();
    }


    private void getMyCollection() {
        // The request sends the language_id string stored in SpfManager2 along with the page
        // number.
        presenter2.setDialogEnable(false, true, this);
        presenter2.getCollectionList(page, SpfManager2.getInstance().getStringValue("language_id"));
    }

    @Override
    public void onSuccess(Response response, int type) {
        super.onSuccess(response, type);
        switch (type) {
            case 32:
                ResponseMyCollection(response);
                break;
            case 33:
                ResponseDeleteCollection(response);
                break;
            case 103:

                ResponseUnclooectAll(response);
                break;
            case 1018:
                NewResponseCollectionList(response);
                break;
            case 1020:
                NewResponseDeleteCollection();
                break;
        }
    }

    private void NewResponseDeleteCollection() {
        // A single delete removes the row locally without reloading. A batch delete reloads from
        // page 1, because any number of rows may be gone.
        if (currentMode == MODE_DELETE_ONE) {
            list.remove(positionSelect);
            recycleview.getAdapter().notifyDataSetChanged();
            nodataViewOperation();
        } else {
            smarchrefresh.autoRefresh();
        }
    }

    private void NewResponseCollectionList(Response response) {
        // Both indicators are finished because either a refresh or a load-more could have started
        // this request.
        smarchrefresh.finishLoadMore();
        smarchrefresh.finishRefresh();
        BeanResponseMyCollection2 beanResponse = (BeanResponseMyCollection2) response.body();
        // A page-1 result replaces the list, while later pages are appended.
        if (page == 1) {
            list.clear();
            allSelect.setChecked(false);
        }
        // A null or empty page turns off load-more, and any non-empty page turns it back on.
        if (beanResponse.getData().getData() != null && beanResponse.getData().getData().size() > 0) {
            for (int i = 0; i < beanResponse.getData().getData().size(); i++) {
                beanResponse.getData().getData().get(i).setShowSelectMode(isShowSelectIconMode);
            }
            // New rows arrive unselected, so the select-all box is cleared to match.
            allSelect.setChecked(false);
            list.addAll(beanResponse.getData().getData());
            smarchrefresh.setEnableLoadMore(true);
        } else {
            smarchrefresh.setEnableLoadMore(false);
        }
        recycleview.getAdapter().notifyDataSetChanged();
        nodataViewOperation();
    }

    private void ResponseUnclooectAll(Response response) {
        BeanResponseCollection collection = (BeanResponseCollection) response.body();
        // Reloads only when the body's data flag is true.
        if (collection.isData()) {
            smarchrefresh.autoRefresh();
        }
    }


    private void ResponseMyCollection(Response response) {
    }

    private void ResponseDeleteCollection(Response response) {
        BeanResponseCollection collection = (BeanResponseCollection) response.body();
        // Removes the row at positionSelect only when the body's data flag is true.
        if (collection.isData()) {
            list.remove(positionSelect);
            recycleview.getAdapter().notifyDataSetChanged();
        }
    }


    private void nodataViewOperation() {
        if (list.size() > 0) {
            nodataview.setVisibility(View.GONE);
        } else {
            nodataview.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailed(Call call, String message, Throwable t, int type) {
        super.onFailed(call, message, t, type);
        switch (type) {
            case 32:
                smarchrefresh.finishLoadMore();
                smarchrefresh.finishRefresh();
                // Rolls back the page advanced in onLoadMore, so the next load-more asks for the
                // same page again. For example, a failed request for page 3 leaves page at 2 and
                // the next load-more retries 3; page 1 stays 1.
                if (page > 1) {
                    page = page - 1;
                }

                break;
            case 1018:
                smarchrefresh.finishLoadMore();
                smarchrefresh.finishRefresh();
                if (page > 1) {
                    page = page - 1;
                }

                break;
        }
    }


    @Override
    public void onItemClickEvent(View view, int position) {
        IntentHelp.IntentBuild intentBuild = IntentHelp.getInstance().getIntentBuild();
        // The product id is passed as a string extra under the key "id".
        intentBuild.getIntent().putExtra("id", "" + list.get(position).getProduct_id());
        intentBuild.toOtherPage(this, GoodsDetailActivity.class);
    }

    @Override
    public void DeleteCollectionEvent(int position) {
        // Only records the target and opens the dialog. The request is sent later, in
        // RightBtnClickEvent.
        positionSelect = position;
        currentMode = MODE_DELETE_ONE;
        dialogMessage.setContent(getString(R.string.sureDelete));
        dialogMessage.show();
    }

    @Override
    public void ItemSelectEvent(int position) {
        // Flips the tapped item, then recomputes whether every item is selected so the select-all
        // box follows individual taps.
        list.get(position).setSelected(!list.get(position).isSelected());
        recycleview.getAdapter().notifyDataSetChanged();
        allSelect.setChecked(checkAllSelected());

    }

    /**
     * 判断当前数据是否是全选状态
     */
    private boolean checkAllSelected() {
        // Returns true as soon as the loop finds no unselected item, so an empty list also counts
        // as all selected.
        boolean selected = true;
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).isSelected()) {
                selected = false;
                break;
            }
        }
        return selected;
    }

    @Override
    public void LeftBtnClickEvent() {

    }

    @Override
    public void RightBtnClickEvent() {
        // Runs when the dialog is confirmed. A single delete sends the id of the item at
        // positionSelect as a string.
        if (currentMode == MODE_DELETE_ONE) {
            presenter2.setDialogEnable(true, true, this);
            presenter2.deleteCollection("" + list.get(positionSelect).getId());
        } else if (currentMode == MODE_DELETE_ALL) {
            uncollectAll();
        }
    }


    private class DeleteCollectionBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {


            // Any matching broadcast triggers a full reload through autoRefresh.
            if (intent.getAction().equals("com.zenvizo.net.deleteCollection")) {
                smarchrefresh.autoRefresh();
            }
        }
    }


}
