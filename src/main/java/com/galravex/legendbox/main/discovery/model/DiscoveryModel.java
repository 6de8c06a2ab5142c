/*
 * Model holding a PlayingCallback reference that onDestroy sets to null to drop it.
 */
package com.galravex.legendbox.main.discovery.model;

import app.playing.callback.PlayingCallback;

import com.galravex.legendbox.base.mvp.BaseModel;

public class DiscoveryModel extends BaseModel {

    public PlayingCallback repository;

    @Override
    public void onDestroy() {
        this.repository = null;
    }
}
