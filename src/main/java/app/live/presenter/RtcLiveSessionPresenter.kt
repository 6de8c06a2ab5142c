/*
 * Presenter for RTC live sessions that creates an RtcLiveModel during init and binds an empty
 * LiveMarkerView callback to it, so the model's results cause no view updates.
 */
package app.live.presenter

import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import app.live.callback.LiveRawView
import app.live.callback.LiveRoomActionView
import app.live.treasure.contract.LiveMarkerView
import com.galravex.legendbox.main.live.model.RtcLiveModel

class RtcLiveSessionPresenter(
    owner: LifecycleOwner, intent: Intent
) : BaseLiveIntentPresenter<LiveRoomActionView>(owner, intent), LiveRawView {
    private val rtcModel by lazy { RtcLiveModel() }

    init {
        rtcModel.bindCallback(object : LiveMarkerView {

        })
    }
}
