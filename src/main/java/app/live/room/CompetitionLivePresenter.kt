/*
 * Adds treasure-tab switching: a tab position indexes the loaded room's liveList, and that entry's
 * liveId goes to setLiveId, which reloads the room.
 */
package app.live.room

import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import app.live.treasure.contract.LiveRoomView
import app.live.treasure.contract.LiveTreasureBaseView

abstract class CompetitionLivePresenter<T : LiveRoomView> constructor(owner: LifecycleOwner, intent: Intent) : BaseLivePresenter<T>(owner, intent), LiveTreasureBaseView<T> {

    override fun setTreasureTab(position: Int) {
        liveRoomInfo?.run {
            liveList?.run {
                this@CompetitionLivePresenter.setLiveId(this[position].liveId)
            }
        }
    }
}
