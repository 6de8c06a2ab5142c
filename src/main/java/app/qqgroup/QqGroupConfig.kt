/*
 * Holds the QQ group ID. It has no setter, so getQqGroupId always returns the initial value.
 */
package app.qqgroup

object QqGroupConfig {

    private var qqGroupId: String = "YOUR_QQ_APP_ID"

    fun getQqGroupId(): String  {
        return qqGroupId
    }
}
