/*
 * Shows the user's own comments as rows with game logo, name, time, played time and text, with
 * like and comment counts shortened above 9999. Unlike the other-user comment list, it has no
 * rating bar. Each click captures the item bound to the row and opens the game detail screen on
 * tab 1 through a helper from ViewExtKt. The adapter keeps the caller's list by reference, so the
 * owner changes that list and notifies the adapter.
 */
package app.bargain.ui;

import app.ui.ViewExtKt;
import app.ui.binding.UserCommentItemBinding;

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
import com.galravex.legendbox.main.user.home.bean.UserCommentInfo;

import java.text.DecimalFormat;
import java.util.List;

import kotlin.Unit;

/**
 * 用户主页 评论Adapter
 */
public class UserCommentAdapter extends RecyclerView.Adapter<UserCommentAdapter.UserCommentViewHolder> {

    public final Context context;

    /**
     * This is the caller's list, not a copy. Its size sets the row count.
     */
    public final List<UserCommentInfo> comments;

    public UserCommentAdapter(Context context, List<UserCommentInfo> comments) {
        this.context = context;
        this.comments = comments;
    }

    @NonNull
    @Override
    public UserCommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, because RecyclerView adds the row to the parent itself.
        UserCommentItemBinding inflate = UserCommentItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new UserCommentViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @Override
    public void onBindViewHolder(@NonNull UserCommentViewHolder holder, int position) {
        UserCommentInfo item = comments.get(position);
        holder.avatar.setImageURI(item.getGameLogo());
        holder.gameName.setText(item.getGameName());
        holder.time.setText(item.getTime());
        // The game time fills the single format argument of the played-time resource.
        holder.gameTime.setText(context.getResources().getString(R.string.game_detail_game_time, item.getGameTime()));
        holder.content.setText(item.getContent());

        // 一万及以上以“w”（万）为单位显示
        if (item.getLikeAmount() <= 0) {
            holder.likeCount.setText(context.getResources().getString(R.string.like));
        } else if (item.getLikeAmount() < 10000) {
            holder.likeCount.setText(String.valueOf(item.getLikeAmount()));
        } else {
            String num = (new DecimalFormat("0.0")).format(item.getLikeAmount() * 1.0 / 10000.0);
            holder.likeCount.setText(num + "w");
        }
        // The comment count follows the same bands, showing the comment label when it is zero or
        // less.
        if (item.getCommentAmount() <= 0) {
            holder.commentCount.setText(context.getResources().getString(R.string.comment));
        } else if (item.getCommentAmount() < 10000) {
            holder.commentCount.setText(String.valueOf(item.getCommentAmount()));
        } else {
            String num = (new DecimalFormat("0.0")).format(item.getCommentAmount() * 1.0 / 10000.0);
            holder.commentCount.setText(num + "w");
        }
        // The lambda captures the item bound here instead of looking up the position at tap time.
        // If the list changes without a rebind, a tap still opens this item's game. The listener
        // is registered through ViewExtKt.setOnThrottleClickListener, which takes a Kotlin lambda.
        ViewExtKt.setOnThrottleClickListener(holder.container, () -> openGameDetail(item));

    }

    /**
     * Returns kotlin.Unit so that it fits the Kotlin function type the click helper expects.
     */
    private Unit openGameDetail(UserCommentInfo item) {
        Intent intent = new Intent(context, GameDetailActivity.class);
        intent.putExtra("game_id", item.getGameId());
        // Sends show_tab 1, while the other-user comment and reply lists send 2.
        intent.putExtra("show_tab", 1);
        context.startActivity(intent);
        return null;
    }

    public class UserCommentViewHolder extends RecyclerView.ViewHolder {
        public View container;
        public SimpleDraweeView avatar;
        public TextView gameName;
        public TextView time;
        public TextView gameTime;
        public TextView content;
        public TextView likeCount;
        public TextView commentCount;

        public UserCommentViewHolder(@NonNull UserCommentItemBinding binding) {
            super(binding.getRoot());
            container = binding.layout;
            avatar = binding.ivCover;
            gameName = binding.tvGameName;
            time = binding.tvTime;
            gameTime = binding.tvGameTime;
            content = binding.tvContent;
            likeCount = binding.tvLike;
            commentCount = binding.tvComment;
        }
    }
}
