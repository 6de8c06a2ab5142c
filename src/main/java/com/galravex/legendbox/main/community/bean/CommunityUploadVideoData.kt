/*
 * Carries an uploaded video's link from the JSON url field and its remote file name from filename.
 */
package com.galravex.legendbox.main.community.bean

import com.fasterxml.jackson.annotation.JsonProperty

class CommunityUploadVideoData {
    /**
     * 视频链接
     */
    @JsonProperty("url")
    var videoUrl: String? = null


    /*远端存储的文件名*/
    @JsonProperty("filename")
    var fileName: String? = null
}
