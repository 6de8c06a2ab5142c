/*
 * Sends a heartbeat request with CdnAudienceService.liveId for every message this handler
 * receives, whatever the message holds.
 */
package com.galravex.legendbox.main.live.service

import android.os.Handler
import android.os.Message
import app.live.request2.LiveHeartbeatRequest

class HeartbeatHandler : Handler() {

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        LiveHeartbeatRequest().request(linkedMapOf<String, Any>("live_id" to CdnAudienceService.liveId))
    }
}
