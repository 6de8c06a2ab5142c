/*
 * Lists the users someone follows as rows with avatar, nickname, introduction and a follow-state
 * button, reporting taps through an OnFollowsActionListener. Binding picks the button's text,
 * colour and background from each entry's status. The click handlers pass the row's position, and
 * for the button the bound status, to the listener, which decides what request to send and how to
 * refresh the list. The follows list is kept by reference, not copied.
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
import com.galravex.legendbox.main.user.home.bean.MyFllowsData;

import app.ids.ColorRes;
import app.ids.DrawableRes;
import app.ids.StringRes;
import app.ui.binding.ButtonPanelBinding;

import java.util.List;

public class FollowsAdapter extends RecyclerView.Adapter<FollowsAdapter.FollowViewHolder> {
    public Context context;

    public List<MyFllowsData> follows;

    /**
     * Optional; while null, both row and button taps do nothing.
     */
    public OnFollowsActionListener listener;

    public FollowsAdapter(Context context, List<MyFllowsData> follows) {
        this.context = context;
        this.follows = follows;
    }

    /**
     * The status comes from the item captured at bind time, and the position is read when tapped.
     * The position is not checked against RecyclerView.NO_POSITION before it is forwarded.
     */
    private void handleFollowClick(FollowViewHolder holder, MyFllowsData data, View view) {
        if (listener != null) {
            listener.onFollowClick(holder.getAdapterPosition(), data.getStatus());
        }
    }

    /**
     * Reports only the row position, so the listener resolves the entry itself.
     */
    private void handleItemClick(FollowViewHolder holder, View view) {
        if (listener != null) {
            listener.onItemClick(holder.getAdapterPosition());
        }
    }

    @Override
    public void onBindViewHolder(FollowViewHolder holder, int position) {
        MyFllowsData item = follows.get(position);
        holder.avatar.setImageURI(item.getHead_img());
        holder.name.setText(item.getNickname());
        // When the introduction is null, the view's text is cleared.
        if (item.getIntroduction() != null) {
            holder.introduction.setText(item.getIntroduction());
        } else {
            holder.introduction.setText("");
        }
        // A status of exactly "0" shows the follow style; every other string shows the followed
        // style. A null status is not handled here.
        if (item.getStatus().equals("0")) {
            holder.actionButton.setText(StringRes.follow);
            holder.actionButton.setTextColor(ContextCompat.getColor(context, ColorRes.follow_text));
            holder.actionButton.setBackgroundResource(DrawableRes.bg_follow);
        } else {
            holder.actionButton.setText(StringRes.followed);
            holder.actionButton.setTextColor(ContextCompat.getColor(context, ColorRes.followed_text));
            holder.actionButton.setBackgroundResource(DrawableRes.bg_followed);
        }
        // Rebinding the listeners on each bind keeps a recycled holder from reporting a stale
        // item.
        holder.actionButton.setOnClickListener(v -> handleFollowClick(holder, item, v));
        holder.root.setOnClickListener(v -> handleItemClick(holder,v));
    }

    @Override
    public FollowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ButtonPanelBinding binding = ButtonPanelBinding.inflateWithParent(LayoutInflater.from(parent.getContext()), parent, false);
        return new FollowViewHolder(binding);
    }

    public void setOnFollowsActionListener(OnFollowsActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return follows.size();
    }

    /**
     * Both methods take positions into the follows list the adapter was built with.
     */
    public interface OnFollowsActionListener {

        void onItemClick(int position);

        void onFollowClick(int position, String status);

    }

    /**
     * Caches the five row views from the shared button panel binding.
     */
    public class FollowViewHolder extends RecyclerView.ViewHolder {
        public View root;

        public SimpleDraweeView avatar;

        public TextView name;

        public TextView introduction;

        public Button actionButton;

        public FollowViewHolder(ButtonPanelBinding binding) {
            super(binding.getRoot());
            root = binding.panel;
            avatar = binding.image;
            name = binding.title;
            introduction = binding.subtitle;
            actionButton = binding.button;
        }
    }
}
