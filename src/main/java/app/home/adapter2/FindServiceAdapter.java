/*
 * Lists game categories; each row shows its tag name, a horizontal strip of that tag's games and a
 * more link. Every bind builds a new GameHorizontalAdapter and layout manager over the row's game
 * list, so a tapped index maps straight back into that list to open the detail screen. The more
 * link opens FindServiceResultActivity for the row's tag.
 */
package app.home.adapter2;

import app.ui.binding.ItemFindServiceBinding;
import app.home.ui.HomeExtras;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galravex.legendbox.main.detail.view.GameDetailActivity;
import com.galravex.legendbox.main.home.bean.FindServiceBean;
import com.galravex.legendbox.main.home.view.FindServiceResultActivity;

import java.util.ArrayList;
import java.util.List;

public class FindServiceAdapter extends RecyclerView.Adapter<FindServiceAdapter.ServiceViewHolder> {
    /**
     * Shared by all rows and rebuilt on each more tap, so it holds just the tapped tag's id when
     * sent.
     */
    public ArrayList<Integer> tagIds = new ArrayList<>();
    /**
     * Sent with every more intent as the version-id list; nothing in this class adds to it.
     */
    public ArrayList<Integer> gameIds = new ArrayList<>();
    public final Context context;
    public final List<FindServiceBean> services;

    public FindServiceAdapter(Context context, List<FindServiceBean> services) {
        this.context = context;
        this.services = services;
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    @NonNull
    @Override
    public ServiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFindServiceBinding binding = ItemFindServiceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ServiceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceViewHolder holder, int position) {
        FindServiceBean service = services.get(position);
        holder.titleText.setText(service.getTagName());
        // 设置游戏列表
        GameHorizontalAdapter adapter = new GameHorizontalAdapter(context, service.getList());
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        holder.gamesRecycler.setLayoutManager(layoutManager);
        holder.gamesRecycler.setAdapter(adapter);
        adapter.setListener(new GameHorizontalAdapter.OnGameClickListener() {
            @Override
            public void onGameClick(int index) {
                // index comes from the inner adapter built over service.getList(), so it points
                // into that same list.
                GameDetailActivity.start(context, service.getList().get(index).getGameId(), 3, null);
            }
        });
        // 设置更多跳转
        holder.moreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing first keeps ids from earlier taps out of the intent; e.g. tapping tag 7
                // after tag 4 sends [7], not [4, 7].
                tagIds.clear();
                tagIds.add(service.getTagID());
                Intent intent = new Intent(context, FindServiceResultActivity.class);
                intent.putExtra(HomeExtras.KEY_LABEL_NAME, service.getTagName());
                intent.putIntegerArrayListExtra(HomeExtras.KEY_LABEL_ID, tagIds);
                intent.putIntegerArrayListExtra(HomeExtras.KEY_VERSION_ID, gameIds);
                intent.putExtra(HomeExtras.KEY_VERSION_NAME, "");
                context.startActivity(intent);
            }
        });
    }

    public class ServiceViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView moreText;
        public RecyclerView gamesRecycler;

        public ServiceViewHolder(ItemFindServiceBinding binding) {
            super(binding.getRoot());
            View root = binding.getRoot();
            titleText = binding.tvGameTitle;
            moreText = binding.tvMore;
            gamesRecycler = binding.rvFindGame;
        }
    }
}
