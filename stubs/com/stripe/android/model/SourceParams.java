// Stand-in for SourceParams of the Stripe Android SDK (stripe-android needs artifacts no registry
// serves): what a WeChat Pay source would be made for; nothing is kept, as no source is made here.
package com.stripe.android.model;

public class SourceParams {

    public static SourceParams createWeChatPayParams(long amount, String currency, String weChatAppId, String statementDescriptor) {
        return new SourceParams();
    }
}
