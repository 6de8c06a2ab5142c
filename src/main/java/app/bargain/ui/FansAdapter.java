/*
 * Binds a list of fan entries into rows with avatar, nickname, introduction and a follow button
 * whose label, color and background depend on the entry's status. Taps on the button or the row go
 * to an optional listener with the row's adapter position read at tap time. The button tap also
 * passes the status. The list is held by reference, so the caller changes it and then notifies the
 * adapter.
 */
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
import com.galravex.legendbox.main.user.home.bean.MyFansInfoData;

import java.util.List;

public class FansAdapter extends RecyclerView.Adapter<FansAdapter.FansViewHolder> {

    /**
     * The same list object the caller passed in; the constructor assigns the reference.
     */
    public List<MyFansInfoData> fans;
    public Context context;
    public OnItemActionListener listener;

    public FansAdapter(List<MyFansInfoData> dataList, Context context) {
        this.fans = dataList;
        this.context = context;
    }

    @NonNull
    @Override
    public FansViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        MyFansBinding2 binding = MyFansBinding2.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new FansViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; its size is the row count.
        return fans.size();
    }

    @Override
    public void onBindViewHolder(@NonNull FansViewHolder holder, int position) {
        MyFansInfoData info = fans.get(position);
        holder.avatar.setImageURI(info.getHead_img());
        holder.nickname.setText(info.getNickname());
        // A null introduction clears the text, so a recycled row does not keep the previous
        // entry's text.
        if (info.getIntroduction() != null) {
            holder.intro.setText(info.getIntroduction());
        } else {
            holder.intro.setText("");
        }
        // Status "0" gets the follow style, and any other value gets the already-followed style.
        // The status must be non-null because equals is called on it.
        if (info.getStatus().equals("0")) {
            holder.followButton.setText(R.string.toattention);
            holder.followButton.setTextColor(ContextCompat.getColor(context, R.color.color_FFE6BC));
            holder.followButton.setBackgroundResource(R.drawable.game_item_btn_bg);
        } else {
            holder.followButton.setText(R.string.already_attention);
            holder.followButton.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
            holder.followButton.setBackgroundResource(R.drawable.fans_item_btn_bg2);
        }
        // Listeners are reset on every bind, so they capture this row's entry. The position is
        // read at click time, not taken from position, so it stays right after rows move; it can
        // be -1 (NO_POSITION) while the row is being removed.
        holder.followButton.setOnClickListener(v -> onFollowClicked(holder, info, v));
        holder.root.setOnClickListener(v -> onItemClicked(holder, v));
    }

    private void onFollowClicked(FansViewHolder holder, MyFansInfoData info, View view) {
        if (listener != null) {
            // The entry's status string is passed as the type argument.
            listener.onFollowClick(holder.getAdapterPosition(), info.getStatus());
        }
    }

    private void onItemClicked(FansViewHolder holder, View v) {
        if (listener != null) {
            listener.onItemClick(holder.getAdapterPosition());
        }
    }

    /**
     * Holds the row's views taken once from the binding, so binding a row needs no further
     * lookups.
     */
    public class FansViewHolder extends RecyclerView.ViewHolder {
        public View root;
        public SimpleDraweeView avatar;
        public TextView nickname;
        public TextView intro;
        public Button followButton;

        public FansViewHolder(MyFansBinding2 binding) {
            super(binding.getRoot());
            root = binding.fansLayout;
            avatar = binding.fansCover;
            nickname = binding.fansName;
            intro = binding.fansText;
            followButton = binding.attentionInto;
        }
    }

    /**
     * A null listener turns both taps into no-ops.
     */
    public void setOnItemClickListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    public interface OnItemActionListener {

        void onItemClick(int position);

        void onFollowClick(int position, String type);
    }

}
