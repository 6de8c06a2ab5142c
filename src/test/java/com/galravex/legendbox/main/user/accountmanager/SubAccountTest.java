package com.galravex.legendbox.main.user.accountmanager;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galravex.legendbox.Host;
import com.galravex.legendbox.R;
import com.galravex.legendbox.Reach;
import com.galravex.legendbox.main.user.accountmanager.bean.AccountCenterBean;
import com.galravex.legendbox.main.user.accountmanager.view.CreateAccountActivity;

import app.bargain.ui.ActionDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.server.StandinServer;
import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J60: the sub-accounts come from the store; creating and renaming one change it. */
@RunWith(RobolectricTestRunner.class)
public class SubAccountTest {
    private StandinServer server;
    private Store store;

    @Before
    public void logIn() throws Exception {
        server = Host.startServer();
        store = server.store();
        Host.logIn(store, store.user(10001));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    private static CreateAccountActivity name(Intent intent, String name) throws Exception {
        CreateAccountActivity create = Robolectric.buildActivity(CreateAccountActivity.class, intent).setup().get();
        ((TextView) create.findViewById(R.id.edit_account_name)).setText(name);
        Thread.sleep(600);
        Reach.tap(create.findViewById(R.id.btn_finish));
        Host.idle();
        return create;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void listCreateAndRename() throws Exception {
        ActivityController<AccountCenterActivity> centre = Robolectric.buildActivity(AccountCenterActivity.class).setup();
        Host.idle();
        List<String> shown = texts(centre.get().getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Main") && shown.contains("Alt"));

        assertTrue(name(new Intent(), "Third").isFinishing());
        centre.pause().resume();
        Host.idle();
        assertTrue(texts(centre.get().getWindow().getDecorView(), new ArrayList<>()).contains("Third"));

        AccountCenterBean alt = new AccountCenterBean();
        alt.setUserId(502);
        alt.setUserName("Alt");
        assertTrue(name(new Intent().putExtra("data", alt), "Alt two").isFinishing());
        Map<String, Object> renamed = ((Map<String, List<Map<String, Object>>>) store.section("user").get("trumpets"))
                .get("10001").get(1);
        assertEquals("Alt two", renamed.get("name"));
        assertEquals(3, ((Map<String, List<Map<String, Object>>>) store.section("user").get("trumpets")).get("10001").size());
    }

    /** The system recreates the screen while the crop is in front: the cropped cover still goes with the new account. */
    @Test
    @SuppressWarnings("unchecked")
    public void aCoverCroppedWhileTheScreenIsRecreatedIsKept() throws Exception {
        ActivityController<CreateAccountActivity> create = Robolectric.buildActivity(CreateAccountActivity.class).setup();
        Thread.sleep(600);
        Reach.tap(create.get().findViewById(R.id.iv_account_cover));
        Host.idle();
        Reach.tap(((ActionDialog) ShadowDialog.getLatestDialog()).binding.selectFromGallery);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent pick = shadowOf(create.get()).getNextStartedActivityForResult().intent;
        shadowOf(create.get()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent crop = shadowOf(create.get()).getNextStartedActivityForResult().intent;
        Uri cropped = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.copy(picture.toPath(), new File(create.get().getExternalCacheDir(), cropped.getLastPathSegment()).toPath());

        create.recreate();
        shadowOf(create.get()).receiveResult(crop, Activity.RESULT_OK, new Intent());
        Host.idle();
        ((TextView) create.get().findViewById(R.id.edit_account_name)).setText("Fourth");
        Thread.sleep(600);
        Reach.tap(create.get().findViewById(R.id.btn_finish));
        Host.idle();
        List<Map<String, Object>> trumpets = ((Map<String, List<Map<String, Object>>>) store.section("user").get("trumpets")).get("10001");
        assertTrue(String.valueOf(trumpets.get(trumpets.size() - 1).get("head_img")).contains("trumpets"));
    }
}
