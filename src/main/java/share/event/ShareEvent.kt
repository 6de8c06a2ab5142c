package share.event

data class ShareEvent(var way: Int, var status: Int)
