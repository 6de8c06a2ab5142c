/*
 * Requests CDN stream URLs for a competition live room and passes them to the title view. The
 * first load from initRecommendLives and quality changes from onPositionChanged both make the same
 * model call. The callback registered in init tells them apart by the switch_clarity flag in
 * saveParams, and updates the remembered clarity only on a switch. Error responses with code 70003
 * start the view's duration timer instead of showing a toast.
 */
package app.live.presenter

import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import app.live.callback.CdnUrlCallback
import app.live.callback.LiveRoomPanelView
import app.live.callback.LiveRoomTitleView
import app.util.ToastUtils
import com.galravex.legendbox.main.live.model.CdnLiveCompetitionModel
import com.galravex.legendbox.main.wallet.bean.CdnUrlData
import com.galravex.legendbox.network.bean.ResponseBean

class CdnLiveCompetitionPresenter(
    owner: LifecycleOwner, intent: Intent
) : CompetitionLivePresenter<LiveRoomTitleView>(owner, intent), LiveRoomPanelView {
    private var cdnUrlData: CdnUrlData? = null
    private val competitionModel by lazy { CdnLiveCompetitionModel() }
    /**
     * Starts at 1080P and changes only when a switch response reports a new clarity, so a later
     * initRecommendLives asks for the last switched quality.
     */
    private var clarity = "1080P"

    init {
        owner.lifecycle.addObserver(competitionModel)
        competitionModel.registerCallback(object : CdnUrlCallback {
            override fun handleResponse(data: ResponseBean<*>) {
                if (data.code == 70003) {
                    view?.startDurationTimer()
                } else {
                    ToastUtils.showCenterMessage(data.msg)
                }
            }

            override fun handleCdnUrl(data: CdnUrlData, saveParams: MutableMap<String, Any>) {
                cdnUrlData = data
                // The cast fails unless the model always puts a Boolean under switch_clarity.
                val switch = saveParams["switch_clarity"] as Boolean
                if (switch) {
                    clarity = saveParams["clarity"] as String
                    view?.setTitleChats(data.cdnUrl.orEmpty())
                } else {
                    view?.setRoomTitle(data.cdnUrl.orEmpty())
                }
            }
        })
    }

    /**
     * Position 1 asks for 360P, 3 for 1080P, and any other code for 720P. Nothing is requested
     * while getRoomInfo2 returns null.
     */
    override fun onPositionChanged(code: Int) {
        getRoomInfo2()?.apply {
            when (code) {
                1 -> {
                    competitionModel.loadCdnUrl(liveId, "360P", true)
                }
                3 -> {
                    competitionModel.loadCdnUrl(liveId, "1080P", true)
                }
                else -> {
                    competitionModel.loadCdnUrl(liveId, "720P", true)
                }
            }
        }
    }

    override fun initRecommendLives() {
        getRoomInfo2()?.apply {
            competitionModel.loadCdnUrl(liveId, clarity, false)
        }
    }
}
