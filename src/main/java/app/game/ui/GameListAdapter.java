/*
 * Adapter that shows GameInfo rows, each with a cover, a name, an optional tag line, an optional
 * summary line, and either an action button or a round progress bar chosen by
 * DownloadChecker.checkStatus. Taps are passed to ItemActionListener with the holder's adapter
 * position read at click time. The badge icon opens either the shared DownloadDialog (status 1) or
 * a new GameOptionsDialog. Edit mode swaps the action controls for a delete toggle that flips
 * GameInfo.isEnabled. The list is held by reference, so its owner changes it and calls the notify
 * methods.
 */
package app.game.ui;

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
import com.galravex.legendbox.main.detail.view.GameDetailActivity;
import com.galravex.legendbox.main.wallet.view.GameRechargeActivity;
import com.galravex.legendbox.view.RoundProgressBar2;

import app.R;
import app.base.CommonDialog;
import app.cache.model.GameInfo;
import app.install.DownloadChecker;
import app.ui.ViewUtils;
import app.ui.binding.ProgressItemBinding;

import java.util.List;

import kotlin.Unit;

public class GameListAdapter extends RecyclerView.Adapter<GameListAdapter.GameViewHolder> {

    public final Context context;
    public final List<GameInfo> games;
    public ItemActionListener listener;
    public boolean editMode = false;
    /**
     * One DownloadDialog is shared by every row so that rebinds can push live progress into it.
     * Its confirm callback is wired once, from the constructor.
     */
    public final DownloadDialog confirmDialog;
    /**
     * Adapter position captured when the progress dialog opens. The delete confirmation reads it
     * later and does not re-read the position.
     */
    public int selectedPosition;

    public GameListAdapter(Context context, List<GameInfo> games) {
        this.context = context;
        this.games = games;
        confirmDialog = new DownloadDialog(context);
        setupDialog();
    }

    public final void setupDialog() {
        confirmDialog.setListener(this::showRemoveConfirm);
    }

