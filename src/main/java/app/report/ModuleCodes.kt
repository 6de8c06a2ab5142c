/*
 * Holds module codes as four-digit strings, grouped by their leading digits. Because each one is a
 * @JvmField var, Java and Kotlin callers read and can reassign them directly as static fields.
 */
package app.report

/**
 * 模块代码常量
 */
object ModuleCodes {
    /**
     * The values are strings, not numbers, so leading zeros such as "0000" are kept.
     */
    @JvmField var codeInit: String = "0000"

    @JvmField var codeMain: String = "1000"
    @JvmField var codeLogin: String = "1002"
    @JvmField var codeRegister: String = "1003"

    @JvmField var codeRecharge: String = "1100"
    @JvmField var codeShop: String = "1101"
    @JvmField var codeMail: String = "1103"
    @JvmField var codeFriend: String = "1104"
    @JvmField var codeGuild: String = "1105"

    @JvmField var codeTask: String = "1200"
    @JvmField var codeRank: String = "1203"
    @JvmField var codeActivity: String = "1204"
    @JvmField var codeEvent: String = "1205"

    @JvmField var codeSettings: String = "1300"

    @JvmField var codeNotice: String = "2100"
    @JvmField var codeCommunity: String = "2101"
    @JvmField var codePost: String = "2102"
}
