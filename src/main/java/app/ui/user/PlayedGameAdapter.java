/*
 * Binds played-game entries into ImageCardBinding cards with cover, name, a one-decimal score and
 * a play-time line, and opens GameDetailActivity with just the game id when a card is tapped. The
 * list is kept by reference and read on each bind and count.
 */
package app.ui.user;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.main.detail.view.GameDetailActivity;
import com.galravex.legendbox.main.user.home.bean.OtherUserPlayedGameInfo;

import app.ids.StringRes;
import app.ui.binding.ImageCardBinding;

import java.text.DecimalFormat;
import java.util.List;

public class PlayedGameAdapter extends RecyclerView.Adapter<PlayedGameAdapter.PlayedGameHolder> {

    public final List<OtherUserPlayedGameInfo> games;
    public final Context context;

    public PlayedGameAdapter(Context context, List<OtherUserPlayedGameInfo> games) {
        this.context = context;
        this.games = games;
    }

    @NonNull
    @Override
    public PlayedGameHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed with attach false because RecyclerView attaches item views itself.
        ImageCardBinding binding = ImageCardBinding.inflateWithParent(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new PlayedGameHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PlayedGameHolder viewHolder, int index) {
        OtherUserPlayedGameInfo game = games.get(index);

        viewHolder.cover.setImageURI(game.getGameCover());
        viewHolder.name.setText(game.getGameName());
        try {
            // If the score can't be turned into a float, the exception is logged and the
            // score view is cleared for this row. A score of "8" shows as "8.0" and "7.86" as
            // "7.9".
            DecimalFormat gameScoreFormat = new DecimalFormat("0.0");
            viewHolder.score.setText(gameScoreFormat.format(Float.valueOf(game.getGameScore())));
        }catch (Exception e){
            e.printStackTrace();
            viewHolder.score.setText("");
        }
        // The game time fills Y2's format argument, so its wording and position come from that
        // resource.
        viewHolder.time.setText(context.getResources().getString(StringRes.Y2, game.getGameTime()));

        // The holder is captured rather than the index, so the tap reads the row's position at
        // click time.
        viewHolder.rootView.setOnClickListener(v -> onItemClick(viewHolder, v));
    }

    private void onItemClick(@NonNull PlayedGameHolder viewHolder, View v) {
        int position = viewHolder.getAdapterPosition();
        // NO_POSITION means the row is being removed or not yet laid out, so the tap is dropped
        // instead of reading a wrong item.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        Intent intent = new Intent(context, GameDetailActivity.class);
        intent.putExtra("game_id", games.get(position).getGameId());
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    public class PlayedGameHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public SimpleDraweeView cover;
        public TextView name;
        public TextView score;
        public TextView time;

        public PlayedGameHolder(@NonNull ImageCardBinding binding) {
            super(binding.getRoot());
            // Binding names differ from roles here: caption holds the score and subtitle the play
            // time.
            rootView = binding.container;
            cover = binding.image;
            name = binding.title;
            score = binding.caption;
            time = binding.subtitle;
        }
    }

}
