/*
 * Bottom-sheet picker with two linked wheels: one for cities and one for the regions of the chosen
 * city. Callers load data with resetCityList first and then resetRegionsList, which filters the
 * full region list down to the regions whose pid equals the first city's id. Turning the city
 * wheel refilters the regions and moves the region wheel back to its first item, and each wheel
 * records its current index. Confirm hands the selected city and region beans to the listener, and
 * either button closes the dialog. When a list comes out empty, a placeholder bean named with
 * R.string.none and of type 1 is inserted, so after a reset each wheel holds at least one entry.
 */
package com.zenvizo.teayitea.bookmarks;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.zenvizo.basefile.BaseDialog;
import com.zenvizo.data2.cart.BeanResponseCityList2;
import com.zenvizo.teayitea.R;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class DialogCitySelect extends BaseDialog {

    @BindView(R.id.wheelView1)
    WheelView wheelView1;
    @BindView(R.id.wheelView2)
    WheelView wheelView2;
    @BindView(R.id.cancelBtn)
    TextView cancelBtn;
    @BindView(R.id.confirmBtn)
    TextView confirmBtn;
    /**
     * Index of the city wheel's current entry, updated by the wheel's listener and used to pick
     * from listCity on confirm.
     */
    private int positionCitySelect=0;
    /**
     * Index into listRegionsSelect, reset to 0 whenever the region list is rebuilt.
     */
    private int positionRegionsSelect=0;
    private List<BeanResponseCityList2.DataBeanX.AreaBean> listCity=new ArrayList<>();
    /**
     * Holds every region passed in, across all cities, and listRegionsSelect is rebuilt from it
     * for each chosen city.
     */
    private List<BeanResponseCityList2.DataBeanX.AreaBean> listRegionsAll=new ArrayList<>();
    private List<BeanResponseCityList2.DataBeanX.AreaBean> listRegionsSelect=new ArrayList<>();
    private ConfirmClickListener listener;

    public DialogCitySelect(Context context) {
        super(context);
        init();
    }

    /**
     * Runs from the constructor, so the wheel views must already be bound by the time it is
     * called.
     */
    private void init() {
        wheelView1.setCyclic(false);
        wheelView1.setCurrentItem(0);
        wheelView1.setDividerColor(getContext().getResources().getColor(R.color.gray_E9E9E9));
        wheelView1.setItemsVisibleCount(7);
        wheelView1.setTextSize(14);
        wheelView1.setLineSpacingMultiplier(3);
        wheelView1.setTextColorCenter(getContext().getResources().getColor(R.color.gray_616161));
        wheelView1.setTextColorOut(getContext().getResources().getColor(R.color.gray_878787));
        // Empty adapters fill the wheels until data arrives.
        wheelView1.setAdapter(new ArrayWheelAdapter(new ArrayList()));
        wheelView2.setCyclic(false);
        wheelView2.setCurrentItem(0);
        wheelView2.setDividerColor(getContext().getResources().getColor(R.color.gray_E9E9E9));
        wheelView2.setItemsVisibleCount(7);
        wheelView2.setLineSpacingMultiplier(3);
        wheelView2.setTextSize(14);
        wheelView2.setTextColorCenter(getContext().getResources().getColor(R.color.gray_616161));
        wheelView2.setTextColorOut(getContext().getResources().getColor(R.color.gray_878787));
        wheelView2.setAdapter(new ArrayWheelAdapter(new ArrayList()));
        wheelView1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                positionCitySelect=index;
                // Choosing a new city rebuilds the region wheel and moves it back to its first
                // entry.
                resetSelectCityRegions(positionCitySelect);
            }
        });
        wheelView2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                positionRegionsSelect=index;
            }
        });
    }

    @Override
    public void initParams() {
        super.initParams();
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setGravity(Gravity.BOTTOM);
        setCurrentAnimation(BOTTOM_WINDOW_ANIMATION);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.items_dialog_city_list;
    }

    // 重设地级市数据
    public void resetCityList(List<BeanResponseCityList2.DataBeanX.AreaBean> list){
        // Example: passing null or an empty list leaves listCity with a single placeholder. The
        // city wheel then shows only the "none" text, and confirm reports that placeholder.
        listCity.clear();
        if(list!=null&&list.size()>0)
        {
            listCity.addAll(list);
        }else{
            BeanResponseCityList2.DataBeanX.AreaBean areaBean=new BeanResponseCityList2.DataBeanX.AreaBean();
            areaBean.setName(getContext().getString(R.string.none));
            // Type 1 marks the placeholder, and resetSelectCityRegions skips the region lookup for
            // such an entry.
            areaBean.setType(1);
            listCity.add(areaBean);
        }
        resetWheelAdapter1();
    }
    private void resetWheelAdapter1(){
        List<String> list1=new ArrayList<>();
        for (int i=0;i<listCity.size();i++)
        {
            list1.add(listCity.get(i).getName());
        }
        wheelView1.setAdapter(new ArrayWheelAdapter<String>(list1));
    }

    // 重设县政区域数据
    public void resetRegionsList(List<BeanResponseCityList2.DataBeanX.AreaBean> list){
        listRegionsAll.clear();
        // A null or empty list leaves listRegionsAll empty, so every city gets the placeholder
        // region.
        if(list!=null&&list.size()>0)
            listRegionsAll.addAll(list);
        // Regions are built for the first city, so resetCityList should run first; that way
        // listCity already holds the cities these regions belong to.
        if(listCity.size()>0)
            resetSelectCityRegions(0);
    }
    private void resetWheelAdapter2(){
        List<String> list2=new ArrayList<>();
        for (int i=0;i<listRegionsSelect.size();i++)
            list2.add(listRegionsSelect.get(i).getName());
        wheelView2.setAdapter(new ArrayWheelAdapter<String>(list2));
    }
    private void resetSelectCityRegions(int position){
        listRegionsSelect.clear();
        // Cities of type 1 get no regions. Example: a city with id 12 keeps every region whose pid
        // is 12.
        if(listCity.get(position).getType()!=1)
        {
            int cityPid=listCity.get(position).getId();
            for (int i=0;i<listRegionsAll.size();i++){
                if(listRegionsAll.get(i).getPid()==cityPid)
                    listRegionsSelect.add(listRegionsAll.get(i));
            }
        }
        // Ensures listRegionsSelect has at least one entry, so index 0 is valid in the confirm
        // handler.
        if(listRegionsSelect.size()==0)
        {
            BeanResponseCityList2.DataBeanX.AreaBean areaBean=new BeanResponseCityList2.DataBeanX.AreaBean();
            areaBean.setName(getContext().getString(R.string.none));
            areaBean.setType(1);
            listRegionsSelect.add(areaBean);
        }
        // Kept in step with the wheel, which is moved back to its first item below.
        positionRegionsSelect=0;
        resetWheelAdapter2();
        wheelView2.setCurrentItem(0);
    }



    public void setConfirmClickListener(ConfirmClickListener listener) {
        this.listener = listener;
    }

    /**
     * Both buttons close the dialog, but only confirm notifies the listener.
     */
    @OnClick({R.id.cancelBtn, R.id.confirmBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancelBtn:
                break;
            case R.id.confirmBtn:
                if(listener!=null){
                    // The beans are looked up by the indices that the wheel listeners last
                    // recorded.
                    listener.ConfirmClickEvent(listCity.get(positionCitySelect),listRegionsSelect.get(positionRegionsSelect));
                }
                break;
        }
        dismiss();
    }

    /**
     * Receives the chosen city and region, and either one may be the placeholder bean named with
     * R.string.none.
     */
    public interface ConfirmClickListener{
        void ConfirmClickEvent(BeanResponseCityList2.DataBeanX.AreaBean city,BeanResponseCityList2.DataBeanX.AreaBean region);
    }
}
