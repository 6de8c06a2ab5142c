// Stand-in for the JPush (Jiguang) push SDK, not the real SDK: the service that apps subclass to
// host the push connection. A push handed to it (started with the JPushInterface extras) is shown
// as a notification that opens the app, unless push is stopped.
package cn.jpush.android.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import cn.jpush.android.api.JPushInterface;

public class JCommonService extends Service {
    private static final String CHANNEL = "jpush";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra(JPushInterface.EXTRA_ALERT) && !JPushInterface.isPushStopped(this)) {
            NotificationManager manager = getSystemService(NotificationManager.class);
            if (Build.VERSION.SDK_INT >= 26) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Push", NotificationManager.IMPORTANCE_DEFAULT));
            }
            Intent open = getPackageManager().getLaunchIntentForPackage(getPackageName());
            int icon = getApplicationInfo().icon != 0 ? getApplicationInfo().icon : android.R.drawable.stat_notify_chat;
            Notification.Builder builder = (Build.VERSION.SDK_INT >= 26 ? new Notification.Builder(this, CHANNEL)
                    : new Notification.Builder(this))
                    .setSmallIcon(icon)
                    .setContentTitle(intent.getStringExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE))
                    .setContentText(intent.getStringExtra(JPushInterface.EXTRA_ALERT))
                    .setAutoCancel(true);
            if (open != null) {
                builder.setContentIntent(PendingIntent.getActivity(this, 0, open, PendingIntent.FLAG_IMMUTABLE));
            }
            manager.notify(intent.getIntExtra(JPushInterface.EXTRA_NOTIFICATION_ID, startId), builder.build());
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
