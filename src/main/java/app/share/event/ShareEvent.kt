/*
 * Immutable pair of integers, way and status, carried as a share event.
 */
package app.share.event

data class ShareEvent(
    val way: Int,
    val status: Int
)
