package community.contract

import android.content.Intent
import app.base.mvp.MvpView

/**
 * onImageRemoved and onImageSelected take positions, not IDs, and nothing in their signatures
 * limits the range.
 */
interface PostImagePresenter : MvpView {

    /**
     * 获取图片数据
     *
     * @return 图片数据
     */
    fun getData(): Intent

    /**
     * 设置图片名称
     *
     * @param imageName 图片名称
     */
    fun setImageName(imageName: String)

    /**
     * 返回按钮点击
     */
    fun onBackClick()

    /**
     * 提交按钮点击
     */
    fun onSubmitClick()

    /**
     * 图片切换
     */
    fun onImageChanged()

    /**
     * 移除图片
     *
     * @param index 图片索引
     */
    fun onImageRemoved(index: Int)
    /**
     * 选择图片
     *
     * @param index 图片索引
     */
    fun onImageSelected(index: Int)
}
