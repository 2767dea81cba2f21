/*
 * Collects a shipping address from the user and either creates it or, when the launching intent
 * carries an "id" extra, loads and updates that existing address. Network results from two
 * presenters come back to onSuccess, keyed by a request number, which routes them to handlers that
 * fill the form, open a picker or close the screen with RESULT_OK. Country, state and city choices
 * all come from one shared BeanResponseCityList2 held in beanCityList. Countries are in
 * getCountry, states are in getCity with the country id in pid, and cities are in getRegion with
 * the state id in pid. That list must arrive, from the city-list request or from the address
 * detail, before either picker can be filled.
 */
package com.zenvizo.teayitea.cart;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvizo.basefile.BaseActivity;
import com.zenvizo.data.account.BeanResponseSuccess;
import com.zenvizo.data2.HttpParams2;
import com.zenvizo.data2.SpfManager2;
import com.zenvizo.data2.cart.BeanResponseAddressDetail2;
import com.zenvizo.data2.cart.BeanResponseCityList2;
import com.zenvizo.data2.outside.BeanResponseAreaCode2;
import com.zenvizo.http.cart.CartPresenter;
import com.zenvizo.http.cart.CartPresenter2;
import com.zenvizo.teayitea.AreaCodeActivity;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.bookmarks.DialogCitySelect;
import com.zenvizo.teayitea.bookmarks.DialogCountryOrRegion;
import com.zenvizo.teayitea.bookmarks.ToastUtils;
import com.zenvizo.utils.IntentHelp;
import com.zenvizo.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class AddNewAddressActivity extends BaseActivity implements DialogCountryOrRegion.OnItemClickListener, DialogCitySelect.ConfirmClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.firstName)
    EditText firstName;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.countryorregion)
    TextView countryorregion;
    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.address)
    EditText address;
    @BindView(R.id.zipcode)
    EditText zipcode;
    @BindView(R.id.setasdefault)
    CheckBox setasdefault;
    @BindView(R.id.save)
    Button save;
    @BindView(R.id.lastName)
    EditText lastName;
    @BindView(R.id.areaCode)
    TextView areaCode;
    @BindView(R.id.city)
    TextView city;

    /**
     * Both presenters are attached to this activity in init and detached in onDestroy.
     */
    private CartPresenter presenter;
    private CartPresenter2 presenter2;
    /**
     * Candidate lists for the pickers; listCountry also acts as a cache, so once it is non-empty a
     * country click reuses it instead of making a new request.
     */
    private List<BeanResponseCityList2.DataBeanX.AreaBean> listCountry = new ArrayList<>();
    private List<BeanResponseCityList2.DataBeanX.AreaBean> listRegion = new ArrayList<>();
    private List<BeanResponseCityList2.DataBeanX.AreaBean> listCity = new ArrayList<>();
    /**
     * Positions of the current picks within listCountry, listRegion and listCity; -1 means nothing
     * is picked at that level.
     */
    private int positionSelectCountry = -1;
    private int positionSelectProvince = -1;
    private int positionSelectCity = -1;
    private DialogCountryOrRegion dialogCountryOrRegion;
    private DialogCitySelect dialogCitySelect;
    private final int CLICK_COUNTRY = 0;
    private final int CLICK_PROVINCE = 1;
    private final int CLICK_CITY = 2;
    /**
     * Read by showDialog to choose the title and by ItemClick to decide whether a pick is a
     * country.
     */
    private int currentOperation = CLICK_COUNTRY;
    private String address_id;
    /**
     * Set in setViews when the intent has an "id" extra; on save it selects modifyAddress over
     * addAddress.
     */
    private boolean isEditMode = false;
    /**
     * Null until the city list or the address detail has arrived; every method that reads its data
     * assumes it is already set.
     */
    private BeanResponseCityList2 beanCityList;

    /**
     * Sent to the server as strings and null when that level is unset, which happens after a
     * country change or when the city dialog returns an entry of type 1.
     */
    private String countryID;// 国家 ID
    private String stateID;// 省 ID
    private String cityID;// 市 ID

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_address);
        // Binding must follow setContentView because it looks the views up in the inflated layout,
        // and init then relies on the bound fields.
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenters are created in init, which onCreate always calls, so both are non-null
        // here.
        presenter.detachView();
        presenter2.detachView();
    }

    private void init() {
        title.setText(getString(R.string.addnewaddr));
        presenter = new CartPresenter();
        presenter.attachView(this);

        presenter2 = new CartPresenter2();
        presenter2.attachView(this);

        setasdefault.setButtonDrawable(R.drawable.selectot_checkbox_ratio);

        // Both dialogs are built once and reused; this activity receives country picks and the
        // combined state and city confirmation.
        dialogCountryOrRegion = new DialogCountryOrRegion(this);
        dialogCountryOrRegion.setOnItemClickListener(this);

        dialogCitySelect = new DialogCitySelect(this);
        dialogCitySelect.setConfirmClickListener(this);

        setViews();
    }

    private void setViews() {
        // Edit mode: the form stays empty until ResponseAddressDetail fills it from the detail
        // response.
        if (getIntent().hasExtra("id")) {
            address_id = getIntent().getStringExtra("id");
            isEditMode = true;
            presenter2.setDialogEnable(true, true, AddNewAddressActivity.this);
            presenter2.addressDetail(address_id);
        } else {
            // New address: name, area code and phone are prefilled from stored preferences, and
            // the area code falls back to "852" when none is stored.
            firstName.setText(SpfManager2.getInstance().getStringValue("name"));
            String areaCodex = SpfManager2.getInstance().getStringValue("area_code");
            if (TextUtils.isEmpty(areaCodex)) {
                areaCodex = "852";
            }
            areaCode.setText(areaCodex);
            phone.setText(SpfManager2.getInstance().getStringValue("phone"));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 103 matches the request code used when the area code view opens AreaCodeActivity; a
        // cancelled pick leaves the current code unchanged.
        if (resultCode == RESULT_OK && requestCode == 103) {
            BeanResponseAreaCode2.DataBean serializableExtra = (BeanResponseAreaCode2.DataBean) data.getSerializableExtra("data");
            areaCode.setText(serializableExtra.getArea_code());
        }
    }

    /**
     * Keeps the states (getCity entries) whose pid equals the given country id; for example, pid 5
     * keeps only the states of country 5.
     */
    private void resetProvinceList(int pid) {
        listRegion.clear();
        for (int i = 0; i < beanCityList.getData().getCity().size(); i++) {
            if (beanCityList.getData().getCity().get(i).getPid() == pid) {
                listRegion.add(beanCityList.getData().getCity().get(i));
            }
        }
    }

    /**
     * Same filter one level down: keeps the cities (getRegion entries) whose pid equals the given
     * state id.
     */
    private void resetCityList(int pid) {
        listCity.clear();
        for (int i = 0; i < beanCityList.getData().getRegion().size(); i++) {
            if (beanCityList.getData().getRegion().get(i).getPid() == pid) {
                listCity.add(beanCityList.getData().getRegion().get(i));
            }
        }
    }

    @OnClick({R.id.back, R.id.countryorregion, R.id.state, R.id.save, R.id.areaCode, R.id.city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.areaCode:
                IntentHelp.getInstance().getIntentBuild().toOtherPage(this, AreaCodeActivity.class, 103);
                break;
            case R.id.countryorregion:
                currentOperation = CLICK_COUNTRY;
                // With an empty cache the whole list is requested first, and NewResponseCityList
                // opens the dialog once it arrives.
                if (listCountry.size() < 1) {
                    getCountry();
                } else {
                    showDialog(listCountry);
                }
                break;
            case R.id.state:
                // State and city are picked together in dialogCitySelect, whose state list comes
                // from the chosen country, so a country must be set first.
                if (checkProvince()) {
                    dialogCitySelect.show();
                }
                break;
            case R.id.save:
                if (check()) {
                    addOrUpdateAddress();
                }
                break;
        }
    }

    /**
     * Judges by the visible country label, not by positionSelectCountry.
     */
    private boolean checkProvince() {
        if (TextUtils.isEmpty(countryorregion.getText())) {
            ToastUtils.getInstance().makeText(getString(R.string.pleaseSelect) + " " + getString(R.string.countryOrRegion).toLowerCase()).show();
            return false;
        }
        return true;
    }

    private boolean checkState() {
        if (this.positionSelectProvince == -1) {
            ToastUtils.getInstance().makeText(getString(R.string.pleaseSelectThe) + getString(R.string.stateOrProRegon)).show();
            return false;
        }
        return true;
    }

    /**
     * Both branches send the same fields; the default flag becomes "1" or "0" from the checkbox,
     * and null IDs are passed as they are.
     */
    private void addOrUpdateAddress() {
        if (isEditMode) {
            presenter2.setDialogEnable(true, true, AddNewAddressActivity.this);
            presenter2.modifyAddress(address_id, HttpParams2.ParamsModifyAddress(firstName.getText().toString(), areaCode.getText().toString(), phone.getText().toString(), countryID, stateID, address.getText().toString(), zipcode.getText().toString(), setasdefault.isChecked() ? "1" : "0",cityID));
        } else {
            presenter2.setDialogEnable(true, true, AddNewAddressActivity.this);
            presenter2.addAddress(HttpParams2.ParamsAddAddress(firstName.getText().toString(), areaCode.getText().toString(), phone.getText().toString(), countryID, stateID, address.getText().toString(), zipcode.getText().toString(), setasdefault.isChecked() ? "1" : "0",cityID));
        }
    }

    /**
     * Checks the fields in form order and stops at the first failure, showing a toast that names
     * it; text inputs also fail when they hold only whitespace. Country and state are judged by
     * their labels alone. lastName and the city label are not checked.
     */
    private boolean check() {
        if (TextUtils.isEmpty(firstName.getText()) || firstName.getText().toString().trim().equals("")) {
            ToastUtils.getInstance().makeText(getString(R.string.pleaseEnterThe) + " " + getString(R.string.fullname).toLowerCase()).show();
            return false;
        }
        if (TextUtils.isEmpty(areaCode.getText()) || areaCode.getText().toString().trim().equals("")) {
            ToastUtils.getInstance().makeText(getString(R.string.pleaseSelectThe) + " " + getString(R.string.areaCode)).show();
            return false;
        }
        if (TextUtils.isEmpty(phone.getText()) || phone.getText().toString().trim().equals("")) {
            ToastUtils.getInstance().makeText(getString(R.string.pleaseEnterThe) + " " + getString(R.string.phone)).show();
            return false;
        }
        if (TextUtils.isEmpty(countryorregion.getText())) {
            ToastUtils.getInstance().makeText(getString(R.string.pleaseSelect) + " " + getString(R.string.countryOrRegion).toLowerCase()).show();
            return false;
        }
        if (TextUtils.isEmpty(state.getText())) {
            ToastUtils.getInstance().makeText(getString(R.string.pleaseSelect) + " " + getString(R.string.stateOrProRegon).toLowerCase()).show();
            return false;
        }
        if (TextUtils.isEmpty(address.getText()) || address.getText().toString().trim().equals("")) {
            ToastUtils.getInstance().makeText(getString(R.string.pleaseEnterThe) + " " + getString(R.string.address).toLowerCase()).show();
            return false;
        }
        if (TextUtils.isEmpty(zipcode.getText()) || zipcode.getText().toString().trim().equals("")) {
            ToastUtils.getInstance().makeText(getString(R.string.pleaseEnter) + " " + getString(R.string.zip_code).toLowerCase()).show();
            return false;
        }
        return true;
    }

    private boolean checkCountry() {
        if (positionSelectCountry == -1) {
            ToastUtils.getInstance().makeText(getString(R.string.selectCountryFirst)).show();
            return false;
        }
        return true;
    }

    private void getRegion(String id) {
        presenter.setDialogEnable(true, true, this);
        presenter.getRegion(id, 37);
    }

    private void getCountry() {
        presenter2.setDialogEnable(true, true, this);
        presenter2.cityList();
    }

    @Override
    public void onSuccess(Response t, int what) {
        super.onSuccess(t, what);
        if (what == 36) {
            ResponseGetCountry(t);
        } else if (what == 37) {
            ResponseGetRegion(t);
        } else if (what == 38) {
            ResponseAddUpdateAddress(t);
        }
        if (what == 1012) {
            NewResponseCityList(t);
        } else if (what == 1016) {
            NewResponseUpdateAddress(t);
        }else if (what == 1013){
            ResponseAddressDetail(t);
        }else  if(what == 1017){
            NewResponseUpdateAddress(t);
        }
    }

    private void ResponseAddressDetail(Response t) {
        // Builds a local city list from the detail response, so the pickers work in edit mode
        // without the separate city-list request and listCountry becomes non-empty.
        BeanResponseAddressDetail2 beanResponseAddressDetail2 = (BeanResponseAddressDetail2)t.body();
        beanCityList = new BeanResponseCityList2();
        beanCityList.setData(new BeanResponseCityList2.DataBeanX());
        beanCityList.getData().setCountry(beanResponseAddressDetail2.getData().getCountry());
        beanCityList.getData().setCity(beanResponseAddressDetail2.getData().getCity());
        beanCityList.getData().setRegion(beanResponseAddressDetail2.getData().getRegion());
        firstName.setText(beanResponseAddressDetail2.getData().getUser_address().getFull_name());
        areaCode.setText(beanResponseAddressDetail2.getData().getUser_address().getAreacode());
        phone.setText(beanResponseAddressDetail2.getData().getUser_address().getPhone());

        int country_id = beanResponseAddressDetail2.getData().getUser_address().getCountry_id();
        int city_id  =beanResponseAddressDetail2.getData().getUser_address().getCity_id();
        int region_id = beanResponseAddressDetail2.getData().getUser_address().getRegion_id();
        // Order matters: initProvince writes the state label and initCity appends the city name to
        // it; for example, state "A" and city "B" give the label "A B".
        initCountry(country_id);
        initProvince(city_id,country_id);
        initCity(region_id,city_id);
        address.setText(beanResponseAddressDetail2.getData().getUser_address().getAddress());
        zipcode.setText(beanResponseAddressDetail2.getData().getUser_address().getZip_code());
        setasdefault.setChecked(beanResponseAddressDetail2.getData().getUser_address().getIs_default() == 1);
        // Replaces listCity with the states of the chosen country before handing it to
        // dialogCitySelect.
        resetDialogCityListData();
    }

    /**
     * If no country has this id, positionSelectCountry keeps its earlier value and the label stays
     * unset, but countryID still takes the given id.
     */
    private void initCountry(int id){
        countryID = id + "";
        LogUtils.d("countryID  id == "+id);
        listCountry.clear();
        listCountry.addAll(beanCityList.getData().getCountry());
        for (int i = 0; i < beanCityList.getData().getCountry().size(); i++) {
            if(beanCityList.getData().getCountry().get(i).getId() == id){
                positionSelectCountry = i;
                countryorregion.setText(beanCityList.getData().getCountry().get(i).getName());
                break;
            }
        }
    }

    /**
     * listRegion receives every state of country pid, and the position is counted within that
     * filtered list; if the match is the third state of that country, the position becomes 2.
     */
    private void initProvince(int id,int pid){
        stateID = id + "";
        listRegion.clear();
        for (int i = 0; i < beanCityList.getData().getCity().size(); i++) {
            if(pid == beanCityList.getData().getCity().get(i).getPid()){
                listRegion.add(beanCityList.getData().getCity().get(i));
                if(beanCityList.getData().getCity().get(i).getId() == id){
                    positionSelectProvince = listRegion.size() - 1;
                    state.setText(beanCityList.getData().getCity().get(i).getName());
                }
            }
        }
    }

    /**
     * Same pattern for the cities of state pid; with no match, the state label keeps only the
     * state name.
     */
    private void initCity(int id,int pid){
        LogUtils.d("id = "+id+"  pid = "+pid);
        cityID = id + "";
        listCity.clear();
        for (int i = 0; i < beanCityList.getData().getRegion().size(); i++) {
            if(pid == beanCityList.getData().getRegion().get(i).getPid()){
                listCity.add(beanCityList.getData().getRegion().get(i));
                if(beanCityList.getData().getRegion().get(i).getId() == id){
                    positionSelectCity = listCity.size() - 1;
                    String name = state.getText().toString();
                    String name2 = name + " "+beanCityList.getData().getRegion().get(i).getName();
                    state.setText(name2);
                }
            }
        }
    }

    private void NewResponseUpdateAddress(Response t) {
        // Closes without reading the body; the caller sees RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    private void NewResponseCityList(Response t) {
        // Caches the full list, so later country clicks skip the request, and opens the country
        // picker straight away.
        beanCityList = (BeanResponseCityList2) t.body();
        listCountry.clear();
        listCountry.addAll(beanCityList.getData().getCountry());
        showDialog(listCountry);
    }

    private void ResponseGetCountry(Response t) {

    }

    private void ResponseGetRegion(Response t) {

    }

    private void ResponseAddUpdateAddress(Response t) {
        BeanResponseSuccess beanResponseSuccess = (BeanResponseSuccess) t.body();
        // Unlike the 1016 and 1017 path, this closes only when the body reports true.
        if (beanResponseSuccess.isData()) {
            setResult(RESULT_OK);
            finish();
        }
    }

    public void showDialog(List<BeanResponseCityList2.DataBeanX.AreaBean> list) {
        // The list is passed on every call, so the same dialog shows whichever level it is given.
        if (currentOperation == CLICK_COUNTRY) {
            dialogCountryOrRegion.setTitleText(getString(R.string.countryOrRegion));
        } else if (currentOperation == CLICK_PROVINCE) {
            dialogCountryOrRegion.setTitleText(getString(R.string.stateOrProRegon));
        }else if(currentOperation == CLICK_CITY){
            dialogCountryOrRegion.setTitleText(getString(R.string.city));
        }
        dialogCountryOrRegion.resetList(list);
        dialogCountryOrRegion.show();
    }

    @Override
    public void onFailed(Call call, String exception, Throwable t, int what) {
        super.onFailed(call, exception, t, what);
    }

    @Override
    public void ItemClick(BeanResponseCityList2.DataBeanX.AreaBean bean, int position) {
        // Only country picks are handled. A different row clears state and city, because they
        // belong to the old country; picking the same row again keeps them, so going from 0 to 2
        // clears them but going from 0 to 0 does not.
        if (currentOperation == CLICK_COUNTRY) {
            if (position != positionSelectCountry) {
                state.setText("");
                positionSelectProvince = -1;
                stateID = null;
                city.setText("");
                positionSelectCity = -1;
                cityID = null;
            }
            positionSelectCountry = position;
            countryID = bean.getId() + "";
            countryorregion.setText(bean.getName());
            resetDialogCityListData();
        }
    }

    private void resetDialogCityListData() {
        resetCitySelectList();
        dialogCitySelect.resetCityList(listCity);
        dialogCitySelect.resetRegionsList(beanCityList.getData().getRegion());
    }

    private void resetCitySelectList() {
        listCity.clear();
        // With no country picked the list stays empty, so the city dialog gets no states.
        if (positionSelectCountry != -1) {
            int countyId = listCountry.get(positionSelectCountry).getId();
            for (int i = 0; i < beanCityList.getData().getCity().size(); i++) {
                if (beanCityList.getData().getCity().get(i).getPid() == countyId) {
                    listCity.add(beanCityList.getData().getCity().get(i));
                }
            }
        }
    }

    @Override
    public void ConfirmClickEvent(BeanResponseCityList2.DataBeanX.AreaBean bean1, BeanResponseCityList2.DataBeanX.AreaBean bean2) {
        // The label joins both names with a space; an entry of type 1 still shows its name but
        // sends a null ID.
        state.setText(bean1.getName()+" "+bean2.getName());
        if (bean1.getType() != 1) {
            stateID = bean1.getId() + "";
        } else {
            stateID = null;
        }

        if (bean2.getType() != 1) {
            cityID = bean2.getId() + "";
        } else {
            cityID = null;
        }
    }

}
