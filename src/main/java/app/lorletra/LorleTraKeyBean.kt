/*
 * Holds the key read from the JSON field qq_qun_android_key.
 */
package app.lorletra

import com.fasterxml.jackson.annotation.JsonProperty

class LorleTraKeyBean {
    @field:JsonProperty("qq_qun_android_key")
    var lorleTraKey: String? = null
}
