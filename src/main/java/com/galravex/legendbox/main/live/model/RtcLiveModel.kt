/*
 * Holds a LiveMarkerView set through bindCallback; this model sends no requests of its own.
 */
package com.galravex.legendbox.main.live.model

import app.live.treasure.contract.LiveMarkerView
import com.galravex.legendbox.base.mvp.BaseModel

class RtcLiveModel : BaseModel() {

    private var callback: LiveMarkerView? = null

    fun bindCallback(callback: LiveMarkerView) {
        this.callback = callback
    }

    override fun onDestroy() {

    }
}
