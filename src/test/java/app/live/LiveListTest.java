package app.live;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galravex.legendbox.Host;
import com.galravex.legendbox.R;
import com.galravex.legendbox.Reach;
import com.galravex.legendbox.main.BoxMainActivity;
import com.galravex.legendbox.main.live.bean.LiveFollowData;
import com.galravex.legendbox.main.live.bean.LiveListData;
import com.galravex.legendbox.main.live.view.LiveFollowActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.home.ui.HomeExtras;
import app.live.list.LiveListFragment;
import standin.server.StandinServer;
import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J35: the home tab's live page lists the live rooms and the followed anchors; follows change the store. */
@RunWith(RobolectricTestRunner.class)
public class LiveListTest {
    private StandinServer server;
    private Store store;

    @Before
    public void setUp() throws Exception {
        server = Host.startServer();
        store = server.store();
        // the seed: tester follows Quiet Lake (off air), then Harbor Wolf (live)
        Host.logIn(store, store.user(10001));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void livePageListsLiveRoomsAndFollowedAnchors() throws Exception {
        BoxMainActivity main = Robolectric.buildActivity(BoxMainActivity.class).setup().get();
        main.homeFragment.showLiveTab();
        Host.idle();

        RecyclerView rooms = main.findViewById(R.id.room_list);
        List<String> texts = texts(rooms);
        // the live rooms, hottest first; the room that is off air is not listed
        assertTrue(texts.toString(), texts.indexOf("Star Trail Cup: final") < texts.indexOf("Star Trail: night raid"));
        assertTrue(texts.toString(), texts.contains("Iron Harbor: guild war"));
        assertFalse(texts.toString(), texts.contains("Iron Harbor: quiet fishing"));
        // two anchors followed, one of them live
        assertEquals("(2)", ((TextView) main.findViewById(R.id.tv_follow_num)).getText().toString());
        TextView living = main.findViewById(R.id.tv_living);
        assertEquals(main.getString(R.string.living_people, 1), living.getText().toString());

        Reach.tap(living);
        assertEquals(LiveFollowActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void versionFilterHoldsOnTheNextPage() throws Exception {
        // twelve more Classic rooms, cooler than the seed's: with its two, two pages of Classic rooms
        synchronized (store) {
            List<Map<String, Object>> rooms = (List<Map<String, Object>>) store.section("live").get("rooms");
            Map<String, Object> classic = rooms.get(0);
            for (int id = 3101; id <= 3112; id++) {
                Map<String, Object> room = new HashMap<>(classic);
                room.put("live_id", id);
                room.put("live_hot", 10);
                rooms.add(room);
            }
        }
        BoxMainActivity main = Robolectric.buildActivity(BoxMainActivity.class).setup().get();
        main.homeFragment.showLiveTab();
        Host.idle();
        // the filter screen gives back the Classic version; then the user scrolls to the next page
        main.homeFragment.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra(HomeExtras.KEY_VERSION_ID, 1));
        Host.idle();
        LiveListFragment live = (LiveListFragment) main.homeFragment.fragments.get(1);
        live.presenter.loadMore();
        Host.idle();

        List<LiveListData> rows = live.presenter.getLiveList();
        assertEquals(14, rows.stream().map(LiveListData::getLiveId).distinct().count());
        assertTrue(rows.stream().allMatch(row -> "1".equals(row.getVersion())));
    }

    @Test
    public void followedAnchorsPageUnfollowsAndFollowsAgain() throws Exception {
        LiveFollowActivity follows = Robolectric.buildActivity(LiveFollowActivity.class).setup().get();
        Host.idle();
        RecyclerView list = follows.findViewById(R.id.rv_follow_list);
        assertTrue(texts(list).toString(), texts(list).containsAll(List.of("Harbor Wolf", "Quiet Lake")));
        assertTrue(texts(follows.findViewById(R.id.rv_living_list)).contains("Harbor Wolf"));

        // latest follow first: Harbor Wolf, then Quiet Lake
        View wolf = list.getChildAt(0);
        Reach.tap(wolf.findViewById(R.id.btn_following));
        Host.idle();
        assertFalse(store.follows(10001, 20002));

        // a moment later, as a user taps (the app drops a tap within half a second of the last)
        Thread.sleep(500);
        Reach.tap(wolf.findViewById(R.id.tv_follow));
        Host.idle();
        assertTrue(store.follows(10001, 20002));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void followedAnchorsShowOnceWhenThePageComesBackAfterTheLastPage() throws Exception {
        // eleven anchors followed: two pages of ten
        synchronized (store) {
            List<Map<String, Object>> anchors = (List<Map<String, Object>>) store.section("live").get("anchors");
            for (int uid = 20101; uid <= 20109; uid++) {
                anchors.add(new HashMap<>(Map.of("uid", uid, "nickname", "Fan " + uid, "head_img", "")));
                store.follow(10001, uid, true);
            }
        }
        ActivityController<LiveFollowActivity> controller = Robolectric.buildActivity(LiveFollowActivity.class).setup();
        Host.idle();
        // the user scrolls to the end of the list, leaves the page and comes back
        controller.get().presenter.loadNextPage();
        Host.idle();
        controller.pause().resume();
        Host.idle();
        List<LiveFollowData> rows = controller.get().presenter.getFollowListData();
        assertEquals(rows.size(), rows.stream().map(LiveFollowData::getUid).distinct().count());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void followedAnchorsPageDropsTheLiveRowOfAnAnchorGoneOffAir() throws Exception {
        ActivityController<LiveFollowActivity> controller = Robolectric.buildActivity(LiveFollowActivity.class).setup();
        Host.idle();
        // Harbor Wolf ends the show; the user comes back to the page
        synchronized (store) {
            for (Map<String, Object> room : (List<Map<String, Object>>) store.section("live").get("rooms")) {
                if (((Number) room.get("uid")).intValue() == 20002) {
                    room.put("is_living", 0);
                }
            }
        }
        controller.pause().resume();
        Host.idle();
        assertEquals("(0)", ((TextView) controller.get().findViewById(R.id.tv_living_num)).getText().toString());
        assertTrue(controller.get().presenter.getLivingListData().isEmpty());
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
