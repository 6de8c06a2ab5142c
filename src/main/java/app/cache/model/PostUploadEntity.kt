package app.cache.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "post_upload")
data class PostUploadEntity(
    @PrimaryKey @ColumnInfo(name = "tag")
    var tag: Long,

    @ColumnInfo(name = "community_id")
    val communityId: Int,

    @ColumnInfo(name = "title")
    var title: String?,

    @ColumnInfo(name = "cate_id")
    var cateId: Int = -1,

    @ColumnInfo(name = "rich_text")
    var richText: String?,

    @ColumnInfo(name = "file_total_num")
    var fileTotalNum: Int,

    @ColumnInfo(name = "upload_file_num")
    var uploadFileNum: Int,

    @ColumnInfo(name = "is_modify")
    var isModify: Boolean,

    @ColumnInfo(name = "post_id")
    var postId: Int,

    @ColumnInfo(name = "is_uploading")
    var isUploading: Boolean,

    @ColumnInfo(name = "is_error")
    var isError: Boolean = false
)