    /**
     * Runs when the progress dialog's container is tapped, after which that dialog closes itself.
     * Only the positive answer reaches onDelete; the negative answer does nothing.
     */
    private void showRemoveConfirm() {
        CommonDialog dialog = new CommonDialog(context);
        dialog.setTitleText(context.getResources().getString(R.string.my_game_detail_delete));
        dialog.setCallback(new CommonDialog.Callback() {
            @Override
            public void onPositive() {
                if (listener != null) {
                    listener.onDelete(selectedPosition);
                }
            }

            @Override
            public void onNegative() {

            }
        });
        dialog.show();
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    @Override
    public void onBindViewHolder(GameViewHolder holder, int position) {
        GameInfo item = games.get(position);
        if (editMode) {
            holder.binding.coverImage.setVisibility(View.VISIBLE);
            holder.actionButton.setVisibility(View.GONE);
            holder.iconView.setVisibility(View.GONE);
            // An enabled item draws delete_nor and a disabled one draws delete_sel. onToggleSelect
            // picks the image for the flag's next value before flipping it, so the image and the
            // flag stay in step.
            if (item.isEnabled()) {
                holder.binding.coverImage.setImageResource(R.drawable.delete_nor);
            } else {
                holder.binding.coverImage.setImageResource(R.drawable.delete_sel);
            }
        } else {
            holder.binding.coverImage.setVisibility(View.GONE);
            holder.actionButton.setVisibility(View.VISIBLE);
            holder.iconView.setVisibility(View.VISIBLE);
        }
        // getCategory is used as the cover image URI here, as the icon URL in both dialogs, and as
        // game_cover_url for the recharge screen.
        holder.coverView.setImageURI(item.getCategory());
        holder.nameView.setText(item.getName());
        if (!TextUtils.isEmpty(item.getSubtitle())) {
            holder.tagView.setVisibility(View.VISIBLE);
            holder.tagView.setText(item.getSubtitle());
        } else {
            holder.tagView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getSummary())) {
            holder.subtitleView.setVisibility(View.VISIBLE);
            holder.subtitleView.setText(item.getSummary());
        } else {
            holder.subtitleView.setVisibility(View.GONE);
        }
        // status is computed in both modes because the click handlers below capture it; only the
        // switch is skipped in edit mode.
        int status = DownloadChecker.checkStatus(item);
        if (!editMode) {
            // 其他状态不改动按钮
            switch (status) {
                case 5:
                    holder.actionButton.setVisibility(View.VISIBLE);
                    holder.progressBar.setVisibility(View.GONE);
                    holder.actionButton.setText(R.string.my_game_opened);
                    holder.actionButton.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.actionButton.setBackgroundResource(R.drawable.bg_cash_select);
                    break;
                case 1:
                    holder.actionButton.setVisibility(View.GONE);
                    holder.progressBar.setVisibility(View.VISIBLE);
                    // item.getCount() is the progress value for both the row's bar and the dialog.
                    holder.progressBar.setProgress(item.getCount());
                    // Only an open dialog whose gameId equals this row's sort index gets the
                    // value, so rebinding other downloading rows leaves it alone. Live progress
                    // therefore depends on this row being rebound.
                    if (confirmDialog.isShowing() && confirmDialog.getGameId() == item.getSortIndex()) {
                        confirmDialog.updateProgress(item.getCount());
                    }
                    break;
                case 3:
                    holder.actionButton.setVisibility(View.VISIBLE);
                    holder.progressBar.setVisibility(View.GONE);
                    holder.actionButton.setText(R.string.my_game_install_now);
                    holder.actionButton.setTextColor(ContextCompat.getColor(context, R.color.blue_EA));
                    holder.actionButton.setBackgroundResource(R.drawable.bg_cash_statu);
                    break;
                case 0:
                case 2:
                    holder.actionButton.setVisibility(View.VISIBLE);
                    holder.progressBar.setVisibility(View.GONE);
                    holder.actionButton.setText(R.string.game_download);
                    holder.actionButton.setTextColor(ContextCompat.getColor(context, R.color.wath_overdue));
                    holder.actionButton.setBackgroundResource(R.drawable.bg_cash_install);
                    break;
            }
        }
        // Listeners are set again at every bind because holders are recycled. The icon and button
        // handlers capture item and status as they were at this bind.
        holder.iconView.setOnClickListener(v -> onItemAction(status, holder, item, v));
        // The throttled handlers return Unit to fit ViewUtils' callback type and return null.
        ViewUtils.setThrottledClickListener(holder.actionButton, () -> onStartClick(holder, status));
        ViewUtils.setThrottledClickListener(holder.progressBar, () -> onStopClick(holder));
        if (editMode) {
            // In edit mode a row tap toggles selection without throttling; otherwise it opens the
            // detail page.
            holder.selectBox.setOnClickListener(v -> onToggleSelect(holder, v));
        } else {
            ViewUtils.setThrottledClickListener(holder.selectBox, () -> onOpenDetail(holder));
        }
    }

    // 编辑模式下点击条目时切换选中状态
    private void onToggleSelect(GameViewHolder holder, View v) {
        // Reads the position at click time, since the holder may now show a different index than
        // at bind. It is NO_POSITION while the row is being removed, and the tap is then ignored.
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        GameInfo gameInfo = games.get(position);
        if (gameInfo.isEnabled()) {
            holder.binding.coverImage.setImageResource(R.drawable.delete_sel);
        } else {
            holder.binding.coverImage.setImageResource(R.drawable.delete_nor);
        }
        gameInfo.setEnabled(!gameInfo.isEnabled());
    }

