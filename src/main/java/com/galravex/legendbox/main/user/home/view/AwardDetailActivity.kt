package com.galravex.legendbox.main.user.home.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.bargain.ui.AwardDetailFragment
import app.common.core.base.BaseActivity
import app.ui.binding.AwardDetailActivityBinding
import com.galravex.legendbox.R

/**
 * 好友奖励明细界面: the award details of one invited friend (uid), titled with the friend's name.
 */
class AwardDetailActivity : BaseActivity() {

    private lateinit var binding: AwardDetailActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AwardDetailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.titleBar.setTitle(intent.getStringExtra(EXTRA_NAME) ?: "")
        val uid = intent.getStringExtra(EXTRA_UID) ?: ""
        supportFragmentManager.beginTransaction()
            .replace(R.id.framelayout, AwardDetailFragment(uid))
            .commit()
    }

    companion object {
        private const val EXTRA_UID = "uid"
        private const val EXTRA_NAME = "name"

        fun start(context: Context, uid: String, name: String) {
            val intent = Intent(context, AwardDetailActivity::class.java)
            intent.putExtra(EXTRA_UID, uid)
            intent.putExtra(EXTRA_NAME, name)
            context.startActivity(intent)
        }
    }
}
