/*
 * Binds each comment into a RatingItemBinding2 row with game logo, name, time, play time via Y2,
 * content and like and comment counts, shortening counts of 10000 or more to a number of
 * ten-thousands with a w suffix. The click handler captures the comment bound to the row, so no
 * position lookup is needed.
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
import com.galravex.legendbox.main.user.home.bean.UserCommentInfo;

import app.ids.StringRes;
import app.ui.ViewUtils;
import app.ui.binding.RatingItemBinding2;

import kotlin.Unit;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Lists the current user's comments on games. A tap opens that game's detail screen on tab 2.
 */
public class UserCommentAdapter extends RecyclerView.Adapter<UserCommentAdapter.UserCommentHolder> {

    public final List<UserCommentInfo> comments;
    public final Context context;

    public UserCommentAdapter(Context context, List<UserCommentInfo> comments) {
        this.context = context;
        this.comments = comments;
    }

    @NonNull
    @Override
    public UserCommentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RatingItemBinding2 binding = RatingItemBinding2.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new UserCommentHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull UserCommentHolder viewHolder, int index) {
        UserCommentInfo comment = comments.get(index);
        viewHolder.avatar.setImageURI(comment.getGameLogo());
        viewHolder.gameName.setText(comment.getGameName());
        viewHolder.time.setText(comment.getTime());
        viewHolder.gameTime.setText(context.getResources()
                .getString(StringRes.Y2, comment.getGameTime()));
        viewHolder.content.setText(comment.getContent());

        // Three cases: zero or less shows E4's text, 1 to 9999 shows the number, and larger values
        // are divided by 10000 and shown with one decimal plus w, so 12345 gives 1.2w and 99999
        // rounds up to 10.0w.
        int likeAmount = comment.getLikeAmount();
        if (likeAmount <= 0) {
            viewHolder.likeCount.setText(context.getResources().getString(StringRes.E4));
        } else if (likeAmount < 10000) {
            viewHolder.likeCount.setText(String.valueOf(likeAmount));
        } else {
            DecimalFormat df = new DecimalFormat("0.0");//格式化小数
            String s = df.format(likeAmount * 1.0 / 10000.0);//返回的是String类型的
            viewHolder.likeCount.setText(s + "w");
        }

        // Same cases as the like count, with h1's text for zero or less; 25000 gives 2.5w.
        int commentAmount = comment.getCommentAmount();
        if (commentAmount <= 0) {
            viewHolder.commentCount.setText(context.getResources().getString(StringRes.h1));
        } else if (commentAmount < 10000) {
            viewHolder.commentCount.setText(String.valueOf(commentAmount));
        } else {
            DecimalFormat df = new DecimalFormat("0.0");//格式化小数
            String s = df.format(commentAmount * 1.0 / 10000.0);//返回的是String类型的
            viewHolder.commentCount.setText(s + "w");
        }

        // Replaced on each bind; the lambda holds this bind's comment, so a recycled row opens the
        // item it was last bound to.
        ViewUtils.setThrottledClickListener(viewHolder.rootView, () -> onItemClick(comment));
    }

    /**
     * Returns kotlin Unit so it can be the body of the no-argument lambda handed to ViewUtils.
     */
    private Unit onItemClick(UserCommentInfo comment) {
        Intent intent = new Intent(context, GameDetailActivity.class);
        intent.putExtra("game_id", comment.getGameId());
        intent.putExtra("show_tab", 2);
        context.startActivity(intent);
        return null;
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    public class UserCommentHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public SimpleDraweeView avatar;
        public TextView gameName;
        public TextView time;
        public TextView gameTime;
        public TextView content;
        public TextView likeCount;
        public TextView commentCount;

        public UserCommentHolder(@NonNull RatingItemBinding2 binding) {
            super(binding.getRoot());
            // Binding names differ from roles: infoView holds the game name, tagView the time,
            // countView the play time, subtitleView the content, priceView the like count and
            // titleView the comment count.
            rootView = binding.contentLayout;
            avatar = binding.coverImage;
            gameName = binding.infoView;
            time = binding.tagView;
            gameTime = binding.countView;
            content = binding.subtitleView;
            likeCount = binding.priceView;
            commentCount = binding.titleView;
        }
    }

}
