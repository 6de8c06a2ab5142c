/*
 * Declares the credit presenter, typed to UserCreditPageView. It offers nullable credit data and
 * user name, PostListFragment items, refresh, the current page and whether more remains.
 */
package app.community.games.view

import app.community.adapter.PostListFragment
import com.galravex.legendbox.main.user.credit.bean.UserCreditPointsBean
import core.base.Presenter

interface UserCreditView: Presenter<UserCreditPageView> {
    fun getUserCredit(): UserCreditPointsBean?
    fun getCreditItems(): List<PostListFragment>
    fun getUserName(): String?
    fun refreshCredit()
    fun getCreditPage(): Int
    fun hasMoreCredit(): Boolean
}
