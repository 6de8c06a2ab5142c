/*
 * Bargaining screen with two pages in a ViewPager: MyBargainFragment at index 0 and
 * BuyerDickerFragment at index 1. Two TextViews act as tabs. A tap recolors the chosen tab to
 * color_C18F3A and the other to color_80000000, then switches the pager to the matching index. The
 * title bar's back button finishes the activity.
 */
package com.galravex.legendbox.main.user.home.view

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.common.core.base.BaseActivity
import app.ui.binding.DickerDetailBinding
import app.feedback.image.RankingPagerAdapter
import app.bargain.ui.BuyerDickerFragment
import app.bargain.ui.MyBargainFragment
import com.galravex.legendbox.R

/**
 * 议价界面
 */
class DickerDetailActivity : BaseActivity() {

    lateinit var binding: DickerDetailBinding
    /**
     * List order sets the page index, which the tab click handlers rely on through currentItem 0
     * and 1.
     */
    var fragments: List<Fragment>? = null

    fun setupViewPager() {
        binding.titlebar.title.text = resources.getString(R.string.dicker)
        fragments = ArrayList()
        (fragments as ArrayList<Fragment>).add(MyBargainFragment())
        (fragments as ArrayList<Fragment>).add(BuyerDickerFragment())

        binding.viewpage.apply {
            adapter = RankingPagerAdapter(supportFragmentManager, fragments)
            // With two pages, a limit of 2 keeps both fragments alive when switching.
            offscreenPageLimit = 2
        }
    }

    fun setupTabClicks() {
        binding.titlebar.back.setOnClickListener {
            finish()
        }
        binding.tvMyDicker.setOnClickListener {
            binding.tvBuyerDicker.setTextColor(ContextCompat.getColor(this, R.color.color_80000000))
            binding.tvMyDicker.setTextColor(ContextCompat.getColor(this, R.color.color_C18F3A))
            // Index 0 is MyBargainFragment, matching the order of the list.
            binding.viewpage.currentItem = 0
        }
        binding.tvBuyerDicker.setOnClickListener {
            binding.tvMyDicker.setTextColor(ContextCompat.getColor(this, R.color.color_80000000))
            binding.tvBuyerDicker.setTextColor(ContextCompat.getColor(this, R.color.color_C18F3A))
            binding.viewpage.currentItem = 1
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DickerDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Listeners run only on user taps after onCreate returns, and the adapter is in place by
        // then, so binding them first is harmless.
        setupTabClicks()
        setupViewPager()
    }
}
