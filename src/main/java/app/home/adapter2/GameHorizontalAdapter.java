/*
 * Binds a horizontal strip of games, each showing a name and a logo loaded by URI, and reports
 * taps by position to an optional OnGameClickListener.
 */
package app.home.adapter2;

import app.ui.binding.FindGameChildItemBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.main.home.bean.FindServiceData;

import java.util.List;

public class GameHorizontalAdapter extends RecyclerView.Adapter<GameHorizontalAdapter.GameItemViewHolder> {
    /**
     * Kept by reference. FindServiceAdapter indexes the same list with the reported position.
     */
    public final List<FindServiceData> games;
    public OnGameClickListener listener;

    public GameHorizontalAdapter(Context context, List<FindServiceData> games) {
        this.games = games;
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    @NonNull
    @Override
    public GameItemViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent, int viewType) {
        FindGameChildItemBinding binding = FindGameChildItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GameItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(
            @NonNull GameItemViewHolder holder, int position) {
        holder.nameText.setText(games.get(position).getGameName());
        holder.logo.setImageURI(games.get(position).getGameLogoUrl());
        // A new listener is set on every bind, replacing the one from the holder's previous item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Reports the position captured at bind, not getAdapterPosition. It matches
                    // the list only while items are not moved or inserted without a rebind.
                    listener.onGameClick(position);
                }
            }
        });
    }

    public class GameItemViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public SimpleDraweeView logo;

        public GameItemViewHolder(FindGameChildItemBinding binding) {
            super(binding.getRoot());
            View root = binding.getRoot();
            nameText = binding.gameName;
            logo = binding.gameIcon;
        }
    }

    /**
     * Callbacks get the item index into games; with no listener set, taps do nothing.
     */
    public interface OnGameClickListener {
        void onGameClick(int position);
    }

    public void setListener(OnGameClickListener listener) {
        this.listener = listener;
    }
}
