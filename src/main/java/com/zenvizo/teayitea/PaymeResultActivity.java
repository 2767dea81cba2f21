/*
 * Receives the deep link the PayMe flow returns to, reads the payment outcome from its query
 * string and broadcasts it to the waiting PaymePayActivity. Parameters are read by position: the
 * first one's value is the result and the second one's value is the order id. On result 1 it shows
 * a success toast and opens CheckoutSuccessfulActivity, passing either the order id or an
 * isFromPayme flag when no id is present.
 */
package com.zenvizo.teayitea;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.zenvizo.basefile.BaseActivity;
import com.zenvizo.teayitea.bookmarks.ToastUtils;
import com.zenvizo.teayitea.cart.CheckoutSuccessfulActivity;
import com.zenvizo.utils.IntentHelp;

public class PaymeResultActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payme_result);
        Uri data = getIntent().getData();
        Intent intent=new Intent("com.zenvizo.paymepay.result");
        if(data != null ){
            String query = data.getQuery();
            if(!TextUtils.isEmpty(query)){
                // The substring check only gates parsing; the result value is always taken from
                // the first parameter, whatever its name.
                if(query.contains("result=")) {
                    String[] split = query.split("&");
                    // Takes everything after the first '='; for "result=1&id=42" split gives
                    // ["result=1","id=42"], so result is "1" and later orderId is "42".
                    String result = split[0].substring(split[0].indexOf("=") + 1);
                    if(!TextUtils.isEmpty(result) && result.equalsIgnoreCase("1")) {
                        ToastUtils.getInstance().makeText(getString(R.string.success)).show();
                        intent.putExtra("paySuccess", true);
                        sendBroadcast(intent);
                        IntentHelp.IntentBuild intentBuild = IntentHelp.getInstance().getIntentBuild();
                        // With no second parameter, or an empty value after its '=', the success
                        // page gets isFromPayme instead of an id.
                        if (split.length > 1) {
                            String orderId = split[1].substring(split[1].indexOf("=") + 1);
                            if (TextUtils.isEmpty(orderId)) {
                                intentBuild.getIntent().putExtra("isFromPayme", true);
                            } else
                                intentBuild.getIntent().putExtra("id", orderId);
                        }else
                            intentBuild.getIntent().putExtra("isFromPayme", true);
                        intentBuild.toOtherPage(this, CheckoutSuccessfulActivity.class);
                        finish();
                        return;
                    }
                }
            }
        }
        // Reached when the link has no data, an empty query, no "result=" text or a result other
        // than 1; all of these are reported as failure.
        intent.putExtra("paySuccess", false);
        sendBroadcast(intent);
        finish();
    }
}
