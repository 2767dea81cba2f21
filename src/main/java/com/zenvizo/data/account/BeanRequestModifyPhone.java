/*
 * Empty class with no fields, so an instance carries no data.
 */
package com.zenvizo.data.account;

public class BeanRequestModifyPhone {
}
