package com.galravex.legendbox.main.transaction.feedback.bean

import com.fasterxml.jackson.annotation.JsonProperty as u

/**
 * info may be null. The uploaded image address is read from info.imageUrl.
 */
class UploadImageResponseBean {
    @u("info")
    var info: UploadImageResponseData? = null
}
