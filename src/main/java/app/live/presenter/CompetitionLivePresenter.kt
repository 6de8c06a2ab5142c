/*
 * Maps a selected index in the loaded room's liveList to that entry's liveId and passes it to
 * switchRoom, which ignores non-positive or unchanged numbers.
 */
package app.live.presenter

import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import app.live.callback.LiveRoomStateView
import app.live.callback.LiveRoomView

abstract class CompetitionLivePresenter<T : LiveRoomView>
    (owner: LifecycleOwner, intent: Intent) :
        BaseLiveRoomPresenter<T>(owner, intent), LiveRoomStateView<T> {
    override fun setTitlePlaying(state: Int) {
        getRoomInfo2()?.run {
            liveList?.let {
                val liveNo: Int = it[state].liveId
                this@CompetitionLivePresenter.switchRoom(liveNo)
            }
        }
    }
}
