package com.zenvizo.data.cart;

/**
 * A succeeded Stripe PaymentIntent, read back from its JSON. Not a server reply, so no envelope.
 */
public class BeanResponseStripePayResult {
}
