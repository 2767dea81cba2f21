/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.zenvizo.data.cart;

public class BeanShipping {
}
