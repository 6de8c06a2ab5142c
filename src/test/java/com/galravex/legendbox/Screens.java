package com.galravex.legendbox;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.galravex.legendbox.main.login.view.InputCodeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * What a user does on the screens, for the tests: open the screen a tap started, tick the
 * agreement, type the SMS code, tap a dialog's button.
 */
public final class Screens {

    private Screens() {
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The next screen the app started; it must be of the class given. */
    public static Intent started(Class<? extends Activity> screen) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started, expected " + screen.getSimpleName(), next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Opens the next screen the app started. */
    public static <T extends Activity> T follow(Class<T> screen) {
        return open(screen, started(screen));
    }

    /** The user allows the app to read SMS when it asks. */
    public static void allowSms() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.RECEIVE_SMS, android.Manifest.permission.READ_SMS);
    }

    public static void agree(Activity screen) {
        ((CheckBox) screen.findViewById(R.id.cb_protocol)).setChecked(true);
    }

    /** Types the code the SMS brought into the code boxes; the screen then checks it. */
    public static void enterCode(InputCodeActivity screen) throws InterruptedException {
        String code = SmsInbox.code(screen.phoneNumber);
        assertNotNull("no SMS reached " + screen.phoneNumber, code);
        screen.binding.codeInputOne.setText(code);
        Host.idle();
    }

    /** Taps a button (by id) of the dialog on top, once it is drawn, as a user can. */
    public static void tapDialog(int id) throws InterruptedException {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog is showing", dialog);
        Reach.tap(dialog.findViewById(id));
        Host.idle();
    }
}
