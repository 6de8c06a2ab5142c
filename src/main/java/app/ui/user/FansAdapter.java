/*
 * Lists a user's fans as rows with avatar, nickname, introduction and a follow button, and
 * forwards taps to an OnFansActionListener set by the screen. onBindViewHolder styles the button
 * from each fan's status. The two click handlers hand the row's adapter position back to the
 * listener, which is left to send any request and update the list. The fans list is held by
 * reference, so edits made elsewhere show after a notify call.
 */
package app.ui.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.main.user.home.bean.MyFansInfoData;

import app.ids.ColorRes;
import app.ids.DrawableRes;
import app.ids.StringRes;
import app.ui.binding.ButtonPanelBinding;

import java.util.List;

public class FansAdapter extends RecyclerView.Adapter<FansAdapter.FanViewHolder> {
    public Context context;

    public List<MyFansInfoData> fans;

    /**
     * May stay null, and then every tap is ignored.
     */
    public OnFansActionListener listener;

    public FansAdapter(List<MyFansInfoData> fans, Context context) {
        this.fans = fans;
        this.context = context;
    }

    /**
     * Sends the position read at tap time with the status captured when the row was bound. The
     * position is passed unchecked, so the listener may receive RecyclerView.NO_POSITION.
     */
    private void handleFollowClick(FanViewHolder holder, MyFansInfoData data, View view) {
        if (listener != null) {
            listener.onFollowClick(holder.getAdapterPosition(), data.getStatus());
        }
    }

    /**
     * Forwards only the position; the listener looks up the fan in its own copy of the list.
     */
    private void handleItemClick(FanViewHolder holder, View view) {
        if (listener != null) {
            listener.onItemClick(holder.getAdapterPosition());
        }
    }

    @Override
    public void onBindViewHolder(FanViewHolder holder, int position) {
        MyFansInfoData item = fans.get(position);
        holder.avatar.setImageURI(item.getHead_img());
        holder.name.setText(item.getNickname());
        // A null introduction clears the text view.
        if (item.getIntroduction() != null) {
            holder.introduction.setText(item.getIntroduction());
        } else {
            holder.introduction.setText("");
        }
        // Only status "0" gets the follow text, colour and background; any other value gets the
        // followed style. getStatus must not return null here.
        if (item.getStatus().equals("0")) {
            holder.actionButton.setText(StringRes.follow);
            holder.actionButton.setTextColor(ContextCompat.getColor(context, ColorRes.follow_text));
            holder.actionButton.setBackgroundResource(DrawableRes.bg_follow);
        } else {
            holder.actionButton.setText(StringRes.followed);
            holder.actionButton.setTextColor(ContextCompat.getColor(context, ColorRes.followed_text));
            holder.actionButton.setBackgroundResource(DrawableRes.bg_followed);
        }
        // Both listeners are rebound on every bind so a recycled holder never keeps the previous
        // fan's item.
        holder.actionButton.setOnClickListener(v -> handleFollowClick(holder, item, v));
        holder.root.setOnClickListener(v->handleItemClick(holder, v));
    }

    @Override
    public FanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ButtonPanelBinding binding = ButtonPanelBinding.inflateWithParent(LayoutInflater.from(parent.getContext()), parent, false);
        return new FanViewHolder(binding);
    }

    public void setOnFansActionListener(OnFansActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return fans.size();
    }

    /**
     * Implemented by the hosting screen; both callbacks receive adapter positions into the fans
     * list.
     */
    public interface OnFansActionListener {

        void onItemClick(int position);

        void onFollowClick(int position, String status);

    }

    public class FanViewHolder extends RecyclerView.ViewHolder {
        public View root;

        public SimpleDraweeView avatar;

        public TextView name;

        public TextView introduction;

        public Button actionButton;

        public FanViewHolder(ButtonPanelBinding binding) {
            super(binding.getRoot());
            root = binding.panel;
            avatar = binding.image;
            name = binding.title;
            introduction = binding.subtitle;
            actionButton = binding.button;
        }
    }
}
