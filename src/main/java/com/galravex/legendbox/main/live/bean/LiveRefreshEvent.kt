/*
 * Immutable data class bundling an integer id, a name and a refresh flag, with value-based
 * equality.
 */
package com.galravex.legendbox.main.live.bean

data class LiveRefreshEvent(val mId: Int, val mName: String, val isRefresh: Boolean)
