/*
 * Abstract base that combines LiveRoomPresenter's owner-and-intent construction with the
 * LiveRoomDataBaseView contract and adds no members of its own.
 */
package app.live.presenter

import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import app.live.callback.LiveRoomActionView
import app.live.callback.LiveRoomDataBaseView

abstract class BaseLiveIntentPresenter<T : LiveRoomActionView>(
    owner: LifecycleOwner, intent: Intent
) : LiveRoomPresenter<T>(owner, intent), LiveRoomDataBaseView<T> {
}
