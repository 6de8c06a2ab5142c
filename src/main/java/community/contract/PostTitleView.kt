package community.contract

import app.base.mvp.Presenter
import com.galravex.legendbox.main.community.bean.PostTitleData

/**
 * The title list, title count, current page and selected index are exposed as separate getters.
 */
interface PostTitleView : Presenter<PostTitlePresenter> {

    /**
     * 获取帖子标题
     *
     * @return 帖子标题
     */
    fun getTitleList(): List<PostTitleData>

    /**
     * 获取当前页
     *
     * @return 当前页
     */
    fun getCurrentPage(): Int

    /**
     * 显示选中标题
     *
     * @param selectedIndex 选中标题索引
     */
    fun showTitleSelected(selectedIndex: Int)

    /**
     * 获取标题数量
     *
     * @return 标题数量
     */
    fun getTitleCount(): Int

    /**
     * 获取选中标题索引
     *
     * @return 选中标题索引
     */
    fun getSelectedIndex(): Int

    /**
     * 显示标题数量
     *
     * @param titleCount 标题数量
     */
    fun showTitleCount(titleCount: Int)
}
