// Stand-in for Configuration of Braintree 3.x (it needs artifacts no registry serves): the merchant
// configuration a server would send; none is fetched here.
package com.braintreepayments.api.models;

public class Configuration {
}
