/*
 * Earnings detail screen with three pages (invite, award and balance detail fragments) in a
 * ViewPager, linked to a tab layout whose labels follow the same order. The fragments are built
 * lazily and created when setupViewPager adds them to the list. onCreate must inflate the binding
 * before setupViewPager touches the pager. The companion start method launches the screen and does
 * nothing when given a null context.
 */
package com.galravex.legendbox.main.user.home.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.common.core.base.BaseActivity
import app.ui.binding.MakeMoneyDetailBinding
import app.feedback.image.RankingPagerAdapter
import app.bargain.ui.AwardDetailFragment
import app.bargain.ui.BalanceDetailFragment
import app.bargain.ui.InviteDetailFragment
import com.galravex.legendbox.R

/**
 * 赚钱明细界面
 */
class MakeMoneyDetailActivity : BaseActivity() {

    private lateinit var binding: MakeMoneyDetailBinding
    /**
     * Order here sets page order and must match the label order in setupViewPager.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()

    /**
     * Created on first access, which happens when setupViewPager adds it to the list.
     */
    val inviteFragment by lazy {
        InviteDetailFragment()
    }
    val awardFragment by lazy {
        AwardDetailFragment("")
    }
    val balanceFragment by lazy {
        BalanceDetailFragment()
    }


    fun setupViewPager() {
        // Each call appends, so calling this twice would put six fragments into the list.
        fragments.add(inviteFragment)
        fragments.add(awardFragment)
        fragments.add(balanceFragment)

        binding.viewpager.apply {
            adapter = RankingPagerAdapter(supportFragmentManager, fragments)
            // A limit of 3 is at least the number of other pages, so all three fragments stay in
            // memory.
            offscreenPageLimit = 3
            currentItem = 0
        }
        val labels = mutableListOf<String>()
        // Index 0 invite, 1 award, 2 balance, matching the fragment list.
        labels.add(resources.getString(R.string.invite_detail))
        labels.add(resources.getString(R.string.award_detail))
        labels.add(resources.getString(R.string.balance_detail))
        binding.tabLayout.setShowTab(0)
        binding.tabLayout.setViewPager(binding.viewpager, labels)
    }

    fun inflateBinding() {
        binding = MakeMoneyDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        inflateBinding()

        setupViewPager()
    }

    companion object {
        fun start(context: Context?) {
            // With a null context the block is skipped and nothing is launched.
            context?.run {
                val intent = Intent(context, MakeMoneyDetailActivity::class.java)
                startActivity(intent)
            }
        }
    }
}
