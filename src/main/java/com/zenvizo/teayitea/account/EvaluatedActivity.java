/*
 * Shows the products of one order for rating, or shows comments already posted for it, depending
 * on the intent extras. In edit mode each product keeps an editable image list whose last entry is
 * a type-0 "add" tile. Picked photos are inserted before that tile and uploaded one by one, and
 * the server path from each upload is written back into the list. Submitting turns every product's
 * level, comment, image paths and the anonymous flag into one flat form map. The result is
 * broadcast with the order id, and the activity then closes with RESULT_OK.
 */
package com.zenvizo.teayitea.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.zenvizo.data.outside.BaseResponse;
import com.zenvizo.data2.BeanResponseBase;
import com.zenvizo.data2.SpfManager2;
import com.zenvizo.data2.account.BeanEvaluatedIconUpload2;
import com.zenvizo.data2.account.BeanEvaluatedProduct2;
import com.zenvizo.data2.account.BeanResponseGetEvaluateProduct2;
import com.zenvizo.data2.account.BeanResponseImgUpload2;
import com.zenvizo.data2.account.BeanResponseOrderCommentDetail2;
import com.zenvizo.http.account.AccountPresenter;
import com.zenvizo.http.account.AccountPresenter2;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.account.adapter.AdapterEvaluated;
import com.zenvizo.teayitea.account.adapter.AdapterEvaluatedDetail;
import com.zenvizo.teayitea.bookmarks.DecorationLinearVertical;
import com.zenvizo.teayitea.bookmarks.DialogMessage;
import com.zenvizo.teayitea.bookmarks.DialogPhotoSelect;
import com.zenvizo.teayitea.bookmarks.ToastUtils;
import com.zenvizo.utils.PhotoPathManager;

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

/**
 * Acts as listener for the submit confirmation dialog, the adapter's add-image tap, TakePhoto
 * results, TakePhoto's permission checks and the camera-or-album choice dialog.
 */
