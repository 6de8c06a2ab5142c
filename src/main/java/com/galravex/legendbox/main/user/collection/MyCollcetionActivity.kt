/*
 * Shows the user's collections as two pages of a view pager, one fragment per page, switched by
 * two text tabs. onCreate inflates the binding first and then builds the pager, because every
 * later step reads mBinding. Each tab click moves the pager and swaps the selected state of both
 * tabs, so only one tab stays highlighted.
 */
package com.galravex.legendbox.main.user.collection

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.core.lib.base.BaseActivity
import app.ui.binding.MyCollectionActivityBinding
import app.feedback.image.RankingPagerAdapter
import app.transaction.collection.CollectionListFragment
import app.transaction.collection.TransactionCollectionFragment

/**
 * 我的收藏
 */
class MyCollcetionActivity: BaseActivity() {
    /**
     * Set in inflateBinding. Reading it before that call throws, because it is lateinit.
     */
    lateinit var mBinding: MyCollectionActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.inflateBinding()
        this.initViewPager()
    }

    fun inflateBinding() {
        mBinding = MyCollectionActivityBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    fun initViewPager() {
        // Marks the deal tab selected up front to match the pager, which opens on page 0.
        mBinding.tvDeal.isSelected=true
        mBinding.framelayout.setIsCanScroll(false)
        val list =
            mutableListOf<Fragment>(CollectionListFragment(),TransactionCollectionFragment())
        val pagerAdapter = RankingPagerAdapter(supportFragmentManager, list)
        mBinding.framelayout.adapter=pagerAdapter
        // With only two pages, a limit of 2 keeps both fragments attached once they are created,
        // instead of recreating one on each switch.
        mBinding.framelayout.offscreenPageLimit=2

        initTabListeners()
    }

    // page 0 is the deal tab, page 1 the community tab
    fun initTabListeners() {
        mBinding.tvCommunity.setOnClickListener{
            mBinding.framelayout.currentItem=1
            mBinding.tvCommunity.isSelected=true
            mBinding.tvDeal.isSelected=false
        }

        mBinding.tvDeal.setOnClickListener{
            mBinding.framelayout.currentItem=0
            mBinding.tvDeal.isSelected=true
            mBinding.tvCommunity.isSelected=false
        }

    }
}
