/*
 * Declares an empty public class with no fields or methods, so instances carry no data.
 */
package com.galravex.legendbox.main.login.bean;

public class GetCodeBean {
}
