/*
 * Keeps a PlaceholderContract presenter reference and issues no requests; onDestroy releases that
 * reference.
 */
package com.galravex.legendbox.main.home.model;

import app.home.contract.PlaceholderContract;

import com.galravex.legendbox.base.mvp.BaseModel;

public class FindServiceResultModel extends BaseModel {
    public PlaceholderContract presenter;

    @Override
    public void onDestroy() {
        presenter = null;
    }
}
