/*
 * Loads CDN stream URLs for a regular live room at a stored clarity and passes them to the
 * room-info view. Clarity is kept as an index of 1, 2 or 3, read from and written back to
 * LivePrefs. clarityToIndex and indexToClarity convert between that index and the strings the
 * model takes. A response flagged switch_clarity saves the new index and calls setTitleChats,
 * while the first load calls setRoomTitle. Code 70003 errors start the duration timer; other
 * errors show their message.
 */
package app.live.presenter

import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import app.live.treasure.contract.LiveRechargeView
import app.live.callback.LiveBaseView
import app.live.callback.LiveRoomInfoView
import app.prefs.LivePrefs
import app.util.ToastUtils
import com.galravex.legendbox.main.live.model.CdnLiveModel
import com.galravex.legendbox.main.wallet.bean.CdnUrlData
import com.galravex.legendbox.network.bean.ResponseBean

class CdnLiveSessionPresenter(
    owner: LifecycleOwner, intent: Intent
) : BaseLiveIntentPresenter<LiveRoomInfoView>(owner, intent), LiveBaseView {
    private var cdnUrlData: CdnUrlData? = null
    private val cdnLiveModel by lazy { CdnLiveModel() }
    /**
     * Read once at construction; afterwards it changes only through a successful clarity switch.
     */
    private var clarityIndex = LivePrefs.getClarity()

    init {
        owner.lifecycle.addObserver(cdnLiveModel)
        cdnLiveModel.bindCallback(object : LiveRechargeView {
            override fun onError(data: ResponseBean<*>) {
                if (data.code == 70003) {
                    view?.startDurationTimer()
                } else {
                    ToastUtils.showCenterMessage(data.msg)
                }
            }

            override fun onCdnUrl(data: CdnUrlData, saveParams: Map<String, Any>) {
                cdnUrlData = data
                val switch = saveParams["switch_clarity"] as Boolean
                if (switch) {
                    clarityIndex = clarityToIndex(saveParams["clarity"] as String)
                    LivePrefs.setClarity(clarityIndex)
                    view?.setTitleChats(data.cdnUrl.orEmpty())
                } else {
                    view?.setRoomTitle(data.cdnUrl.orEmpty())
                }
            }
        })
    }

    override fun onPositionChanged(code: Int) {
        getRoomData()?.apply {
            // The position code is used directly as a clarity index, so 3 requests 1080P, 1
            // requests 360P, and 2 or any other value requests 720P.
            cdnLiveModel.requestCdnUrl(liveId, indexToClarity(code), true)
        }
    }

    /**
     * Unknown strings map to 2, the 720P index, which is the same fallback indexToClarity uses.
     */
    private fun clarityToIndex(clarity: String): Int {
        return when (clarity) {
            "1080P" -> 3
            "360P" -> 1
            else -> 2
        }
    }

    private fun indexToClarity(index: Int): String {
        return when (index) {
            3 -> "1080P"
            1 -> "360P"
            else -> "720P"
        }
    }

    override fun initRecommendLives() {
        getRoomData()?.apply {
            cdnLiveModel.requestCdnUrl(liveId, indexToClarity(clarityIndex), false)
        }
    }
}
