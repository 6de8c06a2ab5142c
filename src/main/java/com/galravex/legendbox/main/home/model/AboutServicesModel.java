/*
 * Holds a HomeMarkerContract presenter with no requests of its own; onDestroy drops that
 * reference.
 */
package com.galravex.legendbox.main.home.model;

import app.home.contract.HomeMarkerContract;

import com.galravex.legendbox.base.mvp.BaseModel;

public class AboutServicesModel extends BaseModel {
    public HomeMarkerContract presenter;

    @Override
    public void onDestroy() {
        presenter = null;
    }
}
