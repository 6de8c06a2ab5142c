/*
 * Process-wide OAID result, written by OaidListenerHelper and readable anywhere.
 */
package app.oaid

object OaidConfig {
    /**
     * Stays null unless OnSupport reports support with a non-null supplier.
     */
    var oaid: String? = null

    var supported: Boolean = false
}
