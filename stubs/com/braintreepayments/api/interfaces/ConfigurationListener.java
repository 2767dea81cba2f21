// Stand-in for ConfigurationListener of Braintree 3.x (it needs artifacts no registry serves): told
// the merchant configuration, which no server sends here.
package com.braintreepayments.api.interfaces;

import com.braintreepayments.api.models.Configuration;

public interface ConfigurationListener extends BraintreeListener {
    void onConfigurationFetched(Configuration configuration);
}
