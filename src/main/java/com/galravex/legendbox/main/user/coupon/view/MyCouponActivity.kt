/*
 * Shows the user's coupons as two swipeable pages, universal tickets and game tickets, under a tab
 * strip. onCreate sets the layout and then initViews builds both pages and picks the opening one
 * from the launching intent.
 */
package com.galravex.legendbox.main.user.coupon.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.coupon.ui.CouponFragment
import app.coupon.ui.GameCouponFragment
import app.feedback.image.RankingPagerAdapter
import app.ui.binding.MyDiscountsActivityBinding
import app.client.core.base.BaseActivity
import com.galravex.legendbox.R

class MyCouponActivity : BaseActivity() {

    val binding: MyDiscountsActivityBinding by lazy {
        MyDiscountsActivityBinding.inflate(layoutInflater)
    }

    /**
     * Page order matters: index 0 is the universal page and index 1 the game page, matching the
     * titles list. initViews appends to it, so it must run only once.
     */
    val fragments = mutableListOf<Fragment>()

    // 打开页面的场景，为 2 时默认选中游戏充值券页
    var sceneType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initViews()
    }

    fun initViews() {
        intent?.let {
            // A missing extra gives -1, so only an intent carrying scene 2 changes the opening
            // page.
            sceneType = it.getIntExtra("scene", -1)
        }
        val titles = mutableListOf<String>()
        titles.add(resources.getString(R.string.universal_recharge_ticket))
        titles.add(resources.getString(R.string.game_recharge_ticket))

        fragments.add(CouponFragment())
        fragments.add(GameCouponFragment())

        binding.run {
            viewPager.adapter = RankingPagerAdapter(supportFragmentManager, fragments)
            tabLayout.setViewPager(binding.viewPager, titles)
            // Example: scene 2 opens index 1, the game page; -1 or 0 stays on index 0.
            if (sceneType == 2) {
                viewPager.currentItem = 1
            }
            backButton.setOnClickListener { finish() }
        }
    }

    companion object Launcher {

        /**
         * Puts no scene extra, so the universal page opens first.
         */
        fun start(context: Context) {
            val intent = Intent(context, MyCouponActivity::class.java)
            context.startActivity(intent)
        }
    }


}
