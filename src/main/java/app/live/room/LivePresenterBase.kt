package app.live.room

import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import app.live.treasure.contract.LiveRoomPagerBaseView
import app.live.treasure.contract.LiveRoomView

/** 直播间 Presenter 的抽象基类 */
abstract class LivePresenterBase<T : LiveRoomView>(owner: LifecycleOwner, intent: Intent) :
        BaseLivePresenter<T>(owner, intent), LiveRoomPagerBaseView<T>
