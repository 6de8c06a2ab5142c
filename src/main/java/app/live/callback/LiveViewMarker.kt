package app.live.callback

/** Marker interface without members. */
interface LiveViewMarker
