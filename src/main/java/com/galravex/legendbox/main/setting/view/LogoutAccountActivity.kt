/*
 * First step of account closing: it shows the stored account name in the hint, and Next moves on
 * to the check screen.
 */
package com.galravex.legendbox.main.setting.view

import android.content.Intent
import android.os.Bundle
import app.common.core.base.BaseActivity
import app.storage.UserPrefs
import app.ui.binding.LogoutAccountActivityBinding
import com.galravex.legendbox.R

/**
 *@Description 注销账号开始页
 */
class LogoutAccountActivity : BaseActivity() {
    private val binding: LogoutAccountActivityBinding by lazy { LogoutAccountActivityBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.tvHint2.text = resources.getString(R.string.logout_accout_hint2, UserPrefs.getAccount())
        bindNextButton()
    }

    private fun bindNextButton(){
        // Finishing here drops this page from the back stack, so going back from the check screen
        // does not return to it.
        binding.btnLogout.setOnClickListener {
            val nextIntent = Intent(this, LogoutAccountSecondActivity::class.java)
            startActivity(nextIntent)
            finish()
        }
    }
}
