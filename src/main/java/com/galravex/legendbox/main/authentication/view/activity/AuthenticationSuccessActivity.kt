/*
 * Simple success screen that shows its layout and closes itself when the title bar is tapped; it
 * holds no state and reads no intent extras.
 */
package com.galravex.legendbox.main.authentication.view.activity

import android.os.Bundle
import app.box.core.base.BaseActivity
import app.ui.binding.AuthenticationSuccessActivityBinding
import app.ui.setOnQuickClickListener
class AuthenticationSuccessActivity : BaseActivity() {

    private val binding by lazy { AuthenticationSuccessActivityBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.titleBar.setOnQuickClickListener {
            finish()
        }
    }
}
