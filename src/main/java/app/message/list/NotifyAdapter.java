/*
 * Binds notification entries to rows with avatar, title, text and an unread dot. It forwards a tap
 * as an item click and a long press as a delete request, both with the row's position, to an
 * optional listener. The list reference given to the constructor is read on every count and bind,
 * so its owner must send notify calls after changing it.
 */
package app.message.list;

import app.ui.binding.NotificationMessageItemBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.main.message.bean.MessageNotifyInfo;

import java.util.List;

public class NotifyAdapter extends RecyclerView.Adapter<NotifyAdapter.NotifyViewHolder> {

    /**
     * This is the constructor's list object itself, so edits made elsewhere appear on the next
     * bind.
     */
    public final List<MessageNotifyInfo> notifyList;
    public NotifyListener listener;

    public NotifyAdapter(List<MessageNotifyInfo> list) {
        this.notifyList = list;
    }

    @NonNull
    @Override
    public NotifyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NotificationMessageItemBinding binding = NotificationMessageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new NotifyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull NotifyViewHolder holder, int position) {
        MessageNotifyInfo notify = notifyList.get(position);

        holder.photo.setImageURI(notify.getPhotoImg());
        holder.title.setText(notify.getTitle());
        holder.content.setText(notify.getContent());
        // An isReaded of 0 shows the dot and any other value hides it. Both branches are needed so
        // a recycled row does not keep an old dot.
        if (notify.getIsReaded() == 0) {
            holder.unreadDot.setVisibility(View.VISIBLE);
        } else {
            holder.unreadDot.setVisibility(View.GONE);
        }

        holder.container.setOnClickListener(v -> {
            if (listener != null) {
                // The position passed here is the one from the bind that set this listener.
                listener.onItemClick(position);
            }
        });

        holder.container.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onDeleteRequest(position);
                }
                // Returning true consumes the long press, so it does not also fire the item click
                // set above.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return notifyList.size();
    }

    public void setListener(NotifyListener listener) {
        this.listener = listener;
    }

    /**
     * Both callbacks receive adapter positions; which one fires depends only on whether the row
     * was tapped or long-pressed.
     */
    public interface NotifyListener {
        void onItemClick(int position);
        void onDeleteRequest(int position);
    }

    /**
     * Reads each row view from the binding once, when the holder is created.
     */
    public class NotifyViewHolder extends RecyclerView.ViewHolder {

        public View container;
        public View unreadDot;
        public SimpleDraweeView photo;
        public TextView title, content;

        public NotifyViewHolder(NotificationMessageItemBinding binding) {
            super(binding.getRoot());
            container = binding.container;
            photo = binding.photo;
            unreadDot = binding.dot;
            title = binding.title;
            content = binding.content;
        }
    }
}
