/*
 * Shows a list of accounts in a RecyclerView, each row with avatar, account id and nickname. The
 * row whose id equals selectedId shows a tick. Tapping a row reports that account's type and id to
 * the registered listener. The adapter reads rows straight from the list it was given, so the
 * caller owns that list and must notify the adapter after changing it or changing the selection.
 */
package app.ui.account;

import app.data.entity.AccountItem;
import app.ui.binding.RechargePopowidowItemBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class AccountListAdapter extends RecyclerView.Adapter<AccountListAdapter.AccountViewHolder> {

    /**
     * Stored as passed in and read by index on every bind and click; getItemCount is its size.
     */
    public final List<AccountItem> items;

    public OnAccountSelectedListener listener;

    /**
     * Compared with each row's account id during binding. When it is null, equals returns false
     * for every row, so no tick is shown.
     */
    public String selectedId;

    public AccountListAdapter(List<AccountItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public AccountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RechargePopowidowItemBinding binding = RechargePopowidowItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new AccountViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AccountViewHolder holder, int position) {
        AccountItem item = items.get(position);
        holder.avatarImage.setImageURI(item.getAvatarUrl());
        holder.titleText.setText(item.getAccountId());
        holder.subtitleText.setText(item.getNickname());
        
        // 选中的账号显示勾选图标
        if (item.getAccountId().equals(selectedId)) {
            holder.checkIcon.setVisibility(View.VISIBLE);
        } else {
            holder.checkIcon.setVisibility(View.GONE);
        }
        
        // 使用ViewHolder的点击事件
        holder.containerView.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read at click time, not captured at bind time, so a row that has
                // moved since it was bound still reports the right item. NO_POSITION means the row
                // is being removed or is not yet laid out, so the click is ignored.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                listener.onAccountSelected(items.get(adapterPosition).getType(),items.get(adapterPosition).getAccountId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnAccountSelectedListener(OnAccountSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Only stores the id. The tick moves once rows are rebound, for example after the caller calls
     * notifyDataSetChanged.
     */
    public void setSelectedId(String id) {
        this.selectedId = id;
    }
    public interface OnAccountSelectedListener {
        void onAccountSelected(int type,String accountId);
    }

    public class AccountViewHolder extends RecyclerView.ViewHolder {
        public View containerView;
        public SimpleDraweeView avatarImage;
        public TextView titleText;
        public TextView subtitleText;
        public ImageView checkIcon;

        public AccountViewHolder(@NonNull RechargePopowidowItemBinding binding) {
            super(binding.getRoot());
            containerView = binding.container;
            avatarImage = binding.ivPhoto;
            titleText = binding.tvLoginAccount;
            subtitleText = binding.tvNickname;
            checkIcon = binding.ivTick;
        }
    }
}