    // 点击列表的Item触发
    private Unit onOpenDetail(GameViewHolder holder) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return null;
        }
        Intent intent = new Intent(context, GameDetailActivity.class);
        // The sort index is what every screen in this adapter receives as game_id.
        intent.putExtra("game_id", games.get(position).getSortIndex());
        context.startActivity(intent);
        return null;
    }

    // 如果处于下载转台，点击则会出进度弹窗
    private void onItemAction(int status, GameViewHolder holder, GameInfo gameInfo, View v) {
        if (status == 1) {
            // The same instance is reused, so it is closed before being refilled with another
            // game's values.
            if (confirmDialog.isShowing()) {
                confirmDialog.dismiss();
            }
            selectedPosition = holder.getAdapterPosition();
            confirmDialog.setGameId(gameInfo.getSortIndex());
            confirmDialog.setIconUrl(gameInfo.getCategory());
            confirmDialog.setTitle(gameInfo.getName());
            confirmDialog.setSubtitle(gameInfo.getSubtitle());
            confirmDialog.setNote(gameInfo.getSummary());
            confirmDialog.setProgress(gameInfo.getCount());
            // The first show runs onCreate, which binds the views itself. Later shows skip
            // onCreate, so this explicit bindViews is what replaces the previous game's values.
            confirmDialog.show();
            confirmDialog.bindViews();
        } else {
            // A new options dialog is built for each tap, so its fields are set before onCreate
            // reads them.
            GameOptionsDialog dialog = new GameOptionsDialog(context);
            dialog.setIconUrl(gameInfo.getCategory());
            dialog.setTitle(gameInfo.getName());
            dialog.setSubtitle(gameInfo.getSubtitle());
            dialog.setNote(gameInfo.getSummary());
            dialog.setListener(new GameOptionsDialog.OptionsActionListener() {
                @Override
                public void onConfirm() {
                    // The fragment maps onRecharge to presenter.removeGameAt, so a positive answer
                    // to this prompt removes the game at the holder's position, which is read when
                    // the user confirms.
                    CommonDialog commonDialog = new CommonDialog(context);
                    commonDialog.setTitleText(context.getResources().getString(R.string.my_game_del_dialog_show));
                    commonDialog.setCallback(new CommonDialog.Callback() {
                        @Override
                        public void onPositive() {
                            if (listener != null) {
                                listener.onRecharge(holder.getAdapterPosition());
                            }
                        }

                        @Override
                        public void onNegative() {

                        }
                    });
                    commonDialog.show();
                }

                @Override
                public void onCancel() {
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    int gameId = games.get(position).getSortIndex();
                    Intent intent = new Intent(context, GameDetailActivity.class);
                    intent.putExtra("game_id", gameId);
                    context.startActivity(intent);
                }

                @Override
                public void onPlay() {
                    // This handler uses the gameInfo captured at bind rather than re-reading the
                    // position, unlike onCancel and onDetail.
                    Intent intent = new Intent(context, GameRechargeActivity.class);
                    intent.putExtra("game_id", gameInfo.getSortIndex());
                    intent.putExtra("game_name", gameInfo.getName());
                    intent.putExtra("game_cover_url", gameInfo.getCategory());
                    context.startActivity(intent);
                }

                @Override
                public void onDetail() {
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    int gameId = games.get(position).getSortIndex();
                    Intent intent = new Intent(context, GameDetailActivity.class);
                    intent.putExtra("game_id", gameId);
                    // show_tab 1 is the only difference from the intent sent by onCancel.
                    intent.putExtra("show_tab", 1);
                    context.startActivity(intent);
                }
            });
            dialog.show();
        }
    }

    // 点击下载、安装或打开按钮
    private Unit onStartClick(GameViewHolder holder, int status) {
        if (listener != null) {
            // status is the value from this row's last bind, not one recomputed at click time.
            listener.onDownload(holder.getAdapterPosition(), status);
        }
        return null;
    }

    // 点击进度条
    private Unit onStopClick(GameViewHolder holder) {
        if (listener != null) {
            // Tapping the progress bar reaches the listener's onPlay, which the fragment maps to
            // presenter.openGame.
            listener.onPlay(holder.getAdapterPosition());
        }
        return null;
    }

    @Override
    public GameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches item views itself.
        ProgressItemBinding binding = ProgressItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GameViewHolder(binding);
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * Caches the binding's views under the roles the adapter gives them; for example the binding's
     * subtitleText holds the game name.
     */
    public class GameViewHolder extends RecyclerView.ViewHolder {

        public ProgressItemBinding binding;
        public View selectBox;
        public ImageView iconView;
        public SimpleDraweeView coverView;
        public TextView nameView;
        public TextView tagView;
        public TextView subtitleView;
        public RoundProgressBar2 progressBar;
        public TextView actionButton;

        public GameViewHolder(ProgressItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.selectBox = binding.contentLayout;
            this.iconView = binding.badgeImage;
            this.coverView = binding.avatar;
            this.nameView = binding.subtitleText;
            this.tagView = binding.priceText;
            this.subtitleView = binding.titleText;
            this.actionButton = binding.actionButton;
            this.progressBar = binding.progressBar;
        }
    }

    /**
     * Each position is the holder's adapter position at click time, except onDelete, which
     * receives selectedPosition as captured when the progress dialog opened.
     */
    public interface ItemActionListener {
        void onPlay(int position);
        void onDownload(int position, int status);
        void onRecharge(int position);
        void onDelete(int position);
    }
}
