/*
 * Dialog-style screen that asks for permission to install apps from unknown sources, then installs
 * the package at the path it was given. Launcher.start puts the path into the install_path extra,
 * onCreate reads it back, and btnCancel sends the user to the permission request. When that
 * request returns, onActivityResult installs only if the permission is now held.
 */
package com.galravex.legendbox.main

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.ui.binding.BaseDialogBinding
import app.download.GameLauncher
import app.util.StatusBarUtils
import com.galravex.legendbox.R

/**
 * 安装未知来源应用的权限引导页。
 *
 * 点击 btnCancel 请求安装权限；点击 btnConfirm 关闭自身。
 * 返回后若已有权限，则安装 install_path 指向的安装包。
 */
class InstallPermissionDialogActivity : AppCompatActivity() {

    private lateinit var binding: BaseDialogBinding
    /**
     * Null if the activity was started without the install_path extra.
     */
    private var installPath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarColor(
            this,
            ContextCompat.getColor(this, R.color.transparent)
        )

        binding = BaseDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvRemindContent.text = resources.getString(R.string.install_application_permission)
        binding.btnCancel.text = resources.getString(R.string.goto_settting)
        binding.btnConfirm.text = resources.getString(R.string.cancel)

        bindListeners()
        installPath = intent.getStringExtra("install_path")
    }

    private fun bindListeners() {
        binding.btnCancel.setOnClickListener {
            GameLauncher.requestInstallPermission(this)
        }
        binding.btnConfirm.setOnClickListener { finish() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 996 on API 26 and up is handled; if the permission is still missing,
        // the screen stays open so the user can try again.
        if (requestCode == 996 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (GameLauncher.hasInstallPermission(this)) {
                GameLauncher.installApk(installPath)
                finish()
            }
        }
    }

    companion object Launcher {
        fun start(context: Context, path: String) {
            val intent = Intent(context, InstallPermissionDialogActivity::class.java)
            intent.putExtra("install_path", path)
            context.startActivity(intent)
        }
    }
}
