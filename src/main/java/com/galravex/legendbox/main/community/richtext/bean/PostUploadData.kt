package com.galravex.legendbox.main.community.richtext.bean

/**
 * 帖子数据
 */
data class PostUploadData(
    val tag: Long,//数据标识
    val communityId: Int,//所在社区id
    val title: String,//标题
    val cateId: Int,//类别id
    val richTextList: List<RichTextBaseBean>,//富文本数据
    var uploadFileTotalNum: Int,//上传总文件数
    var uploadFileNum: Int,//已经上传文件数
    var isModify: Boolean,//是否修改帖子
    var postId: Int,//帖子id
    var isUploading: Boolean,//是否正在上传
    var isError: Boolean = false//是否在上传时出错
)
