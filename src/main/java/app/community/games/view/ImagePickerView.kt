/*
 * Declares the presenter of the image-picking screen, typed to ImagePickerPageView. It exposes
 * nullable title and image lists, and it takes picked URIs, a set path and removals by position.
 */
package app.community.games.view

import android.net.Uri
import com.galravex.legendbox.main.community.bean.PostTitleData
import com.galravex.legendbox.main.transaction.feedback.bean.ImageData
import core.base.Presenter

interface ImagePickerView : Presenter<ImagePickerPageView> {
    /**
     * 获取当前帖子标题列表
     */
    fun getTitleItems(): List<PostTitleData>?

    /**
     * 获取当前图片项列表
     */
    fun getImageItems(): List<ImageData>?

    /**
     * 用户选择图片后调用
     */
    fun onImagePicked(uri: Uri)

    /**
     * 设置当前图片路径
     */
    fun onImagePathSet(path: String)
    /**
     * 删除指定位置的图片
     */
    fun onImageRemoved(position: Int)
}
