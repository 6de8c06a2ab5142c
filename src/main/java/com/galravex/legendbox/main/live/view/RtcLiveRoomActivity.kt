/*
 * A concrete live room that plays through a bound RtcAudienceService. playLiveStream starts the
 * service with the live id and then binds it. On connection, the binder gets a callback, any
 * floating view is removed, and the binder joins the channel with the presenter's token and
 * channel name and the stored user id. Remote video arrives as a SurfaceView that replaces the
 * player's video layout content. Clarity changes, play toggles and openDetail go to the binder and
 * do nothing while it is unbound, and onDestroy stops the service before unbinding.
 */
package com.galravex.legendbox.main.live.view

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.view.SurfaceView
import android.view.ViewGroup
import android.widget.FrameLayout
import app.live.room.RtcLivePresenter
import app.live.treasure.contract.LiveEmptyPagerView
import app.live.treasure.contract.LiveRoomView
import app.storage.UserInfoPrefs
import com.galravex.legendbox.main.live.service.RtcAudienceService

class RtcLiveRoomActivity : LiveRoomActivity<LiveRoomView, LiveEmptyPagerView>() {

    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected. All safe calls on it do
     * nothing while it is null.
     */
    private var audienceService: RtcAudienceService.ServiceBinder? = null
    /**
     * Non-null only between bindService and stopAudienceService, which guarantees one unbind per
     * bind.
     */
    private var connection: AudienceConnection? = null

    override fun playLiveStream() {
        startAudienceService()
    }

    override fun onRoomLevel(level: Int) {
        audienceService?.setVideoProfile(level)
    }

    /**
     * The service is started as well as bound, so under Android rules it keeps running after
     * unbindService until it is stopped. The "live_id" extra carries the presenter's live id.
     */
    override fun startAudienceService() {
        val serviceIntent = Intent().apply {
            setClass(this@RtcLiveRoomActivity, RtcAudienceService::class.java)
            putExtra("live_id", presenter.getLiveId())
        }
        startService(serviceIntent)
        connection = AudienceConnection()
        bindService(serviceIntent, connection!!, Context.BIND_AUTO_CREATE)
    }

    override fun createPresenter(): LiveEmptyPagerView {
        return RtcLivePresenter(this, intent)
    }


    /**
     * The connection is cleared after unbinding, so a repeated call does nothing instead of
     * unbinding twice.
     */
    private fun stopAudienceService() {
        connection?.let {
            unbindService(it)
            connection = null
        }
    }

    override fun openDetail(canJumpDetail: Boolean) {
        audienceService?.startForegroundMode()
    }

    /**
     * The binder is told to stop with false when its floating view is shown and with true
     * otherwise. Unbinding follows, and super runs last.
     */
    override fun onDestroy() {
        if (audienceService?.isFloatingShown() == true) {
            audienceService?.stopService(false)
        } else
            audienceService?.stopService(true)
        stopAudienceService()
        super.onDestroy()
    }

    override fun needsOverlayPermission(): Boolean {
        // Overlay permission is requested on exit only while the audience service is running.
        return RtcAudienceService.isServiceRunning()
    }

    override fun playVideo(playUrl: String, isVideo: Boolean) {
        audienceService?.toggleMedia()
    }

    override fun loadLiveInfo() {

    }

    override fun initViews() {

    }

    override fun initData2() {

    }

    override fun refreshRoom() {

    }

    override fun playCdnUrl(cdnUrl: String) {

    }

    override fun setPlayerUrl(cdnUrl: String) {

    }

    inner class AudienceConnection : ServiceConnection {

        override fun onServiceDisconnected(name: ComponentName) {
            audienceService = null
        }

        override fun onServiceConnected(name: ComponentName, service: IBinder) {

            // The IBinder is cast to the service's binder type, so the service is expected to
            // return a ServiceBinder from its bind.
            audienceService = service as RtcAudienceService.ServiceBinder
            audienceService?.setCallback(object : RtcAudienceService.Callback2 {
                override fun onJoined() {

                }

                override fun onLeft() {
                    // Clearing the layout removes the remote SurfaceView once the channel is left.
                    binding.liveView.getVideoLayout().removeAllViews()
                }

                override fun onRemoteViewReady(videoView: SurfaceView) {
                    // Old views are removed before the new surface is added at index 0, filling
                    // the parent, so exactly one remote video view is shown.
                    binding.liveView.getVideoLayout().removeAllViews()
                    val layoutParams: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    binding.liveView.getVideoLayout().addView(videoView, 0, layoutParams)
                    binding.liveView.setPlayBtnStatus(true)
                }
            })
            // Any floating window is removed when the room binds again, before the channel is
            // rejoined.
            audienceService?.removeFloatView()
            audienceService?.joinChannel(
                presenter.aroraToken,
                presenter.channelName,
                UserInfoPrefs.getUid()
            )
        }
    }
}
