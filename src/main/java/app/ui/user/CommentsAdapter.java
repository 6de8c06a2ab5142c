/*
 * Binds another user's game comments into rating cards in a RecyclerView, and opens the game's
 * detail screen when a card's content area is tapped. onCreateViewHolder inflates one card binding
 * per holder. onBindViewHolder copies one OtherUserCommentInfo into the holder's views and wires
 * the click. onItemClick reads the holder's current position to pick the entry. The adapter stores
 * the list reference it was given, so the list's owner must call a notify method after changing
 * it.
 */
package app.ui.user;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.main.detail.view.GameDetailActivity;
import com.galravex.legendbox.main.user.home.bean.OtherUserCommentInfo;
import com.galravex.legendbox.view.CustomRatingBar;

import app.ids.StringRes;
import app.ui.binding.RatingCardBinding;

import java.text.DecimalFormat;
import java.util.List;

public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.CommentViewHolder> {
    /**
     * Used both to read string resources while binding and to start the detail activity on click.
     */
    public final Context context;

    public final List<OtherUserCommentInfo> comments;

    public CommentsAdapter(Context context, List<OtherUserCommentInfo> comments) {
        this.context = context;
        this.comments = comments;
    }

    /**
     * The position is read at tap time, not captured at bind time, so the right comment is used
     * even after rows shift. NO_POSITION, returned while a holder is being removed or its data is
     * pending layout, ends the click with no navigation. The tab value 2 is passed to the detail
     * screen unchanged.
     */
    private void onItemClick(CommentViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        Intent intent = new Intent(context, GameDetailActivity.class);
        intent.putExtra("game_id", comments.get(position).getGameId());
        intent.putExtra("show_tab", 2);
        context.startActivity(intent);
    }


    @Override
    public void onBindViewHolder(CommentViewHolder holder, int position) {
        OtherUserCommentInfo item = comments.get(position);
        holder.gameLogo.setImageURI(item.getGameLogo());
        holder.gameName.setText(item.getGameName());
        holder.time.setText(item.getTime());
        holder.ratingBar.setSelectedNumber(item.getScore());
        // The game time goes into a string resource as its format argument, not shown raw.
        holder.gameTime.setText(context.getResources().getString(StringRes.game_time_format, item.getGameTime()));
        holder.content.setText(item.getContent());
        // Counts of 10000 and more are shown in units of ten thousand with a "w" suffix
        int likeAmount = item.getLikeAmount();
        // Zero and negative counts show the like label instead of a number.
        if (likeAmount <= 0) {
            holder.likeCount.setText(context.getResources().getString(StringRes.like_label));
        } else if (likeAmount < 10000) {
            holder.likeCount.setText(String.valueOf(likeAmount));
        } else {
            // Example: 12345 gives 1.2345, formatted as 1.2 and shown as 1.2w; 99999 gives 9.9999,
            // which rounds to 10.0w.
            String format = new DecimalFormat("0.0").format(likeAmount * 1.0 / 10000);
            holder.likeCount.setText(format + "w");
        }

        // Uses the same three ranges as likes: zero or less shows the comment label, 1 to 9999 the
        // plain number, and 25000 becomes 2.5w.
        int commentAmount = item.getCommentAmount();
        if (commentAmount <= 0) {
            holder.commentCount.setText(context.getResources().getString(StringRes.comment_label));
        } else if (commentAmount < 10000) {
            holder.commentCount.setText(String.valueOf(commentAmount));
        } else {
            String format = new DecimalFormat("0.0").format(commentAmount * 1.0 / 10000);
            holder.commentCount.setText(format + "w");
        }
        // The listener is reset on every bind because holders are recycled. The lambda keeps the
        // holder, not the position, so the lookup happens at click time.
        holder.contentLayout.setOnClickListener(v -> onItemClick(holder, v));
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RatingCardBinding binding = RatingCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CommentViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    /**
     * Each field caches one view from the card binding, so binding skips repeated lookups.
     * onBindViewHolder goes by these field names, not by the binding's view names.
     */
    public class CommentViewHolder extends RecyclerView.ViewHolder {
        public View contentLayout;

        public SimpleDraweeView gameLogo;

        public TextView gameName;

        public TextView time;

        public CustomRatingBar ratingBar;

        public TextView gameTime;

        public TextView content;

        public TextView likeCount;

        public TextView commentCount;

        public CommentViewHolder(RatingCardBinding binding) {
            super(binding.getRoot());
            contentLayout = binding.contentLayout;
            gameLogo = binding.coverImage;
            gameName = binding.countView;
            time = binding.tagView;
            ratingBar = binding.ratingBar;
            gameTime = binding.infoView;
            content = binding.subtitleView;
            likeCount = binding.priceView;
            commentCount = binding.titleView;
        }
    }
}
