package community.contract

import app.base.mvp.Presenter
import app.community.comment.PostListFragment
import com.galravex.legendbox.main.user.credit.bean.UserCreditPointsBean

/**
 * getCreditPoints may return null, so callers must check it. getRecordList returns
 * PostListFragment items.
 */
interface CreditPointsView : Presenter<CreditPointsPresenter> {

    /**
     * 获取信用积分标题
     *
     * @return 信用积分标题
     */
    fun getCreditTitle(): String

    /**
     * 获取信用积分
     *
     * @return 信用积分
     */
    fun getCreditPoints(): UserCreditPointsBean?

    /**
     * 获取当前页
     *
     * @return 当前页数
     */
    fun getCurrentPage(): Int

    /**
     * 是否还有更多记录
     *
     * @return 是否还有更多记录
     */
    fun hasMoreRecords(): Boolean


    /**
     * 获取记录列表
     *
     * @return 记录列表
     */
    fun getRecordList(): List<PostListFragment>

    /**
     * 显示加载状态
     */
    fun showLoading()
}
