/*
 * Shows a game's info tab: an HTML description in a WebView, a list of hot comments, an optional
 * list of title rows and a list of gift codes fetched from the server. The gift list is set up
 * with the view, while the other lists are built when the host calls bindData. Gifts are fetched
 * on every resume and again at the end of each bindData, and each result refills the shared
 * giftList. When there are gifts and LoginPrefs.isShowGift() is true, the first gift's code is
 * posted on the default EventBus.
 */
package app.detail.title.adapter;

import app.network.base.BaseRequest;
import app.gamedetail.request.GiftCodeRequest;
import app.storage.LoginPrefs;
import app.ui.EdgeOffsetDecoration;
import app.ui.binding.GameDetailFragmentBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galravex.legendbox.R;
import com.galravex.legendbox.main.detail.bean.GameDetailHotCommentInfo;
import com.galravex.legendbox.main.detail.bean.GameGiftData;
import com.galravex.legendbox.main.detail.bean.GameTitleBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class GameInfoFragment extends Fragment {

    public GameTitleAdapter titleAdapter;
    public GameDetailFragmentBinding binding;
    public HotCommentAdapter hotCommentAdapter;
    public List<GameGiftData> giftList = new ArrayList<>();
    public GiftAdapter giftAdapter;
    /**
     * -1 when the arguments lack game_id, and 0 when there are no arguments; it is sent as
     * box_game_id in the gift request.
     */
    public int gameId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            gameId = bundle.getInt("game_id", -1);
        }

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = GameDetailFragmentBinding.inflate(inflater, container, false);
        // GiftAdapter is given giftList, the same list that loadGifts clears and refills before it
        // notifies; it is set with the view, since a resume may load the gifts before bindData.
        giftAdapter = new GiftAdapter(getContext(), giftList);
        binding.rvGiftList.setAdapter(giftAdapter);
        binding.rvGiftList.setLayoutManager(new LinearLayoutManager(getContext()));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the gift callback, which can arrive after the view is gone, can tell there is
        // no view left to touch.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadGifts();

    }

    /**
     * Needs the view: binding is null before onCreateView and after onDestroyView.
     */
    public void bindData(String info, List<GameDetailHotCommentInfo> commentList, List<GameTitleBean> infoList) {
        // With a null base URL the description is loaded as UTF-8 HTML, with nothing to resolve
        // relative links against.
        binding.webview.loadDataWithBaseURL(null, info, "text/html", "utf-8", null);
        // Separates the hot comments with 8dp gaps painted in color_F5F5F5.
        EdgeOffsetDecoration decoration = new EdgeOffsetDecoration(RecyclerView.VERTICAL,
                getResources().getDimensionPixelSize(R.dimen.dp_8), getResources().getColor(R.color.color_F5F5F5));
        binding.rvCommentList.addItemDecoration(decoration);
        binding.rvCommentList.setLayoutManager(new LinearLayoutManager(getContext()));
        hotCommentAdapter = new HotCommentAdapter(getContext(), commentList);
        binding.rvCommentList.setAdapter(hotCommentAdapter);
        // Only an empty, non-null list switches to the no-comment stub; a null list is not treated
        // as empty here.
        if (commentList != null && commentList.size() == 0) {
            binding.notCommentViewstub.setVisibility(View.VISIBLE);
            binding.rvCommentList.setVisibility(View.GONE);
        }
        // The title section is made visible only when there is at least one title row; otherwise
        // slTitle keeps the visibility it has in the layout.
        if (infoList != null && infoList.size() > 0) {
            binding.slTitle.setVisibility(View.VISIBLE);
            titleAdapter = new GameTitleAdapter(getContext(), infoList);
            binding.rvTitleList.setAdapter(titleAdapter);
            binding.rvTitleList.setLayoutManager(new LinearLayoutManager(getContext()));

        }
        loadGifts();

    }

    public final void loadGifts() {
        BaseRequest<ResponseBean<List<GameGiftData>>> request = new GiftCodeRequest();
        request.setCallback(new BaseRequest.Callback2<ResponseBean<List<GameGiftData>>>() {
            @Override
            public void onSuccess(ResponseBean<List<GameGiftData>> successRes) {
                // Clearing and refilling the same list the adapter holds, then notifying, is how
                // new gifts reach the screen.
                giftList.clear();
                giftList.addAll(successRes.getData());
                // The list is refilled and the adapter notified even when the view is gone; only
                // the visibility change needs the binding.
                if (binding != null) {
                    binding.rvGiftList.setVisibility(View.VISIBLE);
                }
                giftAdapter.notifyDataSetChanged();

                if (giftList != null && giftList.size() > 0 && LoginPrefs.isShowGift()) {
                    // Only the first gift's code is posted, as a plain string event.
                    EventBus.getDefault().post(giftList.get(0).getGiftCode());
                }
            }

            @Override
            public void onError(ResponseBean errorRes) {

            }
        });
        Map<String, Object> params = new HashMap<>();
        // The request takes a single parameter, the fragment's gameId under box_game_id.
        params.put("box_game_id", gameId);
        request.execute(params);
    }
}
