/*
 * Stateless singleton listener: each checked-state change of its button is passed straight to
 * MessageSwitchPrefs.setLikeSwitch.
 */
package com.galravex.legendbox.main.setting.view

import app.storage.MessageSwitchPrefs
import android.widget.CompoundButton

object LikeNotificationListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        MessageSwitchPrefs.setLikeSwitch(isChecked)
    }
}
