/*
 * Shows saved accounts in a RecyclerView, one row per ReportRecord, using its message text as the
 * account string. Tapping a row hands that string to the registered listener. Tapping the row's
 * delete icon removes matching rows from the database, and only if any were deleted does it drop
 * the item from the list. The adapter keeps the caller's list object rather than a copy, so the
 * caller sees every removal.
 */
package app.login.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cache.model.ReportRecord;
import app.core.AppDatabaseProvider;
import app.ui.binding.TagItemBinding;

import java.util.List;

public class AccountListAdapter extends RecyclerView.Adapter<AccountListAdapter.AccountViewHolder> {

    public final List<ReportRecord> accounts;
    public OnAccountClickListener listener;

    public AccountListAdapter(List<ReportRecord> accounts) {
        this.accounts = accounts;
    }

    @Override
    public AccountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TagItemBinding binding = TagItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AccountViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(AccountViewHolder holder, int position) {
        String account = accounts.get(position).getMessage();
        holder.nameText.setText(account);
        // The account string is captured at bind time, but the position is read at click time,
        // because rows above this one may have been removed since.
        holder.deleteButton.setOnClickListener(v -> onDeleteClick(account, holder, v));
        holder.rootView.setOnClickListener(v -> onItemClick(holder, v));
    }

    private void onDeleteClick(String account, AccountViewHolder holder, View v) {
        int position = holder.getAdapterPosition();
        // getAdapterPosition returns NO_POSITION (-1) while the row is being removed or rebound;
        // using -1 as an index would throw, so the click is dropped.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        removeAccount(account, position);
    }

    private void onItemClick(AccountViewHolder holder, View v) {
        if (listener != null) {
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            listener.onAccountClick(accounts.get(position).getMessage());
        }
    }

    // 从数据库删除成功后再移出列表
    public final void removeAccount(String account, int position) {
        // deleteByMessage returns the number of deleted rows; when it returns 0 the list is left
        // untouched. notifyDataSetChanged rebinds every row, so each holder's captured account
        // string matches its new position.
        if (AppDatabaseProvider.getDatabase().reportRecordDao().deleteByMessage(account) > 0) {
            accounts.remove(position);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    public void setOnAccountClickListener(OnAccountClickListener listener) {
        this.listener = listener;
    }

    public interface OnAccountClickListener {
        void onAccountClick(String account);
    }

    public class AccountViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public TextView nameText;
        public ImageView deleteButton;

        public AccountViewHolder(TagItemBinding binding) {
            super(binding.getRoot());
            this.rootView = binding.containerLayout;
            this.nameText = binding.labelText;
            this.deleteButton = binding.iconImage;
        }
    }
}
