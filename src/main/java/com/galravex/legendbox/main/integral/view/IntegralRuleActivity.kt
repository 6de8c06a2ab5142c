/*
 * Shows the HTML rule text passed in the "rule" intent extra inside a web view.
 */
package com.galravex.legendbox.main.integral.view

import android.os.Bundle
import app.core.common.base.BaseActivity
import app.ui.binding.ActivityIntegralRuleBinding

class IntegralRuleActivity : BaseActivity() {

    private lateinit var binding: ActivityIntegralRuleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityIntegralRuleBinding.inflate(layoutInflater)

        setContentView(binding.root)

        val rule = intent.getStringExtra("rule")
        // If the extra is missing, an empty string is loaded and the page shows blank.
        binding.webview.loadDataWithBaseURL(null, rule ?: "", "text/html", "utf-8", null);
    }
}
