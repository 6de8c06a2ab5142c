/*
 * Posts or replaces one download notification, id 1 on channel "1", whose content depends on
 * progress. A value of 100 or more shows a completion text and opens BoxMainActivity with
 * from_upgrade set when tapped. A value of -1 shows a failure text, and any other value shows a
 * determinate bar. The low-importance channel is created on API 26 and later before each notify.
 */
package app.ui.dialog

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.ids.AppContextHolder
import app.ids.IconRes
import app.ids.StringRes
import com.galravex.legendbox.main.BoxMainActivity
import androidx.core.app.NotificationCompat

object NotificationHelper {

    fun showNotification(context: Context, title: String, progress: Int) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val builder: NotificationCompat.Builder = NotificationCompat.Builder(context, "1").apply {
            setContentTitle(title)
            setSmallIcon(IconRes.smallIcon)
            // For example, 150 takes the completion branch, while 37 shows a 37-of-100 bar
            // labelled "37%".
            if (progress >= 100) {
                // A zero maximum removes the progress bar from the notification.
                setProgress(0, 0, false)
                setContentText(AppContextHolder.get().getString(StringRes.downloadComplete))
                setAutoCancel(true)
                val resultIntent = Intent(AppContextHolder.get(), BoxMainActivity::class.java)
                resultIntent.putExtra("from_upgrade", true)
                // FLAG_UPDATE_CURRENT replaces the extras of an existing pending intent with
                // request code 1001.
                val noti = PendingIntent.getActivity(
                    AppContextHolder.get(),
                    1001,
                    resultIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                setContentIntent(noti)
            } else if (progress == -1) {
                setProgress(0, 0, false)
                setContentText(AppContextHolder.get().getString(StringRes.downloadFailed))
            } else {
                setProgress(100, progress, false)
                setContentText("$progress%")
                // Marked ongoing so the user cannot swipe it away while the download runs; the
                // completion and failure builds do not set this.
                setOngoing(true)
            }
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                "1",
                "upgrade",
                NotificationManager.IMPORTANCE_LOW
            )
            notificationManager.createNotificationChannel(notificationChannel)
        }
        // Reusing id 1 makes each call replace the previous notification instead of adding
        // another.
        notificationManager.notify(1, builder.build())
    }
}
