/*
 * Lets the user attach up to three images and an optional remark to an order and submit them, or
 * view a stored voucher with its review state and resubmit it when rejected. Picked images are
 * compressed by TakePhoto, then uploaded one at a time through presenter2, and each reply stores a
 * server path on the next entry that lacks one before the next upload starts. The shared list
 * backs the horizontal RecyclerView and is also the only source of the submit parameters. All
 * presenter replies come back through onSuccess and onFailed and are routed by their flag.
 */
package com.zenvizo.teayitea.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvizo.basefile.BaseActivity;
import com.zenvizo.data2.account.BeanResponseImgUpload2;
import com.zenvizo.data2.account.BeanResponseSystemWebsite2;
import com.zenvizo.data2.account.BeanResponseVoucherDetail2;
import com.zenvizo.data2.account.BeanUploadTransferVoucher2;
import com.zenvizo.http.account.AccountPresenter;
import com.zenvizo.http.account.AccountPresenter2;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.account.adapter.AdapterUploadTransferVoucher;
import com.zenvizo.teayitea.bookmarks.DecorationLinearHorizontal;
import com.zenvizo.teayitea.bookmarks.ToastUtils;
import com.zenvizo.utils.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

import retrofit2.Call;
import retrofit2.Response;

public class UploadTransferVoucherActivity
        extends BaseActivity
        implements TakePhoto.TakeResultListener,
        InvokeListener,
        AdapterUploadTransferVoucher.ItemOperationListener {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.topbarlay)
    RelativeLayout topbarlay;
    @BindView(R.id.transferIcon)
    ImageView transferIcon;
    @BindView(R.id.payee)
    TextView payee;
    @BindView(R.id.accountNumber)
    TextView accountNumber;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.remarks)
    EditText remarks;
    @BindView(R.id.failureReason)
    TextView failureReason;
    @BindView(R.id.failureReasonLay)
    LinearLayout failureReasonLay;
    @BindView(R.id.reuploadBtn)
    Button reuploadBtn;
    @BindView(R.id.uploadLimit)
    TextView uploadLimit;
    @BindView(R.id.approvalStatusIcon)
    ImageView approvalStatusIcon;
    @BindView(R.id.approvalStatusText)
    TextView approvalStatusText;
    @BindView(R.id.approvalStatusLay)
    LinearLayout approvalStatusLay;

    /**
     * Built lazily by getTakePhoto; read it only through that getter, because the lifecycle
     * forwards can run before anything else has created it.
     */
    private TakePhoto takePhoto;
    private AccountPresenter presenter;
    private AccountPresenter2 presenter2;
    /**
     * Parked by invoke while the system permission dialog is open, so that
     * onRequestPermissionsResult can hand it back to PermissionManager and resume the pick.
     */
    private InvokeParam invokeParam;
    /**
     * Taken from the "id" extra and sent as order_id with every voucher submit.
     */
    private String order_id;
    /**
     * The same instance is given to the adapter, so it is changed in place and each change is
     * followed by notifyDataSetChanged. An entry with currentType 1 marks the empty state.
     * pathType 1 marks an image loaded from the stored voucher. pathLocal holds the compressed
     * local file, and path holds the server path.
     */
    private List<BeanUploadTransferVoucher2> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Lets TakePhoto restore what it put into the bundle in onSaveInstanceState before the
        // activity itself is set up.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_transfer_voucher);
        ButterKnife.bind(this);

        init();
    }

    /**
     * 获取TakePhoto实例
     */
    public TakePhoto getTakePhoto() {
        // Created once and wrapped by TakePhotoInvocationHandler, with this activity as
        // InvokeListener, so permission-guarded calls such as onPickMultiple pass through invoke
        // first; this activity also serves as context and result listener.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto saves its pending pick state together with the activity's own state.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Picker results return here; TakePhoto processes them and then calls takeSuccess,
        // takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Turns the system's grant answer into TakePhoto's permission type;
        // handlePermissionsResult then continues the stored invokeParam.
        PermissionManager.TPermissionType
                type =
                PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public void takeSuccess(TResult result) {
        //获得图片
        ArrayList<TImage> images = result.getImages();
        // New picks replace the whole list, dropping the placeholder and any earlier local or
        // remote images. Example: picking two images gives two entries, each with currentType 0,
        // its compressed path and an empty server path.
        list.clear();
        for (int i = 0; i < images.size(); i++) {
            BeanUploadTransferVoucher2 bean = new BeanUploadTransferVoucher2();
            bean.setCurrentType(0);
            bean.setPathLocal(images.get(i).getCompressPath());
            list.add(bean);
        }
        recycleview.getAdapter().notifyDataSetChanged();
        uploadLimit.setVisibility(View.VISIBLE);
        if (images.size() > 0) {
            // Only the first upload starts here; NewResponseImgUpload chains the remaining uploads
            // in list order.
            imgUpload(list.get(0).getPathLocal());
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }


    /**
     * Sends one file as the multipart field "imgPath" under its own file name; the presenter
     * reports the outcome through onSuccess or onFailed.
     */
    private void imgUpload(String localPath) {
        LogUtils.d("path ====" + localPath);
        File file = new File(localPath);
        String fileName = file.getName();
        LogUtils.d("fileName ====" + fileName);

        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse("multipart/form-data"),
                        file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("imgPath", fileName, requestFile);
        presenter2.setDialogEnable(true, false, this);
        presenter2.imgUpload(body);
    }

    /**
     * Fails when the list is empty or starts with the currentType 1 placeholder, meaning nothing
     * was picked. It also fails, with a toast, while any entry still has pathType 1, so images
     * from a stored voucher must be deleted before new ones are sent. Example: a rejected voucher
     * with two server images fails here until both are deleted and new images are picked.
     */
    private boolean check() {
        if (list.size() > 0) {
            if (list.get(0).getCurrentType() == 1) {
                //no image
                return false;
            }
        } else {
            return false;
        }
        boolean k = false; //has remote image
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getPathType() == 1) {
                k = true;
                break;
            }
        }
        if (k) {
            ToastUtils.getInstance().makeText(getString(R.string.deleteOldImgFirst)).show();
            return false;
        }

        return true;
    }

    private void uploadTransferVoucher() {
        presenter2.setDialogEnable(true, true, this);
        presenter2.uploadVoucher(getVoucherParams());
    }

    /**
     * Only entries that already have a server path become parameters, numbered from 0 with no
     * gaps, and remark is left out when empty. Example: paths "a", empty, "b" give image[0]=a and
     * image[1]=b.
     */
    private Map<String, String> getVoucherParams() {
        Map<String, String> params = new HashMap<>();
        params.put("order_id", order_id);
        if (!TextUtils.isEmpty(remarks.getText())) {
            params.put("remark", remarks.getText().toString());
        }
        int k = 0;
        for (int i = 0; i < list.size(); i++) {
            if (!TextUtils.isEmpty(list.get(i).getPath())) {
                params.put("image[" + k + "]", list.get(i).getPath());
                k++;
            }
        }
        return params;
    }


    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType
                type =
                PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView calls in init.
        presenter.detachView();
        presenter2.detachView();
    }

    /**
     * The stored voucher is fetched only when both the "isEdit" and "orderNumber" extras are
     * present and isEdit is false; otherwise the screen keeps the placeholder and stays in add
     * mode.
     */
    private void initData() {
        boolean isEdit = true;
        String orderNumber = "";
        if (getIntent().hasExtra("isEdit")) {
            if (getIntent().hasExtra("orderNumber")) {
                isEdit = getIntent().getBooleanExtra("isEdit", true);
                orderNumber = getIntent().getStringExtra("orderNumber");

                if (!isEdit) {
                    presenter2.setDialogEnable(true, true, this);
                    presenter2.getVoucherDetail(orderNumber);
                }
            }
        }
    }

    // 1: under review, 2: approved, 3: rejected
    private void changeUIState(int state) {
        // Each call first resets to a read-only baseline, so only state 3 has to turn the button,
        // reason and remark back on. A value outside 1 to 3 keeps the baseline, with the status
        // layout shown but its icon and text unchanged.
        reuploadBtn.setText(getString(R.string.submit));
        reuploadBtn.setVisibility(View.GONE);
        remarks.setEnabled(false);
        approvalStatusLay.setVisibility(View.VISIBLE);
        failureReasonLay.setVisibility(View.GONE);
        if (state == 1) {
            approvalStatusIcon.setImageResource(R.mipmap.order_icon_02);
            approvalStatusText.setText(getString(R.string.approvaling));
            approvalStatusText.setTextColor(getResources().getColor(R.color.blue_357FDC));
        } else if (state == 2) {
            approvalStatusIcon.setImageResource(R.mipmap.order_icon_03);
            approvalStatusText.setText(getString(R.string.approved));
            approvalStatusText.setTextColor(getResources().getColor(R.color.green_27B738));
        } else if (state == 3) {
            approvalStatusIcon.setImageResource(R.mipmap.order_icon_04);
            approvalStatusText.setText(getString(R.string.approvedFailed));
            approvalStatusText.setTextColor(getResources().getColor(R.color.red_E93333));
            reuploadBtn.setText(getString(R.string.reupload));
            reuploadBtn.setVisibility(View.VISIBLE);
            failureReasonLay.setVisibility(View.VISIBLE);
            remarks.setEnabled(true);
        }
    }

    private void init() {
        title.setText(getString(R.string.uploadTransferVoucher));
        topbarlay.setBackgroundResource(R.color.white);

        // The presenters are attached before initData and getSystemWebsite send requests from the
        // end of init.
        presenter = new AccountPresenter();
        presenter.attachView(this);
        presenter2 = new AccountPresenter2();
        presenter2.attachView(this);

        if (getIntent().hasExtra("id")) {
            order_id = getIntent().getStringExtra("id");

        } else {
            this.finish();
        }
        // The placeholder is added before the adapter is built, so the first layout shows one
        // slot.
        initListData();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleview.setLayoutManager(linearLayoutManager);
        AdapterUploadTransferVoucher adapter = new AdapterUploadTransferVoucher(list, this);
        adapter.setItemOperationListener(this);
        recycleview.setAdapter(adapter);
        // Adds a 10dp gap between the horizontal items.
        recycleview.addItemDecoration(
                new DecorationLinearHorizontal(LinearLayoutManager.HORIZONTAL,
                        (int) getResources().getDimension(R.dimen.dp_10)
                ));

        initData();
        getSystemWebsite();
    }


    private void getSystemWebsite() {
        presenter2.setDialogEnable(true, true, this);
        presenter2.systemWebsite();
    }

    /**
     * Adds a single currentType 1 entry, which check reads as no image, and hides the upload-limit
     * text. Used at start and whenever deletion or a failed upload empties the list.
     */
    private void initListData() {
        BeanUploadTransferVoucher2 bean = new BeanUploadTransferVoucher2();
        bean.setCurrentType(1);
        list.add(bean);
        uploadLimit.setVisibility(View.GONE);
    }


    @OnClick({R.id.back, R.id.reuploadBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Both submit and reupload go through check, so only picked images, none of them from
            // the stored voucher, are sent.
            case R.id.reuploadBtn:
                /*
                 * 注意 重新上传
                 * 重新上传 重传图片时 先需要上传图片 此时不一定有图（图是add时第一次上传图）
                 *
                 * 编辑时 如果有图 先删除原图 才可添加图片
                 * */
                if (check()) {
                    uploadTransferVoucher();
                }

                break;
        }
    }

    /**
     * Compression is set up again before every pick; at most three images can be chosen, and the
     * results arrive in takeSuccess.
     */
    public void SelectFromAlbum() {
        //从多张图片中选参数 3张
        configCompress(getTakePhoto());
        getTakePhoto().onPickMultiple(3);
    }

    /**
     * 压缩配置
     */
    private void configCompress(TakePhoto takePhoto) {
        //压缩参数的设置
        CompressConfig
                config =
                new CompressConfig.Builder().setMaxSize(400 * 1024).setMaxPixel(800).enableReserveRaw(true).create();
        takePhoto.onEnableCompress(config, false);
    }

    @Override
    public void DeletePictureEvent(int position) {
        // Removing the last entry brings the placeholder back so the list never shows empty;
        // deleting remote entries is also what satisfies check's pathType rule.
        list.remove(position);
        if (list.size() == 0) {
            initListData();
        }
        recycleview.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void PictureReviewEvent(int position) {
    }

    @Override
    public void AddPictureEvent() {
        //选图
        SelectFromAlbum();
    }

    @Override
    public void onSuccess(Response response, int flag) {
        super.onSuccess(response, flag);
        if (flag == 80) {
            ResponseUpload(response);
        }
        if (flag == 1059) {
            NewResponseImgUpload(response);
        } else if (flag == 1060) {
            NewResponseUploadVoucher();
        } else if (flag == 1061) {
            NewResponseSystemWebsite(response);
        } else if (flag == 1066) {
            NewResponseVoucherDetail(response);
        }
    }

    /**
     * Rebuilds the list from the server image paths, each marked pathType 1 and deletable only
     * when review_type is 3, so only a rejected voucher's images can be removed. A null image list
     * leaves the list empty. A null body hides the status and reason layouts instead.
     */
    private void NewResponseVoucherDetail(Response response) {
        BeanResponseVoucherDetail2 bean = (BeanResponseVoucherDetail2) response.body();
        if (bean != null) {
            changeUIState(bean.getData().getReview_type());
            List<String> list2 = bean.getData().getImage();
            list.clear();
            if (list2 != null) {
                for (int i = 0; i < list2.size(); i++) {
                    BeanUploadTransferVoucher2 bean2 = new BeanUploadTransferVoucher2();
                    if (bean.getData().getReview_type() == 3) {
                        bean2.setShowDeleteBtn(true);
                    } else {
                        bean2.setShowDeleteBtn(false);
                    }
                    bean2.setPathType(1);
                    bean2.setCurrentType(0);
                    bean2.setPath(list2.get(i));
                    list.add(bean2);
                }
            }
            remarks.setText(bean.getData().getRemark());
            failureReason.setText(bean.getData().getReview_remark());
            uploadLimit.setVisibility(View.VISIBLE);
            recycleview.getAdapter().notifyDataSetChanged();


        } else {
            approvalStatusLay.setVisibility(View.GONE);
            failureReasonLay.setVisibility(View.GONE);
        }
    }

    private void NewResponseSystemWebsite(Response response) {
        BeanResponseSystemWebsite2 bean = (BeanResponseSystemWebsite2) response.body();
        payee.setText(bean.getData().getPaypment_name());
        accountNumber.setText(bean.getData().getPayment_account());
    }

    private void NewResponseUploadVoucher() {
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    /**
     * Stores the returned path on the first entry without one, then uploads the next entry if one
     * exists, so uploads run strictly one after another. Example with three picks: reply one fills
     * entry 0 and sends entry 1, reply two fills 1 and sends 2, and reply three fills 2 and stops
     * because 2 is the last index.
     */
    private void NewResponseImgUpload(Response response) {
        BeanResponseImgUpload2 bean = (BeanResponseImgUpload2) response.body();
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.isEmpty(list.get(i).getPath())) {
                list.get(i).setPath(bean.getData());
                recycleview.getAdapter().notifyDataSetChanged();
                if (list.size() - 1 > i) {
                    imgUpload(list.get(i + 1).getPathLocal());

                }
                break;
            }
        }
    }

    private void ResponseUpload(Response response) {
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void onFailed(Call call, String msg, Throwable throwable, int flag) {
        super.onFailed(call, msg, throwable, flag);
        if (flag == 1059) {
            ToastUtils.getInstance().makeText("" + msg).show();
            for (int i = list.size() - 1; i >= 0; i--) {
                if (TextUtils.isEmpty(list.get(i).getPath())) {
                    list.remove(i);
                }
            }
            if (list.size() == 0) {
                initListData();
            }
            recycleview.getAdapter().notifyDataSetChanged();
        }
    }
}
