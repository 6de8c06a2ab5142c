/*
 * Fills each gift-center row from one GiftCenterGameData: cover, name, gift code, reward, platform
 * icons, optional version and label, and a shortened intro. It picks the action button or progress
 * ring from a download status. That status comes from the game's task, looked up by game id in the
 * map the caller passes in; the adapter stores that map and the game list by reference. Row,
 * button and ring clicks go to an optional ClickListener with the holder's position read at click
 * time. A row click also opens GameDetailActivity when the game's status is 1. The copy control
 * copies the gift code only when the child uid equals the uid.
 */
package app.gift.adapter;

import app.data.entity.DownloadTask;
import app.download.DownloadStatus;
import app.home.adapter2.ChoicenessGameAdapter;
import app.storage.UserInfoPrefs;
import app.ui.ViewExtKt;
import app.ui.binding.GiftCnterItemBinding;
import app.util.ClipboardUtils;
import app.util.ToastUtil;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;
import com.galravex.legendbox.main.detail.view.GameDetailActivity;
import com.galravex.legendbox.main.gift.bean.GiftCenterGameData;
import com.galravex.legendbox.view.RoundProgressBar2;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

public class GiftCenterAdapter extends RecyclerView.Adapter<GiftCenterAdapter.GiftViewHolder> {

    public final Context context;                    // 上下文环境
    public final List<GiftCenterGameData> games;     // 游戏数据列表
    /**
     * May be null; every click handler checks it before calling, so rows still bind and a status-1
     * row still opens details without a listener.
     */
    public ChoicenessGameAdapter.ClickListener itemClickListener; // 条目点击监听器
    /**
     * Keyed by game id, not by list position. A game with no entry yields a null task, which is
     * still handed to DownloadStatus.resolveTaskStatus.
     */
    public final Map<Integer, DownloadTask> downloadTasks; // 下载任务映射表

    public GiftCenterAdapter(Context context, List<GiftCenterGameData> games,
                             Map<Integer, DownloadTask> downloadTasks) {
        this.context = context;
        this.games = games;
        this.downloadTasks = downloadTasks;
    }

    @Override
    public GiftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 创建视图绑定对象
        GiftCnterItemBinding binding = GiftCnterItemBinding.inflate(
            LayoutInflater.from(parent.getContext()), parent, false);
        return new GiftViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(GiftViewHolder holder, int position) {
        // RecyclerView passes a position below getItemCount, which is games.size().
        GiftCenterGameData game = games.get(position);

        // 设置基础游戏信息
        holder.coverImage.setImageURI(game.getGameCoverUrl());      // 游戏封面
        holder.nameText.setText(game.getGameName());               // 游戏名称
        holder.binding.tvGiftCode.setText(
            context.getString(R.string.gift_code, game.getGiftCode())); // 礼包码
        holder.binding.tvGiftAward.setText(
            context.getString(R.string.gift_award_info, game.getGiftReward())); // 奖励信息

        // 设置游戏状态标识
        holder.binding.tvPlaying.setVisibility(
            game.getIsPlayIng() == 0 ? View.GONE : View.VISIBLE);

        // 设置平台图标显示
        if (game.isAndroid_icon()) {
            holder.androidIcon.setVisibility(View.VISIBLE);
        } else {
            holder.androidIcon.setVisibility(View.GONE);
        }

        if (game.isIos_icon()) {
            holder.iosIcon.setVisibility(View.VISIBLE);
        } else {
            holder.iosIcon.setVisibility(View.GONE);
        }

        if (game.isPc_icon()) {
            holder.pcIcon.setVisibility(View.VISIBLE);
        } else {
            holder.pcIcon.setVisibility(View.GONE);
        }

        // 设置游戏版本和标签
        if (!TextUtils.isEmpty(game.getVersion())) {
            holder.versionText.setVisibility(View.VISIBLE);
            holder.versionText.setText(game.getVersion());
        } else {
            holder.versionText.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(game.getLabel())) {
            holder.labelText.setVisibility(View.VISIBLE);
            holder.labelText.setText(game.getLabel());
        } else {
            holder.labelText.setVisibility(View.GONE);
        }

        // 设置游戏简介（超过26个字符时截断）
        String introduction = game.getGameIntroduction();
        // The intro must be non-null, since length() is called on it. For example, a 30-character
        // intro shows its first 26 characters plus "...", while one of exactly 26 is shown
        // unchanged.
        if (introduction.length() > 26) {
            holder.introText.setText(introduction.substring(0, 26) + "...");
        } else {
            holder.introText.setText(game.getGameIntroduction());
        }

        // 处理下载状态显示
        DownloadTask downloadTask = downloadTasks.get(games.get(position).getGameId());
        // Status 0 or 2 shows the get button, 3 shows install, 5 shows start, and 1 hides the
        // button behind the progress ring. Any other value changes neither view, so a recycled
        // holder keeps what its previous bind set.
        int taskStatus = DownloadStatus.resolveTaskStatus(downloadTask);

        switch (taskStatus) {
            case 0:
            case 2:
                holder.actionButton.setVisibility(View.VISIBLE);
                holder.progressBar.setVisibility(View.INVISIBLE);
                holder.actionButton.setText(R.string.get);
                holder.actionButton.setTextColor(ContextCompat.getColor(context,R.color.color_FFE6BC));
                holder.actionButton.setBackgroundResource(R.drawable.game_item_btn_bg);
                break;

            case 3:
                holder.actionButton.setVisibility(View.VISIBLE);
                holder.progressBar.setVisibility(View.INVISIBLE);
                holder.actionButton.setText(R.string.install);
                holder.actionButton.setTextColor(ContextCompat.getColor(context,R.color.color_242424));
                holder.actionButton.setBackgroundResource(R.drawable.game_item_btn_bg2);
                break;

            case 1:       // 显示下载进度
                holder.actionButton.setVisibility(View.INVISIBLE);
                holder.progressBar.setVisibility(View.VISIBLE);
                // Progress is read straight from the task found in the map above.
                holder.progressBar.setProgress(downloadTask.getProgress());
                break;

            case 5:
                holder.actionButton.setVisibility(View.VISIBLE);
                holder.progressBar.setVisibility(View.INVISIBLE);
                holder.actionButton.setText(R.string.start);
                holder.actionButton.setTextColor(ContextCompat.getColor(context,R.color.white));
                holder.actionButton.setBackgroundResource(R.drawable.game_item_btn_bg3);
                break;

            default:
                break;
        }

        // 注册点击事件
        ViewExtKt.setOnThrottleClickListener(holder.root, () -> handleItemClick(game, holder));
        // taskStatus is captured at bind time, so the listener receives the status of the last
        // bind even if the download has moved on since.
        ViewExtKt.setOnThrottleClickListener(holder.actionButton, () -> handleButtonClick(holder, taskStatus));
        holder.binding.tvCopy.setOnClickListener(v -> copyGiftCode(game, v));
        // Tapping the ring while a download shows forwards only the position, through
        // onItemDownload.
        holder.progressBar.setOnClickListener(v -> handleDownloadClick(holder, v));
    }

