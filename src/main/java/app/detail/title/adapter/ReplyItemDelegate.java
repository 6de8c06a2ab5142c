/*
 * Binds one reply to a comment as a MultiType row. The row shows an avatar, shortened replier and
 * receiver names, the time, expandable content, a like icon and count, and a delete button shown
 * only to the reply's author. A tap on the avatar opens that user's profile directly. Taps on the
 * content, like and delete are passed to a ReplyActionListener as adapter positions, so the owner
 * of the list makes the change and redraws the row.
 */
package app.detail.title.adapter;

import app.ui.binding.GameDetailReplyItemBinding;
import app.storage.UserInfoPrefs;
import app.ui.ViewExtKt;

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
import com.galravex.legendbox.main.detail.bean.GameDetailReplyInfo;
import com.galravex.legendbox.main.user.home.view.OtherUserActivity;
import com.galravex.legendbox.view.textview.ExpandableTextview;

import java.text.DecimalFormat;

import kotlin.Unit;

public class ReplyItemDelegate extends ItemViewDelegate<GameDetailReplyInfo, ReplyItemDelegate.ReplyViewHolder> {

    public final Context context;
    public ReplyActionListener listener;

    public ReplyItemDelegate(Context context) {
        this.context = context;
    }

    @Override
    public ReplyViewHolder onCreateViewHolder(Context context, ViewGroup parent) {
        GameDetailReplyItemBinding binding = GameDetailReplyItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ReplyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ReplyViewHolder holder, GameDetailReplyInfo item) {
        holder.avatar.setImageURI(item.getPhoto());
        holder.replyTime.setText(item.getReplyTime());
        // The expand state comes from the item's unfold flag, and the open/close callback below
        // writes it back. A recycled view therefore shows each reply as the user last left it.
        holder.content.setExpandState(true, !item.isUnfold());
        holder.content.setText(item.getReplyContent());
        // A name longer than seven characters keeps its first seven plus '...', so 'abcdefghij'
        // shows as 'abcdefg...'.
        if (item.getReplierName().length() > 7) {
            holder.replierName.setText(item.getReplierName().substring(0, 7) + "...");
        } else {
            holder.replierName.setText(item.getReplierName());
        }
        if (item.getReceiverName().length() > 7) {
            holder.receiverName.setText(item.getReceiverName().substring(0, 7) + "...");
        } else {
            holder.receiverName.setText(item.getReceiverName());
        }
        int likeCount = item.getLikeCount();
        // A count of zero or less shows the 'like' label instead of a number. Counts of 10000 and
        // above are shown in ten-thousands with one decimal and a 'w' suffix: 15600 gives 1.56 and
        // prints '1.6w'.
        if (likeCount <= 0) {
            holder.likeCount.setText(context.getResources().getString(R.string.like));
        } else if (likeCount < 10000) {
            holder.likeCount.setText(String.valueOf(likeCount));
        } else {
            DecimalFormat decimalFormat = new DecimalFormat("0.0");
            String result = decimalFormat.format((double) likeCount * 1.0d / 10000);
            holder.likeCount.setText(result + "w");
        }
        if (item.getIsLike() == 1) {
            holder.likeIcon.setImageResource(R.drawable.like_red_icon);
        } else {
            holder.likeIcon.setImageResource(R.drawable.like_icon);
        }

        // The delete button appears only when the stored uid is not -1 and equals the reply
        // author's uid. Both branches set the visibility, so a recycled row does not keep the
        // previous row's state.
        int uid = UserInfoPrefs.getUid();

        if (uid != -1 && item.getReplierUid() == uid) {
            holder.deleteButton.setVisibility(View.VISIBLE);
        } else {
            holder.deleteButton.setVisibility(View.GONE);
        }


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

        // Avatar taps are throttled, while content, like and delete use plain click listeners.
        ViewExtKt.setOnThrottleClickListener(holder.avatar, () -> openUserProfile(item));
        holder.content.setOnClickListener((v) -> handleContentClick(holder, v));
        holder.likeIcon.setOnClickListener((v) -> handleLikeClick(holder, v));
        holder.deleteButton.setOnClickListener((v) -> handleDeleteClick(holder, v));
    }

    /**
     * Returns null to fit the Kotlin throttle callback, which must return Unit. The profile opens
     * with the replier's uid in the 'uid' extra.
     */
    private Unit openUserProfile(GameDetailReplyInfo item) {
        Intent intent = new Intent(context, OtherUserActivity.class);
        intent.putExtra("uid", item.getReplierUid());
        context.startActivity(intent);
        return null;
    }

    /**
     * The position is read from the holder at click time rather than captured at bind time, so it
     * reflects items inserted or removed since binding. RecyclerView reports NO_POSITION (-1)
     * while the holder's position is not yet resolved.
     */
    private void handleContentClick(ReplyViewHolder holder, View v) {
        if (listener != null) {
            listener.onContentClick(holder.getAdapterPosition());
        }
    }

    private void handleLikeClick(ReplyViewHolder holder, View v) {
        if (listener != null) {
            listener.onLikeClick(holder.getAdapterPosition());
        }
    }

    private void handleDeleteClick(ReplyViewHolder holder, View v) {
        if (listener != null) {
            listener.onDelete(holder.getAdapterPosition());
        }
    }

    public void setListener(ReplyActionListener listener) {
        this.listener = listener;
    }

    public class ReplyViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView avatar;
        public TextView replierName;
        public TextView receiverName;
        public TextView replyTime;
        public ExpandableTextview content;
        public ImageView likeIcon;
        public TextView likeCount;
        public TextView deleteButton;

        public ReplyViewHolder(GameDetailReplyItemBinding binding) {
            super(binding.getRoot());

            avatar = binding.ivPhoto;
            replierName = binding.tvReplierName;
            receiverName = binding.tvReceiverName;
            replyTime = binding.tvReplyTime;
            content = binding.tvReplyContent;
            likeIcon = binding.ivLike;
            likeCount = binding.tvLikeAmount;
            deleteButton = binding.tvDelete;
        }
    }

    public interface ReplyActionListener {
        void onDelete(int adapterPosition);

        void onContentClick(int adapterPosition);

        void onLikeClick(int adapterPosition);
    }
}
