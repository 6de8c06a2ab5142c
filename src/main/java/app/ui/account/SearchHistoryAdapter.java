/*
 * Lists saved login names in a RecyclerView. A tap on a row passes that name to the listener. The
 * delete icon removes the name from the history database through the DAO, and drops the row from
 * the list only if the database reports a deleted row. The list passed in is changed in place, so
 * the caller shares it with the adapter.
 */
package app.ui.account;

import app.data.db.DatabaseHolder;
import app.data.entity.AccountItem2;
import app.ui.binding.PasswordLoginPopupItemBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.HistoryViewHolder> {

    public final List<AccountItem2> items;
    public OnHistoryItemClickListener listener;

    public SearchHistoryAdapter(List<AccountItem2> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PasswordLoginPopupItemBinding itemBinding = PasswordLoginPopupItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new HistoryViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        String item = items.get(position).getName();
        holder.historyText.setText(item);
        
        // 删除按钮点击事件
        holder.deleteButton.setOnClickListener(v -> {
            // Re-read at click time to find which list entry to drop. The name captured at bind
            // time is the key used for the database delete.
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            deleteItem(item,adapterPosition);
        });
        
        // 整个item点击事件
        holder.containerView.setOnClickListener(v -> {
            if (listener != null) {
                // Skips the click when the row has no current adapter position, for example while
                // it is being removed after a delete.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                listener.onItemClick(items.get(adapterPosition).getName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A count of zero means no row matched the name. The list is then left as is, so screen and
     * database stay in step. On success, notifyDataSetChanged rebinds every row, which refreshes
     * the captured names and positions.
     */
    public final void deleteItem(String account,int position) {
        int num = DatabaseHolder.getDatabase().historyDao().deleteHistory(account);
        if(num>0){
            items.remove(position);
            notifyDataSetChanged();
        }

    }

    public void setOnItemClickListener(OnHistoryItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnHistoryItemClickListener {
        void onItemClick(String item);
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        public View containerView;
        public TextView historyText;
        public ImageView deleteButton;

        public HistoryViewHolder(@NonNull PasswordLoginPopupItemBinding itemBinding) {
            super(itemBinding.getRoot());
            containerView = itemBinding.containerLayout;
            historyText = itemBinding.tvLoginAccount;
            deleteButton = itemBinding.ivClear;
        }
    }
}
