/*
 * Shows a full-width dialog at the bottom of the screen with a horizontal row of share targets.
 * The caller fills the row through resetList, which copies the items into the list AdapterShare
 * already holds and then refreshes it. Tapping an item reports its position to the registered
 * ShareItemSelectListener, if one is set, and then closes the dialog. The right icon closes the
 * dialog without reporting anything.
 */
package com.zenvizo.teayitea.bookmarks;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvizo.basefile.BaseDialog;
import com.zenvizo.basefile.BaseRecyclerViewItemClickEvent;
import com.zenvizo.data.outside.BeanResponseThirdLoginList;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.home.adapter.AdapterShare;

import java.util.ArrayList;
import java.util.List;

public class DialogShare extends BaseDialog implements BaseRecyclerViewItemClickEvent {

    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.righticon)
    ImageView righticon;

    private List<BeanResponseThirdLoginList.DataBean> list=new ArrayList<>();

    public DialogShare(@NonNull Context context) {
        super(context);
        init();
    }

    /**
     * This runs after super(context) and needs the views to be bound by then; the row stays empty
     * until resetList is called.
     */
    private void init(){
        title.setText(getContext().getString(R.string.shareto));

        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleview.setLayoutManager(linearLayoutManager);
        AdapterShare adapterShare=new AdapterShare(list,getContext());
        // The dialog is its own item-click handler, which is how taps reach onItemClickEvent.
        adapterShare.setItemClickListener(this);
        recycleview.setAdapter(adapterShare);


        int intervalWidth= (int) getContext().getResources().getDimension(R.dimen.dp_35);
        int dp_30= (int) getContext().getResources().getDimension(R.dimen.dp_35);
        // Both spacing arguments come from the dp_35 dimension, truncated to whole pixels.
        recycleview.addItemDecoration(new DecorationLinearHorizontal(intervalWidth, dp_30));
    }

    /**
     * The adapter holds this same list object, so it must be changed in place rather than
     * reassigned; a null inputlist throws only after the list has already been cleared.
     */
    public void resetList(List<BeanResponseThirdLoginList.DataBean> inputlist){
        list.clear();
        list.addAll(inputlist);
        recycleview.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void initParams() {
        super.initParams();
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setCurrentAnimation(BOTTOM_WINDOW_ANIMATION);
        setGravity(Gravity.BOTTOM);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_share;
    }

    @OnClick(R.id.righticon)
    public void onViewClicked() {
        dismiss();
    }

    @Override
    public void onItemClickEvent(View view, int position) {
        // The position indexes the list as last passed to resetList, and the dialog is dismissed
        // whether or not a listener is set.
        if (listener!=null){
            listener.ShareItemSelect(position);
        }
        dismiss();
    }

    public interface ShareItemSelectListener{
        void ShareItemSelect(int position);
    }

    private ShareItemSelectListener listener;
    public void setShareItemSelectListener(ShareItemSelectListener listener){
        this.listener=listener;
    }
}
