/*
 * Mutable holder for an H5 callback's action name and raw JSON string, both null by default.
 */
package app.h5.event

data class H5CallbackEvent(var action: String? = null, var jsonStr: String? = null)
