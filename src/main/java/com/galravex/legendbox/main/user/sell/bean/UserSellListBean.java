/*
 * An empty class: it declares no fields or methods.
 */
package com.galravex.legendbox.main.user.sell.bean;

public class UserSellListBean {}
