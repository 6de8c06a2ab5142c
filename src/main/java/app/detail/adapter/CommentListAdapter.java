/*
 * Binds comment beans into list rows and reports row actions to an optional CommentActionListener
 * by adapter position. onBindViewHolder fills the avatar, times, star rating, a shortened user
 * name and formatted like and reply counts. It sets the like icon, shows the delete button only on
 * the logged-in user's own comment, and sets every click handler again on each bind. The bean's
 * unfold flag is read to set the text's collapsed state and written back by the text view's
 * open/close callback, so a recycled row restores how it was expanded. Tapping the avatar opens
 * OtherUserActivity with the comment's uid.
 */
package app.detail.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.main.detail.bean.GameDetailCommentInfo;
import com.galravex.legendbox.main.user.home.view.OtherUserActivity;
import com.galravex.legendbox.view.CustomRatingBar;
import com.galravex.legendbox.view.textview.ExpandableTextview;

import app.ids.DrawableRes;
import app.ids.StringRes;
import app.prefs.LoginUserPrefs;
import app.ui.ViewUtils;
import app.ui.binding.CommentItemBinding;

import com.drakeet.multitype.ItemViewDelegate;
import kotlin.Unit;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * 功能描述：评论列表
 */

public class CommentListAdapter extends ItemViewDelegate<GameDetailCommentInfo, CommentListAdapter.CommentViewHolder> {

    /**
     * Used for string resources and to start the profile activity. Inflation uses the context
     * passed to onCreateViewHolder.
     */
    public final Context context;

    /**
     * The listener is optional and is read when a tap happens, so a listener set after rows are
     * bound still receives their actions.
     */
    public CommentActionListener listener;

    public CommentListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public CommentViewHolder onCreateViewHolder(Context context, ViewGroup parent) {
        // Inflation uses the context handed in here, not the adapter's context field.
        CommentItemBinding binding = CommentItemBinding.inflate(LayoutInflater.from(context),
                parent, false);
        return new CommentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CommentViewHolder holder, GameDetailCommentInfo mBean) {
        holder.avatar.setImageURI(mBean.getPhoto());
        holder.commentTime.setText(mBean.getCommentTime());
        holder.gameTime.setText(context.getResources().getString(StringRes.game_time, mBean.getGameTime()));
        //通过决定是否能折叠来刷新展开状态
        holder.contentText.setCollapsible(true, !mBean.isUnfold());
        holder.contentText.setText(mBean.getCommentContent());
        holder.ratingBar.setSelectedNumber(mBean.getStarAmount());

        String userName = mBean.getUserName();
        // Names longer than 12 characters are cut to their first 12 plus "...". A 15-character
        // name shows 12 characters and the ellipsis, while a 12-character name is shown whole.
        if (userName.length() > 12) {
            holder.userName.setText(userName.substring(0, 12) + "...");
        } else {
            holder.userName.setText(mBean.getUserName());
        }

        //判断当前评论是否是自己
        int myUid = LoginUserPrefs.getUid();
        // A stored uid of -1 never shows the delete button, even if a comment also carries uid -1.
        if (myUid != -1 && mBean.getUid() == myUid) {
            holder.deleteButton.setVisibility(View.VISIBLE);
        } else {
            holder.deleteButton.setVisibility(View.GONE);
        }

        //点赞
        int likeAmount = mBean.getLikeAmount();
        // Zero or negative counts show the zero_like string, and 1 to 9999 show the plain number.
        // From 10000 up, the count is divided by 10000 and printed with one decimal: 12345 becomes
        // 1.2345, shown as "1.2w", and 15000 becomes "1.5w".
        if (likeAmount <= 0) {
            holder.likeCount.setText(context.getResources().getString(StringRes.zero_like));
        } else if (likeAmount < 10000) {
            holder.likeCount.setText(String.valueOf(likeAmount));
        } else {
            NumberFormat format = new DecimalFormat("0.0");
            String num = format.format(likeAmount * 1.0 / 10000);
            holder.likeCount.setText(num + "w");
        }

        //回复评论
        int replyAmount = mBean.getReplyAmount();
        // Reply counts follow the same three ranges as likes, with zero_reply for zero or negative
        // values. For example, 20000 replies show as "2.0w".
        if (replyAmount <= 0) {
            holder.replyCount.setText(context.getResources().getString(StringRes.zero_reply));
        } else if (replyAmount < 10000) {
            holder.replyCount.setText(String.valueOf(replyAmount));
        } else {
            NumberFormat format = new DecimalFormat("0.0");
            String num = format.format(replyAmount * 1.0 / 10000);
            holder.replyCount.setText(num + "w");
        }

        //点赞状态：1为已点赞
        if (mBean.getIsLike() == 1) {
            // Only an isLike value of 1 shows the liked drawable. Any other value shows the
            // unliked one.
            holder.likeIcon.setImageResource(DrawableRes.liked);
        } else {
            holder.likeIcon.setImageResource(DrawableRes.unliked);
        }

        // 跳转到他人首页
        ViewUtils.setThrottledClickListener(holder.avatar, () -> openUserProfile(mBean));

        // Writing the flag back to the bean is what lets the next bind of this comment restore its
        // expanded or collapsed state through setCollapsible.
        holder.contentText.setOpenAndCloseCallback(new ExpandableTextview.OpenCloseCallback() {
            @Override
            public void onOpen() {
                mBean.setUnfold(true);
            }

            @Override
            public void onClose() {
                mBean.setUnfold(false);
            }
        });

        // Each listener below passes holder.getAdapterPosition() at tap time, so the position
        // follows the adapter's current order rather than the order at bind time. It can be
        // RecyclerView.NO_POSITION for a row being removed, and it is passed on as it is.
        holder.contentText.setOnClickListener(view -> handleTextClick(holder, view));

        holder.likeIcon.setOnClickListener(view -> handleReplyClick(holder, view));

        holder.likeCount.setOnClickListener(view -> handleShareClick(holder, view));

        holder.replyIcon.setOnClickListener(view -> handleThumbClick(holder, view));

        holder.replyCount.setOnClickListener(view -> handleReplyCountClick(holder, view));

        holder.deleteButton.setOnClickListener(view -> handleDeleteClick(holder, view));
    }

