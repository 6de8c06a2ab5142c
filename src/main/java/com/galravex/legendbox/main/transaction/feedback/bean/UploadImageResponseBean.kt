/*
 * Wraps the info object of an image upload response.
 */
package com.galravex.legendbox.main.transaction.feedback.bean

import com.fasterxml.jackson.annotation.JsonProperty

class UploadImageResponseBean {
    @JsonProperty("info")
    var info: UploadImageResponseData? = null
}
