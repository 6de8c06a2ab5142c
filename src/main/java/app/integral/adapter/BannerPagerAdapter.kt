/*
 * Shows a swipeable banner carousel in which each page is a Fresco image view, built per position
 * in instantiateItem and removed in destroyItem. Tapping a page routes on the banner's type to one
 * of several destinations: game detail, a web page with the user's token appended, a main-screen
 * tab, the gift center, a home child screen or new-game recommendations. The banner list is fixed
 * at construction. Because getItemPosition returns POSITION_NONE, notifyDataSetChanged makes the
 * pager rebuild every page.
 */
package app.integral.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.AppGlobal
import app.home.ui.HomeExtras
import app.ui.setOnQuickClickListener
import app.util.NetworkUtils2
import app.storage.UserInfoPrefs
import com.facebook.drawee.view.SimpleDraweeView
import com.galravex.legendbox.R
import com.galravex.legendbox.main.detail.view.GameDetailActivity
import com.galravex.legendbox.main.gift.GiftCenterActivity
import com.galravex.legendbox.main.home.view.HomeChildActivity
import com.galravex.legendbox.main.home.view.NewGameRecommendActivity
import com.galravex.legendbox.main.integral.bean.IntegralBannerBean
import com.galravex.legendbox.main.web.view.CommonWebActivity
import core.base.ConfirmDialog

class BannerPagerAdapter(val mContext: Context, val mBannerList:List<IntegralBannerBean>) : PagerAdapter() {

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return mBannerList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The inflated root is cast to SimpleDraweeView, so item_integral_banner must have that
        // view as its root. attachToRoot is false because the view is added explicitly a few lines
        // below.
        val view = LayoutInflater.from(container.context).inflate(R.layout.item_integral_banner,container,false) as SimpleDraweeView
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        view.setImageURI(mBannerList[position].bannerImg)
        container.addView(view)
        view.setOnQuickClickListener{
            // The type is read from mBannerList[position] when the click happens; any type outside
            // 1 to 8 matches no branch and does nothing.
            when(mBannerList[position].type){
                //详情
                1-> {
                    val intent = Intent(mContext, GameDetailActivity::class.java)
                    // For type 1, linkUrl carries the game id as text; toInt throws
                    // NumberFormatException if the value is not numeric.
                    intent.putExtra("game_id", mBannerList[position].linkUrl.toInt())
                    mContext.startActivity(intent)
                }
                //网页
                2-> {
                    // When offline, a dialog appears with only the second button visible and a
                    // no-op listener, and the handler returns without opening the page.
                    if (!NetworkUtils2.isNetworkAvailable()) {
                        val confirmDialogBuilder: ConfirmDialog.ConfirmDialogBuilder = ConfirmDialog.ConfirmDialogBuilder(mContext)
                        confirmDialogBuilder.setTitle(mContext.resources.getString(R.string.networks_error)).setMessage(mContext.resources.getString(R.string.please_check_network)).setButtonsVisible(false, true).setListener(EmptyDialogCallback()).build().show()
                        return@setOnQuickClickListener
                    }
                    val intent = Intent(mContext,CommonWebActivity::class.java)
                    val linkUrl = mBannerList[position].linkUrl
                    // The token is appended as a query parameter, and the separator depends on
                    // whether a query already exists. For example, "page" becomes "page?token=T"
                    // and "page?x=1" becomes "page?x=1&token=T".
                    intent.putExtra("url",linkUrl+(if (linkUrl.contains("?")) "&" else "?")+"token=${UserInfoPrefs.getToken()}")
                    mContext.startActivity(intent)
            }
                //发现
                3->{
                    val bundle =Bundle()
                    bundle.putBoolean("show_tab_discovery",true)
                    // Types 3, 4 and 5 differ only in which boolean key is set to true in the
                    // bundle passed to AppGlobal.openMainTab.
                    AppGlobal.openMainTab(bundle)
                }
                4->{
                    val bundle =Bundle()
                    bundle.putBoolean("show_tab_home_live",true)
                    AppGlobal.openMainTab(bundle)
                }
                //任务
                5->{
                    val bundle =Bundle()
                    bundle.putBoolean("show_tab_task",true)
                    AppGlobal.openMainTab(bundle)
                }
                //礼券
                6->{
                    val intent=Intent(mContext,GiftCenterActivity::class.java)
                    mContext.startActivity(intent)
                }
                7->{
                    val intent=Intent(mContext,HomeChildActivity::class.java)
                    intent.putExtra(HomeExtras.KEY_SHOW_FRAGMENT, 4)
                    mContext.startActivity(intent)
                }
                //新游推荐
                8->{
                    val intent=Intent(mContext,NewGameRecommendActivity::class.java)
                    mContext.startActivity(intent)
                }
            }
        }

        return view
    }

    override fun getItemPosition(`object`: Any): Int {
        // Reporting every page as gone makes the pager destroy and re-instantiate all pages on
        // each data change instead of reusing them.
        return POSITION_NONE
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The page object is the view that instantiateItem returned, so an identity check is
        // enough; destroyItem relies on the same fact when it casts the object to View.
        return view === `object`
    }

}
