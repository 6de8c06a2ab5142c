/*
 * Binds a list of hot comments to rows showing avatar, user name, comment time, play time, text
 * and star rating; tapping an avatar opens that user's profile with the comment's uid. The list is
 * held as given, so its size sets the row count and any change to it shows only after the owner
 * calls a notify method.
 */
package app.detail.title.adapter;

import app.ui.binding.GameDetailHotCommentItemBinding;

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
import com.galravex.legendbox.main.detail.bean.GameDetailHotCommentInfo;
import com.galravex.legendbox.main.user.home.view.OtherUserActivity;
import com.galravex.legendbox.view.CustomRatingBar;

import java.util.List;

public class HotCommentAdapter extends RecyclerView.Adapter<HotCommentAdapter.HotCommentViewHolder> {

    public final Context context;
    /**
     * The caller's list itself, not a copy; getItemCount calls size() on it, so it must not be
     * null.
     */
    public final List<GameDetailHotCommentInfo> comments;

    public HotCommentAdapter(Context context, List<GameDetailHotCommentInfo> commentList) {
        this.context = context;
        this.comments = commentList;
    }

    @NonNull
    @Override
    public HotCommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context rather than the stored one.
        GameDetailHotCommentItemBinding binding = GameDetailHotCommentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new HotCommentViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HotCommentViewHolder holder, int position) {
        GameDetailHotCommentInfo infoBean = comments.get(position);
        holder.avatarView.setImageURI(infoBean.getPhoto());
        holder.userNameView.setText(infoBean.getUserName());
        holder.timeView.setText(infoBean.getCommentTime());
        // The play time is formatted into the game_detail_game_time string.
        holder.gameTimeView.setText(context.getResources().getString(R.string.game_detail_game_time, infoBean.getGameTime()));
        holder.contentView.setText(infoBean.getCommentContent());
        // The star count is passed to CustomRatingBar as it is.
        holder.ratingBar.setSelectedNumber(infoBean.getStarAmount());
        // The click listener is set on every bind, so a recycled holder opens the profile of the
        // comment it now shows.
        holder.avatarView.setOnClickListener(v -> openUserProfile(infoBean, v));
    }

    public class HotCommentViewHolder extends RecyclerView.ViewHolder {

        public SimpleDraweeView avatarView;
        public TextView userNameView;
        public TextView timeView;
        public TextView gameTimeView;
        public TextView contentView;
        public CustomRatingBar ratingBar;


        public HotCommentViewHolder(GameDetailHotCommentItemBinding binding) {
            super(binding.getRoot());

            this.avatarView = binding.ivPhoto;
            this.userNameView = binding.tvName;
            this.timeView = binding.tvCommentTime;
            this.gameTimeView = binding.tvGameTime;
            this.contentView = binding.tvCommentContent;
            this.ratingBar = binding.ratingbar;
        }
    }

    /**
     * Starts OtherUserActivity from the stored context with the uid as its only extra.
     */
    private void openUserProfile(GameDetailHotCommentInfo info, View view) {
        Intent otherUserIntent = new Intent(context, OtherUserActivity.class);
        otherUserIntent.putExtra("uid", info.getUid());
        context.startActivity(otherUserIntent);
    }
}
