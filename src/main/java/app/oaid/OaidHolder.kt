/*
 * Shared result of OaidListener: whether OAID is supported and its value.
 */
package app.oaid

object OaidHolder {
    var oaidSupported: Boolean = false
    var oaid: String? = null
}
