/*
 * Empty request type with no fields, constructors or methods beyond the default.
 */
package com.zenvizo.data.category;

public class BeanRequestCategoryList {
}
