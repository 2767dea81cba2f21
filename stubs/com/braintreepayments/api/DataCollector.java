// Stand-in for DataCollector of Braintree 3.x (it needs artifacts no registry serves): the device
// data sent along with a payment, here only a fresh correlation id, as no fraud service is reached.
package com.braintreepayments.api;

import com.braintreepayments.api.interfaces.BraintreeResponseListener;

import java.util.UUID;

public class DataCollector {

    public static void collectDeviceData(BraintreeFragment fragment, final BraintreeResponseListener<String> listener) {
        final String deviceData = "{\"correlation_id\":\"" + UUID.randomUUID().toString().replace("-", "") + "\"}";
        fragment.post(new Runnable() {
            @Override
            public void run() {
                listener.onResponse(deviceData);
            }
        });
    }
}
