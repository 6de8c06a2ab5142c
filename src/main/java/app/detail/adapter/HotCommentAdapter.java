/*
 * Plain RecyclerView adapter for the hot-comment list. It binds each GameDetailHotCommentInfo in
 * the list it was given to one rating row. The row count is the list's size, so the list must not
 * be null. Tapping an avatar opens that commenter's user page.
 */
package app.detail.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.main.detail.bean.GameDetailHotCommentInfo;
import com.galravex.legendbox.main.user.home.view.OtherUserActivity;
import com.galravex.legendbox.view.CustomRatingBar;

import app.ids.StringRes;
import app.ui.binding.RatingItemBinding;

import java.util.List;

/**
 * @describe:神评
 */
public class HotCommentAdapter extends RecyclerView.Adapter<HotCommentAdapter.HotCommentHolder> {
    public final Context context;
    /**
     * The given list is read directly on every count and bind, so changes to it show up after a
     * notify call.
     */
    public final List<GameDetailHotCommentInfo> comments;

    public HotCommentAdapter(Context context, List<GameDetailHotCommentInfo> comments) {
        this.context = context;
        this.comments = comments;
    }

    /**
     * Starts OtherUserActivity from the adapter's context, with the comment author's uid as the
     * "uid" extra.
     */
    private void openUserProfile(GameDetailHotCommentInfo item, View view) {
        Intent intent = new Intent(context, OtherUserActivity.class);
        intent.putExtra("uid", item.getUid());
        context.startActivity(intent);
    }


    @Override
    public void onBindViewHolder(HotCommentHolder holder, int position) {

        GameDetailHotCommentInfo item = comments.get(position);
        holder.avatar.setImageURI(item.getPhoto());
        holder.userName.setText(item.getUserName());
        holder.commentTime.setText(item.getCommentTime());
        // The play time is formatted into game_time_format rather than shown raw.
        holder.gameTime.setText(context.getResources().getString(StringRes.game_time_format, item.getGameTime()));
        holder.commentContent.setText(item.getCommentContent());
        // The star amount is passed to CustomRatingBar as the number of selected stars.
        holder.ratingBar.setSelectedNumber(item.getStarAmount());
        // The listener is set again on every bind, so a recycled holder opens the profile of the
        // item now bound, not an earlier one.
        holder.avatar.setOnClickListener(view -> openUserProfile(item, view));
    }

    @Override
    public HotCommentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RatingItemBinding binding = RatingItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new HotCommentHolder(binding);
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    public class HotCommentHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView avatar;
        public TextView userName;
        public TextView commentTime;
        public TextView commentContent;
        public TextView gameTime;
        public CustomRatingBar ratingBar;

        /**
         * Views are mapped by role, not by their id names: countText shows the user name,
         * priceText the comment time, timeText the play time and nameText the content.
         */
        public HotCommentHolder(RatingItemBinding binding) {
            super(binding.getRoot());
            avatar = binding.photo;
            userName = binding.countText;
            commentTime = binding.priceText;
            gameTime = binding.timeText;
            commentContent = binding.nameText;
            ratingBar = binding.ratingBar;
        }
    }
}
