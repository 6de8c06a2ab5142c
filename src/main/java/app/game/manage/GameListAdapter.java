/*
 * Binds a list of download tasks to rows. Each row shows cover, name, version, status label, and
 * either an action button or a progress ring chosen from DownloadStatus.resolveTaskStatus. The
 * list is held by reference and never resized here; removals go through the ItemActionListener
 * owner, which must call the matching notify methods. In edit mode rows show a checkbox that flips
 * DownloadTask.isSelected. The more icon opens the shared DownloadDialog for status 1, or a fresh
 * GameOptionsDialog otherwise. Delete choices from either dialog go through a ConfirmDialog before
 * reaching the listener.
 */
package app.game.manage;

import app.ui.binding.AllGameItemBinding;
import app.client.main.common.ConfirmDialog;
import app.data.entity.DownloadTask;
import app.download.DownloadStatus;
import app.ui.ViewExtKt;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;
import com.galravex.legendbox.main.detail.view.GameDetailActivity;
import com.galravex.legendbox.main.wallet.view.GameRechargeActivity;
import com.galravex.legendbox.view.RoundProgressBar2;

import java.util.List;

public class GameListAdapter extends RecyclerView.Adapter<GameListAdapter.ViewHolder> {

    public final Context context;
    public final List<DownloadTask> items;
    /**
     * One dialog serves every downloading row of this adapter. Its callback is wired once by
     * initDialog from the constructor.
     */
    public final DownloadDialog downloadDialog;
    public boolean editMode = false;
    public ItemActionListener listener;
    /**
     * Adapter position of the row whose download dialog was opened last. confirmDeleteDownloading
     * reports this stored value, not a position read at confirm time.
     */
    public int selectedPosition;

