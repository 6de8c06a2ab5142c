/*
 * Declares the title-list screen. It shows the list, sets the header text, reports load errors,
 * exposes its Intent and closes once title editing finishes.
 */
package app.community.games.view

import android.content.Intent
import core.base.MvpView

interface PostTitleListPageView : MvpView {
    /**
     * 显示标题列表
     */
    fun showTitleList()

    /**
     * 获取页面 Intent
     */
    fun getTitleIntent(): Intent

    /**
     * 设置头部标题文字
     */
    fun setTitleText(title: String)

    /**
     * 完成标题编辑，关闭页面
     */
    fun finishTitleEdit()

    /**
     * 加载错误处理
     */
    fun showTitleError()
}
