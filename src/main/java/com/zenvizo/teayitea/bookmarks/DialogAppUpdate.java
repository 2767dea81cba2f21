/*
 * Shows an update prompt as a title-less activity whose message, store link and forced-update flag
 * come from the launching intent's extras. init reads these once, after ButterKnife has bound the
 * views, and a forced update hides the cancel button. Back presses are swallowed and outside
 * touches don't close it, so the two buttons are the only ways out. Cancel records the current
 * time under "updateTime" and closes. Confirm tries to open the link with an ACTION_VIEW intent
 * and closes either way.
 */
package com.zenvizo.teayitea.bookmarks;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvizo.basefile.BaseActivity;
import com.zenvizo.data2.SpfManager2;
import com.zenvizo.teayitea.R;

// 发现新版本时的对话框
public class DialogAppUpdate extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.confirm)
    TextView confirm;
    private String downloadUrl;
    private boolean mustUpdate=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, because Android throws
        // if a feature is requested after content has been added.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_app_update);
        // Binding has to follow setContentView so the views exist, and init relies on the bound
        // fields.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        setHavePageAnim(false);
        setFinishOnTouchOutside(false);
        if(getIntent().hasExtra("content"))
            content.setText(getIntent().getStringExtra("content"));
        if(getIntent().hasExtra("appStoreUrl"))
            downloadUrl=getIntent().getStringExtra("appStoreUrl");
        if(getIntent().hasExtra("mustUpdate"))
            mustUpdate=getIntent().getBooleanExtra("mustUpdate",false);
        // If the extra is missing, mustUpdate keeps its false default and the cancel button stays
        // visible.
        if(mustUpdate)cancel.setVisibility(View.GONE);
    }

    // 屏蔽返回键
    @Override
    public void onBackPressed() {
    }

    @OnClick({R.id.cancel, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                 // Records when the user declined, as epoch milliseconds under the key
                 // "updateTime".
                 SpfManager2.getInstance().insertValue("updateTime",System.currentTimeMillis());
                 finish();
                break;
            case R.id.confirm:
                // With no "appStoreUrl" extra, the confirm button only closes the prompt.
                if(downloadUrl!=null)
                {
                    // If no app can handle the URL, startActivity throws
                    // ActivityNotFoundException. It is caught and printed here so the prompt still
                    // closes below.
                    try {
                        Uri uri = Uri.parse(downloadUrl);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                }
                finish();
                break;
        }
    }
}
