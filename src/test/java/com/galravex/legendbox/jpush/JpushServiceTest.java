package com.galravex.legendbox.jpush;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J52: a push handed to the app's push service is shown as a notification, unless push is off. */
@RunWith(RobolectricTestRunner.class)
public class JpushServiceTest {

    private static void push(int id, String title, String text) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JpushService.class)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, title)
                .putExtra(JPushInterface.EXTRA_ALERT, text);
        Robolectric.buildService(JpushService.class, intent).create().startCommand(0, id);
    }

    @Test
    public void aPushIsShownWhilePushIsOn() {
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        push(1, "Server opens", "Iron Harbor opens a new server at 10:00");
        assertEquals(1, shadowOf(manager).size());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Iron Harbor opens a new server at 10:00",
                shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        JPushInterface.stopPush(app);
        push(2, "Server opens", "another one");
        assertEquals("nothing more is shown with push off", 1, shadowOf(manager).size());
    }
}
