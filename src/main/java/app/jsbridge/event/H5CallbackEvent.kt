/*
 * Carries one page callback's action and raw JSON text; both may be null.
 */
package app.jsbridge.event

data class H5CallbackEvent(
    var action: String? = null,
    var jsonStr: String? = null
)
