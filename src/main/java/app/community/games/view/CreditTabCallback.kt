/*
 * Receives results for a credit tab screen: the user's credit points, a raw server reply and the
 * list of community tabs.
 */
package app.community.games.view

import com.galravex.legendbox.main.community.bean.CommunityTabData
import com.galravex.legendbox.main.user.credit.bean.UserCreditPointsBean
import com.galravex.legendbox.network.bean.ResponseBean

interface CreditTabCallback {
    fun onCreditTabCreditLoaded(credit: UserCreditPointsBean)
    fun onCreditTabResult(response: ResponseBean<*>)
    fun onCreditTabsLoaded(tabs: List<CommunityTabData>)
}
