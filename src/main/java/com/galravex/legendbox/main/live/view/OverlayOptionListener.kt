/*
 * Maps the side-menu dialog's three buttons to live-room actions: cancel opens the player's
 * clarity panel, neutral refreshes the room, confirm checks overlay permission.
 */
package com.galravex.legendbox.main.live.view

import app.live.ui.SideMenuDialog

class OverlayOptionListener(private val activity: LiveRoomActivity<*, *>) : SideMenuDialog.SideMenuListener {

    override fun onCancel() {
        activity.player.showClarityPanel()
    }

    override fun onNeutral() {
        activity.refreshRoom()
    }

    override fun onConfirm() {
        activity.checkOverlayPermission()
    }

}
