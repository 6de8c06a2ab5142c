/*
 * Shows a fixed layout for a failed closing check; LogoutAccountSecondActivity opens it, and it
 * holds no logic.
 */
package com.galravex.legendbox.main.setting.view

import android.os.Bundle
import app.common.core.base.BaseActivity
import com.galravex.legendbox.R

/**
 * @Description 对号流程通过失败界面
 */
class LogoutAccountDefeatActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.logout_account_defeat_activity)
    }
}
