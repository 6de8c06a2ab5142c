/*
 * Carries the image link that Jackson reads from the img_url JSON field.
 */
package com.galravex.legendbox.main.community.bean

import com.fasterxml.jackson.annotation.JsonProperty

class CommunityUploadImageData {
    /**
     * 图片链接
     */
    @JsonProperty("img_url")
    var imageUrl: String? = null
}
