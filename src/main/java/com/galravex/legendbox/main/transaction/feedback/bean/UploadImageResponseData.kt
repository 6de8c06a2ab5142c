/*
 * Holds the URL returned for an uploaded image, or null.
 */
package com.galravex.legendbox.main.transaction.feedback.bean

import com.fasterxml.jackson.annotation.JsonProperty

class UploadImageResponseData {
    @JsonProperty("url")
    var imageUrl: String? = null
}
