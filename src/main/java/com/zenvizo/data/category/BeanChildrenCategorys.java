/*
 * Empty class; it declares nothing and carries no data.
 */
package com.zenvizo.data.category;

public class BeanChildrenCategorys {
}