    /**
     * getAdapterPosition is read at click time, so it tracks moves after binding; it is
     * RecyclerView.NO_POSITION while the holder has no adapter position.
     */
    private void handleDownloadClick(GiftViewHolder holder, View v) {
        if (itemClickListener!=null){
            itemClickListener.onItemDownload(holder.getAdapterPosition());
        }
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    // 条目点击处理
    private Unit handleItemClick(GiftCenterGameData game, GiftViewHolder holder) {
        // Rows with any other status ignore the click entirely. For status 1 the listener is
        // notified first, then the detail screen is started.
        if (game.getStatus() == 1) { // 仅在状态为1时响应
            // 通知外部点击事件
            if (this.itemClickListener != null) {
                this.itemClickListener.onItemClick(holder.getAdapterPosition());
            }

            // 跳转到游戏详情页
            Intent intent = new Intent(context, GameDetailActivity.class);
            // The detail screen receives the int game id under the key "game_id".
            intent.putExtra("game_id", game.getGameId());
            context.startActivity(intent);
        }
        return null;
    }

    // 按钮点击处理（领取/安装/开始）
    private Unit handleButtonClick(GiftViewHolder holder, int taskStatus) {
        // Sends the current position together with the status captured when the row was bound.
        if (this.itemClickListener != null) {
            this.itemClickListener.onItemAction(holder.getAdapterPosition(), taskStatus);
        }
        return null;
    }

    private void copyGiftCode(GiftCenterGameData gameData, View view) {
       // Copying is allowed only when the child uid matches the uid; otherwise only the
       // child_no_get_gift toast appears. The success toast shows only when ClipboardUtils.copy
       // returns true.
       if (UserInfoPrefs.getChildUid()==UserInfoPrefs.getUid()){
          if (ClipboardUtils.copy(gameData.getGiftCode(), context)){
                ToastUtil.showResIdToast(R.string.copy_success);
           }
       }else {
           ToastUtil.showResIdToast(R.string.child_no_get_gift);
       }
    }

    // 设置条目点击监听
    public void setItemClickListener(ChoicenessGameAdapter.ClickListener listener) {
        // Replaces any earlier listener; passing null stops all forwarding but keeps the status-1
        // detail navigation.
        this.itemClickListener = listener;
    }

    /**
     * 游戏条目视图持有者
     * 管理列表项中的视图绑定
     */
    public class GiftViewHolder extends RecyclerView.ViewHolder {
        public View root;                // 根视图
        public SimpleDraweeView coverImage; // 游戏封面
        public TextView nameText;        // 游戏名称
        public ImageView androidIcon;    // Android平台图标
        public ImageView iosIcon;        // iOS平台图标
        public ImageView pcIcon;         // PC平台图标
        public TextView versionText;     // 游戏版本
        public TextView labelText;       // 游戏标签
        public TextView introText;       // 游戏简介
        public Button actionButton;      // 操作按钮（领取/安装/开始）
        public RoundProgressBar2 progressBar; // 下载进度条
        /**
         * Kept for the views bound without a cached field: gift code, reward, playing tag and copy
         * control.
         */
        public GiftCnterItemBinding binding;

        /**
         * Resolves every view once per holder, so each bind reuses the same references.
         */
        public GiftViewHolder(GiftCnterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.root = binding.getRoot();
            this.coverImage = binding.gameCover;
            this.nameText = binding.gameName;
            this.androidIcon = binding.ivAndroidIcon;
            this.iosIcon = binding.ivIosIcon;
            this.pcIcon = binding.ivPcIcon;
            this.versionText = binding.gameVersion;
            this.labelText = binding.gameLabel;
            this.introText = binding.gameIntroduction;
            this.actionButton = binding.btnGame;
            this.progressBar = binding.progressbar;
        }
    }
}
