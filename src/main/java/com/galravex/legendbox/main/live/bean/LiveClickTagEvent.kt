/*
 * Immutable event holding a single id, mId; as a data class, two instances are equal when their
 * ids match.
 */
package com.galravex.legendbox.main.live.bean

data class LiveClickTagEvent(val mId: Int)
