/*
 * Abstract model base; once registered as a lifecycle observer, onDestroy runs when the owner
 * reaches ON_DESTROY.
 */
package com.galravex.legendbox.base.mvp;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public abstract class BaseModel implements LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public abstract void onDestroy();
}