public class EvaluatedActivity extends BaseActivity implements DialogMessage.MessageBtnClickEventListener,
        AdapterEvaluated.AddIconListener, TakePhoto.TakeResultListener, InvokeListener,
        DialogPhotoSelect.PhotoSelectModeListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.topbarlay)
    RelativeLayout topbarlay;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.anonymous)
    CheckBox anonymous;
    @BindView(R.id.submitBtn)
    Button submitBtn;

    /**
     * Created lazily by getTakePhoto(); read that method rather than this field so it is never
     * null.
     */
    private TakePhoto takePhoto;
    /**
     * Holds a pending TakePhoto call while a runtime permission request is open, so
     * onRequestPermissionsResult can resume it.
     */
    private InvokeParam invokeParam;
    /**
     * Backs both adapters; responses refill it in place and then notify the adapter, so the list
     * instance must never be replaced.
     */
    private List<BeanEvaluatedProduct2> listGoods1 = new ArrayList<>();
    /**
     * Index of the product whose add tile was tapped last; photo results and upload callbacks all
     * act on this product.
     */
    private int positionParent;
    private AccountPresenter2 presenter2;
    private AccountPresenter presenter;
    /**
     * Order id from the "id" extra; used in requests, in every submitted item and in the
     * broadcast.
     */
    private String order_id;
    private DialogMessage dialogMessage;    //提交评论的提示弹窗
    private DialogPhotoSelect dialogPhotoSelect;    //选择拍照还是图库的弹窗

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // TakePhoto gets the saved bundle before the activity restores itself, so a capture that
        // was running when the activity was recreated can still finish.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluated);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        presenter2.detachView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto keep its state, such as the capture target, across recreation.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Camera and gallery results go to TakePhoto first, which then calls takeSuccess, takeFail
        // or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void init() {
        topbarlay.setBackgroundResource(R.color.white);
        title.setText(getString(R.string.evaluated));
        anonymous.setButtonDrawable(R.drawable.selectot_checkbox_ratio);
        // Both presenters are attached before initRecyclerViewAndData, because that method sends a
        // request straight away.
        presenter = new AccountPresenter();
        presenter.attachView(this);
        presenter2 = new AccountPresenter2();
        presenter2.attachView(this);
        dialogMessage = new DialogMessage(this);
        dialogMessage.setContent(getString(R.string.sureSubmitEvaluated));
        dialogMessage.setMessageBtnClickEventListener(this);
        dialogPhotoSelect = new DialogPhotoSelect(this);
        dialogPhotoSelect.setPhotoSelectModeListener(this);

        initRecyclerViewAndData();


    }

    private void initRecyclerViewAndData() {
        AdapterEvaluated adapterEvaluated;
        AdapterEvaluatedDetail adapterEvaluatedDetail;
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        // Without an "id" extra the screen cannot load anything, so it finishes; the method still
        // goes on and adds the item decoration.
        if (getIntent().hasExtra("id")) {
            order_id = getIntent().getStringExtra("id");
            // If the extra is missing, edit mode is the default.
            boolean isEdit = getIntent().getBooleanExtra("isEdit", true);
            if (isEdit) {
                adapterEvaluated = new AdapterEvaluated(listGoods1, this);
                adapterEvaluated.setAddIconListener(this);
                recycleview.setAdapter(adapterEvaluated);
                getEvaluateProduct();
            } else {
                adapterEvaluatedDetail = new AdapterEvaluatedDetail(listGoods1, this);
                recycleview.setAdapter(adapterEvaluatedDetail);
                // Read-only mode hides the anonymous checkbox and the submit button, so no
                // submission can start from this view.
                anonymous.setVisibility(View.GONE);
                submitBtn.setVisibility(View.GONE);
                getCommentDetail();
            }
        } else {
            finish();
        }
        // The dp_10 dimension is used for both the gap and the side inset of each card.
        int line = (int) getResources().getDimension(R.dimen.dp_10);
        recycleview.addItemDecoration(new DecorationLinearVertical(0, line, line));
    }

    /**
     * 获取评论的商品列表
     */
    private void getEvaluateProduct() {
        presenter2.setDialogEnable(true, true, this);
        presenter2.getEvaluateProduct(order_id);
    }

    /**
     * 获取已评价的评论详情
     */
    private void getCommentDetail() {
        presenter2.setDialogEnable(true, true, this);
        presenter2.getOrderCommentDetail(order_id, SpfManager2.getInstance().getStringValue("language_id"));
    }

    /**
     * 提交评论
     */
    private void submitEvaluate() {
        presenter2.setDialogEnable(true, true, this);
        presenter2.submitComment(getCommentParams());
    }

    /**
     * 获取提交评论的参数
     */
    private Map<String, String> getCommentParams() {
        // The map is flat, with one set of bracketed keys per product index.
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < listGoods1.size(); i++) {
            // For index 0 this gives keys such as "evaluateArr[0][level]" and
            // "evaluateArr[0][product_id]".
            String prefix = "evaluateArr[" + i + "]";
            String levelKey = prefix + "[level]";
            String commentKey = prefix + "[comment]";
            String imagesKey = prefix + "[images]";
            String productIdKey = prefix + "[product_id]";
            String orderIdKey = prefix + "[order_id]";
            String anonymousKey = prefix + "[is_anonymous]";
            params.put(levelKey, "" + listGoods1.get(i).getEditLevel());
            // An empty comment or image string leaves its key out instead of sending an empty
            // value.
            if (!TextUtils.isEmpty(listGoods1.get(i).getEditComment())) {
                params.put(commentKey, listGoods1.get(i).getEditComment());
            }
            String imgPath = getAllImgPath(listGoods1.get(i).getEditImgList());
            if (!TextUtils.isEmpty(imgPath)) {
                params.put(imagesKey, imgPath);
            }
            params.put(productIdKey, "" + listGoods1.get(i).getProduct_id());
            params.put(orderIdKey, order_id);
            // The single checkbox sets is_anonymous for every product: "1" if checked, "0" if not.
            params.put(anonymousKey, anonymous.isChecked() ? "1" : "0");
        }
        return params;
    }

    /**
     * 获取传给服务器的图片路径，多个的话用逗号隔开
     */
    private String getAllImgPath(List<BeanEvaluatedIconUpload2> list) {
        StringBuffer all = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            // Type 0 marks the add tile, which holds no image and is left out.
            if (list.get(i).getType() != 0) {
                all.append(list.get(i).getPath()).append(",");
            }
        }
        // Drops the trailing comma. For images with paths "a" and "b" plus the add tile, the
        // result is "a,b"; with only the add tile, the result is "".
        if (all.length() > 0) {
            all.deleteCharAt(all.length() - 1);
        }
        return all.toString();
    }

    @OnClick({R.id.back, R.id.submitBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submitBtn:
                // Submit first asks for confirmation; the request itself is sent from
                // RightBtnClickEvent.
                dialogMessage.show();
                break;
        }
    }

    @Override
    public void onSuccess(Response response, int action) {
        super.onSuccess(response, action);
        // Action 97 reads a BaseResponse message, then broadcasts, sets RESULT_OK and finishes, as
        // the 1051 handler does.
        if (action == 97) {
            BaseResponse base = (BaseResponse) response.body();
            ToastUtils.getInstance().makeText(base.getMessage()).show();
            Intent intent = new Intent("com.zenvizo.net.submitEvaluated");
            intent.putExtra("id", order_id);
            sendBroadcast(intent);
            setResult(RESULT_OK);
            finish();
        }

        // Each action code goes to its handler: 1041 comment detail, 1058 product list, 1051
        // submit, 1059 image upload.
        if (action == 1041) {
            NewResponseOrderCommentDetail(response);
        } else if (action == 1058) {
            NewResponseEvaluateProduct(response);
        } else if (action == 1051) {
            NewResponseSubmitComment(response);
        } else if (action == 1059) {
            NewResponseImgUpload(response);
        }
    }

    /**
     * 图片上传成功回调
     */
    private void NewResponseImgUpload(Response<?> response) {
        BeanResponseImgUpload2 base = (BeanResponseImgUpload2) response.body();
        List<BeanEvaluatedIconUpload2> list = listGoods1.get(positionParent).getEditImgList();
        // Images are inserted just before the trailing add tile, so the newest image sits at size
        // minus two. When that tile is present, the returned server path is stored there.
        if (list.get(list.size() - 1).getType() == 0) {
            list.get(list.size() - 2).setPath(base.getData());
        }
        recycleview.getAdapter().notifyDataSetChanged();
    }

    private void NewResponseSubmitComment(Response<?> response) {
        BeanResponseBase base = (BeanResponseBase) response.body();
        ToastUtils.getInstance().makeText(base.getMsg()).show();
        Intent intent = new Intent("com.zenvizo.net.submitEvaluated");
        intent.putExtra("id", order_id);
        sendBroadcast(intent);
        setResult(RESULT_OK);
        finish();
    }

    private void NewResponseEvaluateProduct(Response<?> response) {
        BeanResponseGetEvaluateProduct2 base = (BeanResponseGetEvaluateProduct2) response.body();
        // Clears the list first, so a reload does not duplicate products.
        listGoods1.clear();
        listGoods1.addAll(base.getData());
        for (int i = 0; i < listGoods1.size(); i++) {
            // Appends one type-0 add tile to each product's image list. resetImgList and the
            // upload callbacks rely on that trailing tile.
            BeanEvaluatedIconUpload2 upload = new BeanEvaluatedIconUpload2();
            upload.setType(0);
            listGoods1.get(i).getEditImgList().add(upload);
        }
        recycleview.getAdapter().notifyDataSetChanged();
    }

    private void NewResponseOrderCommentDetail(Response<?> response) {
        BeanResponseOrderCommentDetail2 base = (BeanResponseOrderCommentDetail2) response.body();
        // Appends without clearing, so the list shows whatever it held before plus the returned
        // comments.
        listGoods1.addAll(base.getData());
        recycleview.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onFailed(Call call, String message, Throwable throwable, int action) {
        super.onFailed(call, message, throwable, action);
        // On a failed upload, the image just inserted before the add tile is removed, so no image
        // without a server path stays in the list.
        if (action == 1059) {
            List<BeanEvaluatedIconUpload2> list = listGoods1.get(positionParent).getEditImgList();
            if (list.get(list.size() - 1).getType() == 0) {
                list.remove(list.size() - 2);
            }
            recycleview.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void LeftBtnClickEvent() {

    }

    @Override
    public void RightBtnClickEvent() {
        submitEvaluate();
    }

    @Override
    public void AddIconEvent(int positionParent) {
        // Stored before the dialog opens, because the photo result comes back later through
        // callbacks that do not carry the position.
        this.positionParent = positionParent;
        dialogPhotoSelect.show();
    }


    @Override
    public void takeSuccess(TResult result) {
        resetImgList(result.getImages());
    }

    /**
     * 根据选择好的图片的大小进行列表处理
     */
    private void resetImgList(ArrayList<TImage> images) {
        List<BeanEvaluatedIconUpload2> list = listGoods1.get(positionParent).getEditImgList();
        for (int i = 0; i < images.size(); i++) {
            // The list starts as [add], and each pick is inserted while the size is at most 5. The
            // insert at size 5 makes it 6 (five images plus the tile), and later picks in the same
            // result are ignored.
            if (list.size() <= 5 && list.get(list.size() - 1).getType() == 0) {
                BeanEvaluatedIconUpload2 bean = new BeanEvaluatedIconUpload2();
                bean.setPathLocal(images.get(i).getCompressPath());
                bean.setType(1);
                bean.setLocalPath(true);
                // Inserting at size minus one keeps the add tile last.
                list.add(list.size() - 1, bean);
                // Each accepted image is uploaded on its own; its server path arrives in
                // NewResponseImgUpload.
                uploadImg(images.get(i).getCompressPath());
            }
        }
        recycleview.getAdapter().notifyDataSetChanged();
    }

    /**
     * 上传图片到服务器
     */
    private void uploadImg(String compressPath) {
        File file = new File(compressPath);
        // Sends the compressed file as the multipart form field "imgPath", using the local file
        // name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("imgPath", file.getName(),
                RequestBody.create(MediaType.parse("multipart/form-data"), file));
        presenter2.setDialogEnable(true, false, this);
        presenter2.imgUpload(body);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        ToastUtils.getInstance().makeText(getString(R.string.failed)).show();
    }

    @Override
    public void takeCancel() {
    }


    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Checks whether the permissions for the requested TakePhoto method are granted. A WAIT
        // result means a system request is still pending.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The proxy from TakePhotoInvocationHandler calls invoke() on this activity before
            // TakePhoto methods run, so permission checks happen before capture or gallery picks.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Sends the permission outcome together with the stored invokeParam, so the pending
        // capture or pick continues or is dropped.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public void TakePhotoEvent() {
        configCompress(getTakePhoto());
        // Compression is set up before each pick, and the camera writes to the Uri from
        // PhotoPathManager.
        getTakePhoto().onPickFromCapture(PhotoPathManager.getUri(this));
    }

    @Override
    public void SelectFromAlbum() {
        configCompress(getTakePhoto());
        getTakePhoto().onPickFromGallery();
    }

    /**
     * Limits output to 400 * 1024 = 409600 bytes and 800 pixels, and keeps the raw file next to
     * the compressed copy; takeSuccess reads the compressed path.
     */
    private void configCompress(TakePhoto takePhoto) {
        //配置压缩参数
        CompressConfig config = new CompressConfig.Builder()
                .setMaxSize(400 * 1024)
                .setMaxPixel(800)
                .enableReserveRaw(true)
                .create();
        takePhoto.onEnableCompress(config, false);
    }


}