    public GameListAdapter(Context context, List<DownloadTask> items) {
        this.context = context;
        this.items = items;
        this.downloadDialog = new DownloadDialog(context);
        initDialog();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Reached from the download dialog's delete row. Confirming forwards selectedPosition to
     * onCancelDownload; cancelling does nothing.
     */
    private void confirmDeleteDownloading() {
        ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.setMessage(context.getResources().getString(R.string.is_delete_downloading_game));
        dialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                if (listener != null) {
                    listener.onCancelDownload(selectedPosition);
                }
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show();
    }

    public final void initDialog() {
        downloadDialog.setCallback(this::confirmDeleteDownloading);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AllGameItemBinding binding = AllGameItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    /**
     * status is the value resolved when the row was bound. Status 1 reuses the shared dialog;
     * every other value builds a new options dialog.
     */
    private void handleItemClick(int status, ViewHolder holder, DownloadTask task, View view) {
        if (status == 1) {
            // Closes any open instance before its fields are replaced for this task.
            if (downloadDialog.isShowing()) {
                downloadDialog.dismiss();
            }
            selectedPosition = holder.getAdapterPosition();
            downloadDialog.setGameId(task.getGameId());
            downloadDialog.setImageUrl(task.getCoverUrl());
            downloadDialog.setTitle(task.getName());
            downloadDialog.setSubtitle(task.getVersion());
            downloadDialog.setStatusText(task.getStatusText());
            downloadDialog.setProgress(task.getProgress());
            downloadDialog.show();
            // refreshViews must follow show(). On the first show, onCreate inflates the binding,
            // which is null before that. On later shows onCreate does not run again, so this call
            // pushes the new task's fields into the reused views.
            downloadDialog.refreshViews();
        } else {
            // A new instance per tap. Its fields are set before show because its onCreate is the
            // only place they are copied into views.
            GameOptionsDialog dialog = new GameOptionsDialog(context);
            dialog.setImageUrl(task.getCoverUrl());
            dialog.setTitle(task.getName());
            dialog.setSubtitle(task.getVersion());
            dialog.setFooterText(task.getStatusText());
            dialog.setListener(new GameOptionsDialog.GameOptionsListener() {
                @Override
                public void onDeleteClick() {
                    ConfirmDialog dialog = new ConfirmDialog(context);
                    dialog.setMessage(context.getResources()
                            .getString(R.string.delete_game_record_hint));
                    dialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void onConfirm() {
                            if (listener != null) {
                                // The position is read at confirm time, so it follows inserts or
                                // removals made since the row was bound.
                                listener.onDeleteRecord(holder.getAdapterPosition());
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    dialog.show();
                }

                @Override
                public void onDetailClick() {
                    int gameId = items.get(holder.getAdapterPosition()).getGameId();
                    Intent intent = new Intent(context, GameDetailActivity.class);
                    intent.putExtra("game_id", gameId);
                    context.startActivity(intent);
                }

                @Override
                public void onRechargeClick() {
                    // Uses the task captured at bind time, while the detail entries look the game
                    // up by the current adapter position.
                    Intent intent = new Intent(context, GameRechargeActivity.class);
                    intent.putExtra("game_id", task.getGameId());
                    intent.putExtra("game_name", task.getName());
                    intent.putExtra("game_cover_url", task.getCoverUrl());
                    context.startActivity(intent);
                }

                @Override
                public void onTabDetailClick() {
                    int gameId = items.get(holder.getAdapterPosition()).getGameId();
                    Intent intent = new Intent(context, GameDetailActivity.class);
                    intent.putExtra("game_id", gameId);
                    // Same as onDetailClick, plus the show_tab extra set to 2.
                    intent.putExtra("show_tab", 2);
                    context.startActivity(intent);
                }
            });
            dialog.show();
        }
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DownloadTask task = items.get(position);
        // Edit mode hides the action button, more icon and ring, and shows the checkbox with the
        // task's current selection. Normal mode restores the button and icon and leaves the ring's
        // visibility to the status switch below.
        if (editMode) {
            holder.binding.selectImage.setVisibility(View.VISIBLE);
            holder.actionButton.setVisibility(View.GONE);
            holder.actionIcon.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
            if (task.isSelected()) {
                holder.binding.selectImage.setImageResource(R.drawable.ic_game_checked);
            } else {
                holder.binding.selectImage.setImageResource(R.drawable.ic_game_unchecked);
            }
        } else {
            holder.binding.selectImage.setVisibility(View.GONE);
            holder.actionButton.setVisibility(View.VISIBLE);
            holder.actionIcon.setVisibility(View.VISIBLE);
        }

        holder.cover.setImageURI(task.getCoverUrl());
        holder.nameText.setText(task.getName());

        if (!TextUtils.isEmpty(task.getVersion())) {
            holder.versionText.setVisibility(View.VISIBLE);
            holder.versionText.setText(task.getVersion());
        } else {
            holder.versionText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(task.getStatusText())) {
            holder.subtitleText.setVisibility(View.VISIBLE);
            holder.subtitleText.setText(task.getStatusText());
        } else {
            holder.subtitleText.setVisibility(View.GONE);
        }

        // Resolved on every bind, and each click handler below captures this value, so a row must
        // be rebound (for example via notifyItemChanged) before its clicks see a newer status.
        // Example: status 1 with progress 40 hides the button and sets the ring to 40. If the
        // dialog is open for the same game id, its bar also moves to 40.
        int status = DownloadStatus.resolveTaskStatus(task);
        if (!editMode) {
            switch (status) {
                // Status 0 falls through to case 2 and gets the same get-styled button.
                case 0:
                    // 继续作用
                case 2:
                    holder.actionButton.setVisibility(View.VISIBLE);
                    holder.progressBar.setVisibility(View.GONE);
                    holder.actionButton.setText(R.string.get);
                    holder.actionButton.setTextColor(ContextCompat.getColor(context, R.color.color_FFE6BC));
                    holder.actionButton.setBackgroundResource(R.drawable.game_item_btn_bg);
                    break;
                case 1:
                    holder.actionButton.setVisibility(View.GONE);
                    holder.progressBar.setProgress(task.getProgress());
                    holder.progressBar.setVisibility(View.VISIBLE);
                    // Only the shared dialog showing this row's game id is updated. Its own
                    // progress field is left unchanged, so a reopen takes the value from the task
                    // again.
                    if (downloadDialog.isShowing() && downloadDialog.getGameId() == task.getGameId()) {
                        downloadDialog.updateProgress(task.getProgress());
                    }
                    break;
                case 3:
                    holder.actionButton.setVisibility(View.VISIBLE);
                    holder.progressBar.setVisibility(View.GONE);
                    holder.actionButton.setText(R.string.install);
                    holder.actionButton.setTextColor(ContextCompat.getColor(context, R.color.color_242424));
                    holder.actionButton.setBackgroundResource(R.drawable.game_item_btn_bg2);
                    break;
                // Other status values hide both the button and the ring (see default).
                case 5:
                    holder.actionButton.setVisibility(View.VISIBLE);
                    holder.progressBar.setVisibility(View.GONE);
                    holder.actionButton.setText(R.string.start);
                    holder.actionButton.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.actionButton.setBackgroundResource(R.drawable.game_item_btn_bg3);
                    break;
                default:
                    holder.actionButton.setVisibility(View.GONE);
                    holder.progressBar.setVisibility(View.GONE);
                    break;
            }
        }

        // Listeners are replaced on every bind, so a recycled holder never keeps the previous
        // task's lambdas.
        holder.actionIcon.setOnClickListener(view -> handleItemClick(status, holder, task, view));
        // Throttled clicks.
        ViewExtKt.setOnThrottleClickListener(holder.actionButton, () -> {
            if (listener != null) {
                listener.onButtonClick(holder.getAdapterPosition(), status);
            }
        });
        ViewExtKt.setOnThrottleClickListener(holder.progressBar, () -> {
            if (listener != null) {
                listener.onProgressClick(holder.getAdapterPosition());
            }
        });

        if (editMode) {
            // The whole row toggles selection. The icon is swapped from the old flag before the
            // flag is flipped, so both stay in step without a rebind.
            holder.checkArea.setOnClickListener(v -> {
                DownloadTask item = items.get(holder.getAdapterPosition());
                if (item.isSelected()) {
                    holder.binding.selectImage.setImageResource(R.drawable.ic_game_unchecked);
                } else {
                    holder.binding.selectImage.setImageResource(R.drawable.ic_game_checked);
                }
                item.setSelected(!item.isSelected());
            });
        } else {
            // Outside edit mode, a row tap opens game detail for the task at the current position.
            ViewExtKt.setOnThrottleClickListener(holder.checkArea,()->{
                Intent intent = new Intent(context, GameDetailActivity.class);
                intent.putExtra("game_id", items.get(holder.getAdapterPosition()).getGameId());
                context.startActivity(intent);
            });
        }
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    public interface ItemActionListener {
        void onButtonClick(int position, int status);

        void onProgressClick(int position);

        void onDeleteRecord(int position);

        void onCancelDownload(int position);
    }

    /**
     * Caches the binding's views under the names the adapter uses. checkArea is the root layout,
     * so the whole row receives taps, and subtitleText is the label view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public AllGameItemBinding binding;
        public View checkArea;
        public ImageView actionIcon;
        public SimpleDraweeView cover;
        public TextView nameText;
        public TextView versionText;
        public TextView subtitleText;
        public TextView actionButton;
        public RoundProgressBar2 progressBar;

        public ViewHolder(AllGameItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.checkArea = binding.rootLayout;
            this.actionIcon = binding.moreImage;
            this.cover = binding.coverImage;
            this.nameText = binding.nameText;
            this.versionText = binding.versionText;
            this.subtitleText = binding.labelText;
            this.actionButton = binding.gameButton;
            this.progressBar = binding.progressBar;
        }


    }
}
