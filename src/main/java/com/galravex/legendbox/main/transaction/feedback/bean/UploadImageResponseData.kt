package com.galravex.legendbox.main.transaction.feedback.bean

import com.fasterxml.jackson.annotation.JsonProperty as u

/**
 * Nullable, so check it before using it as the image address.
 */
class UploadImageResponseData {
    @u("url")
    var imageUrl: String? = null
}
