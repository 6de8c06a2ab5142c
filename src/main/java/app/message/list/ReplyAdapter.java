/*
 * Binds reply entries to rows with avatar, nickname, time, text, game cover and an unread dot. A
 * tap opens the game detail screen for that reply and then tells an optional listener. A long
 * press asks that listener to delete the row. The adapter reads the list reference it was given on
 * every count and bind, and it starts activities through the stored context.
 */
package app.message.list;

import app.ui.ViewExtKt;
import app.ui.binding.ReplyMessageItemBinding;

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
import com.galravex.legendbox.main.message.bean.MessageReplyInfo;

import java.util.List;

public class ReplyAdapter extends RecyclerView.Adapter<ReplyAdapter.ReplyViewHolder> {

    /**
     * Used to start the detail activity, so it must be able to start activities; the fragment
     * passes its activity.
     */
    public final Context context;
    /**
     * This is the constructor's list object itself, read on each bind.
     */
    public final List<MessageReplyInfo> replyList;
    public ReplyListener listener;

    public ReplyAdapter(Context context, List<MessageReplyInfo> messageReplyInfoList) {
        this.context = context;
        this.replyList = messageReplyInfoList;
    }

    @NonNull
    @Override
    public ReplyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ReplyMessageItemBinding binding = ReplyMessageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ReplyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ReplyViewHolder holder, int position) {
        // 回复列表
        final MessageReplyInfo reply = replyList.get(position);

        holder.photo.setImageURI(reply.getPhoto());
        holder.nickname.setText(reply.getNickName());
        holder.time.setText(reply.getReplyTime());
        holder.content.setText(reply.getContext());
        holder.gameCover.setImageURI(reply.getGameCover());

        // An isReaded of 0 shows the dot and anything else hides it. Covering both branches resets
        // recycled rows.
        if (reply.getIsReaded() == 0) {
            holder.unreadDot.setVisibility(View.VISIBLE);
        } else {
            holder.unreadDot.setVisibility(View.GONE);
        }

        // The click goes through the throttled click helper rather than a plain listener. The
        // detail screen opens first, and only then is the listener told about the click.
        ViewExtKt.setOnThrottleClickListener(holder.container, () -> {
            // 打开游戏详情页面
            Intent intent = new Intent(context, GameDetailActivity.class);
            // The extras identify the game, comment and reply for the detail screen; show_tab is
            // passed as the fixed value 1.
            intent.putExtra("game_id", reply.getGameId());
            intent.putExtra("comment_id", reply.getCommentId());
            intent.putExtra("reply_id", reply.getReplyId());
            intent.putExtra("show_tab", 1);
            context.startActivity(intent);
            if (listener != null) {
                listener.onItemClick(position);
            }

            // The helper's callback is a Kotlin function returning Unit, so the Java lambda
            // returns null.
            return null;
        });

        holder.container.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onDeleteRequest(position);
                }

                // Returning true consumes the long press, so the throttled click does not also
                // open the detail screen.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return replyList.size();
    }

    public void setListener(ReplyListener listener) {
        this.listener = listener;
    }

    /**
     * onItemClick fires after the detail screen is launched; onDeleteRequest fires on a long
     * press. Both carry the position from bind time.
     */
    public interface ReplyListener {
        void onItemClick(int position);
        void onDeleteRequest(int position);
    }

    /**
     * Captures the row views from the binding once per holder.
     */
    public class ReplyViewHolder extends RecyclerView.ViewHolder {

        public View container;
        public View unreadDot;
        public SimpleDraweeView photo;
        public TextView nickname;
        public TextView time;
        public TextView content;
        public SimpleDraweeView gameCover;

        public ReplyViewHolder(ReplyMessageItemBinding binding) {
            super(binding.getRoot());
            container = binding.layoutItem;
            unreadDot = binding.viewUnread;
            photo = binding.ivPhoto;
            nickname = binding.tvNickname;
            time = binding.tvTime;
            content = binding.tvContent;
            gameCover = binding.ivGameCover;
        }
    }
}
