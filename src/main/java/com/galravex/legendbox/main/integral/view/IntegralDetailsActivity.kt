/*
 * Hosts two swipeable tabs, revenue details and exchange details, in a view pager linked to a tab
 * layout. onCreate sets the content view before initView, so the binding's views are attached when
 * the adapter and tabs are wired.
 */
package com.galravex.legendbox.main.integral.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.core.common.base.BaseActivity
import app.ui.binding.IntegralDetailsBinding
import app.integral.view.ExchangeFragment
import app.integral.view.RevenueFragment
import app.feedback.image.RankingPagerAdapter
import com.galravex.legendbox.R

class IntegralDetailsActivity : BaseActivity() {

    private val binding by lazy { IntegralDetailsBinding.inflate(layoutInflater) }

    /**
     * The fragments are added in the same order as titles, so tab i shows fragment i.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()

    fun initView() {
        val titles = mutableListOf<String>()
        titles.add(resources.getString(R.string.revenue_details))
        titles.add(resources.getString(R.string.exchange_details))

        fragments.add(RevenueFragment())
        fragments.add(ExchangeFragment())

        binding.viewPager.adapter = RankingPagerAdapter(supportFragmentManager, fragments)

        // Linked after the adapter is set so the tabs match its pages.
        binding.tabLayout.setViewPager(binding.viewPager, titles)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        initView()
    }
}
