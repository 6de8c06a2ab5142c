package com.galravex.legendbox.base.mvp;

import d.o.d_2;
import d.o.f_2;
import d.o.n_2;

public abstract class BaseModel implements f_2 {

    /**
     * Subclasses release their resources here. The annotation ties the call to the ON_DESTROY
     * event.
     */
    @n_2(d_2.a.ON_DESTROY)
    public abstract void onDestroy();
}
