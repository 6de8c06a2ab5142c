/*
 * Requests a stream URL for the current live room at a chosen quality and hands it to the
 * comment-view screen. The init block makes the model a lifecycle observer and binds the callback
 * that receives every reply. switchClarity and reloadCurrentClarity send requests through the
 * model, and replies return through onCdnUrl. The clarity field changes only on a switch reply and
 * is what a reload requests.
 */
package app.live.room

import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import app.live.treasure.contract.LiveGiftView
import app.live.treasure.contract.LiveRechargeView
import app.live.treasure.contract.LiveRoomCommentView
import app.util.ToastUtil
import com.galravex.legendbox.main.live.model.CdnLiveModel
import com.galravex.legendbox.main.wallet.bean.CdnUrlData
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * @description 直播间Presenter
 */
class CdnLivePresenterV2(owner: LifecycleOwner, intent: Intent) : LivePresenterBase<LiveRoomCommentView>(owner, intent),LiveGiftView {

    /**
     * 直播源数据
     */
    private var cdnUrlData: CdnUrlData? = null

    /**
     * 当前播放画质
     */
    private var clarity = "1080P"

    /**
     * 直播源 model
     */
    private val cdnLiveModel by lazy(fun(): CdnLiveModel = CdnLiveModel()
    )

    init{
        owner.lifecycle.addObserver(cdnLiveModel)

        cdnLiveModel.bindCallback(object : LiveRechargeView {

            override fun onCdnUrl(data: CdnUrlData, saveParams: Map<String, Any>) {
                cdnUrlData = data
                // When the flag is true, the reply answers a quality switch, so clarity is updated
                // and playCdnUrl is called. When it is false, the reply answers a reload, so
                // clarity is kept and setPlayerUrl is called. The casts need a Boolean under this
                // key and a String under "clarity".
                if (saveParams["switch_clarity"] as Boolean){
                    clarity = saveParams["clarity"] as String
                    // A null cdnUrl is passed on as an empty string, not skipped.
                    view?.playCdnUrl(data.cdnUrl?: "")
                }else{
                    view?.setPlayerUrl(data.cdnUrl?: "")
                }
            }

            override fun onError(data: ResponseBean<*>) {
                // Code 70003 goes to onRoomResume; every other code shows data.msg as a toast.
                if (data.code == 70003) {
                    view?.onRoomResume()
                } else {
                    ToastUtil.showToast(data.msg)
                }
            }
        })
    }

    override fun switchClarity(clarity : Int) {
        liveRoomInfo?.let {
            // Quality 1 gives 360P and 3 gives 1080P; every other number falls back to 720P.
            // Without liveRoomInfo, the call does nothing.
            when(clarity){
                1 -> cdnLiveModel.requestCdnUrl(it.liveId,"360P", true)
                3 -> cdnLiveModel.requestCdnUrl(it.liveId,"1080P", true)
                else -> cdnLiveModel.requestCdnUrl(it.liveId,"720P", true)
            }
        }
    }

    override fun reloadCurrentClarity() {
        // The false flag keeps clarity unchanged when the reply comes back.
        liveRoomInfo?.let { cdnLiveModel.requestCdnUrl(it.liveId,clarity, false) }
    }

}
