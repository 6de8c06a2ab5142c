package app.qqgroup

import com.fasterxml.jackson.annotation.JsonProperty as u

/**
 * Response payload of QqGroupKeyRequest; qqGroupKey stays null until populated.
 */
class QqGroupKeyBean {
    @u("qq_qun_android_key")
    var qqGroupKey: String? = null
}
