/*
 * Carries a network state (default -1) and source (default 0).
 */
package app.install.event

data class NetworkEvent @JvmOverloads constructor(
        var networkState: Int = -1,
        var source: Int = 0
)
