/*
 * Process-wide switch and sink read by LogHelper; logging starts disabled.
 */
package app.log

object LogConfig {
    var enabled: Boolean = false
    var logger: app.log.Logger? = AndroidLogger()
}
