/*
 * Asks the user for an email address, checks it, sends it through presenter2.setEmail and returns
 * it to the calling activity. A confirm click runs check first, and the request is sent only if
 * check passes. When the flag 1108 reply arrives, the address goes back under the "email" extra
 * with RESULT_OK and the screen closes.
 */
package com.zenvizo.teayitea.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvizo.basefile.BaseActivity;
import com.zenvizo.http.home.HomePresenter2;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.bookmarks.ClearEdittext;
import com.zenvizo.teayitea.bookmarks.ToastUtils;
import com.zenvizo.utils.InputFormatVerify;

import retrofit2.Response;

public class SetEmailActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.topbarlay)
    RelativeLayout topbarlay;
    @BindView(R.id.edit)
    ClearEdittext edit;
    @BindView(R.id.confirmBtn)
    Button confirmBtn;
    private HomePresenter2 presenter2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_email);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        title.setText(getString(R.string.bindEmail));
        presenter2 = new HomePresenter2();
        presenter2.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter2.detachView();
    }

    @OnClick({R.id.back, R.id.confirmBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.confirmBtn:
                // The request is sent only when check passes; a failed check has already shown its
                // own toast.
                if (check()) {
                    resetEmail();
                }
                break;
        }
    }

    private void resetEmail() {
        // setDialogEnable is set before setEmail, so the settings apply to this request.
        presenter2.setDialogEnable(true, true, this);
        presenter2.setEmail(edit.getText().toString());
    }

    @Override
    public void onSuccess(Response response, int flag) {
        super.onSuccess(response, flag);
        // Only the flag 1108 reply ends the screen. Any other flag is left to the base class.
        if (flag == 1108) {
            ResponseSetEmial(response);
        }
    }

    private void ResponseSetEmial(Response response) {
        Intent intent = new Intent();
        // The field is read again when the reply arrives rather than when the request is sent, so
        // the result carries whatever text the box holds at that moment.
        intent.putExtra("email", edit.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }

    private boolean check() {
        // The empty check comes first, so a blank box gets the prompt message instead of the
        // format error.
        if (TextUtils.isEmpty(edit.getText())) {
            ToastUtils.getInstance().makeText(getString(R.string.pleaseEnterThe) + getString(R.string.email)).show();
            return false;
        }
        // The format rule is whatever InputFormatVerify.isEmail accepts; text that it rejects
        // shows the errorEmail toast and sends nothing.
        if (!InputFormatVerify.isEmail(edit.getText().toString())) {
            ToastUtils.getInstance().makeText(getString(R.string.errorEmail)).show();
            return false;
        }
        return true;
    }
}
