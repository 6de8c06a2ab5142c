package community.contract

import android.content.Intent
import app.base.mvp.MvpView

/**
 * Input comes through click and change hooks; setTitleText passes the text, and getData returns an
 * Intent.
 */
interface PostTitlePresenter : MvpView {

    /**
     * 返回按钮点击
     */
    fun onBackClick()

    /**
     * 提交按钮点击
     */
    fun onSubmitClick()

    /**
     * 标题切换变化
     */
    fun onTitleChanged()

    /**
     * 设置帖子标题文本
     *
     * @param titleText 标题文本
     */
    fun setTitleText(titleText: String)

    /**
     * 获取数据
     *
     * @return 数据
     */
    fun getData(): Intent
}
