package app.live;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galravex.legendbox.Host;
import com.galravex.legendbox.R;
import com.galravex.legendbox.Reach;
import com.galravex.legendbox.main.live.service.CdnAudienceService;
import com.galravex.legendbox.main.live.service.HeartbeatHandler;
import com.galravex.legendbox.main.live.view.CdnLiveRoomActivity;
import com.galravex.legendbox.main.live.view.CdnLiveRoomCompetitionActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import app.cache.MediaCache;
import app.live.list.LiveChatFragment;
import app.live.list.PosterDialog;
import standin.server.StandinServer;
import standin.server.Store;

import static app.live.LiveListTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J36-J41: a room opened by its intent as the lists open it, with the audience service bound and
 * the application's chat client.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {
    private StandinServer server;
    private Store store;

    @Before
    public void setUp() throws Exception {
        server = Host.startServer();
        store = server.store();
        Host.logIn(store, store.user(10001));
        Host.bindServices(CdnAudienceService.class);
        // on Wi-Fi, where the player plays without asking first
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // as in a fresh process, no room plays before one opens
        CdnAudienceService.Companion.setLiveRunning(false);
        CdnAudienceService.Companion.setLiveId(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private <T extends android.app.Activity> T open(Class<T> room, int liveId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), room).putExtra("live_id", liveId);
        T activity = Robolectric.buildActivity(room, intent).setup().get();
        Host.idle();
        return activity;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> audience(int liveId) {
        synchronized (store) {
            return (Map<String, Object>) ((Map<String, Object>) store.section("live").get("audience"))
                    .get(String.valueOf(liveId));
        }
    }

    private static LiveChatFragment chat(android.app.Activity room) {
        for (Fragment fragment : ((androidx.fragment.app.FragmentActivity) room).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LiveChatFragment) {
                return (LiveChatFragment) fragment;
            }
        }
        throw new AssertionError("no chat page");
    }

    private static boolean anyContains(List<String> texts, String part) {
        return texts.stream().anyMatch(text -> text.contains(part));
    }

    @Test
    @Config(qualifiers = "h740dp") // the start's phone, with its text sizes: the game tab's list scrolls to its second task
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void roomPlaysItsPullUrlAndItsAnchorIsFollowed() throws Exception {
        CdnLiveRoomActivity room = open(CdnLiveRoomActivity.class, 3001);
        List<String> shown = texts(room.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("Ember", "Star Trail: night raid")));
        // the service plays the room's pull URL and its video shows in the room's player
        assertTrue(CdnAudienceService.Companion.getLiveRunning());
        FrameLayout video = room.getBinding().liveView.getVideoLayout();
        assertTrue(video.getChildAt(0) instanceof SurfaceView);
        // the game tab lists the game's tasks; the user scrolls down to the second and starts it
        Reach.tap(room.findViewById(R.id.tv_tab_title));
        Host.idle();
        androidx.recyclerview.widget.RecyclerView list = room.findViewById(R.id.rv_game_info);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Host.idle();
        List<String> game = texts(room.getWindow().getDecorView());
        assertTrue(game.toString(), game.containsAll(List.of("Play on S1 Dawn", "Reward: 6 yuan coupon", "Play with the anchor")));
        java.util.ArrayList<View> second = new java.util.ArrayList<>();
        list.findViewsWithText(second, "1 of 20 taken", View.FIND_VIEWS_WITH_TEXT);
        Reach.tap(((View) second.get(0).getParent()).findViewById(R.id.btn_comfirm));
        Host.idle();
        Dialog task = ShadowDialog.getLatestDialog();
        assertTrue(texts(task.getWindow().getDecorView()).contains("6 yuan coupon"));
        task.onBackPressed();

        Reach.tap(room.findViewById(R.id.tv_follow));
        Host.idle();
        assertTrue(store.follows(10001, 20001));
        assertEquals(View.VISIBLE, room.findViewById(R.id.iv_tick).getVisibility());
        assertEquals("1", ((TextView) room.findViewById(R.id.tv_fan_num)).getText().toString());
    }

    @Test
    public void roomOffAirShowsTheLiveOverDialog() throws Exception {
        CdnLiveRoomActivity room = open(CdnLiveRoomActivity.class, 3004);
        Dialog over = ShadowDialog.getLatestDialog();
        assertTrue(over instanceof app.live.list.RecommendLiveDialog);
        assertTrue(over.isShowing());
        assertTrue(texts(over.getWindow().getDecorView()).contains("Quiet Lake"));
        assertFalse(CdnAudienceService.Companion.getLiveRunning());
        assertFalse(room.isFinishing());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the poster is drawn
    public void posterFromTheShareSheetIsDrawnWithTheRoomsPicturesAndSaved() throws Exception {
        // free storage, as a device has: downloads check for room first
        org.robolectric.shadows.ShadowStatFs.registerStats(android.os.Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
        CdnLiveRoomActivity room = open(CdnLiveRoomActivity.class, 3001);
        Reach.tap(room.findViewById(R.id.iv_share));
        Host.idle();
        Reach.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_poster_layout));
        // the room's cover, the anchor's head image and the game's logo download, then draw
        String cover = server.baseUrl() + "/static/live/cover-3001.png";
        for (int i = 0; i < 50 && !MediaCache.isCached(cover); i++) {
            Thread.sleep(100);
        }
        Host.idle();
        Dialog poster = ShadowDialog.getLatestDialog();
        assertTrue(poster instanceof PosterDialog);
        Host.idle();
        android.graphics.Bitmap shot = ((android.graphics.drawable.BitmapDrawable)
                ((android.widget.ImageView) poster.findViewById(R.id.iv_poster)).getDrawable()).getBitmap();
        // the cover (the server's picture of one colour) heads the poster
        assertEquals(0xFFE57373, shot.getPixel(shot.getWidth() / 2, 20));

        Reach.tap(poster.findViewById(R.id.tv_save));
        assertEquals("已保存至相册", ShadowToast.getTextOfLatestToast());
        android.content.ContentValues saved = shadowOf(room.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("image/jpeg", saved.getAsString(android.provider.MediaStore.MediaColumns.MIME_TYPE));
    }

    @Test
    public void competitionRoomShowsItsMatchesAndH5Tabs() throws Exception {
        CdnLiveRoomCompetitionActivity room = open(CdnLiveRoomCompetitionActivity.class, 3003);
        List<String> shown = texts(room.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("Schedule", "Results", "Star Trail Cup: final", "Arena Cast")));

        // the second match plays its own room and keeps the competition's tabs
        java.util.ArrayList<View> match = new java.util.ArrayList<>();
        room.findViewById(R.id.tab_competition).findViewsWithText(match, "Star Trail: night raid", View.FIND_VIEWS_WITH_TEXT);
        Reach.tap((View) match.get(0).getParent().getParent());
        Host.idle();
        shown = texts(room.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("Schedule", "Results", "Star Trail Cup: final", "Ember")));
        assertEquals(3001, CdnAudienceService.Companion.getLiveId());
    }

    @Test
    public void messageTypedShowsInTheChatAndThePanelListsGifts() throws Exception {
        CdnLiveRoomActivity room = open(CdnLiveRoomActivity.class, 3001);
        Reach.tap(chat(room).getBinding().tvSendMessage);
        Host.idle();
        Dialog send = ShadowDialog.getLatestDialog();
        ((EditText) send.findViewById(R.id.et_input)).setText("Good luck tonight");
        // the barrage scrolls each message across the player and then drops it
        List<String> barrage = new java.util.ArrayList<>();
        ((ViewGroup) room.findViewById(R.id.barrageView)).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            public void onChildViewAdded(View parent, View child) {
                barrage.addAll(texts(child));
            }

            public void onChildViewRemoved(View parent, View child) {
            }
        });
        Reach.tap(send.findViewById(R.id.btn_send));
        Host.idle();
        assertTrue(anyContains(texts(chat(room).getBinding().rvMessage), "Good luck tonight"));
        assertEquals(List.of("Good luck tonight"), barrage);

        Reach.tap(room.findViewById(R.id.iv_gift_send));
        Host.idle();
        Dialog panel = ShadowDialog.getLatestDialog();
        assertTrue(texts(panel.getWindow().getDecorView()).containsAll(List.of("Star", "Rose", "Rocket")));
    }

    @Test
    public void aMessageAfterTheUsersOwnInOneBatchShowsInTheChat() throws Exception {
        CdnLiveRoomActivity room = open(CdnLiveRoomActivity.class, 3001);
        EMMessage own = EMMessage.createTxtSendMessage("Good luck tonight", "room-3001");
        own.setFrom(EMClient.getInstance().getCurrentUser());
        own.setMsgTime(System.currentTimeMillis());
        EMMessage other = EMMessage.createTxtSendMessage("Go Ember!", "room-3001");
        other.setFrom("user10002");
        other.setMsgTime(System.currentTimeMillis());
        ((com.hyphenate.EMMessageListener) chat(room).presenter).onMessageReceived(new java.util.ArrayList<>(List.of(own, other)));
        Host.idle();
        assertTrue(anyContains(texts(chat(room).getBinding().rvMessage), "Go Ember!"));
    }

    @Test
    public void countPickerStillMarksOneAfterAnotherGiftIsPicked() throws Exception {
        CdnLiveRoomActivity room = open(CdnLiveRoomActivity.class, 3001);
        Reach.tap(room.findViewById(R.id.iv_gift_send));
        Host.idle();
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View rose = find(panel, v -> v.getId() == R.id.tv_gift_name && ((TextView) v).getText().toString().equals("Rose"));
        while (!rose.hasOnClickListeners()) {
            rose = (View) rose.getParent();
        }
        Reach.tap(rose);
        Host.idle();
        Reach.tap(find(panel, v -> v.getId() == R.id.tv_gift_num && v.hasOnClickListeners()));
        Host.idle();
        View one = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(),
                v -> v.getId() == R.id.tv_gift_num && ((TextView) v).getText().toString().equals("1"));
        // the picked count's row is drawn dark (#1D1E24), the others grey (#34353A)
        assertEquals(0xFF1D1E24, ((android.graphics.drawable.GradientDrawable) ((View) one.getParent()).getBackground())
                .getColor().getDefaultColor());
    }

    private static View find(View view, java.util.function.Predicate<View> which) {
        if (view.isShown() && which.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), which);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void giftIsGivenOnlyWhenTheUsersCoinsCoverIt() throws Exception {
        CdnLiveRoomActivity room = open(CdnLiveRoomActivity.class, 3001);
        Reach.tap(room.findViewById(R.id.iv_gift_send));
        Host.idle();
        // the rose costs a coin; the user has none
        chat(room).presenter.sendStatistic(1, 1);
        Host.idle();
        Dialog refused = ShadowDialog.getLatestDialog();
        assertTrue(texts(refused.getWindow().getDecorView()).contains(room.getString(R.string.balance_not_enough)));
        assertEquals(0, store.user(10001).num("coins"));

        store.user(10001).set("coins", 3);
        chat(room).presenter.sendStatistic(1, 1);
        Host.idle();
        assertEquals(2, store.user(10001).num("coins"));
        assertTrue(anyContains(texts(chat(room).getBinding().rvMessage), "Rose"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void boxCoinRechargeChargesItsPriceAndTheDetailSignsTheSpendOnce() throws Exception {
        CdnLiveRoomActivity room = open(CdnLiveRoomActivity.class, 3001);
        Map<String, Object> boxCoins = (Map<String, Object>) store.section("live").get("box_coins");
        boxCoins.put("10001", 10L);
        // 6 diamonds as the game recharge dialog orders them: 600 box coins (pay_amount "6.00")
        app.live.list.RechargeDialog recharge = new app.live.list.RechargeDialog(room, 0);
        recharge.show();
        recharge.bindOrder(1, 600, 101, "Star Trail", 1, "S1 Dawn", "r-1", "Hero", 2, "Diamond");
        Host.idle();
        Reach.tap(recharge.findViewById(R.id.btn_now_pay));
        Host.idle();
        assertEquals("Not enough box coins: 600 needed, you have 10", ShadowToast.getTextOfLatestToast());

        boxCoins.put("10001", 610L);
        Reach.tap(recharge.findViewById(R.id.btn_now_pay));
        Host.idle();
        assertEquals(room.getString(R.string.recharge_success), ShadowToast.getTextOfLatestToast());
        recharge.dismiss();
        Reach.tap(chat(room).getBinding().clTreasureBox);
        Host.idle();
        Reach.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_detail));
        Host.idle();
        List<String> shown = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("10") && shown.contains("-600"));
    }

    @Test
    public void leavingARoomKeepsWatchingInTheFloatWindowAndTheServerTracksTheAudience() throws Exception {
        CdnLiveRoomActivity first = open(CdnLiveRoomActivity.class, 3001);
        assertEquals(3001, CdnAudienceService.Companion.getLiveId());
        new HeartbeatHandler().sendEmptyMessage(0);
        Host.idle();
        assertTrue(audience(3001).containsKey("10001"));

        // leaving the room, with drawing over other apps allowed, keeps the show playing in the float window
        ShadowSettings.setCanDrawOverlays(true);
        Reach.tap(first.findViewById(R.id.iv_back));
        Host.idle();
        assertTrue(first.isFinishing());
        assertTrue(CdnAudienceService.Companion.getLiveRunning());
        ShadowWindowManagerImpl windows = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(WindowManager.class));
        assertTrue(windows.getViews().stream().anyMatch(window -> window.findViewById(R.id.video_layout) != null
                && ((ViewGroup) window.findViewById(R.id.video_layout)).getChildAt(0) instanceof SurfaceView));

        // watching another room moves the service there and reports the quit of the first
        open(CdnLiveRoomActivity.class, 3002);
        assertEquals(3002, CdnAudienceService.Companion.getLiveId());
        assertFalse(audience(3001).containsKey("10001"));
        assertTrue(audience(3002).containsKey("10001"));
        assertTrue(CdnAudienceService.Companion.getLiveRunning());
    }

    @Test
    public void chatKickCodeLogsOutAndClosesTheRoomWhileALostConnectionDoesNot() throws Exception {
        CdnLiveRoomActivity room = open(CdnLiveRoomActivity.class, 3001);
        assertTrue(EMClient.getInstance().isLoggedInBefore());
        // 2: the network is gone; the session stays
        EMClient.getInstance().disconnect(2);
        Host.idle();
        assertTrue(EMClient.getInstance().isLoggedInBefore());
        assertFalse(room.isFinishing());
        // 206: the account signed in on another device
        EMClient.getInstance().disconnect(206);
        Host.idle();
        assertFalse(EMClient.getInstance().isLoggedInBefore());
        assertTrue(room.isFinishing());
    }

    @Test
    @Config(qualifiers = "h740dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    @SuppressWarnings("unchecked")
    public void gameTabListsATaskWhoseBonusIsLeftEmpty() throws Exception {
        synchronized (store) {
            ((List<Map<String, Object>>) ((Map<String, Object>) store.section("money").get("tasks")).get("list"))
                    .get(1).put("bonus_info", "");
        }
        CdnLiveRoomActivity room = open(CdnLiveRoomActivity.class, 3001);
        Reach.tap(room.findViewById(R.id.tv_tab_title));
        Host.idle();
        androidx.recyclerview.widget.RecyclerView list = room.findViewById(R.id.rv_game_info);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Host.idle();
        List<String> game = texts(room.getWindow().getDecorView());
        assertTrue(game.toString(), game.containsAll(List.of("Play on S1 Dawn", "1 of 20 taken")));
    }
}
