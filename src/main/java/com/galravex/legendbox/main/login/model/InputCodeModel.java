/*
 * Model with nothing to release; its onDestroy does nothing.
 */
package com.galravex.legendbox.main.login.model;

import androidx.lifecycle.LifecycleObserver;

import com.galravex.legendbox.base.mvp.BaseModel;

public class InputCodeModel extends BaseModel implements LifecycleObserver {

    @Override
    public void onDestroy() {

    }
}
