/*
 * Immutable value carrying an upload's type, success flag, file counts and post tag.
 */
package app.community.event2

data class PostUploadEvent(
    val type: Int,
    val isSuccess: Boolean,
    val uploadFileNum: Int,
    val fileTotalNum: Int,
    val postTag: Long
)
