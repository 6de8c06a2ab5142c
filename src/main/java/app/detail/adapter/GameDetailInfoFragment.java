/*
 * Shows a game's detail page: an HTML description in a WebView, a hot-comment list, an optional
 * notice card, and a gift list filled from a network request. showDetail receives already-loaded
 * data, builds the adapters and then starts loadGifts; onResume starts loadGifts again. giftList
 * is one object that is handed to GiftAdapter and refilled in place on each response. The binding
 * is cleared in onDestroyView, so the request callback checks it for null before touching views.
 */
package app.detail.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.detail.gift.request.GiftCodeRequest;
import app.ids.ColorRes;
import app.ids.DimenRes;
import app.net.base.ApiRequest;
import app.prefs.LoginPrefs;
import app.ui.SpacingItemDecoration;
import app.ui.binding.ScrollDetailBinding;

import com.galravex.legendbox.main.detail.bean.GameDetailHotCommentInfo;
import com.galravex.legendbox.main.detail.bean.GameGiftData;
import com.galravex.legendbox.main.detail.bean.GameTitleBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class GameDetailInfoFragment extends Fragment {

    public ScrollDetailBinding binding;
    public int gameId;
    /**
     * Never reassigned; loadGifts replaces its contents with clear and addAll so the adapter
     * holding it sees new data.
     */
    public List<GameGiftData> giftList = new ArrayList<>();
    public GiftAdapter lineAdapter;
    public HotCommentAdapter hotCommentAdapter;
    public TaskTitleAdapter noticeAdapter;

    public final void loadGifts() {
        ApiRequest<ResponseBean<List<? extends GameGiftData>>> request = new GiftCodeRequest();
        request.setCallback(new ApiRequest.RequestCallback2<ResponseBean<List<? extends GameGiftData>>>() {
            @Override
            public void onSuccess(ResponseBean<List<? extends GameGiftData>> responseBean) {
                // Clearing first makes each response replace the previous gifts instead of
                // appending; two responses of 2 gifts leave 2, not 4.
                giftList.clear();
                giftList.addAll(responseBean.getData());
                if (binding != null) {
                    binding.middleList.setVisibility(View.VISIBLE);
                }
                // lineAdapter is only created in showDetail, so it may still be null here.
                if (lineAdapter != null) {
                    lineAdapter.notifyDataSetChanged();
                }
                // When gifts exist and LoginPrefs.isShowGift() is true, the first gift's code is
                // posted on the default EventBus for any subscriber.
                if (giftList != null && giftList.size() > 0 && LoginPrefs.isShowGift()) {
                    EventBus.getDefault().post(giftList.get(0).getGiftCode());
                }
            }

            @Override
            public void onError(ResponseBean responseBean) {

            }
        });
        // The request sends gameId as "box_game_id", which is -1 when the argument was missing.
        Map<String, Object> map = new HashMap<>();
        map.put("box_game_id", gameId);
        request.execute(map);
    }

    /**
     * Must be called between onCreateView and onDestroyView, since it uses binding without a null
     * check.
     */
    public void showDetail(String html, List<GameDetailHotCommentInfo> hotCommentList, List<GameTitleBean> titleList) {
        // The HTML is loaded as UTF-8 text/html with no base URL and no history URL.
        binding.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        lineAdapter = new GiftAdapter(getContext(), giftList);
        binding.middleList.setAdapter(lineAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.middleList.setLayoutManager(layoutManager);
        // The divider decoration is added to the hot-comment list (topList), not to the gift list.
        SpacingItemDecoration itemDecoration = new SpacingItemDecoration(LinearLayoutManager.VERTICAL, getResources().getDimensionPixelSize(DimenRes.divider_height), getResources().getColor(ColorRes.divider_color));
        binding.topList.addItemDecoration(itemDecoration);
        binding.topList.setLayoutManager(new LinearLayoutManager(getContext()));
        hotCommentAdapter = new HotCommentAdapter(getContext(), hotCommentList);
        binding.topList.setAdapter(hotCommentAdapter);
        // Only an empty, non-null list swaps in the empty stub; a null list leaves topList
        // visible.
        if (hotCommentList != null && hotCommentList.size() == 0) {
            binding.emptyStub.setVisibility(View.VISIBLE);
            binding.topList.setVisibility(View.GONE);
        }
        // The notice card stays in its layout default state unless titleList has at least one
        // entry.
        if (titleList != null && titleList.size() > 0) {
            binding.cardLayout.setVisibility(View.VISIBLE);
            noticeAdapter = new TaskTitleAdapter(getContext(), titleList);
            binding.bottomList.setAdapter(noticeAdapter);
            binding.bottomList.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        // Loading gifts after lineAdapter exists lets onSuccess notify the adapter.
        loadGifts();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            gameId = bundle.getInt("game_id", -1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ScrollDetailBinding.inflate(inflater, container, false);
        return binding.getRootView();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so views are not used after destruction; loadGifts' callback checks for this.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Gifts are requested on every resume. Before showDetail has run, lineAdapter is null and
        // only giftList is filled.
        loadGifts();
    }
}
