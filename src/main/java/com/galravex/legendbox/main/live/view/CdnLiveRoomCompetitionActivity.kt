/*
 * Binds the competition live screen to the same audience playback service, which owns the player
 * while this activity hosts its video in the inherited player view. The flow mirrors the regular
 * room but uses key 2 for both the callback and the live_type extra. bindAudienceService starts
 * and binds the service. onServiceConnected stores the binder, registers the callback, closes any
 * floating window, and then either reuses a running stream or reloads the current clarity. All
 * playback calls pass through the nullable binder, so they are skipped until the service connects.
 * onDestroy removes callback 2 before unbinding.
 */
package com.galravex.legendbox.main.live.view

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.IBinder
import android.view.SurfaceView
import app.analytics.EventTracker
import app.live.list.CompetitionLiveActivity
import app.live.room.CdnLivePresenter
import app.live.treasure.contract.LiveCodeView
import app.live.treasure.contract.LiveTreasurePresenterView
import com.galravex.legendbox.main.live.service.CdnAudienceService

class CdnLiveRoomCompetitionActivity : CompetitionLiveActivity<LiveCodeView, LiveTreasurePresenterView>(), LiveCodeView {

    /**
     * Set on connect and cleared on disconnect, so every ?. call below is a no-op while no service
     * is bound.
     */
    private var audienceBinder: CdnAudienceService.ServiceBinder? = null
    /**
     * Held so unbindAudienceService can unbind the exact connection and does nothing when none
     * exists.
     */
    private var serviceConnection: AudienceServiceConnection? = null

    override fun createPresenter(): CdnLivePresenter = CdnLivePresenter(this, intent)

    override fun needsOverlayPermission(): Boolean = CdnAudienceService.liveRunning

    override fun startAudienceService() = bindAudienceService()

    override fun onRoomLevel(level: Int) = presenter.switchClarity(level)

    override fun onDestroy() {
        // Key 2 must match the key used in registerCallback, or the service keeps calling into
        // destroyed views.
        audienceBinder?.removeCallback(2)
        unbindAudienceService()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // On resume, a stream still shown in the floating window is pulled back: the window closes
        // and the service's local view goes into player.
        audienceBinder?.let {
            if (it.isFloating()) {
                it.closeFloatingWindow()
                player.attachVideoView(it.getLocalView())
            }
        }
    }

    override fun updateTabs() {
        // Switching tabs stops the service's player; refreshRoom does the same.
        audienceBinder?.stopPlayer()
    }

    override fun initViews() {
        audienceBinder?.pausePlayback()
    }

    override fun initData2() {
        audienceBinder?.resumePlayback()
    }

    override fun refreshRoom() {
        audienceBinder?.stopPlayer()
    }

    override fun loadLiveInfo() {
        presenter.reloadCurrentClarity()
    }

    override fun playLiveStream() {
        // Unlike the regular room, the type value 2 is passed along with the live id.
        audienceBinder?.switchLive(
            presenter.getLiveId(),
            2
        )
    }

    override fun playCdnUrl(cdnUrl: String) {
        audienceBinder?.startPlayback(cdnUrl)
    }

    override fun setPlayerUrl(cdnUrl: String) {
        player.startPlay(cdnUrl)
    }

    override fun openDetail(canJumpDetail: Boolean) {
        // Callback 2 is dropped first so playback events stop updating this screen once the
        // floating window takes over.
        audienceBinder?.removeCallback(2)
        // The mask url is passed only when masking is switched on and a url is set
        val needMask = presenter.getRoomInfo()?.maskSwitch == 1 &&
                !presenter.getRoomInfo()?.maskUrl.isNullOrEmpty()
        if (needMask) {
            audienceBinder?.showFloatingWindowIfLive(presenter.getRoomInfo()!!.maskUrl, canJumpDetail)
        } else {
            audienceBinder?.showFloatingWindowIfLive(null, canJumpDetail)
        }
    }

    override fun playVideo(playUrl: String, isVideo: Boolean) {
        audienceBinder?.startPlayback(playUrl, isVideo)
    }

    fun bindAudienceService() {
        val intent = Intent().apply {
            setClass(this@CdnLiveRoomCompetitionActivity, CdnAudienceService::class.java)
            putExtra("live_id", presenter.getLiveId())
            putExtra("live_type", 2)
        }
        // startForegroundService is required from Android O (API 26). The explicit start keeps the
        // service alive after this activity unbinds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) startForegroundService(intent) else startService(intent)
        // The connection is saved before binding so unbind can find it; BIND_AUTO_CREATE creates
        // the service if needed.
        AudienceServiceConnection().also { serviceConnection = it; bindService(intent, it, Context.BIND_AUTO_CREATE) }
    }

    fun unbindAudienceService() {
        // Nulling the field prevents a second unbindService, which would throw
        // IllegalArgumentException.
        serviceConnection?.let { unbindService(it); serviceConnection = null }
    }

    private inner class AudienceServiceConnection : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            audienceBinder = service as CdnAudienceService.ServiceBinder
            audienceBinder?.let { binder ->
                binder.registerCallback(2, object : CdnAudienceService.PlayerCallback {
                    override fun onPlaybackStarted(videoView: SurfaceView, isVideoMode: Boolean) {
                        // The view comes from binder.getLocalView() rather than the videoView
                        // parameter. isVideoMode then picks between showBackLiveRoom and
                        // setBackLiveRoom.
                        player.attachVideoView(binder.getLocalView())
                        player.setPlayBtnStatus(true)
                        if (isVideoMode) showBackLiveRoom() else setBackLiveRoom()
                    }
                    override fun onPlaybackStopped() {
                        player.setPlayBtnStatus(false)
                    }
                    override fun onBufferChanged(isBuffering: Boolean) {
                        player.showLoading(isBuffering)
                    }
                })
                binder.closeFloatingWindow()
                // If a CDN-audience stream is already running, its view and held messages are
                // reused and the presenter flag is cleared. Otherwise reloadCurrentClarity starts
                // playback.
                if (CdnAudienceService.liveRunning && presenter.isCdnAudience()) {
                    player.attachVideoView(binder.getLocalView())
                    player.setPlayBtnStatus(true)
                    binder.getMessages()?.let { session.sendMessages(it) }
                    presenter.clearCdnAudience()
                } else {
                    presenter.reloadCurrentClarity()
                }
            }
        }
        /**
         * serviceConnection is left set, so a later unbind still releases the binding.
         */
        override fun onServiceDisconnected(name: ComponentName) { audienceBinder = null }
    }

    companion object {
        @JvmStatic
        fun launch(context: Context, liveId: Int) {
            // Logged on every launch, before the activity starts.
            EventTracker.logEvent("996Android_Number-of-direct-broadcast-room-clicks")
            context.startActivity(Intent(context, CdnLiveRoomCompetitionActivity::class.java).putExtra("live_id", liveId))
        }
    }
}
