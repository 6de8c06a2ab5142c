/*
 * Holds event code strings as mutable static fields. @JvmField exposes each var to Java as a
 * public static field with no getter or setter, and because they are var, any caller can reassign
 * a code for the whole process.
 */
package app.stat

object EventCodes {
    @JvmField
    var code0000: String = "0000"
    @JvmField
    var code1000: String = "1000"
    @JvmField
    var code1002: String = "1002"
    @JvmField
    var code1003: String = "1003"
    @JvmField
    var code1100: String = "1100"
    @JvmField
    var code1101: String = "1101"
    @JvmField
    var code1103: String = "1103"
    @JvmField
    var code1104: String = "1104"
    @JvmField
    var code1105: String = "1105"
    @JvmField
    var code1200: String = "1200"
    @JvmField
    var code1203: String = "1203"
    @JvmField
    var code1204: String = "1204"
    @JvmField
    var code1205: String = "1205"
    @JvmField
    var code1300: String = "1300"
    @JvmField
    var code2100: String = "2100"
    @JvmField
    var code2101: String = "2101"
    @JvmField
    var code2102: String = "2102"
}
