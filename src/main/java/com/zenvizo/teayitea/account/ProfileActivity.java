/*
 * Shows the signed-in user's profile and lets them change the avatar, name, birthday and gender.
 * Fields are edited through a photo picker, a date picker, a gender dialog and other screens. Each
 * edit goes to modifyUserInfoNew, which sends a multipart request through presenter2. When the
 * server answers with tag 1011, the activity fetches the user info again. The fetched fields are
 * copied into SpfManager2, and resetView redraws the screen from that cache. The photo library
 * must see this activity's lifecycle calls (onCreate, onSaveInstanceState, onActivityResult,
 * onRequestPermissionsResult) for capture, crop and permission prompts to complete.
 */
package com.zenvizo.teayitea.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zenvizo.basefile.BaseActivity;
import com.zenvizo.data.HttpParams;
import com.zenvizo.data2.HttpParams2;
import com.zenvizo.data2.HttpUrl2;
import com.zenvizo.data2.SpfManager2;
import com.zenvizo.data2.outside.BeanResponseUserInfo2;
import com.zenvizo.http.account.AccountPresenter;
import com.zenvizo.http.account.AccountPresenter2;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.bookmarks.DialogGenderSelect;
import com.zenvizo.teayitea.bookmarks.DialogPhotoSelect;
import com.zenvizo.teayitea.home.SetEmailActivity;
import com.zenvizo.utils.ImgLoadHelp;
import com.zenvizo.utils.IntentHelp;
import com.zenvizo.utils.LogUtils;
import com.zenvizo.utils.PhotoPathManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Gets picked or captured images back from TakePhoto, permission checks through invoke, and
 * choices from the photo-source and gender dialogs, all by callback.
 */
