/*
 * Callbacks for a tab load: success brings a CommunityTabData list, failure brings the raw
 * ResponseBean, and credit points arrive separately.
 */
package community.contract

import com.galravex.legendbox.main.community.bean.CommunityTabData
import com.galravex.legendbox.main.user.credit.bean.UserCreditPointsBean
import com.galravex.legendbox.network.bean.ResponseBean

interface CommunityTabCallback {

    fun onTabsLoaded(response: List<CommunityTabData>)

    fun showCreditPoints(response: UserCreditPointsBean);

    fun onTabsFailed(response: ResponseBean<*>)
}
