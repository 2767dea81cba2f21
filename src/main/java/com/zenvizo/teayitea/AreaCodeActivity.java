/*
 * Shows a list of area codes fetched from the server and returns the one the user taps to the
 * caller. init sets up the list and requests the codes through presenter2; the flag-1068 response
 * refills the shared list and refreshes the adapter, and a tap puts the chosen entry in the result
 * under the data extra and closes the screen.
 */
package com.zenvizo.teayitea;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvizo.basefile.BaseActivity;
import com.zenvizo.basefile.BaseRecyclerViewItemClickEvent;
import com.zenvizo.data2.outside.BeanResponseAreaCode2;
import com.zenvizo.http.outside.OutsidePresenter;
import com.zenvizo.http.outside.OutsidePresenter2;
import com.zenvizo.teayitea.outsideadapter.AdapterAreaCode;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class AreaCodeActivity extends BaseActivity implements BaseRecyclerViewItemClickEvent {

    private OutsidePresenter presenter;
    private OutsidePresenter2 presenter2;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    /**
     * The same list instance is handed to the adapter, so it must be changed in place and never
     * reassigned, or the adapter would keep showing the old list.
     */
    private List<BeanResponseAreaCode2.DataBean> list = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area_code);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both presenters are taken as non-null here because init, called from onCreate, always
        // creates them.
        presenter.detachView();
        presenter2.detachView();
    }

    private void init() {
        title.setText(getString(R.string.areaCodeUpperCase));
        presenter = new OutsidePresenter();
        presenter.attachView(this);
        presenter2 = new OutsidePresenter2();
        presenter2.attachView(this);
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        AdapterAreaCode mAdapter = new AdapterAreaCode(list, this);
        mAdapter.setItemClickListener(this);
        recycleview.setAdapter(mAdapter);
        recycleview.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        getAreaCodeList();
    }

    private void getAreaCodeList() {
        presenter2.setDialogEnable(true,true,this);
        presenter2.getAreaCode();
    }


    @Override
    public void onSuccess(Response response, int flag) {
        super.onSuccess(response, flag);
        if (flag == 57)
            ResponseAreaCode(response);
        if (flag == 1068)
            NewResponseAreaCode(response);
    }

    private void NewResponseAreaCode(Response response) {
        BeanResponseAreaCode2 responseAreaCode2 = (BeanResponseAreaCode2) response.body();
        // Clearing first means a response with null data leaves an empty list rather than the
        // previous codes.
        list.clear();
        if (responseAreaCode2.getData() != null)
            list.addAll(responseAreaCode2.getData());
        recycleview.getAdapter().notifyDataSetChanged();
    }

    private void ResponseAreaCode(Response response) {
    }

    @Override
    public void onFailed(Call call, String reason, Throwable t, int flag) {
        super.onFailed(call, reason, t, flag);
    }


    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    /**
     * position indexes list directly, which matches the rows shown because the adapter shares this
     * list.
     */
    @Override
    public void onItemClickEvent(View v, int position) {
        Intent data = new Intent();
        // The entry goes back whole; ForgetPssdActivity reads it with getSerializableExtra and
        // takes its area code.
        data.putExtra("data", list.get(position));
        setResult(RESULT_OK, data);
        finish();
    }
}
