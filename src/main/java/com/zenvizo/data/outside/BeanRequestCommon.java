/*
 * Request type with no fields or methods; an instance carries no data.
 */
package com.zenvizo.data.outside;

public class BeanRequestCommon {
}
