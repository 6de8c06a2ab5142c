/*
 * Shows the installed app version, opens the service agreement page and asks the server whether a
 * newer version exists. A version check posts the current version name, and the server's appStatus
 * then picks either a "latest version" toast or an upgrade dialog in forced or optional mode. The
 * dialog's buttons pass the work to UpgradeDownloader, which fetches the package, and to
 * GameLauncher, which installs the file from the path UpgradeDownloader reports.
 */
package com.galravex.legendbox.main.setting.view

import app.core.base.AppGlobal
import app.core.base.ui.BaseActivity
import android.os.Bundle
import app.download.GameLauncher
import app.download.UpgradeDownloader
import app.network.base.BaseRequest
import app.ui.binding.AboutActivityBinding
import app.upgrade.ui.UpgradeDialog
import app.upgrade.ui.VersionInfoBean
import app.upgrade.ui.VersionInfoRequest
import app.util.DeviceInfo
import app.util.ToastUtil
import com.galravex.legendbox.R
import com.galravex.legendbox.main.web.view.CommonWebActivity
import com.galravex.legendbox.network.bean.ResponseBean

class AboutActivity : BaseActivity() {
    private lateinit var binding: AboutActivityBinding
    /**
     * Assigned only in showUpgradeDialog, once for each check result that needs an upgrade, so
     * reading it before the first such result throws.
     */
    private lateinit var upgradeDialog: UpgradeDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AboutActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setVersionText()
        setClickListeners()
    }

    private fun setVersionText() {
        // The displayed version comes from DeviceInfo.versionName(), while checkVersion sends
        // AppGlobal.versionName; the two are read separately.
        binding.tvVersion.text = resources.getString(R.string.about_version, DeviceInfo.versionName())
    }

    private fun setClickListeners() {
        binding.rlCheckUpdate.setOnClickListener {
            checkVersion()
        }
        binding.rlServiceProtocol.setOnClickListener {
            CommonWebActivity.start(this@AboutActivity, "http://land.site.example/user-agreement.html")
        }

    }

    private fun checkVersion() {
        // The request carries only the app_version key, and the response alone decides what
        // happens next.
        val params = HashMap<String, Any>()
        params["app_version"] = AppGlobal.versionName
        VersionInfoRequest().apply {
            callback = object : BaseRequest.Callback2<ResponseBean<VersionInfoBean>>() {
                override fun onError(bean: ResponseBean<*>?) {
                    // Shows the server's message; when bean is null, null is handed to the toast
                    // helper.
                    ToastUtil.showToast(bean?.msg)
                }

                override fun onSuccess(data: ResponseBean<VersionInfoBean>) {
                    // Status 0 shows a toast, 1 opens the dialog with forceUpgrade true and 2 with
                    // false; any other value does nothing. For example, status 2 leads to
                    // showUpgradeDialog(info, false).
                    when (data.data.appStatus) {
                        0 -> {
                            ToastUtil.showResIdToast(R.string.latest_version)
                        }
                        1 -> {
                            showUpgradeDialog(data.data, true)
                        }
                        2 -> {
                            showUpgradeDialog(data.data, false)
                        }
                    }
                }

            }
        }.send(params)
    }

    private fun showUpgradeDialog(
        versionInfo: VersionInfoBean,
        forceUpgrade: Boolean
    ) {
        upgradeDialog = UpgradeDialog(this@AboutActivity, forceUpgrade).apply {
            setContentText(versionInfo.updateNotice)
            setClickEvents(object : UpgradeDialog.ButtonClickEvents {
                // Cancel runs no action in this activity.
                override fun onCancel() {

                }

                override fun onStartDownload() {
                    UpgradeDownloader.startUpgrade(
                        this@AboutActivity,
                        versionInfo.downloadUrl,
                        versionInfo.appVersion
                    )
                }

                override fun onInstall() {
                    // Installs the file at the path from UpgradeDownloader.getUpgradeApkPath();
                    // downloadUrl is not used here.
                    GameLauncher.install(UpgradeDownloader.getUpgradeApkPath())
                }

                // Retry repeats the onStartDownload call with the same URL and version.
                override fun onRetry() {
                    UpgradeDownloader.startUpgrade(
                        this@AboutActivity,
                        versionInfo.downloadUrl,
                        versionInfo.appVersion
                    )
                }
            })
            // Called after the click events are set, so every button is wired before the dialog
            // appears.
            show()
        }
    }

    /**
     * Overrides BaseActivity's status-bar setting with false for this screen.
     */
    override fun isLightStatusBar(): Boolean {
        return false
    }
}
