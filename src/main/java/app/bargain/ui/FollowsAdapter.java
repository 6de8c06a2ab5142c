package app.bargain.ui;

import app.ui.binding.MyFansBinding2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;
import com.galravex.legendbox.main.user.home.bean.MyFllowsData;

import java.util.List;

/**
 * Binds a list of followed-user entries into rows built from the same row layout as the fans list:
 * avatar, nickname, introduction and a follow button styled by status. Button and row taps go to
 * an optional listener with the adapter position read at tap time. The button tap also passes the
 * status. The list is held by reference, so whoever changes it must notify the adapter.
 */
public class FollowsAdapter extends RecyclerView.Adapter<FollowsAdapter.FollowsViewHolder> {

    public Context context;
    /**
     * The caller's list object itself; the constructor assigns the reference.
     */
    public List<MyFllowsData> follows;
    public OnItemActionListener listener;

    public FollowsAdapter(Context context, List<MyFllowsData> dataList) {
        this.context = context;
        this.follows = dataList;
    }

    @NonNull
    @Override
    public FollowsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        MyFansBinding2 binding = MyFansBinding2.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new FollowsViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; its size is the row count.
        return follows.size();
    }

    @Override
    public void onBindViewHolder(@NonNull FollowsViewHolder holder, int position) {
        MyFllowsData info = follows.get(position);
        holder.avatar.setImageURI(info.getHead_img());
        holder.nickname.setText(info.getNickname());
        // Clearing a null introduction stops a recycled row from showing the previous entry's
        // text.
        if (info.getIntroduction() != null) {
            holder.intro.setText(info.getIntroduction());
        } else {
            holder.intro.setText("");
        }
        // "0" selects the follow style and every other value the already-followed style. The
        // status must be non-null since equals is called on it.
        if (info.getStatus().equals("0")) {
            holder.followButton.setText(R.string.toattention);
            holder.followButton.setTextColor(ContextCompat.getColor(context, R.color.color_FFE6BC));
            holder.followButton.setBackgroundResource(R.drawable.game_item_btn_bg);
        } else {
            holder.followButton.setText(R.string.already_attention);
            holder.followButton.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
            holder.followButton.setBackgroundResource(R.drawable.fans_item_btn_bg2);
        }
        // Rebinding replaces both listeners so they refer to this row's entry. The position is
        // looked up when tapped and may be -1 (NO_POSITION) if the row is being removed.
        holder.followButton.setOnClickListener(v -> onFollowClicked(holder, info, v));
        holder.root.setOnClickListener(v -> onItemClicked(holder, v));
    }

    private void onFollowClicked(FollowsViewHolder holder, MyFllowsData info, View view) {
        if (listener != null) {
            // The status at bind time is sent as the type argument.
            listener.onFollowClick(holder.getAdapterPosition(), info.getStatus());
        }
    }

    private void onItemClicked(FollowsViewHolder holder, View v) {
        if (listener != null) {
            listener.onItemClick(holder.getAdapterPosition());
        }
    }

    /**
     * Holds the row's views taken once from the binding.
     */
    public class FollowsViewHolder extends RecyclerView.ViewHolder {
        public View root;
        public SimpleDraweeView avatar;
        public TextView nickname;
        public TextView intro;
        public Button followButton;

        public FollowsViewHolder(MyFansBinding2 binding) {
            super(binding.getRoot());
            root = binding.fansLayout;
            avatar = binding.fansCover;
            nickname = binding.fansName;
            intro = binding.fansText;
            followButton = binding.attentionInto;
        }
    }

    /**
     * With no listener set, taps are ignored.
     */
    public void setOnItemClickListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    public interface OnItemActionListener {

        void onItemClick(int position);

        void onFollowClick(int position, String type);
    }
}
