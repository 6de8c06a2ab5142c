/*
 * Sale screen for one game role. It shows the role's name, level, game and server, and pages
 * between a role-selling fragment and a coin-selling fragment. onCreate inflates the binding
 * before anything touches it, then binds the RoleData passed by start and attaches the listeners.
 * The two text tabs and the ViewPager stay in step through updateTabSelection, which page changes
 * drive, so the tab styling follows the pager whether the user swipes or taps. Back, from either
 * the toolbar arrow or the hardware key, opens BoxMainActivity.
 */
package com.galravex.legendbox.main.transaction.sell

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.common.base.activity.BaseActivity
import app.ui.binding.TransactionSellBinding
import app.feedback.image.RankingPagerAdapter
import app.transaction.sell.adapter.CoinSellFragment
import app.transaction.sell.adapter.RoleSellFragment
import app.ui.setOnFastClickListener
import app.util.StatusBarUtils
import com.galravex.legendbox.R
import com.galravex.legendbox.main.BoxMainActivity
import com.galravex.legendbox.main.transaction.view.SaleGameRoleActivity
import com.galravex.legendbox.main.wallet.bean.RoleData

class TransactionSellActivity : BaseActivity() {

    /**
     * Set at the start of onCreate, before bindRoleData and setListeners, which both read it.
     */
    private lateinit var binding: TransactionSellBinding

    companion object Launcher {
        fun start(context: Context, roleData: RoleData) {
            val intent = Intent(context, TransactionSellActivity::class.java)
            intent.putExtra("role_data", roleData)
            context.startActivity(intent)
        }
    }

    /**
     * Filled from the "role_data" extra in bindRoleData and later handed to SaleGameRoleActivity
     * when the account is replaced.
     */
    private var roleData: RoleData? = null
    /**
     * Page order matters: index 0 is the role fragment and index 1 is the coin fragment, matching
     * the indexes used by updateTabSelection and the tab listeners.
     */
    private var fragments = ArrayList<Fragment>()

    private fun initStatusBar() {
        StatusBarUtils.setTranslucent()
    }

    private fun bindRoleData() {
        roleData = intent.getSerializableExtra("role_data") as RoleData
        StatusBarUtils.setTranslucent(this)
        roleData?.let {
            binding.tvRoleName.text = it.roleName
            binding.tvTranscationNumber.text = getString(R.string.level) + ":" + it.level
            binding.tvTranscationLevel.text = "${it.gameName} - ${it.serverName}"
            binding.ivGameCover.setImageURI(it.roleImg)
            binding.tvTitle.text = getString(R.string.sale)

            // The order of these two adds fixes the page indexes, with role at 0 and coin at 1.
            fragments.add(RoleSellFragment.newInstance(it.gameId))
            fragments.add(CoinSellFragment.newInstance(it))

            binding.viewpager.adapter = RankingPagerAdapter(supportFragmentManager, fragments)
            // With two pages and a limit of 2, both fragments stay alive while the other one is
            // shown.
            binding.viewpager.offscreenPageLimit = 2
            // The tabs overlap, so the role tab is drawn on top to match page 0, which is shown
            // first.
            binding.tvSelectRole.bringToFront()

        }
    }


    override fun isImmersiveEnabled(): Boolean {
        return true
    }

    /**
     * Opens BoxMainActivity and then falls through to the default handling, which normally closes
     * this screen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(Intent(this, BoxMainActivity::class.java))
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Any index other than 0 counts as the coin tab. The selected tab gets its highlighted
     * drawable and the CBA874 text color and is raised above the other tab, which gets its normal
     * drawable and the 80000000 color.
     */
    private fun updateTabSelection(index: Int) {
        if (index == 0) {
            binding.tvSelectRole.background = getDrawable(R.drawable.icon_sell_role)
            binding.tvSelectRole.setTextColor(resources.getColor(R.color.color_CBA874))

            binding.tvSelectCoin.setTextColor(resources.getColor(R.color.color_80000000))
            binding.tvSelectCoin.background = getDrawable(R.drawable.icon_sell_coin_normal)

            binding.tvSelectRole.bringToFront()
        } else {
            binding.tvSelectRole.background = getDrawable(R.drawable.icon_sell_role_normal)
            binding.tvSelectCoin.background = getDrawable(R.drawable.icon_sell_coin)
            binding.tvSelectCoin.setTextColor(resources.getColor(R.color.color_CBA874))

            binding.tvSelectRole.setTextColor(resources.getColor(R.color.color_80000000))

            binding.tvSelectCoin.bringToFront()
        }
    }

    private fun setListeners() {
        binding.ivBack.setOnClickListener {
            startActivity(Intent(this, BoxMainActivity::class.java))
        }

        // Opens role selection with the current role when role data is present; this screen closes
        // in either case.
        binding.tvReplaceAccount.setOnFastClickListener {
            val roleData = roleData
            if (roleData != null) {
                SaleGameRoleActivity.start(this, roleData)
            }
            finish()
        }

        binding.tvSelectCoin.setOnClickListener {
            // Styled directly here and again by onPageSelected once the page actually changes.
            updateTabSelection(1)
            binding.viewpager.setCurrentItem(1)
        }

        binding.tvSelectRole.setOnClickListener {
            // Unlike the coin tab, styling is left to onPageSelected, so tapping this tab while
            // page 0 is already shown changes nothing visible.
            binding.viewpager.setCurrentItem(0)
        }

        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                binding.viewpager.requestLayout()
                updateTabSelection(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated first because setContentView and every later step use binding.
        binding = TransactionSellBinding.inflate(layoutInflater)
        initStatusBar()
        setContentView(binding.root)
        bindRoleData()
        setListeners()
    }

}
