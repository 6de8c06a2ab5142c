/*
 * Mutable state for one post upload: its text, category (default -1), uploaded and total file
 * counts, and uploading and error flags.
 */
package app.data.entity

data class PostUploadEntity @JvmOverloads constructor(
        var tag: Long,

        val communityId: Int,

        var title: String?,

        var cateId: Int = -1,

        var richText: String?,

        var fileTotalNum: Int,

        var uploadFileNum: Int,

        var isModify: Boolean,

        var postId: Int,

        var isUploading: Boolean,

        var isError: Boolean = false

)
