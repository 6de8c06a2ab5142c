/*
 * Holds a HomeEmptyContract presenter reference, makes no requests, and clears that reference in
 * onDestroy.
 */
package com.galravex.legendbox.main.home.model;

import app.home.contract.HomeEmptyContract;

import com.galravex.legendbox.base.mvp.BaseModel;

public class TodayServicesModel extends BaseModel {
    public HomeEmptyContract presenter;
    @Override
    public void onDestroy() {
        presenter = null;
    }
}
