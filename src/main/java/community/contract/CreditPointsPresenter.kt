package community.contract

import android.content.Intent
import app.base.mvp.MvpView

/**
 * uploadImages takes file path strings; getData returns an Intent rather than a Bundle.
 */
interface CreditPointsPresenter : MvpView {

    /**
     * 获取数据
     *
     * @return 数据
     */
    fun getData(): Intent

    /**
     * 上传图片
     *
     * @param imagePaths 图片路径
     */
    fun uploadImages(imagePaths: List<String>)

    /**
     * 设置正在加载
     *
     * @param isLoading 是否正在加载
     */
    fun setLoading(isLoading: Boolean)
}
