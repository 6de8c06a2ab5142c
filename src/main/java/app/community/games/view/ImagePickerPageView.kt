/*
 * Declares what an image-picking screen offers its presenter. It opens the picker, shows the
 * selected count, the current path and errors, exposes its Intent, and closes when picking ends.
 */
package app.community.games.view

import android.content.Intent
import core.base.MvpView

interface ImagePickerPageView : MvpView {
    /**
     * 显示图片选择器
     */
    fun showImagePicker()

    /**
     * 设置当前选择的图片数量或刷新列表
     */
    fun setImageCount(count: Int)

    /**
     * 获取关联的 Intent
     */
    fun getImageIntent(): Intent

    /**
     * 设置当前图片路径
     */
    fun setImagePath(path: String)

    /**
     * 当用户选择图片时调用
     */
    fun onImageSelected(position: Int)

    /**
     * 完成图片选择流程，关闭页面
     */
    fun finishImagePick()

    /**
     * 显示错误信息
     */
    fun showImageError()
}
