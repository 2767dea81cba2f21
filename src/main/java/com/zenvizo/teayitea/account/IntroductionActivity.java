/*
 * Lets the user type a personal introduction and hands it back to the screen that started this one
 * for a result. ButterKnife fills the four view fields in onCreate, and one click handler routes
 * back and save by view id.
 */
package com.zenvizo.teayitea.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvizo.basefile.BaseActivity;
import com.zenvizo.teayitea.R;

/**
 * 展示和修改个人介绍
 */
public class IntroductionActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.introduction)
    EditText introduction;
    @BindView(R.id.saveBtn)
    Button saveBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduction);
        // Binding has to follow setContentView because the views are looked up in the inflated
        // layout; title is null until this call.
        ButterKnife.bind(this);
        title.setText(getString(R.string.personalIntroduction));
    }

    @OnClick({R.id.back, R.id.saveBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Finishing without setResult leaves the default RESULT_CANCELED, so the caller
                // receives no text.
                finish();
                break;
            // Returns the entered text under the "introduction" extra with RESULT_OK.
            case R.id.saveBtn:
                Intent intent = new Intent();
                intent.putExtra("introduction", introduction.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
