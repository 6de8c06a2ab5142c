/*
 * Binds games as a cover image plus a name. Tapping a row gives an optional ClickListener the
 * holder's current position, then opens that game's detail screen.
 */
package app.home.adapter2;

import app.ui.binding.RecommendItemBinding;
import app.ui.ViewExtKt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.main.detail.view.GameDetailActivity;
import com.galravex.legendbox.main.home.bean.ChoicenessGameData;

import java.util.List;

public class SimpleGameAdapter extends RecyclerView.Adapter<SimpleGameAdapter.GameViewHolder> {
    /**
     * There is no setter here: callers assign this public field directly, and while it is null the
     * callback is skipped.
     */
    public ClickListener listener;
    public final Context context;
    public final List<ChoicenessGameData> games;

    public SimpleGameAdapter(Context context, List<ChoicenessGameData> games) {
        this.context = context;
        this.games = games;
    }

    @NonNull
    @Override
    public GameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecommendItemBinding binding = RecommendItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GameViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    @Override
    public void onBindViewHolder(@NonNull GameViewHolder holder, int position) {
        ChoicenessGameData game = games.get(position);
        // 游戏封面
        holder.logo.setImageURI(game.getGameCoverUrl());
        // 游戏名称
        holder.nameText.setText(game.getGameName());
        // 游戏信息点击
        ViewExtKt.setOnThrottleClickListener(holder.root, () -> {
            if (listener != null) {
                listener.onItemClick(holder.getAdapterPosition());
            }
            GameDetailActivity.start(context, game.getGameId(), 3, null);
        });
    }

    /**
     * Holds the binding's root plus the icon and name views; root is the same view as itemView.
     */
    public class GameViewHolder extends RecyclerView.ViewHolder {
        public View root;
        public SimpleDraweeView logo;
        public TextView nameText;

        public GameViewHolder(RecommendItemBinding binding) {
            super(binding.getRoot());
            root = binding.getRoot();
            logo = binding.icon;
            nameText = binding.name;
        }
    }

    public interface ClickListener {
        void onItemClick(int position);
    }
}
