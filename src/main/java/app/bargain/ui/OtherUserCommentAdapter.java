/*
 * Binds another user's game comments into RecyclerView rows and opens the game's detail screen
 * when a row is tapped. The adapter keeps the list it is given without copying, so the owner
 * changes that list and then notifies the adapter to redraw. Each bind fills the logo, name, time,
 * rating, played time and text, and formats the like and comment counts into short labels. The
 * click handler resolves the row's position at tap time and sends that item's game id to the
 * detail screen.
 */
package app.bargain.ui;

import app.ui.binding.ItemOtherUserCommentBinding;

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
import com.galravex.legendbox.main.user.home.bean.OtherUserCommentInfo;
import com.galravex.legendbox.view.CustomRatingBar;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 他人主页 评论Adapter
 */
public class OtherUserCommentAdapter extends RecyclerView.Adapter<OtherUserCommentAdapter.OtherUserCommentViewHolder> {

    public final Context context;

    /**
     * This is the caller's own list. Row count, binding and click lookups all read its current
     * contents.
     */
    public final List<OtherUserCommentInfo> comments;

    public OtherUserCommentAdapter(Context context, List<OtherUserCommentInfo> comments) {
        this.context = context;
        this.comments = comments;
    }

    @NonNull
    @Override
    public OtherUserCommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attach lets RecyclerView add the row itself, while the parent still
        // supplies layout params.
        ItemOtherUserCommentBinding inflate = ItemOtherUserCommentBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new OtherUserCommentViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @Override
    public void onBindViewHolder(@NonNull OtherUserCommentViewHolder holder, int position) {
        OtherUserCommentInfo item = comments.get(position);

        holder.avatar.setImageURI(item.getGameLogo());
        holder.gameName.setText(item.getGameName());
        holder.time.setText(item.getTime());
        holder.ratingBar.setSelectedNumber(item.getScore());
        // The played-time string resource takes the game time as its single format argument.
        holder.gameTime.setText(
                context.getResources().getString(R.string.game_detail_game_time, item.getGameTime()));
        holder.content.setText(item.getContent());

        // 一万及以上以“w”（万）为单位显示
        if (item.getLikeAmount() <= 0) {
            holder.likeCount.setText(context.getResources().getString(R.string.like));
        } else if (item.getLikeAmount() < 10000) {
            holder.likeCount.setText(String.valueOf(item.getLikeAmount()));
        } else {
            String num = (new DecimalFormat("0.0")).format(
                    item.getLikeAmount() * 1.0 / 10000.0);
            holder.likeCount.setText(num + "w");
        }
        // Uses the same three bands as the like count, with the comment label when the count is
        // zero or less.
        if (item.getCommentAmount() <= 0) {
            holder.commentCount.setText(context.getResources().getString(R.string.comment));
        } else if (item.getCommentAmount() < 10000) {
            holder.commentCount.setText(String.valueOf(item.getCommentAmount()));
        } else {
            String num = (new DecimalFormat("0.0")).format(
                    item.getCommentAmount() * 1.0 / 10000.0);
            holder.commentCount.setText(num + "w");
        }
        // The listener is replaced on every bind, so a recycled holder never keeps the handler of
        // the row it showed before.
        holder.container.setOnClickListener(view -> openGameDetail(holder, view));
    }

    private void openGameDetail(OtherUserCommentViewHolder holder, View view) {
        // The position is read when the row is tapped, not captured at bind, so inserts or
        // removals after binding still map to the right item. NO_POSITION means the row is leaving
        // or the data changed before a new layout, and the tap is then ignored.
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        Intent intent = new Intent(context, GameDetailActivity.class);
        intent.putExtra("game_id", comments.get(position).getGameId());
        // show_tab 2 is sent for comment and reply rows. The played-games list opens the same
        // screen without it.
        intent.putExtra("show_tab", 2);
        context.startActivity(intent);
    }

    public class OtherUserCommentViewHolder extends RecyclerView.ViewHolder {
        public View container;
        public SimpleDraweeView avatar;
        public TextView gameName;
        public TextView time;
        public CustomRatingBar ratingBar;
        public TextView gameTime;
        public TextView content;
        public TextView likeCount;
        public TextView commentCount;

        public OtherUserCommentViewHolder(@NonNull ItemOtherUserCommentBinding binding) {
            super(binding.getRoot());
            container = binding.container;
            avatar = binding.avatar;
            gameName = binding.gameName;
            time = binding.time;
            ratingBar = binding.ratingBar;
            gameTime = binding.gameTime;
            content = binding.content;
            likeCount = binding.likeCount;
            commentCount = binding.commentCount;
        }
    }
}
