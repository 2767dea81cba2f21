/*
 * Bottom-sheet list of area beans in a RecyclerView, used to pick a country or region. The dialog
 * owns one list, and init builds the adapter over it. resetList replaces the list's contents in
 * place and tells the adapter to redraw. Tapping a row reaches onItemClickEvent through the
 * adapter, which passes the bean and its position to the optional listener and then closes the
 * dialog. The right-hand icon closes the dialog without making a choice.
 */
package com.zenvizo.teayitea.bookmarks;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvizo.basefile.BaseDialog;
import com.zenvizo.basefile.BaseRecyclerViewItemClickEvent;
import com.zenvizo.data2.cart.BeanResponseCityList2;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.cart.adapter.AdapterDialogCountryOrRegion;

import java.util.ArrayList;
import java.util.List;

public class DialogCountryOrRegion extends BaseDialog implements BaseRecyclerViewItemClickEvent {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.righticon)
    ImageView righticon;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    private OnItemClickListener listener;
    private List<BeanResponseCityList2.DataBeanX.AreaBean> list=new ArrayList<>();

    public DialogCountryOrRegion(Context context) {
        super(context);
        init();
    }
    private void init(){
        title.setText(getContext().getResources().getString(R.string.countryOrRegion));
        recycleview.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets this same list object, so resetList must change its contents rather
        // than assign a new list, or the adapter would keep showing the old entries.
        AdapterDialogCountryOrRegion adapter=new AdapterDialogCountryOrRegion(list,getContext());
        recycleview.setAdapter(adapter);
        // Rows report taps back to onItemClickEvent on this dialog.
        adapter.setItemClickListener(this);
    }
    public void resetList(List<BeanResponseCityList2.DataBeanX.AreaBean> areaList){
        list.clear();
        // areaList must not be null, because addAll throws on null. Its items are copied in after
        // the old ones are cleared.
        list.addAll(areaList);
        recycleview.getAdapter().notifyDataSetChanged();
    }
    /**
     * Replaces the default title set in init.
     */
    public void setTitleText(String text){
        title.setText(text);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_countryorregion;
    }

    @Override
    public void initParams() {
        super.initParams();
        setCurrentAnimation(BOTTOM_WINDOW_ANIMATION);
        setGravity(Gravity.BOTTOM);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
    }

    @OnClick(R.id.righticon)
    public void onViewClicked() {
        dismiss();
    }
    public interface OnItemClickListener{
        void ItemClick(BeanResponseCityList2.DataBeanX.AreaBean areaBean,int position);
    }
    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener=listener;
    }
    @Override
    public void onItemClickEvent(View view, int position) {
        // The dialog closes after a tap whether or not a listener is set.
        if(listener!=null)
            listener.ItemClick(list.get(position),position);
        dismiss();
    }
}
