/*
 * Fetches a stream URL for the current live room at a given quality and passes it to the view. The
 * init block makes the model a lifecycle observer and binds one callback for every reply.
 * switchClarity and reloadCurrentClarity both send requests through the model, and each reply
 * returns through onCdnUrl. Only replies to a switch update the stored clarity, which later
 * reloads ask for again.
 */
package app.live.room

import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import app.live.treasure.contract.LiveCodeView
import app.live.treasure.contract.LiveRechargeView
import app.live.treasure.contract.LiveTreasurePresenterView
import app.util.ToastUtil
import com.galravex.legendbox.main.live.model.CdnLiveModel
import com.galravex.legendbox.main.wallet.bean.CdnUrlData
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * @description 直播间Presenter
 */
class CdnLivePresenter(owner: LifecycleOwner, intent: Intent) : CompetitionLivePresenter<LiveCodeView>(owner, intent),LiveTreasurePresenterView {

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
                // A true flag marks a reply to switchClarity, so the stored clarity changes and
                // playCdnUrl is used. A false flag marks a reload, so clarity stays as it is and
                // setPlayerUrl is used. The model must echo a Boolean under this key and, when it
                // is true, a String under "clarity", or the casts throw.
                if (saveParams["switch_clarity"] as Boolean){
                    clarity = saveParams["clarity"] as String
                    view?.playCdnUrl(data.cdnUrl?: "")
                }else{
                    view?.setPlayerUrl(data.cdnUrl?: "")
                }
            }

            override fun onError(data: ResponseBean<*>) {
                // Code 70003 calls onRoomResume on the view; any other error code shows the server
                // message as a toast.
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
            // 1 maps to 360P and 3 to 1080P; any other value, such as 2 or 0, maps to 720P. When
            // liveRoomInfo is null, nothing is requested.
            when(clarity){
                1 -> cdnLiveModel.requestCdnUrl(it.liveId,"360P", true)
                3 -> cdnLiveModel.requestCdnUrl(it.liveId,"1080P", true)
                else -> cdnLiveModel.requestCdnUrl(it.liveId,"720P", true)
            }
        }
    }

    override fun reloadCurrentClarity() {
        // Asks again for the stored clarity with the flag false. That is 1080P until a switch
        // reply arrives.
        liveRoomInfo?.let { cdnLiveModel.requestCdnUrl(it.liveId,clarity, false) }
    }

}
