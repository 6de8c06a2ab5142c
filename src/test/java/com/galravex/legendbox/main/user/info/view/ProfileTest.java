package com.galravex.legendbox.main.user.info.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.fragment.app.FragmentActivity;

import com.galravex.legendbox.Host;
import com.galravex.legendbox.Reach;
import com.galravex.legendbox.Screens;
import com.galravex.legendbox.main.user.home.view.OtherUserActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;

import app.bargain.ui.MainUserFragment;
import standin.server.StandinServer;
import standin.server.Store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J55: nickname, account and photo change the stored user, and the user centre shows them. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private StandinServer server;
    private Store store;
    private Store.User tester;

    @Before
    public void logIn() throws Exception {
        server = Host.startServer();
        store = server.store();
        tester = store.user(10001);
        Host.logIn(store, tester);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static ModifyAccountActivity renameAccount(String account) throws Exception {
        ModifyAccountActivity screen = Robolectric.buildActivity(ModifyAccountActivity.class,
                new Intent().putExtra("account", "tester")).setup().get();
        screen.binding.accountInput.setText(account);
        Reach.tap(screen.binding.confirmButton);
        Host.idle();
        return screen;
    }

    @Test
    public void nicknameAccountAndPhotoChangeTheUserShownInTheUserCentre() throws Exception {
        ModifyNicknameActivity nickname = Robolectric.buildActivity(ModifyNicknameActivity.class,
                new Intent().putExtra("nickname", "tester")).setup().get();
        nickname.binding.nicknameInput.setText("Hero");
        Reach.tap(nickname.binding.confirmButton);
        Host.idle();
        assertEquals(Activity.RESULT_OK, shadowOf(nickname).getResultCode());
        assertEquals("Hero", tester.nickname);

        assertTrue(renameAccount("hero_2026").isFinishing());
        assertEquals("hero_2026", tester.str("account"));

        ModifyInfoActivity info = Robolectric.buildActivity(ModifyInfoActivity.class).setup().get();
        Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        info.presenter.uploadAvatar(photo);
        Host.idle();
        String url = info.presenter.getPhotoUrl();
        assertEquals(url, server.baseUrl() + tester.str("avatar"));
        try (InputStream served = new URL(url).openStream()) {
            assertArrayEquals(store.file(tester.str("avatar")), served.readAllBytes());
        }

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MainUserFragment centre = new MainUserFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, centre).commitNow();
        Host.idle();
        assertEquals("Hero", centre.binding.nickname.getText().toString());
        assertEquals("Account: hero_2026", centre.binding.account.getText().toString());
    }

    @Test
    public void anAccountIsRenamedOnceAndNotToATakenOne() throws Exception {
        assertFalse(renameAccount("newcomer").isFinishing());
        assertEquals("the account is taken", ShadowToast.getTextOfLatestToast());
        assertTrue(renameAccount("tester_one").isFinishing());
        assertFalse(renameAccount("tester_two").isFinishing());
        assertEquals("the account can be changed only once", ShadowToast.getTextOfLatestToast());
        assertEquals("tester_one", tester.str("account"));
    }

    @Test
    public void anIntroductionIsSavedAndShownOnTheProfile() throws Exception {
        ModifyInfoActivity info = Robolectric.buildActivity(ModifyInfoActivity.class).setup().get();
        Host.idle();
        Reach.tap(info.binding.introductionLayout);
        Intent opened = Screens.started(EditorIntroductionActivity.class);
        EditorIntroductionActivity editor = Screens.open(EditorIntroductionActivity.class, opened);
        editor.binding.editorIntroduction.setText("Charts star routes");
        Host.idle();
        Reach.tap(editor.binding.titleBar.rightButton);
        Host.idle();
        assertTrue(editor.isFinishing());
        shadowOf(info).receiveResult(opened, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        assertEquals("Charts star routes", info.binding.introductionText.getText().toString());

        OtherUserActivity shown = Robolectric.buildActivity(OtherUserActivity.class,
                new Intent().putExtra("uid", tester.uid)).setup().get();
        Host.idle();
        assertEquals("Charts star routes", shown.binding.tvPersonalIntroduction.getText().toString());
    }
}
