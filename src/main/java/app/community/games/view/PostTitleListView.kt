/*
 * Declares the presenter of the title-list screen, typed to PostTitleListPageView. It supplies the
 * titles, their count, the selected index and the current tab, and handles tab and title clicks.
 */
package app.community.games.view

import com.galravex.legendbox.main.community.bean.PostTitleData
import core.base.Presenter

interface PostTitleListView : Presenter<PostTitleListPageView> {
    fun onTitleTabSelected(tab: Int)
    /**
     * 获取内容总数
     */
    fun getTitleCount(): Int

    /**
     * 获取标题列表
     */
    fun getTitleList(): List<PostTitleData>

    /**
     * 获取当前选中项
     */
    fun getTitleSelected(): Int

    /**
     * 标题列表点击
     * @param position 选中的标题索引
     */
    fun onTitleClicked(position: Int)

    fun getTitleTab(): Int
}
