package com.galravex.legendbox.main.transaction.feedback.bean

import g.g.a.a.u

/**
 * Nullable, so check it before using it as the image address.
 */
class UploadImageResponseData {
    @u("url")
    var imageUrl: String? = null
}
