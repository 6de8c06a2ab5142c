/*
 * Defines a live-room presenter on LivePresenterBase whose lazily created RtcLiveModel is bound to
 * a LiveMarkerView with no overrides.
 */
package app.live.room

import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import app.live.treasure.contract.LiveEmptyPagerView
import app.live.treasure.contract.LiveMarkerView
import app.live.treasure.contract.LiveRoomView
import com.galravex.legendbox.main.live.model.RtcLiveModel

class RtcLivePresenter(owner: LifecycleOwner, intent: Intent) :
        LivePresenterBase<LiveRoomView>(owner, intent), LiveEmptyPagerView {

    val rtcModel by lazy { RtcLiveModel() }

    init {
        // Binding in init creates the lazy rtcModel together with the presenter.
        rtcModel.bindCallback(object : LiveMarkerView {})
    }
}
