/*
 * Tracks one image by its Uri, plus file variants and a URL that stay null until set.
 */
package com.galravex.legendbox.main.transaction.feedback.bean

import android.net.Uri

import java.io.File

class ImageData(var imageUri: Uri) {
    var imageFile // 原图
            : File? = null
    var compressFile // 压缩后的图
            : File? = null
    var thumbFile // 缩略图
            : File? = null
    var imagerUrl: String? = null
}
