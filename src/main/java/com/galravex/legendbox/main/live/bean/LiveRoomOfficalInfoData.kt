/*
 * Holds a live room's official info as one nullable text, with no JSON annotations.
 */
package com.galravex.legendbox.main.live.bean

data class LiveRoomOfficalInfoData(
    var officalInfo: String?
)
