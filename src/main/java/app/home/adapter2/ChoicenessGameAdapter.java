/*
 * Binds game rows that show a logo, a name, an optional version and an optional label, plus one
 * control chosen from the game's download state. The row looks up the game id in the shared
 * gameStates map and passes the task to DownloadStatus.resolveTaskStatus. The resulting code
 * decides whether the action button or the round progress bar is shown, and how the button is
 * styled. Taps on the row, the button and the progress bar go to an optional ClickListener, and a
 * row tap also opens the game detail screen.
 */
package app.home.adapter2;

import app.ui.binding.FindServiceResultBinding;

import android.content.Context;
import android.text.TextUtils;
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
import com.galravex.legendbox.main.detail.view.GameDetailActivity;
import com.galravex.legendbox.main.home.bean.ChoicenessGameData;
import com.galravex.legendbox.view.RoundProgressBar2;

import java.util.List;
import java.util.Map;

import app.download.DownloadStatus;
import app.data.entity.DownloadTask;
import app.ui.ViewExtKt;

public class ChoicenessGameAdapter extends RecyclerView.Adapter<ChoicenessGameAdapter.ChoicenessGameViewHolder> {
    public final Context context;
    public final List<ChoicenessGameData> games;
    /**
     * Download tasks keyed by game id. A game with no entry gives a null task, which is still
     * passed to resolveTaskStatus. The map is read only at bind time, so changes appear after the
     * row is rebound.
     */
    public final Map<Integer, DownloadTask> gameStates;
    /**
     * Optional. Every callback checks it for null, so with none set a row tap only opens the
     * detail screen.
     */
    public ClickListener listener;

    /**
     * Keeps the given list and map themselves, so the caller can change them and then notify this
     * adapter.
     */
    public ChoicenessGameAdapter(Context context, List<ChoicenessGameData> games, Map<Integer, DownloadTask> gameStates) {
        this.context = context;
        this.games = games;
        this.gameStates = gameStates;
    }


    @NonNull
    @Override
    public ChoicenessGameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FindServiceResultBinding binding = FindServiceResultBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ChoicenessGameViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ChoicenessGameViewHolder holder, int position) {
        ChoicenessGameData game = games.get(position);
        // 游戏logo
        holder.logo.setImageURI(game.getGameLogoUrl());
        // 游戏名称
        holder.nameText.setText(game.getGameName());
        // 游戏版本
        if (!TextUtils.isEmpty(game.getVersion())) {
            holder.versionText.setVisibility(View.VISIBLE);
            holder.versionText.setText(game.getVersion());
        } else {
            holder.versionText.setVisibility(View.GONE);
        }
        // 游戏标签
        if (!TextUtils.isEmpty(game.getLabel())) {
            holder.labelText.setVisibility(View.VISIBLE);
            holder.labelText.setText(game.getLabel());
        } else {
            holder.labelText.setVisibility(View.GONE);
        }
        // 游戏操作和下载进度显示
        DownloadTask task = gameStates.get(games.get(position).getGameId());
        // Codes 0 and 2 show the get button, 1 the progress bar, 3 the install button and 5 the
        // start button. Any other code changes neither view, so a recycled holder keeps what it
        // last showed.
        int status = DownloadStatus.resolveTaskStatus(task);
        switch (status) {
            case 0:
            case 2:
                holder.actionButton.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the hidden control's space in the layout.
                holder.progressBar.setVisibility(View.INVISIBLE);
                holder.actionButton.setText(R.string.get);
                holder.actionButton.setTextColor(ContextCompat.getColor(context, R.color.color_FFE6BC));
                holder.actionButton.setBackgroundResource(R.drawable.game_item_btn_bg);
                break;
            case 1:
                holder.actionButton.setVisibility(View.INVISIBLE);
                holder.progressBar.setVisibility(View.VISIBLE);
                // Reads the progress from task directly, so this branch relies on code 1 coming
                // only with a non-null task.
                holder.progressBar.setProgress(task.getProgress());
                break;
            case 3:
                holder.actionButton.setVisibility(View.VISIBLE);
                holder.progressBar.setVisibility(View.INVISIBLE);
                holder.actionButton.setText(R.string.install);
                holder.actionButton.setTextColor(ContextCompat.getColor(context, R.color.color_242424));
                holder.actionButton.setBackgroundResource(R.drawable.game_item_btn_bg2);
                break;
            case 5:
                holder.actionButton.setVisibility(View.VISIBLE);
                holder.progressBar.setVisibility(View.INVISIBLE);
                holder.actionButton.setText(R.string.start);
                holder.actionButton.setTextColor(ContextCompat.getColor(context, R.color.white));
                holder.actionButton.setBackgroundResource(R.drawable.game_item_btn_bg3);
                break;
        }
        // itemView点击事件
        ViewExtKt.setOnThrottleClickListener(holder.root, () -> {
            if (listener != null) {
                listener.onItemClick(holder.getAdapterPosition());
            }
            GameDetailActivity.start(context, game.getGameId(), 3, null);
        });
        // action点击事件
        int finalStatus = status;
        ViewExtKt.setOnThrottleClickListener(holder.actionButton, () -> {
            if (listener != null) {
                listener.onItemAction(holder.getAdapterPosition(), finalStatus);
            }
        });
        // progress点击事件
        ViewExtKt.setOnThrottleClickListener(holder.progressBar, () -> {
            if (listener != null) {
                listener.onItemDownload(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    /**
     * Looks up the binding's views once per holder so each bind reuses them; root is the same view
     * as itemView.
     */
    public class ChoicenessGameViewHolder extends RecyclerView.ViewHolder {
        public View root;
        public SimpleDraweeView logo;
        public TextView nameText;
        public TextView versionText;
        public TextView labelText;
        public Button actionButton;
        public RoundProgressBar2 progressBar;

        public ChoicenessGameViewHolder(FindServiceResultBinding binding) {
            super(binding.getRoot());
            root = binding.getRoot();
            logo = binding.gameCover;
            nameText = binding.gameName;
            versionText = binding.gameVersion;
            labelText = binding.gameLabel;
            actionButton = binding.gameButton;
            progressBar = binding.progressBar;
        }
    }

    /**
     * onItemClick fires before the detail screen opens, onItemAction carries the status code from
     * the last bind, and onItemDownload fires from the progress bar.
     */
    public interface ClickListener {
        void onItemClick(int position);

        void onItemAction(int position, int state);

        void onItemDownload(int position);
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }
}
