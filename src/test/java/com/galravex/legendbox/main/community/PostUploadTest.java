package com.galravex.legendbox.main.community;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.data.db.DatabaseHolder;
import app.data.entity.PostUploadEntity;
import com.galravex.legendbox.Host;
import com.galravex.legendbox.R;
import com.galravex.legendbox.main.community.richtext.PostUploadService;
import com.galravex.legendbox.main.community.richtext.bean.ImageBean;
import com.galravex.legendbox.main.community.richtext.bean.RichTextBaseBean;
import com.galravex.legendbox.main.community.richtext.bean.TextBean;
import com.galravex.legendbox.main.community.view.CommunityActivity;
import com.galravex.legendbox.main.community.view.PostEditActivity;
import standin.server.StandinServer;
import standin.server.Store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J32: the upload service sends the post's image to the server, which keeps and serves it, then
 * publishes (or modifies) the post; the community's feed, open meanwhile, shows the upload and
 * then the post. A failed upload offers to upload again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class PostUploadTest {
    private StandinServer server;
    private Store store;

    @Before
    public void start() throws Exception {
        server = Host.startServer();
        store = server.store();
        Host.logIn(store, store.user(10001));
        Host.bindServices(PostUploadService.class);
    }

    @After
    public void stop() {
        server.stop();
    }

    private CommunityActivity openFeed() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityActivity.class);
        intent.putExtra("community_id", 1);
        intent.putExtra("community_name", "Star Trail");
        CommunityActivity activity = Robolectric.buildActivity(CommunityActivity.class, intent).setup().get();
        Host.idle();
        return activity;
    }

    private static File image() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "map.png");
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF336699);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void send(Intent extras, ArrayList<RichTextBaseBean> items) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostUploadService.class);
        intent.putExtras(extras);
        intent.putExtra("rich_text_data_list", items);
        RuntimeEnvironment.getApplication().startForegroundService(intent);
        Host.startServices();
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> post(String title) {
        for (Map<String, Object> post : (List<Map<String, Object>>) store.section("community").get("posts")) {
            if (title.equals(post.get("title"))) {
                return post;
            }
        }
        return null;
    }

    @Test
    public void theImageIsKeptThenThePostIsPublishedAndListed() throws Exception {
        CommunityActivity feed = openFeed();
        File file = image();
        ArrayList<RichTextBaseBean> items = new ArrayList<>();
        items.add(new TextBean("<p>The ridge from above.</p>"));
        items.add(new ImageBean(file.getPath(), "", false));
        Intent extras = new Intent();
        extras.putExtra("community_id", 1);
        extras.putExtra("cate_id", 11);
        extras.putExtra("title", "Map of the east ridge");
        send(extras, items);
        Host.idle();
        Host.idle();

        Map<String, Object> post = post("Map of the east ridge");
        assertNotNull("the post was not published", post);
        Matcher img = Pattern.compile("<img src=\"([^\"]+)\"").matcher((String) post.get("rich_content"));
        assertTrue(img.find());
        try (InputStream in = new URL(img.group(1)).openStream()) {
            assertArrayEquals(Files.readAllBytes(file.toPath()), in.readAllBytes());
        }
        // the feed reloaded on the finished upload and shows the post with its text
        View pages = feed.findViewById(R.id.viewpager);
        assertNotNull(Screens.withText(pages, "Map of the east ridge"));
        assertNotNull(Screens.withText(pages, "The ridge from above."));
        assertEquals(View.GONE, pages.findViewById(R.id.cl_post_upload).getVisibility());
    }

    @Test
    public void anEditedPostIsModified() throws Exception {
        ArrayList<RichTextBaseBean> items = new ArrayList<>();
        items.add(new TextBean("<p>The owl, and the fox at night.</p>"));
        Intent extras = new Intent();
        extras.putExtra("community_id", 1);
        extras.putExtra("cate_id", 11);
        extras.putExtra("title", "Which pet should a healer take now");
        extras.putExtra("is_modify", true);
        extras.putExtra("post_id", 3);
        send(extras, items);
        Host.idle();
        Map<String, Object> post = post("Which pet should a healer take now");
        assertNotNull(post);
        assertEquals(3, post.get("id"));
        assertEquals("<p>The owl, and the fox at night.</p>", post.get("rich_content"));
    }

    @Test
    public void aFailedPublishOffersToUploadAgainOrToDelete() throws Exception {
        CommunityActivity feed = openFeed();
        ArrayList<RichTextBaseBean> items = new ArrayList<>();
        items.add(new TextBean("<p>Lost text</p>"));
        Intent extras = new Intent();
        extras.putExtra("community_id", 1);
        extras.putExtra("cate_id", 999);
        extras.putExtra("title", "In no category");
        send(extras, items);
        Host.idle();
        View pages = feed.findViewById(R.id.viewpager);
        assertEquals(View.VISIBLE, pages.findViewById(R.id.cl_post_upload).getVisibility());
        assertNotNull(Screens.withText(pages, "Upload again"));
        assertEquals(null, post("In no category"));

        // the failed post blocks a new one until the user deletes it
        Screens.tap(feed.findViewById(R.id.iv_post_suspend));
        assertEquals("Uploading…", ShadowToast.getTextOfLatestToast());
        Screens.tapText(pages, "Delete");
        assertEquals(View.GONE, pages.findViewById(R.id.cl_post_upload).getVisibility());
        Screens.tap(feed.findViewById(R.id.iv_post_suspend));
        assertEquals(PostEditActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedPostEditedAndSentAgainIsPublishedAsEdited() throws Exception {
        ArrayList<RichTextBaseBean> items = new ArrayList<>();
        items.add(new TextBean("<p>Lost text</p>"));
        Intent extras = new Intent();
        extras.putExtra("community_id", 1);
        extras.putExtra("cate_id", 999);
        extras.putExtra("title", "Sent to no category");
        send(extras, items);
        Host.idle();
        long tag = 0;
        for (PostUploadEntity row : DatabaseHolder.getDatabase().getPostUploadDao().getAll()) {
            tag = "Sent to no category".equals(row.getTitle()) ? row.getTag() : tag;
        }

        // the editor sends the draft again under its tag, now in a category
        ArrayList<RichTextBaseBean> edited = new ArrayList<>();
        edited.add(new TextBean("<p>Found text</p>"));
        extras.putExtra("post_tag", tag);
        extras.putExtra("cate_id", 11);
        extras.putExtra("title", "In the right category");
        send(extras, edited);
        Host.idle();
        Map<String, Object> post = post("In the right category");
        assertNotNull("the edited post was not published", post);
        assertEquals("<p>Found text</p>", post.get("rich_content"));
    }
}
