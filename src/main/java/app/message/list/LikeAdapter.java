/*
 * Binds a list of like entries to rows that show avatar, nickname, time, text, game cover and an
 * unread dot. A long press on a row is forwarded, with that row's position, to an optional
 * listener. The adapter keeps the list reference it receives and reads it on every count and bind,
 * so whoever edits that list must also send the matching notify call.
 */
package app.message.list;

import app.ui.binding.LikeMessageItemBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.main.message.bean.MessageLikeInfo;

import java.util.List;

public class LikeAdapter extends RecyclerView.Adapter<LikeAdapter.LikeViewHolder> {

    /**
     * This is the same list object passed to the constructor, so the caller's later edits appear
     * on the next bind.
     */
    public final List<MessageLikeInfo> likeList;
    public LikeListener listener;

    public LikeAdapter(List<MessageLikeInfo> likeList) {
        this.likeList = likeList;
    }

    @Override
    public int getItemCount() {
        return likeList.size();
    }

    @NonNull
    @Override
    public LikeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LikeMessageItemBinding binding = LikeMessageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new LikeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull LikeViewHolder holder, int position) {
        MessageLikeInfo like = likeList.get(position);

        holder.photo.setImageURI(like.getPhotoImg());
        holder.nickname.setText(like.getNickName());
        holder.time.setText(like.getAddTimes());
        holder.content.setText(like.getContent());
        holder.gameCover.setImageURI(like.getGameCover());

        // Only an isReaded of 0 shows the dot; any other value hides it. Setting both branches
        // also resets a recycled row that showed the dot before.
        if (like.getIsReaded() == 0) {
            holder.unreadDot.setVisibility(View.VISIBLE);
        } else {
            holder.unreadDot.setVisibility(View.GONE);
        }

        holder.container.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onItemLongClick(position);
                }

                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            }
        });
    }

    public void setListener(LikeListener listener) {
        this.listener = listener;
    }

    public interface LikeListener {
        void onItemLongClick(int position);
    }

    /**
     * Looks up the row's views from the binding once, so later binds reuse them.
     */
    public class LikeViewHolder extends RecyclerView.ViewHolder {

        public View container;
        public View unreadDot;
        public SimpleDraweeView photo;
        public TextView nickname;
        public TextView time;
        public TextView content;
        public SimpleDraweeView gameCover;

        public LikeViewHolder(LikeMessageItemBinding binding) {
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
