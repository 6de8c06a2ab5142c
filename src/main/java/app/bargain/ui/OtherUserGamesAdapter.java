/*
 * Shows another user's played games as rows with cover, name, a one-decimal score and played time,
 * and opens the game detail screen on tap. It keeps the caller's list by reference, so row count
 * and click lookups read its current contents. Unlike the comment and reply lists, it opens the
 * detail screen with only the game id.
 */
package app.bargain.ui;

import app.ui.binding.OtherUserPlayedGameItemBinding;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;
import com.galravex.legendbox.main.detail.view.GameDetailActivity;
import com.galravex.legendbox.main.user.home.bean.OtherUserPlayedGameInfo;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 他人主页 游戏Adapter
 */

public class OtherUserGamesAdapter
        extends RecyclerView.Adapter<OtherUserGamesAdapter.OtherUserGameViewHolder> {

    public final Context context;

    public final List<OtherUserPlayedGameInfo> games;

    public OtherUserGamesAdapter(Context context, List<OtherUserPlayedGameInfo> games) {
        this.context = context;
        this.games = games;
    }

    @NonNull
    @Override
    public OtherUserGameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated unattached, and RecyclerView adds it to the parent itself.
        OtherUserPlayedGameItemBinding inflate = OtherUserPlayedGameItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new OtherUserGameViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    @Override
    public void onBindViewHolder(@NonNull OtherUserGameViewHolder holder, int position) {
        OtherUserPlayedGameInfo item = games.get(position);

        holder.cover.setImageURI(item.getGameCover());
        holder.gameName.setText(item.getGameName());
        // Any exception while converting or formatting the score is caught. The score text is then
        // cleared in this bind.
        try {
            // The pattern 0.0 keeps exactly one decimal and at least one integer digit. A score of
            // 7 shows "7.0", and 8.46 shows "8.5".
            DecimalFormat df = new DecimalFormat("0.0");
            holder.score.setText(df.format(Float.valueOf(item.getGameScore())));
        } catch (Exception e) {
            e.printStackTrace();
            // Holders are reused, so without this blanking a row whose score failed to format
            // would keep the previous row's score.
            holder.score.setText("");
        }
        holder.gameTime.setText(
                context.getResources().getString(R.string.game_detail_game_time, item.getGameTime()));
        // The listener is set again on every bind, so it always refers to this holder.
        holder.container.setOnClickListener(view -> openGameDetail(holder, view));
    }

    private void openGameDetail(OtherUserGameViewHolder holder, View view) {
        // The position is read at tap time, so the id comes from the row's current place in the
        // list. Taps on a row that has no position are ignored.
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        Intent intent = new Intent(context, GameDetailActivity.class);
        intent.putExtra("game_id", games.get(position).getGameId());
        context.startActivity(intent);
    }

    public class OtherUserGameViewHolder extends RecyclerView.ViewHolder {
        public View container;
        public SimpleDraweeView cover;
        public TextView gameName;
        public TextView score;
        public TextView gameTime;

        public OtherUserGameViewHolder(@NonNull OtherUserPlayedGameItemBinding binding) {
            super(binding.getRoot());
            container = binding.container;
            cover = binding.ivGameCover;
            gameName = binding.tvGameName;
            score = binding.tvScore;
            gameTime = binding.tvGameTime;
        }
    }
}