public class ProfileActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener, DialogPhotoSelect.PhotoSelectModeListener,DialogGenderSelect.SexSelectListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.topbarlay)
    RelativeLayout topbarlay;
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.birthday)
    TextView birthday;
    @BindView(R.id.gender)
    TextView gender;
    @BindView(R.id.account)
    TextView account;
    @BindView(R.id.password)
    TextView password;
    @BindView(R.id.passwordLay)
    LinearLayout passwordLay;
    @BindView(R.id.accountLay)
    LinearLayout accountLay;
    @BindView(R.id.setEmail)
    TextView setEmail;

    /**
     * Created lazily by getTakePhoto; every other use goes through that getter, so the field is
     * never read before it exists.
     */
    private TakePhoto takePhoto;
    private DialogPhotoSelect dialogPhotoSelect;
    private DialogGenderSelect dialogGenderSelect;
    private TimePickerView pvTime;
    /**
     * Holds the pending TakePhoto call while a permission request is open, so
     * onRequestPermissionsResult can resume it.
     */
    private InvokeParam invokeParam;
    /**
     * Request code for the username screen, checked in onActivityResult.
     */
    public static final int INTENT_NODIFY_USERNAME=101;

    private AccountPresenter presenter;
    private AccountPresenter2 presenter2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate and before the layout is set, so TakePhoto can restore its
        // saved state first.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        ButterKnife.bind(this);
        init();
    }

    /**
     * Wraps TakePhotoImpl in the library's invocation handler, which routes calls through invoke
     * for permission checks before they run.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }

        return takePhoto;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches both presenters so later network callbacks do not reach a destroyed activity.
        presenter.detachView();
        presenter2.detachView();
    }

    private void init(){
        topbarlay.setBackgroundResource(R.color.white);
        title.setText(getString(R.string.profile));

        presenter = new AccountPresenter();
        presenter.attachView(this);

        presenter2 = new AccountPresenter2();
        presenter2.attachView(this);

        dialogPhotoSelect=  new DialogPhotoSelect(this);
        dialogPhotoSelect.setPhotoSelectModeListener(this);

        dialogGenderSelect = new DialogGenderSelect(this);
        dialogGenderSelect.setSexSelectListener(this);

        // Third-party logins have no account or password to edit
        if(!SpfManager2.getInstance().getStringValue("tag_login_mode").equals("THIRD") ){
            passwordLay.setVisibility(View.VISIBLE);
            accountLay.setVisibility(View.VISIBLE);
        }else{
            passwordLay.setVisibility(View.GONE);
            accountLay.setVisibility(View.GONE);
        }
        // The picker is built before the user info is fetched, so it already exists when a
        // birthday click arrives.
        initTimePickerView();
        getUserInfo();
    }

    private void getUserInfo(){
        presenter2.setDialogEnable(true,true,this);
        presenter2.getUserInfo();
    }
    /**
     * Sends the avatar under the form field "file" through the older presenter with tag 21;
     * modifyUserInfoNew uses the field name "avatar" instead.
     */
    private void modifyUserInfo(String name,String gender, String birthday,String profile,String avatarPath) {
            presenter.setDialogEnable(true, true, this);
            MultipartBody.Part file;
            if (avatarPath != null && !avatarPath.equals("")) {
                File tempFile = new File(avatarPath);
                // The MIME subtype is the text after the last dot, so "/x/a.png" gives
                // "image/png"; a path with no dot makes lastIndexOf return -1, so the whole path
                // becomes the subtype.
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/" + avatarPath.substring(avatarPath.lastIndexOf(".") + 1)), tempFile);
                file = MultipartBody.Part.createFormData("file", tempFile.getName(), requestFile);
            } else {
                // When there is no avatar, an empty-named part keeps the multipart call's shape
                // without sending a file.
                file = MultipartBody.Part.createFormData("", "");
            }
            presenter.setDialogEnable(true, true, this);
            presenter.modifyUserInfo(HttpParams.ParamsModifyUserInfo(name,gender,birthday,profile),file, 21);

    }
    /**
     * Each caller fills in only the field that changed and passes null for the rest; a non-empty
     * avatarPath adds the image as form field "avatar".
     */
    private void modifyUserInfoNew(String name,String avatarPath, String gender,String birthday) {
        MultipartBody.Part file;
        if (avatarPath != null && !avatarPath.equals("") ) {
            File tempFile = new File(avatarPath);
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/" + avatarPath.substring(avatarPath.lastIndexOf(".") + 1)), tempFile);
            file = MultipartBody.Part.createFormData("avatar", tempFile.getName(), requestFile);
        } else {
            file = MultipartBody.Part.createFormData("", "");
        }

        presenter2.setDialogEnable(true, true, this);
        LogUtils.d(name+"----------------------------");
        presenter2.modifyUserInfo(HttpParams2.ParamsModifyUserInfo(name, gender, birthday),file);

    }
    @Override
    public void onSuccess(Response response, int tag) {
        super.onSuccess(response, tag);
        // Tag 1004 carries the user info and is cached and shown; tag 1011 triggers a fresh fetch
        // so the screen shows what the server now stores.
        if(tag==1004){
            NewResponseUserInfo(response);
        }else if(tag==1011){
            getUserInfo();

        }
    }

    /**
     * Assumes the body is a BeanResponseUserInfo2; its data object is flattened into string pairs
     * and each pair is stored in SpfManager2 under its own key.
     */
    private void NewResponseUserInfo(Response response){

        BeanResponseUserInfo2 bean = (BeanResponseUserInfo2) response.body();
        Gson gson = new Gson();
        // Round-trips through JSON so any data bean becomes a Map<String,String> without naming
        // its fields.
        String json = gson.toJson(bean.getData());
        Map<String,String> retMap=new Gson().fromJson(json,new TypeToken<Map<String, String>>(){}.getType());

        for (Map.Entry<String, String> entry : retMap.entrySet()) {
            String key = entry.getKey();
            String value=entry.getValue();
            SpfManager2.getInstance().insertValue(key,value);
        }
        // Redraws only after every key is stored, because resetView reads from the cache and not
        // from the response.
        resetView();
    }


    /**
     * Reads only SpfManager2, so it can be called after another screen updates the cache, with no
     * network request.
     */
    private void resetView(){
        // Loads without a cache so a new avatar at the same relative path is shown, not a stale
        // copy.
        ImgLoadHelp.getInstance().loadNetImgNoCache(this,avatar,HttpUrl2.baseImgUrl+SpfManager2.getInstance().getStringValue("avatar"));
        username.setText(SpfManager2.getInstance().getStringValue("name"));
        birthday.setText(SpfManager2.getInstance().getStringValue("birthday"));
        // A stored gender of "2" shows female and "1" shows male; any other value, empty included,
        // falls back to confidential.
        String sex=getString(R.string.confidential);
        if(SpfManager2.getInstance().getStringValue("gender").equals("2"))
            sex=getString(R.string.female);
        else if(SpfManager2.getInstance().getStringValue("gender").equals("1"))
            sex=getString(R.string.male);

        gender.setText(sex);

        // The login mode picks which stored contact to show: phone for PHONE, email for EMAIL, and
        // an empty field for any other mode.
        if( SpfManager2.getInstance().getStringValue("tag_login_mode").equals("PHONE") ){
            account.setText(   SpfManager2.getInstance().getStringValue("phone")   );
        }else if( SpfManager2.getInstance().getStringValue("tag_login_mode").equals("EMAIL") ){
            account.setText(   SpfManager2.getInstance().getStringValue("email")  );
        }else{
            account.setText(    ""  );
        }

    }

    @Override
    public void onFailed(Call call, String msg, Throwable t, int tag) {
        super.onFailed(call, msg, t, tag);
    }

    private void initTimePickerView(){
        // The flags turn on year, month and day and turn off hour, minute and second, so only a
        // date is picked.
        boolean[] type = { true, true,true,false,false,false };

        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();

        int year = selectedDate.get(Calendar.YEAR);
        // Calendar months are 0-based; the +1 here is undone by month-1 below, so endDate is
        // exactly today.
        int month = selectedDate.get(Calendar.MONTH)+1;//1-12
        int day = selectedDate.get(Calendar.DAY_OF_MONTH);

        // Month 0 is January, so the picker opens on the first day of that fixed year.
        selectedDate.set(1990,0,1);
        // The range runs from January 1 one hundred years back to today, so a future birthday
        // cannot be picked.
        startDate.set(year-100, 0, 1);
        endDate.set(year, month-1, day);

        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                long millTime=date.getTime()/1000;
                // The text is shown as year-month-day with zero padding, for example 5 March of
                // year Y becomes "Y-03-05", and is sent as the new birthday.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                String birthDay=format.format(date);
                birthday.setText(birthDay);
                modifyUserInfoNew(null,null,null,birthday.getText().toString());

            }
        }).setType(type)
                .setTitleText("")
                .setCancelColor(getResources().getColor(R.color.black))
                .setSubmitColor(getResources().getColor(R.color.black))
                .setCancelText(getString(R.string.cancel))
                .setSubmitText(getString(R.string.save))
                .isCenterLabel(false)
                .isDialog(true)
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setOutSideCancelable(true)
                .setContentTextSize(18)
                .setItemVisibleCount(7)
                .isAlphaGradient(true)
                .setBgColor(getResources().getColor(R.color.white))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .build();

        //修改年月日选择器距离底部位置
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        params.leftMargin = 0;
        params.rightMargin = 0;
        // Pins the dialog's content and window to the bottom of the screen at full width.
        pvTime.getDialogContainerLayout().setLayoutParams(params);
        pvTime.getDialog().getWindow().setGravity(Gravity.BOTTOM);
    }

    @OnClick({R.id.back, R.id.birthday, R.id.gender, R.id.avatar, R.id.username, R.id.setEmail,R.id.account,R.id.password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.account:
                // Third-party logins cannot edit account or password, so the click does nothing
                // even though the row is hidden.
                if(!SpfManager2.getInstance().getStringValue("tag_login_mode").equals("THIRD") ){
                    // Request code 121 is handled in onActivityResult by redrawing from the cache.
                    IntentHelp.getInstance().getIntentBuild().toOtherPage(ProfileActivity.this, ModifyAccountActivity.class, 121);
                }
                break;
            case R.id.password:
                if(!SpfManager2.getInstance().getStringValue("tag_login_mode").equals("THIRD") ){
                    IntentHelp.getInstance().getIntentBuild().toOtherPage(ProfileActivity.this, ModifyPasswordActivity.class);
                }
                break;

            case R.id.back:
                finish();
                break;
            case R.id.avatar:
                dialogPhotoSelect.show();
                break;
            case R.id.username:
                IntentHelp.getInstance().getIntentBuild().toOtherPage(ProfileActivity.this,ModifyUsernameActivity.class,INTENT_NODIFY_USERNAME);
                break;
            case R.id.birthday:
                pvTime.show();
                break;
            case R.id.gender:
                dialogGenderSelect.show();
                break;
            case R.id.setEmail:
                IntentHelp.getInstance().getIntentBuild().toOtherPage(ProfileActivity.this, SetEmailActivity.class);
                break;

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Uses the invokeParam saved in invoke to carry on or stop the TakePhoto action the prompt
        // interrupted.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded first so the library can finish a capture, crop or gallery pick started from
        // this activity.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

        if(resultCode==RESULT_OK){
            if(requestCode==INTENT_NODIFY_USERNAME){
                // The new name comes back in the "username" extra and is sent as the only changed
                // field.
                modifyUserInfoNew(data.getStringExtra("username"),null,null,null);
            }else if(requestCode==121){
                resetView();
            }
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        ArrayList<TImage> images= result.getImages();
        LogUtils.d("----------------takeSuccess------------------------");
        // Only the first image is used, and its compressed file is uploaded as the avatar.
        modifyUserInfoNew(null,images.get(0).getCompressPath(),null,null);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        LogUtils.d("-----------takeFail-----------------------------");
    }

    @Override
    public void takeCancel() {
        LogUtils.d("----------------takeCancel------------------------");
    }
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // WAIT means a permission prompt is showing; the call is stored so it can be replayed once
        // the user answers.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void TakePhotoEvent() {
        // Compression and options are set before the capture starts so they apply to the image it
        // returns.
        configCompress(getTakePhoto());
        configTakePhotoOption(getTakePhoto());
        // Captures to the URI from PhotoPathManager and crops it to the options below.
        getTakePhoto().onPickFromCaptureWithCrop(PhotoPathManager.getUri(this),getCropOptions());
    }

    @Override
    public void SelectFromAlbum() {
        configCompress(getTakePhoto());
        // Only compression is set up here, before the gallery pick.
        getTakePhoto().onPickFromGalleryWithCrop(PhotoPathManager.getUri(this),getCropOptions());
    }
    private void configTakePhotoOption(TakePhoto takePhoto) {
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        builder.setWithOwnGallery(true);
        builder.setCorrectImage(true);
        takePhoto.setTakePhotoOptions(builder.create());
    }

    private void configCompress(TakePhoto takePhoto) {
        CompressConfig config;
            // 400 * 1024 = 409600 bytes is the size limit for the compressed image.
            int maxSize=400*1024;
            config = new CompressConfig.Builder()
                    .setMaxSize(maxSize)//400k bytes 400K
                    .setMaxPixel(800)//图片最大像素
                    .enableReserveRaw(true)
                    .create();
        takePhoto.onEnableCompress(config, false);
    }

    private CropOptions getCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();
        // Equal aspect values give a square 1:1 crop.
        builder.setAspectX(800).setAspectY(800);

        // false means the system crop screen is used, not the library's own cropper.
        builder.setWithOwnCrop(false);
        return builder.create();
    }

    @Override
    public void SexSelectEvent(int sex) {
        // The dialog index maps to the stored code: 0 gives "2" (shown as female), 1 gives "1"
        // (male), 2 gives "0" (confidential); any other index keeps the default "2".
        String result="2";
        switch (sex){
            case 0:
                result="2";
                break;
            case 1:
                result="1";
                break;
            case 2:
                result="0";
                break;
        }
        modifyUserInfoNew(null,null,result,null);
    }
}
