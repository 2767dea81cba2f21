/*
 * Shows a pull-to-refresh, paged list of addresses and lets each one be edited or deleted. When
 * opened with the isSelect extra set to true, it also lets one be tapped and returned to the
 * caller. Loads go through presenter2.addressList with the page counter, and replies come back
 * through onSuccess or onFailed keyed by a method code, which routes them to the response
 * handlers. positionSelect is set when a row's operation dialog opens and is then read by edit and
 * delete, so those steps rely on AddressOperationEvent having run first. The list field is handed
 * to the adapter once and afterwards only changed in place, followed by an adapter notify.
 */
package com.zenvizo.teayitea.cart;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvizo.basefile.BaseActivity;
import com.zenvizo.basefile.BaseRecyclerViewItemClickEvent;
import com.zenvizo.data.account.BeanResponseSuccess;
import com.zenvizo.data2.cart.BeanAddressList2;
import com.zenvizo.data2.cart.BeanResponseAddressList2;
import com.zenvizo.http.cart.CartPresenter;
import com.zenvizo.http.cart.CartPresenter2;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.bookmarks.DecorationLinearVertical;
import com.zenvizo.teayitea.bookmarks.DialogAddressOperation;
import com.zenvizo.teayitea.bookmarks.DialogMessage;
import com.zenvizo.teayitea.cart.adapter.AdapterAddressManagement;
import com.zenvizo.utils.IntentHelp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class AddressManagementActivity extends BaseActivity implements AdapterAddressManagement.AddressOperationListener, DialogAddressOperation.ClickEventListener,
 DialogMessage.MessageBtnClickEventListener, BaseRecyclerViewItemClickEvent, OnRefreshLoadMoreListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.smarchrefresh)
    SmartRefreshLayout smarchrefresh;
    @BindView(R.id.addnewaddr)
    Button addnewaddr;
    @BindView(R.id.topbarlay)
    RelativeLayout topbarlay;
    @BindView(R.id.nodataview)
    TextView nodataview;

    /**
     * Passed to the adapter in init and never reassigned; every handler clears, appends or removes
     * in place and then calls notifyDataSetChanged.
     */
    private List<BeanAddressList2> list = new ArrayList<>();

    /**
     * Index of the row whose operation dialog was last opened; -1 until AddressOperationEvent sets
     * it, then read by EditClickEvent, deleteAddress and both delete handlers.
     */
    private int positionSelect = -1;

    private DialogAddressOperation dialogAddressOperation;
    private DialogMessage dialogMessage;
    private CartPresenter presenter;
    private CartPresenter2 presenter2;

    /**
     * Stays false unless the caller passes isSelect; only when true does a row tap return an
     * address.
     */
    private boolean isSelect = false;
    /**
     * Page number sent to addressList, starting at 1; reset on refresh and on return from the add
     * or edit screen, raised on load-more, and lowered again when a later page fails.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_management);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        presenter2.detachView();
    }

    private void init() {
        topbarlay.setBackgroundResource(R.color.white);

        title.setText(getString(R.string.addrmanagement));

        presenter = new CartPresenter();
        presenter.attachView(this);

        presenter2 = new CartPresenter2();
        presenter2.attachView(this);

        if (getIntent().hasExtra("isSelect")) {
            isSelect = getIntent().getBooleanExtra("isSelect", false);
        }

        Drawable drawable = getResources().getDrawable(R.mipmap.empty_address);
        // setCompoundDrawables needs explicit bounds, so the icon is sized to its minimum width
        // and height and drawn above the empty-state text.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        nodataview.setCompoundDrawables(null, drawable, null, null);
        nodataview.setText(getString(R.string.noAddress));

        recycleview.setLayoutManager(new LinearLayoutManager(this));
        AdapterAddressManagement adapter = new AdapterAddressManagement(list, this);
        adapter.setAddressOperationListener(this);
        adapter.setItemClickListener(this);
        recycleview.setAdapter(adapter);

        // getDimension returns pixels as a float; the casts truncate them to whole pixels for the
        // spacing decoration.
        int space_10 = (int) AddressManagementActivity.this.getResources().getDimension(R.dimen.dp_10);
        int space_15 = (int) AddressManagementActivity.this.getResources().getDimension(R.dimen.dp_15);
        int space_12 = (int) AddressManagementActivity.this.getResources().getDimension(R.dimen.dp_12);
        recycleview.addItemDecoration(new DecorationLinearVertical(space_15, space_10, space_12));

        dialogAddressOperation = new DialogAddressOperation(AddressManagementActivity.this);
        dialogAddressOperation.setClickEventListener(this);

        dialogMessage = new DialogMessage(this);
        dialogMessage.setMessageBtnClickEventListener(this);

        smarchrefresh.setOnRefreshLoadMoreListener(this);
        // The first load is not requested directly: autoRefresh fires onRefresh, which resets page
        // to 1 and calls getAddress.
        smarchrefresh.autoRefresh();
    }

    @OnClick({R.id.back, R.id.addnewaddr})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.addnewaddr:
                // Request code 104 marks the add screen; onActivityResult reloads from page 1 when
                // it returns RESULT_OK.
                IntentHelp.getInstance().getIntentBuild().toOtherPage(this, AddNewAddressActivity.class, 104);
                break;
        }
    }

    @Override
    public void AddressOperationEvent(int position) {
        // The dialog callbacks carry no position, so the row is remembered here for the edit and
        // delete actions that follow.
        positionSelect = position;
        dialogAddressOperation.show();
    }

    @Override
    public void EditClickEvent() {
        IntentHelp.IntentBuild build = IntentHelp.getInstance().getIntentBuild();
        // The id is turned into a String by appending empty text; request code 100 lets
        // onActivityResult reload after an edit.
        build.getIntent().putExtra("id", list.get(positionSelect).getId() + "");
        build.toOtherPage(this, AddNewAddressActivity.class, 100);
    }

    @Override
    public void DeleteClickEvent() {
        // Deletion needs a confirmation; only the right button of dialogMessage goes on to
        // deleteAddress.
        dialogMessage.setContent(getString(R.string.sureDelete));
        dialogMessage.show();
    }


    private void deleteAddress() {
        // The first flag is true here and on the post-edit reload, but false for the refresh and
        // load-more requests.
        presenter2.setDialogEnable(true, true, this);
        presenter2.deleteAddress(list.get(positionSelect).getId() + "");
    }

    @Override
    public void LeftBtnClickEvent() {

    }

    @Override
    public void RightBtnClickEvent() {
        deleteAddress();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK from the edit (100) or add (104) screen triggers a reload; restarting at
        // page 1 makes the reply replace the old rows.
        if (resultCode == RESULT_OK && (requestCode == 100 || requestCode == 104)) {
            page = 1;
            presenter2.setDialogEnable(true, true, this);
            getAddress();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        presenter2.setDialogEnable(false, true, this);
        getAddress();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page moves forward before the request; if it fails, onFailed moves it back so the
        // next load-more asks for the same page.
        page++;
        presenter2.setDialogEnable(false, true, this);
        getAddress();
    }

    private void getAddress() {
        presenter2.addressList(page);
    }

    @Override
    public void onSuccess(Response response, int method) {
        super.onSuccess(response, method);

        // Two separate checks; each of 34, 35, 1014 and 1015 matches exactly one branch, and any
        // other code runs no handler here.
        if (method == 34) {
            ResponseMyAddress(response);
        } else if (method == 35) {
            ResponseDeleteAddress(response);
        }

        if (method == 1014) {
            ResponseAddressList(response);
        } else if (method == 1015) {
            NewResponseDeleteAddress();
        }
    }

    private void ResponseMyAddress(Response response) {
    }


    private void ResponseDeleteAddress(Response response) {
        // The row at positionSelect is removed only when the reply's isData flag is true;
        // otherwise the list is left as is.
        BeanResponseSuccess success = (BeanResponseSuccess) response.body();
        if (success.isData()) {
            list.remove(positionSelect);
            recycleview.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Removes the row at positionSelect without reading the reply, then shows the empty view if
     * nothing is left. For example, deleting the only address leaves size 0 and makes nodataview
     * visible.
     */
    private void NewResponseDeleteAddress() {
        list.remove(positionSelect);
        recycleview.getAdapter().notifyDataSetChanged();
        if (list.isEmpty()) {
            nodataview.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailed(Call call, String t, Throwable throwable, int method) {
        super.onFailed(call, t, throwable, method);

        // Both indicators are finished because this one callback ends whichever of refresh or
        // load-more was running.
        if (method == 34) {
            smarchrefresh.finishRefresh();
            smarchrefresh.finishLoadMore();
        }

        if (method == 1014) {
            smarchrefresh.finishRefresh();
            smarchrefresh.finishLoadMore();

            // Undoes the increment from onLoadMore; page never drops below 1, so a failed refresh
            // leaves it at 1.
            if (page > 1) {
                page--;
            }
        }
    }

    @Override
    public void onItemClickEvent(View view, int position) {
        // Outside select mode a tap does nothing; in select mode the tapped address goes back
        // under the data extra with RESULT_OK and the page closes.
        if (isSelect) {
            Intent intent = new Intent();
            intent.putExtra("data", list.get(position));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void ResponseAddressList(Response response) {
        BeanResponseAddressList2 myAddress = (BeanResponseAddressList2) response.body();
        smarchrefresh.finishRefresh();
        smarchrefresh.finishLoadMore();

        // A first-page reply replaces the rows; any later page appends to them.
        if (page == 1) {
            list.clear();
        }

        // A null wrapper or null inner list adds nothing, but the empty view and load-more state
        // below are still updated.
        if (myAddress.getData() != null && myAddress.getData().getData() != null) {
            list.addAll(myAddress.getData().getData());
        }
        recycleview.getAdapter().notifyDataSetChanged();

        if (list.size() > 0) {
            nodataview.setVisibility(View.GONE);
        } else {
            nodataview.setVisibility(View.VISIBLE);
        }

        // Load-more stays on only while fewer rows are held than the reported total: 20 of 25
        // keeps it on, while 25 of 25 turns it off. A null data wrapper also turns it off.
        if (myAddress.getData() == null || list.size() >= myAddress.getData().getTotal()) {
            smarchrefresh.setEnableLoadMore(false);
        } else {
            smarchrefresh.setEnableLoadMore(true);
        }
    }
}
