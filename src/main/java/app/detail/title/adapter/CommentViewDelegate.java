/*
 * Binds one game comment row: avatar, author name, times, star rating, expandable body, like and
 * reply counts, and an owner marker. onBindViewHolder reads everything from the
 * GameDetailCommentInfo item plus the stored uid. It also writes the fold state back into the
 * item, so a recycled row restores it. A tap on the avatar opens the author's profile activity.
 * Taps on the other controls are turned into adapter positions and handed to the
 * CommentActionListener set through setListener.
 */
package app.detail.title.adapter;

import app.storage.UserInfoPrefs;
import app.ui.ViewExtKt;
import app.ui.binding.GameDetailCommentItemBinding;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewDelegate;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;
import com.galravex.legendbox.main.detail.bean.GameDetailCommentInfo;
import com.galravex.legendbox.main.user.home.view.OtherUserActivity;
import com.galravex.legendbox.view.CustomRatingBar;
import com.galravex.legendbox.view.textview.ExpandableTextview;

import java.text.DecimalFormat;

import kotlin.Unit;

public class CommentViewDelegate extends ItemViewDelegate<GameDetailCommentInfo, CommentViewDelegate.CommentViewHolder> {

    public final Context context;
    public CommentActionListener listener;

    public CommentViewDelegate(Context context) {
        this.context = context;
    }

    @Override
    public CommentViewHolder onCreateViewHolder(Context context, ViewGroup parent) {
        GameDetailCommentItemBinding binding = GameDetailCommentItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new CommentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CommentViewHolder holder, GameDetailCommentInfo item) {
        holder.avatar.setImageURI(item.getPhoto());
        holder.commentTime.setText(item.getCommentTime());
        holder.gameTime.setText(context.getResources().getString(R.string.game_detail_game_time, item.getGameTime()));
        // The fold state lives in the item rather than the view, so a recycled view shows this
        // comment expanded or collapsed as the user last left it.
        holder.content.setCollapseState(true, !item.isUnfold());
        holder.content.setText(item.getCommentContent());
        holder.ratingBar.setSelectedNumber(item.getStarAmount());
        String name = item.getUserName();
        // Names longer than 12 characters are cut to their first 12 and get "..." appended. For
        // example, a 15-character name shows 12 characters plus "...", while a 12-character name
        // is shown whole.
        if (name.length() > 12) {
            holder.userName.setText(name.substring(0, 12) + "...");
        } else {
            holder.userName.setText(item.getUserName());
        }
        int uid = UserInfoPrefs.getUid();
        // The tag shows only on comments whose uid equals the stored uid. The -1 check keeps a
        // stored -1 from matching an item whose uid is also -1.
        if (uid != -1 && item.getUid() == uid) {
            holder.ownerTag.setVisibility(View.VISIBLE);
        } else {
            holder.ownerTag.setVisibility(View.GONE);
        }
        int likeAmount = item.getLikeAmount();
        // A count of zero or below shows the "like" label instead of a number.
        if (likeAmount <= 0) {
            holder.likeCount.setText(context.getResources().getString(R.string.like));
        } else {
            if (likeAmount < 10000) {
                holder.likeCount.setText(String.valueOf(likeAmount));
            } else {
                DecimalFormat df = new DecimalFormat("0.0");//格式化小数
                String num = df.format(likeAmount * 1.0 / 10000.0);
                holder.likeCount.setText(num + "w");
            }
        }
        int replyAmount = item.getReplyAmount();
        // Uses the same scheme as the like count: 0 or less shows the comment label, below 10000
        // shows the plain number, and anything higher shows ten-thousands to one decimal with "w".
        if (replyAmount <= 0) {
            holder.replyCount.setText(context.getResources().getString(R.string.comment));
        } else {
            if (replyAmount < 10000) {
                holder.replyCount.setText(String.valueOf(replyAmount));
            } else {
                DecimalFormat df = new DecimalFormat("0.0");//格式化小数
                String num = df.format(replyAmount * 1.0 / 10000.0);
                holder.replyCount.setText(num + "w");
            }
        }

        // Only the value 1 counts as liked; any other value shows the plain icon.
        if (item.getIsLike() == 1) {
            holder.likeIcon.setImageResource(R.drawable.like_red_icon);
        } else {
            holder.likeIcon.setImageResource(R.drawable.like_icon);
        }

        // The throttled click helper from ViewExtKt takes a function returning Unit, which is why
        // openUserProfile is declared with a Unit return type.
        ViewExtKt.setOnThrottleClickListener(holder.avatar, () -> openUserProfile(item));

        // These callbacks write the open or closed state into the same item object bound here, and
        // the next bind of that item reads it back.
        holder.content.setOpenAndCloseCallback(new ExpandableTextview.OpenAndCloseCallback() {
            @Override
            public void onOpen() {
                item.setUnfold(true);
            }

            @Override
            public void onClose() {
                item.setUnfold(false);
            }
        });

        // Each handler receives the holder rather than a captured position, so the position is
        // looked up at the moment of the tap.
        holder.content.setOnClickListener(view -> onContentClick(holder, view));
        holder.likeIcon.setOnClickListener(view -> onReplyClick(holder, view));
        holder.likeCount.setOnClickListener(view -> onReplyIconClick(holder, view));
        holder.replyIcon.setOnClickListener(view -> onPraiseClick(holder, view));
        holder.replyCount.setOnClickListener(view -> onPraiseIconClick(holder, view));
        holder.ownerTag.setOnClickListener(view -> onCommentClick(holder, view));
    }

