/*
 * Opens a PayMe payment URL from the launching intent in whatever app handles it, then waits for a
 * broadcast carrying the result and passes it back to the caller. The result arrives on the action
 * com.zenvizo.paymepay.result, which PaymeResultActivity sends after the payment app returns.
 * Every ending goes through payResult, which sets RESULT_OK with a paySuccess boolean and
 * finishes.
 */
package com.zenvizo.teayitea;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.zenvizo.basefile.BaseActivity;
import com.zenvizo.utils.LogUtils;

public class PaymePayActivity extends BaseActivity {

    /**
     * Created as a field initializer so the same instance exists for both registerReceiver in
     * onCreate and unregisterReceiver in onDestroy.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver(){

        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtils.d(intent.getAction()+"------------------------");
            if(intent.getAction().equals("com.zenvizo.paymepay.result")){
                if(intent.getBooleanExtra("paySuccess", false))
                    payResult(true);
                else
                    payResult(false);
            }
        } };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payme_pay);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.zenvizo.paymepay.result");
        // Registration happens before any early exit because onDestroy unregisters
        // unconditionally; unregistering a receiver that was never registered throws
        // IllegalArgumentException.
        registerReceiver(receiver, filter);
        // A missing extra and an empty URL both end as a failed payment without leaving the app.
        if(!getIntent().hasExtra("url")){
            payResult(false);
            return;
        }
        String url = getIntent().getStringExtra("url");
        if(!TextUtils.isEmpty(url))
            try {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(
                        "android.intent.action.VIEW", uri);
                // Opens the payment page in a separate task, leaving this activity waiting in the
                // background for the broadcast.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }catch (Exception e){
                e.printStackTrace();
                payResult(false);
            }
        else
            payResult(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    private void payResult(boolean success){
        Intent intent = new Intent();
        intent.putExtra("paySuccess", success);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
