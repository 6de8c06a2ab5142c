package app.qqgroup

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Jackson maps the JSON field qq_qun_android_key to qqGroupKey, which stays null when absent.
 */
class QqGroupKeyBean {
    @JsonProperty("qq_qun_android_key")
    var qqGroupKey: String? = null
}