    /**
     * This returns a null Unit for the throttled click helper. The profile screen receives the
     * comment author's uid under the "uid" extra, and it is started from the adapter's own
     * context.
     */
    private Unit openUserProfile(GameDetailCommentInfo mBean) {
        Intent intent = new Intent(context, OtherUserActivity.class);
        intent.putExtra("uid", mBean.getUid());
        context.startActivity(intent);
        return null;
    }

    private void handleTextClick(CommentViewHolder holder, View ignore) {
        if (listener != null) {
            listener.onLike(holder.getAdapterPosition());
        }
    }

    private void handleReplyClick(CommentViewHolder holder, View ignore) {
        if (listener != null) {
            listener.onReply(holder.getAdapterPosition());
        }
    }

    private void handleShareClick(CommentViewHolder holder, View ignore) {
        if (listener != null) {
            listener.onReply(holder.getAdapterPosition());
        }
    }

    private void handleThumbClick(CommentViewHolder holder, View ignore) {
        if (listener != null) {
            listener.onLike(holder.getAdapterPosition());
        }
    }

    private void handleReplyCountClick(CommentViewHolder holder, View ignore) {
        if (listener != null) {
            listener.onLike(holder.getAdapterPosition());
        }
    }

    private void handleDeleteClick(CommentViewHolder holder, View ignore) {
        if (listener != null) {
            listener.onDelete(holder.getAdapterPosition());
        }
    }

    public void setActionListener(CommentActionListener listener) {
        this.listener = listener;
    }

    /**
     * Every callback receives an adapter position, which the implementer maps back to its own
     * data.
     */
    public interface CommentActionListener {
        void onReply(int i);

        void onLike(int i);

        void onDelete(int i);
    }

    public class CommentViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView avatar;
        public TextView userName;
        public TextView commentTime;
        public TextView gameTime;
        public ExpandableTextview contentText;
        public ImageView likeIcon;
        public TextView likeCount;
        public ImageView replyIcon;
        public TextView replyCount;
        public CustomRatingBar ratingBar;
        public TextView deleteButton;

        /**
         * Holder fields are named for the role onBindViewHolder gives them, not for the binding
         * view they point at. For example, userName is moreText and deleteButton is likeCountText.
         */
        public CommentViewHolder(CommentItemBinding binding) {
            super(binding.getRoot());
            this.avatar = binding.avatarImage;
            this.userName = binding.moreText;
            this.commentTime = binding.timeText;
            this.gameTime = binding.replyCountText;
            this.contentText = binding.contentText;
            this.likeIcon = binding.badgeImage;
            this.likeCount = binding.shareCountText;
            this.replyIcon = binding.verifiedIcon;
            this.replyCount = binding.nameText;
            this.ratingBar = binding.ratingBar;
            this.deleteButton = binding.likeCountText;
        }
    }
}