    private Unit openUserProfile(GameDetailCommentInfo item) {
        Intent intent = new Intent(context, OtherUserActivity.class);
        intent.putExtra("uid", item.getUid());
        context.startActivity(intent);
        return null;
    }

    /**
     * getAdapterPosition is read at tap time, so it reflects inserts and removals made since
     * binding. It can be RecyclerView.NO_POSITION while the row is being removed.
     */
    private void onContentClick(CommentViewHolder holder, View view) {
        CommentActionListener listener = this.listener;
        if (listener != null) {
            listener.onPraiseClicked(holder.getAdapterPosition());
        }
    }

    private void onReplyClick(CommentViewHolder holder, View view) {
        CommentActionListener listener = this.listener;
        if (listener != null) {
            listener.onReplyClicked(holder.getAdapterPosition());
        }
    }

    private void onReplyIconClick(CommentViewHolder holder, View view) {
        CommentActionListener listener = this.listener;
        if (listener != null) {
            listener.onReplyClicked(holder.getAdapterPosition());
        }
    }

    private void onPraiseClick(CommentViewHolder holder, View view) {
        CommentActionListener listener = this.listener;
        if (listener != null) {
            listener.onPraiseClicked(holder.getAdapterPosition());
        }
    }

    private void onPraiseIconClick(CommentViewHolder holder, View view) {
        CommentActionListener listener = this.listener;
        if (listener != null) {
            listener.onPraiseClicked(holder.getAdapterPosition());
        }
    }

    private void onCommentClick(CommentViewHolder holder, View view) {
        CommentActionListener listener = this.listener;
        if (listener != null) {
            listener.onCommentClicked(holder.getAdapterPosition());
        }
    }

    public void setListener(CommentActionListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback receives the adapter position of the tapped row, not the item itself.
     */
    public interface CommentActionListener {
        void onCommentClicked(int position);

        void onPraiseClicked(int position);

        void onReplyClicked(int position);
    }

    /**
     * Each field aliases one view from the binding and is resolved once, when the holder is
     * created.
     */
    public class CommentViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView avatar;
        public TextView userName;
        public TextView commentTime;
        public TextView gameTime;
        public ExpandableTextview content;
        public ImageView likeIcon;
        public TextView likeCount;
        public ImageView replyIcon;
        public TextView replyCount;
        public CustomRatingBar ratingBar;
        public TextView ownerTag;

        public CommentViewHolder(GameDetailCommentItemBinding binding) {
            super(binding.getRoot());
            this.avatar = binding.ivPhoto;
            this.userName = binding.tvName;
            this.commentTime = binding.tvCommentTime;
            this.gameTime = binding.tvGameTime;
            this.content = binding.tvCommentContent;
            this.likeIcon = binding.ivLike;
            this.likeCount = binding.tvLike;
            this.replyIcon = binding.ivReply;
            this.replyCount = binding.tvComment;
            this.ratingBar = binding.ratingbar;
            this.ownerTag = binding.tvDelete;
        }
    }
}
