package com.galravex.legendbox.main.community;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.storage.RichTextPrefs;
import com.galravex.legendbox.Host;
import com.galravex.legendbox.R;
import com.galravex.legendbox.main.community.richtext.PostUploadService;
import com.galravex.legendbox.main.community.richtext.bean.GameBean;
import com.galravex.legendbox.main.community.richtext.bean.ImageBean;
import com.galravex.legendbox.main.community.richtext.bean.RichTextBaseBean;
import com.galravex.legendbox.main.community.richtext.bean.TextBean;
import com.galravex.legendbox.main.community.richtext.view.RichTextEditView;
import com.galravex.legendbox.main.community.view.PostEditActivity;
import com.galravex.legendbox.main.community.view.PostGameSelectActivity;
import standin.server.StandinServer;
import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J31: the editor offers the community's categories, takes a title, text and a game card picked
 * from the game list, and hands the post to the upload service; a draft is kept; an existing post
 * opens for editing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class PostEditTest {
    private StandinServer server;
    private Store store;

    @Before
    public void start() throws Exception {
        server = Host.startServer();
        store = server.store();
        Host.logIn(store, store.user(10001));
        RichTextPrefs.clearRichPost();
    }

    @After
    public void stop() {
        server.stop();
    }

    private ActivityController<PostEditActivity> editor(Intent extras) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostEditActivity.class);
        intent.putExtra("community_id", 1);
        intent.putExtras(extras);
        ActivityController<PostEditActivity> controller = Robolectric.buildActivity(PostEditActivity.class, intent).setup();
        Host.idle();
        return controller;
    }

    /** Typing leaves the cursor after the text. */
    private static void type(EditText field, String text) {
        field.setText(text);
        field.setSelection(text.length());
    }

    private static void pickCategory(Activity activity, String name) throws Exception {
        Screens.tap(activity.findViewById(R.id.tv_select_send_post_tag));
        Host.idle();
        assertEquals(List.of("Guides", "Chat", "News", "Cancel"), Screens.dialogTexts());
        Screens.tapText(Screens.find(activity, R.id.rv_tag), name);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aPostWithTextAndAGameCardGoesToTheUploadService() throws Exception {
        PostEditActivity activity = editor(new Intent()).get();
        pickCategory(activity, "Chat");
        assertEquals("Chat", ((TextView) activity.findViewById(R.id.tv_tag)).getText().toString());
        ((EditText) activity.findViewById(R.id.et_title)).setText("Harbour fishing spots");
        type(activity.findViewById(R.id.rich_text_edit_text), "The pier at dawn is best.");

        // the game tool opens the game list; the game picked there comes back as a card
        Screens.tap(((android.view.ViewGroup) activity.findViewById(R.id.font_style_panel)).getChildAt(2));
        Intent select = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PostGameSelectActivity.class.getName(), select.getComponent().getClassName());
        PostGameSelectActivity games = Robolectric.buildActivity(PostGameSelectActivity.class, select).setup().get();
        Host.idle();
        assertTrue(Screens.texts(games).containsAll(List.of("I", "Iron Harbor", "S", "Star Trail")));
        ExpandableListView list = games.findViewById(R.id.expandable_listview);
        View row = Screens.withText(list, "Iron Harbor");
        list.performItemClick(row, list.getPositionForView(row), 0);
        Intent result = shadowOf(games).getResultIntent();
        assertEquals(102, result.getIntExtra("game_id", 0));
        shadowOf(activity).receiveResult(select, Activity.RESULT_OK, result);
        Host.idle();
        assertTrue(Screens.texts(activity).contains("Iron Harbor"));

        Screens.tap(activity.findViewById(R.id.btn_send));
        Intent upload = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(PostUploadService.class.getName(), upload.getComponent().getClassName());
        assertEquals("Harbour fishing spots", upload.getStringExtra("title"));
        assertEquals(12, upload.getIntExtra("cate_id", 0));
        assertEquals(1, upload.getIntExtra("community_id", 0));
        List<RichTextBaseBean> items = (List<RichTextBaseBean>) upload.getSerializableExtra("rich_text_data_list");
        assertTrue(((TextBean) items.get(0)).getText().contains("The pier at dawn is best."));
        assertEquals(2, items.size());
        assertEquals(102, ((GameBean) items.get(items.size() - 1)).getGameId());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aShortTitleOrNoCategoryIsRefused() throws Exception {
        PostEditActivity activity = editor(new Intent()).get();
        ((EditText) activity.findViewById(R.id.et_title)).setText("Hi");
        type(activity.findViewById(R.id.rich_text_edit_text), "text");
        Screens.tap(activity.findViewById(R.id.btn_send));
        assertEquals("Choose a tag", ShadowToast.getTextOfLatestToast());
        pickCategory(activity, "Guides");
        Screens.tap(activity.findViewById(R.id.btn_send));
        assertEquals("A title needs at least 5 characters", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aDraftIsSavedOnLeavingAndOfferedNextTime() throws Exception {
        PostEditActivity activity = editor(new Intent()).get();
        pickCategory(activity, "News");
        ((EditText) activity.findViewById(R.id.et_title)).setText("Patch notes summary");
        type(activity.findViewById(R.id.rich_text_edit_text), "Three new maps.");
        activity.onBackPressed();
        Screens.tap(Screens.find(activity, R.id.btn_confirm));
        assertTrue(activity.isFinishing());

        PostEditActivity again = editor(new Intent()).get();
        Screens.tap(Screens.find(again, R.id.btn_confirm));
        Host.idle();
        assertEquals("Patch notes summary", ((EditText) again.findViewById(R.id.et_title)).getText().toString());
        assertEquals("News", ((TextView) again.findViewById(R.id.tv_tag)).getText().toString());
        assertTrue(Screens.texts(again).contains("Three new maps."));
    }

    @Test
    public void anExistingPostOpensForEditingInItsCategory() throws Exception {
        Intent extras = new Intent();
        extras.putExtra("is_modify", true);
        extras.putExtra("post_id", 3);
        extras.putExtra("post_title", "Which pet should a healer take");
        extras.putExtra("post_cate_id", 11);
        extras.putExtra("post_content", "<p>The owl heals for a tenth of its own life each turn.</p>");
        PostEditActivity activity = editor(extras).get();
        assertEquals("Which pet should a healer take", ((EditText) activity.findViewById(R.id.et_title)).getText().toString());
        assertEquals("Guides", ((TextView) activity.findViewById(R.id.tv_tag)).getText().toString());
        assertFalse(activity.findViewById(R.id.tv_select_send_post_tag).isEnabled());
        assertTrue(Screens.texts(activity).contains("The owl heals for a tenth of its own life each turn."));

        Screens.tap(activity.findViewById(R.id.btn_send));
        Intent upload = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertTrue(upload.getBooleanExtra("is_modify", false));
        assertEquals(3, upload.getIntExtra("post_id", 0));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anImagePickedFromAProviderWithoutAFilePathIsInserted() throws Exception {
        PostEditActivity activity = editor(new Intent()).get();
        pickCategory(activity, "Chat");
        ((EditText) activity.findViewById(R.id.et_title)).setText("Harbour at dusk");
        type(activity.findViewById(R.id.rich_text_edit_text), "Taken from the pier.");

        // the image tool opens the picker; the photo comes from a provider that keeps no file path
        Screens.tap(((android.view.ViewGroup) activity.findViewById(R.id.font_style_panel)).getChildAt(0));
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        android.net.Uri photo = android.net.Uri.parse("content://com.standin.photos/picture/7");
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(activity.getContentResolver()).registerInputStream(photo, new java.io.ByteArrayInputStream(png.toByteArray()));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        Host.idle();

        Screens.tap(activity.findViewById(R.id.btn_send));
        Intent upload = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        List<RichTextBaseBean> items = (List<RichTextBaseBean>) upload.getSerializableExtra("rich_text_data_list");
        assertTrue(items.stream().anyMatch(item -> item instanceof com.galravex.legendbox.main.community.richtext.bean.ImageBean));
    }

    @Test
    public void aVideoThePickerHasNoRowForLeavesTheEditorAsItWas() throws Exception {
        PostEditActivity activity = editor(new Intent()).get();
        type(activity.findViewById(R.id.rich_text_edit_text), "A clip of the raid.");

        // the video tool opens the picker; the provider answers the picked video with no row
        Screens.tap(((android.view.ViewGroup) activity.findViewById(R.id.font_style_panel)).getChildAt(1));
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        android.net.Uri video = android.net.Uri.parse("content://com.standin.videos/video/7");
        shadowOf(activity.getContentResolver()).setCursor(video, new org.robolectric.fakes.BaseCursor() {
            @Override
            public boolean moveToFirst() {
                return false;
            }

            @Override
            public void close() {
            }
        });
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(video));
        Host.idle();
        assertFalse(activity.isFinishing());
        assertTrue(Screens.texts(activity).contains("A clip of the raid."));
    }

    @Test
    public void typingAfterAVideoKeepsTheVideoToolAtItsLimit() throws Exception {
        PostEditActivity activity = editor(new Intent()).get();
        RichTextEditView edit = activity.findViewById(R.id.rich_text_edit_view);
        edit.insertVideo(new java.io.File(activity.getCacheDir(), "clip.mp4").getPath(), null, 5000L);
        type(edit.getFocusEditText(), "After the clip.");
        Screens.tap(((android.view.ViewGroup) activity.findViewById(R.id.font_style_panel)).getChildAt(1));
        assertEquals("At most 1 videos", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aDraftsImagesComeBackUndamagedAndStillToUpload() throws Exception {
        PostEditActivity activity = editor(new Intent()).get();
        pickCategory(activity, "Chat");
        ((EditText) activity.findViewById(R.id.et_title)).setText("Harbour at dusk");
        java.io.File photo = new java.io.File(activity.getCacheDir(), "dusk.png");
        java.nio.file.Files.write(photo.toPath(), new byte[]{1, 2, 3});
        RichTextEditView edit = activity.findViewById(R.id.rich_text_edit_view);
        edit.insertImage(photo.getPath(), null);
        edit.insertImage(null, server.baseUrl() + "/files/pier.png");
        activity.onBackPressed();
        Screens.tap(Screens.find(activity, R.id.btn_confirm));

        PostEditActivity again = editor(new Intent()).get();
        Screens.tap(Screens.find(again, R.id.btn_confirm));
        Host.idle();
        Screens.tap(again.findViewById(R.id.btn_send));
        Intent upload = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull(ShadowToast.getTextOfLatestToast(), upload);
        ImageBean local = (ImageBean) ((List<RichTextBaseBean>) upload.getSerializableExtra("rich_text_data_list")).stream()
                .filter(item -> item instanceof ImageBean).findFirst().get();
        assertEquals(photo.getPath(), local.getPath());
        assertTrue(local.getUrl() == null || local.getUrl().isEmpty());
    }
}
