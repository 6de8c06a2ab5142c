package app.event

data class NetworkEvent(var networkState: Int = -1, var source: Int = 0)
