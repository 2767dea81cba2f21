/*
 * Collects a new username and hands it back to the calling screen as the "username" extra with
 * RESULT_OK. The confirm button passes only non-blank input. The back button finishes without
 * setting a result, so the caller gets RESULT_CANCELED. No request is sent from here.
 */
package com.zenvizo.teayitea.account;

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
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.bookmarks.ClearEdittext;
import com.zenvizo.teayitea.bookmarks.ToastUtils;

/**
 * 修改用户名
 */

public class ModifyUsernameActivity extends BaseActivity {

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_username);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        title.setText(getString(R.string.modifyUsername));
    }

    @OnClick({R.id.back, R.id.confirmBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.confirmBtn:
                // Once check has rejected empty or all-space input, the text is returned as typed,
                // without trimming.
                if (check()) {
                    Intent intent = new Intent();
                    intent.putExtra("username", edit.getText().toString());
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    /**
     * 验证内容是否填写
     */
    private boolean check() {
        // Both tests are needed: isEmpty catches empty text, and the trim comparison catches input
        // made only of spaces.
        if (!TextUtils.isEmpty(edit.getText()) && !edit.getText().toString().trim().equals("")) {
            return true;
        } else {
            ToastUtils.getInstance().makeText(getString(R.string.noUsernameInput)).show();
            return false;
        }
    }
}
