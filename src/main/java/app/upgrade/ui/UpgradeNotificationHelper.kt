/*
 * Posts or replaces one upgrade notification whose content depends on progress: a tap-to-install
 * entry, a failure message or a percentage bar. Every call uses notification id 1 on channel "1",
 * so each update overwrites the previous notification.
 */
package app.upgrade.ui

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import app.AppGlobal
import com.galravex.legendbox.R
import com.galravex.legendbox.main.BoxMainActivity

object UpgradeNotificationHelper {
    fun showNotification(context: Context, title: String, progress: Int) { //显示消息
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val builder = NotificationCompat.Builder(context, "1")
        builder.setContentTitle(title)
        builder.setSmallIcon(R.mipmap.ic_launcher_box)
        when {
            // Any value of 100 or more counts as complete. The bar is removed, and the
            // notification clears itself when tapped.
            progress >= 100 -> { //下载完成
                builder.setProgress(0, 0, false)
                builder.setContentText(AppGlobal.context.getString(R.string.click_install))
                builder.setAutoCancel(true)
                //intent 点击通知后进入主页
                val intent = Intent(AppGlobal.context, BoxMainActivity::class.java)
                // The receiving activity can read this extra to tell that it was opened from the
                // upgrade notification.
                intent.putExtra("from_upgrade", true) //标记从升级进入的
                builder.setContentIntent(
                    PendingIntent.getActivity(
                        AppGlobal.context, 1001,
                        intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                )
            }

            // Only exactly -1 means failure. Other negative values fall through to the progress
            // branch.
            progress == -1 -> {
                builder.setProgress(0, 0, false)
                builder.setContentText(AppGlobal.context.getString(R.string.upgrade_download_defeat_hint))
            }

            else -> {
                // For example, 37 draws the bar at 37 of 100 with the text "37%", and the ongoing
                // flag stops the user from swiping it away.
                builder.setProgress(100, progress, false)
                builder.setContentText("$progress%")
                builder.setOngoing(true)
            }
        }
        // The channel is created on every call from Android O onward, and creating one that
        // already exists with the same id adds no duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "1",
                "upgrade",
                NotificationManager.IMPORTANCE_LOW
            )
            notificationManager.createNotificationChannel(channel)
        }
        notificationManager.notify(1, builder.build())
    }
}
