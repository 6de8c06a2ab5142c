package com.galravex.legendbox.main.user.home.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galravex.legendbox.Host;
import com.galravex.legendbox.R;
import com.galravex.legendbox.Reach;
import com.galravex.legendbox.main.certification.IdentityCertificationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import app.bargain.ui.ActionDialog;
import standin.server.StandinServer;
import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J54: the real name and ID number are verified, then the ID card pictures are recognised and
 * complete the verification.
 */
@RunWith(RobolectricTestRunner.class)
public class CertificationTest {
    /** A 1x1 PNG, the picture the gallery hands back. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";
    private StandinServer server;
    private Store store;

    @Before
    public void startServer() throws Exception {
        server = Host.startServer();
        store = server.store();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void tap(View view) throws Exception {
        Thread.sleep(600);
        Reach.tap(view);
        Host.idle();
    }

    /** Types the name and number on the real-name screen and submits them. */
    private static IdentityCertificationActivity declare(String name, String number) throws Exception {
        IdentityCertificationActivity screen = Robolectric.buildActivity(IdentityCertificationActivity.class).setup().get();
        ((TextView) screen.findViewById(R.id.et_name)).setText(name);
        ((TextView) screen.findViewById(R.id.et_identity_id)).setText(number);
        tap(screen.findViewById(R.id.btn_submit));
        return screen;
    }

    /** Taps a card side, picks the gallery in the dialog and hands back a picture. */
    private static void pickPicture(Activity screen, View card) throws Exception {
        tap(card);
        ActionDialog dialog = (ActionDialog) ShadowDialog.getLatestDialog();
        Reach.tap(dialog.binding.selectRecommendPhoto);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "card-" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(Base64.decode(PNG, Base64.DEFAULT));
        }
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Host.idle();
    }

    private static Intent started(Class<?> screen) {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                return next;
            }
        }
        throw new AssertionError(screen.getSimpleName() + " was not opened");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void nameAndNumberThenCardPicturesCompleteTheVerification() throws Exception {
        Store.User tester = store.user(10001);
        Host.logIn(store, tester);
        assertTrue(declare("Zhang San", "11010519491231002X").isFinishing());
        assertEquals("Zhang San", ((Map<String, Object>) tester.get("id_card")).get("name"));

        CertificationActivity cards = Robolectric.buildActivity(CertificationActivity.class).setup().get();
        pickPicture(cards, cards.getFrontImageView());
        pickPicture(cards, cards.getBackImageView());
        assertTrue(cards.getBtnNext().isEnabled());
        tap(cards.getBtnNext());

        CertificationInfoActivity info = Robolectric.buildActivity(CertificationInfoActivity.class,
                started(CertificationInfoActivity.class)).setup().get();
        assertEquals("Zhang San", info.binding.etName.getText().toString());
        assertEquals("11010519491231002X", info.binding.etIdentityId.getText().toString());
        ((CheckBox) info.binding.protocolView.findViewById(R.id.cb_protocol)).setChecked(true);
        tap(info.binding.btnSubmit);

        Intent success = started(CertificationSuccessActivity.class);
        assertEquals("Zhang San", success.getStringExtra("name"));
        Map<String, Object> card = (Map<String, Object>) tester.get("id_card");
        assertTrue(server.store().file((String) card.get("front")) != null);
        assertTrue(server.store().file((String) card.get("back")) != null);
    }

    @Test
    public void anIdNumberOfTheWrongLengthIsRefused() throws Exception {
        Store.User tester = store.user(10001);
        Host.logIn(store, tester);
        assertFalse(declare("Zhang San", "11010519491231002").isFinishing());
        assertEquals("an ID number has 18 characters", ShadowToast.getTextOfLatestToast());
        assertFalse(declare("Zhang San", "110105194912310021").isFinishing());
        assertEquals("the ID number is not valid", ShadowToast.getTextOfLatestToast());
        assertNull(tester.get("id_card"));
    }

    @Test
    public void aCardOfAnUndeclaredUserIsNotRecognised() throws Exception {
        Host.logIn(store, store.user(10002));
        CertificationActivity cards = Robolectric.buildActivity(CertificationActivity.class).setup().get();
        pickPicture(cards, cards.getFrontImageView());

        assertEquals(View.VISIBLE, cards.getLlFrontErrorLayout().getVisibility());
        assertEquals(cards.getString(R.string.certification_hint3), cards.getTvFrontErrorHint().getText().toString());
        assertFalse(cards.getBtnNext().isEnabled());
    }
}
