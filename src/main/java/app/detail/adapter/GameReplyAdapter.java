/*
 * Renders one reply row in a multi-type list. The row shows the avatar, shortened replier and
 * receiver names, the time, expandable content, the like count and state, and a delete action.
 * Taps on the content, like icon and delete action are forwarded by adapter position to a
 * ReplyActionListener set through setListener; when none is set, those taps do nothing. Tapping
 * the avatar opens the replier's profile. The expanded state is written back into the reply item,
 * so a recycled row restores it on the next bind.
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
import com.galravex.legendbox.main.detail.bean.GameDetailReplyInfo;
import com.galravex.legendbox.main.user.home.view.OtherUserActivity;
import com.galravex.legendbox.view.textview.ExpandableTextview;

import app.prefs.LoginUserPrefs;
import app.ids.DrawableRes;
import app.ids.StringRes;
import app.ui.ViewUtils;
import app.ui.binding.FeedItemBinding;

import com.drakeet.multitype.ItemViewDelegate;

import kotlin.Unit;

import java.text.DecimalFormat;

public class GameReplyAdapter extends ItemViewDelegate<GameDetailReplyInfo, GameReplyAdapter.ReplyViewHolder> {

    public final Context context;
    /**
     * May stay null. Each forwarding handler checks it before calling.
     */
    public ReplyActionListener listener;

    public GameReplyAdapter(Context context) {
        this.context = context;
    }

    /**
     * Opens the replier's profile, passing the replier's uid under the "uid" extra. It returns
     * null as the Unit result of the function handed to setThrottledClickListener.
     */
    private Unit openUserProfile(GameDetailReplyInfo item) {
        Intent intent = new Intent(context, OtherUserActivity.class);
        intent.putExtra("uid", item.getReplierUid());
        context.startActivity(intent);
        return null;
    }

    /**
     * Reads the position when the tap happens rather than capturing it at bind time. The index
     * therefore stays current after rows above are inserted or removed.
     */
    private void onReplyClicked(ReplyViewHolder holder, View view) {
        if (listener != null) {
            listener.onContentClick(holder.getAdapterPosition());
        }
    }

    private void onLikeClicked(ReplyViewHolder holder, View view) {
        if (listener != null) {
            listener.onLikeClick(holder.getAdapterPosition());
        }
    }

    private void onDeleteClicked(ReplyViewHolder holder, View view) {
        if (listener != null) {
            listener.onDeleteClick(holder.getAdapterPosition());
        }
    }

    @Override
    public void onBindViewHolder(ReplyViewHolder holder, GameDetailReplyInfo item) {
        holder.avatarImage.setImageURI(item.getPhoto());
        holder.replyTimeText.setText(item.getReplyTime());
        // The fold state comes from the item, and the callback set further down keeps the item up
        // to date.
        holder.contentText.updateState(true, !item.isUnfold());
        holder.contentText.setText(item.getReplyContent());

        // Names longer than 7 characters keep their first 7 and gain "...". A 10-character name
        // shows 7 characters followed by "...", while a 7-character name shows unchanged.
        String replierName = item.getReplierName();
        if (replierName.length() > 7) {
            holder.replierNameText.setText(replierName.substring(0, 7) + "...");
        } else {
            holder.replierNameText.setText(item.getReplierName());
        }

        String receiverName = item.getReceiverName();
        if (receiverName.length() > 7) {
            holder.receiverNameText.setText(receiverName.substring(0, 7) + "...");
        } else {
            holder.receiverNameText.setText(item.getReceiverName());
        }

        // Zero or negative counts show a string resource instead of a number. Counts from 1 to
        // 9999 show as-is. Larger counts are divided by 10000 with one decimal and a "w" suffix,
        // so 15000 shows "1.5w".
        int likeCount = item.getLikeCount();
        if (likeCount <= 0) {
            holder.likeCountText.setText(context.getResources().getString(StringRes.E4));
        } else if (likeCount < 10000) {
            holder.likeCountText.setText(String.valueOf(likeCount));
        } else {
            DecimalFormat decimalFormat = new DecimalFormat("0.0");
            String count = decimalFormat.format(likeCount * 1.0 / 10000);
            holder.likeCountText.setText(count + "w");
        }

        // 1 means the current user has liked this reply; any other value shows the not-liked icon.
        if (item.getIsLike() == 1) {
            // 已经点赞
            holder.likeIcon.setImageResource(DrawableRes.R1);
        } else {
            holder.likeIcon.setImageResource(DrawableRes.Q1);
        }

        // A uid of -1 is treated as no logged-in user, which keeps delete hidden on every row.
        // Otherwise delete shows only when the reply's author uid equals the stored uid.
        int uid = LoginUserPrefs.getUid();
        if (uid != -1 && item.getReplierUid() == uid) {
            holder.deleteText.setVisibility(View.VISIBLE);
        } else {
            holder.deleteText.setVisibility(View.GONE);
        }

        // Records each expand or collapse on the item itself, because the holder is reused for
        // other items and cannot keep this state.
        holder.contentText.setOpenAndCloseCallback(new ExpandableTextview.OpenAndCloseCallback() {
            @Override
            public void onClose() {
                item.setUnfold(false);
            }

            @Override
            public void onOpen() {
                item.setUnfold(true);
            }
        });
        ViewUtils.setThrottledClickListener(holder.avatarImage, () -> openUserProfile(item));
        holder.contentText.setOnClickListener(view -> onReplyClicked(holder, view));
        holder.likeIcon.setOnClickListener(view -> onLikeClicked(holder, view));
        holder.deleteText.setOnClickListener(view -> onDeleteClicked(holder, view));
    }

    /**
     * Inflates from the context passed to this method, not from the context field.
     */
    @Override
    public ReplyViewHolder onCreateViewHolder(Context context, ViewGroup parent) {
        FeedItemBinding binding = FeedItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ReplyViewHolder(binding);
    }

    public void setListener(ReplyActionListener listener) {
        this.listener = listener;
    }

    /**
     * Each method receives the adapter position of the tapped row, read at the moment of the tap.
     */
    public interface ReplyActionListener {

        void onDeleteClick(int adapterPosition);

        void onContentClick(int adapterPosition);

        void onLikeClick(int adapterPosition);
    }

    /**
     * Holds the row's views, looked up once when the holder is created. The field names give each
     * view's role in this adapter.
     */
    public class ReplyViewHolder extends RecyclerView.ViewHolder {

        public SimpleDraweeView avatarImage;
        public TextView replierNameText;
        public TextView receiverNameText;
        public TextView replyTimeText;
        public ExpandableTextview contentText;
        public ImageView likeIcon;
        public TextView likeCountText;
        public TextView deleteText;

        public ReplyViewHolder(FeedItemBinding binding) {
            super(binding.getRoot());
            avatarImage = binding.photo;
            replierNameText = binding.footerText;
            receiverNameText = binding.contentText;
            replyTimeText = binding.actionText;
            contentText = binding.descriptionText;
            likeIcon = binding.imageView;
            likeCountText = binding.subtitleText;
            deleteText = binding.titleText;
        }
    }
}
