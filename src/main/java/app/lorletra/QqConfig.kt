/*
 * Keeps a mutable app id, exposed to Java as a static property.
 */
package app.lorletra

object QqConfig {
    @JvmStatic
    var appId = "YOUR_QQ_APP_ID"
}
