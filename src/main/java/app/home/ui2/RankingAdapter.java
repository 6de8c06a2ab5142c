/*
 * Binds each ranking row by pairing the entry at a position in rankings with the GameInfo at the
 * same position in items, so both lists must keep the same order and items must be at least as
 * long; the row count comes from rankings. A row shows the rank, with a special background for the
 * top three, plus platform icons, version and label tags, score, popularity and a download action
 * styled by DownloadChecker's status. Clicks on the row, the action button and the progress ring
 * go to the optional OnRankingActionListener with the holder's current adapter position.
 */
package app.home.ui2;

import android.content.Context;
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
import com.galravex.legendbox.main.home.bean.RankingGameInfoData;
import com.galravex.legendbox.view.RoundProgressBar2;

import app.cache.model.GameInfo;
import app.ids.ColorRes;
import app.ids.DrawableRes;
import app.ids.StringRes;
import app.install.DownloadChecker;
import app.ui.ViewUtils;
import app.ui.binding.ItemDetailBinding;

import kotlin.Unit;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 首页排行榜列表适配器
 */
public class RankingAdapter extends RecyclerView.Adapter<RankingAdapter.ViewHolder> {
    public interface OnRankingActionListener {
        void onGameClick(int position, int gameId);

        void onProgressClick(int position);

        void onActionClick(int position, int status);
    }

    public final Context context;
    public final List<RankingGameInfoData> rankings;
    public final List<GameInfo> items;
    /**
     * Defaults to a string resource; setHintText replaces it for rows bound afterwards, and every
     * row shows the same text.
     */
    public String hintText;
    /**
     * May be null, in which case all clicks are ignored.
     */
    public OnRankingActionListener listener;

    public RankingAdapter(Context context, List<RankingGameInfoData> rankings, List<GameInfo> items) {
        this.context = context;
        this.rankings = rankings;
        this.items = items;
        hintText = context.getResources().getString(StringRes.rank_extra_hint);
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
    }

    public void setListener(OnRankingActionListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RankingGameInfoData ranking = rankings.get(position);

        //游戏排名
        if (position == 0) {
            holder.rankText.setBackgroundResource(DrawableRes.rank_first);
        } else if (position == 1) {
            holder.rankText.setBackgroundResource(DrawableRes.rank_second);
        } else if (position == 2) {
            holder.rankText.setBackgroundResource(DrawableRes.rank_third);
        } else {
            holder.rankText.setBackgroundResource(DrawableRes.rank_other);
        }
        holder.rankText.setText(String.valueOf(position + 1));

        holder.coverImage.setImageURI(ranking.getCoverUrl());
        holder.nameText.setText(ranking.getGameName());

        holder.extraText.setText(hintText);

        //安卓平台
        if (ranking.isAndroid_icon()) {
            holder.androidIcon.setVisibility(View.VISIBLE);
        } else {
            holder.androidIcon.setVisibility(View.GONE);
        }

        //ios平台
        if (ranking.isIos_icon()) {
            holder.iosIcon.setVisibility(View.VISIBLE);
        } else {
            holder.iosIcon.setVisibility(View.GONE);
        }

        //pc平台
        if (ranking.isPc_icon()) {
            holder.pcIcon.setVisibility(View.VISIBLE);
        } else {
            holder.pcIcon.setVisibility(View.GONE);
        }

        //首页排行榜 版本、Label角标
        if ((!TextUtils.isEmpty(ranking.getVersion())) && (!TextUtils.isEmpty(ranking.getLabel()))) {
            holder.versionText.setVisibility(View.VISIBLE);
            holder.labelText.setVisibility(View.VISIBLE);
            holder.tagBackground.setVisibility(View.VISIBLE);
            holder.versionText.setText(ranking.getVersion());
            holder.labelText.setText(ranking.getLabel());
        } else if (!TextUtils.isEmpty(ranking.getVersion())) {
            holder.versionText.setVisibility(View.VISIBLE);
            holder.labelText.setVisibility(View.GONE);
            holder.tagBackground.setVisibility(View.GONE);
            holder.versionText.setText(ranking.getVersion());
        } else if (!TextUtils.isEmpty(ranking.getLabel())) {
            holder.versionText.setVisibility(View.GONE);
            holder.labelText.setVisibility(View.VISIBLE);
            holder.tagBackground.setVisibility(View.GONE);
            holder.labelText.setText(ranking.getLabel());
        } else {
            holder.versionText.setVisibility(View.GONE);
            holder.labelText.setVisibility(View.GONE);
            holder.tagBackground.setVisibility(View.GONE);
        }


        // Indexed by the same position as rankings, so a shorter items list throws
        // IndexOutOfBoundsException here.
        final GameInfo info = items.get(position);
        final int status = DownloadChecker.checkStatus(info);
        // 按下载状态切换按钮样式
        switch (status) {
            case 0:
            case 2:
                holder.actionButton.setVisibility(View.VISIBLE);
                holder.progressBar.setVisibility(View.GONE);
                holder.actionButton.setText(StringRes.download);
                holder.actionButton.setTextColor(ContextCompat.getColor(context, ColorRes.action_download_text));
                holder.actionButton.setBackgroundResource(DrawableRes.btn_download_bg);
                break;
            case 3:
                holder.actionButton.setVisibility(View.VISIBLE);
                holder.progressBar.setVisibility(View.GONE);
                holder.actionButton.setText(StringRes.waiting);
                holder.actionButton.setTextColor(ContextCompat.getColor(context, ColorRes.action_waiting_text));
                holder.actionButton.setBackgroundResource(DrawableRes.btn_waiting_bg);
                break;
            case 5:
                holder.actionButton.setVisibility(View.VISIBLE);
                holder.progressBar.setVisibility(View.GONE);
                holder.actionButton.setText(StringRes.open);
                holder.actionButton.setTextColor(ContextCompat.getColor(context, ColorRes.action_open_text));
                holder.actionButton.setBackgroundResource(DrawableRes.btn_open_bg);
                break;
            case 1:
                holder.actionButton.setVisibility(View.GONE);
                holder.progressBar.setVisibility(View.VISIBLE);
                // The ring's progress comes straight from GameInfo.getCount.
                holder.progressBar.setProgress(info.getCount());
                break;
            default:
                break;
        }

        holder.scoreText.setText(ranking.getGameScore());
        //热度一万以上以"万"为单位显示，保留一位小数
        int gamePopular = ranking.getGamePopular();
        // Below 10000 the raw number is shown. From 10000 up to 989999 the value is divided by
        // 10000 and shown with one decimal plus "万+": 12345 becomes 1.2345, shown as "1.2万+". From
        // 990000 up, the text is fixed at "99万+".
        if (gamePopular < 10000) {
            holder.popularText.setText(String.valueOf(gamePopular));
        } else if (gamePopular < 990000) {
            DecimalFormat df = new DecimalFormat("0.0");
            String value = df.format(gamePopular * 1.0f / 10000);
            holder.popularText.setText(value + "万+");
        } else {
            holder.popularText.setText("99万+");
        }

        // 绑定事件
        holder.rootView.setOnClickListener(view -> onGameClick(holder, ranking, view));
        ViewUtils.setThrottledClickListener(holder.actionButton, () -> onActionClick(holder, status));
        ViewUtils.setThrottledClickListener(holder.progressBar, () -> onProgressClick(holder));
    }

    @Override
    public int getItemCount() {
        return rankings.size();
    }

    /**
     * Maps the row binding's generically named views to their roles, for example descriptionText
     * to the rank and timeText to popularity; this constructor is the only place that link is
     * made.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public TextView rankText;
        public SimpleDraweeView coverImage;
        public TextView nameText;
        public ImageView androidIcon;
        public ImageView iosIcon;
        public ImageView pcIcon;
        public TextView versionText;
        public TextView tagBackground;
        public TextView labelText;
        public TextView scoreText;
        public TextView extraText;
        public TextView popularText;
        public Button actionButton;
        public RoundProgressBar2 progressBar;

        public ViewHolder(ItemDetailBinding b) {
            super(b.getRoot());
            rootView = b.contentLayout;
            rankText = b.descriptionText;
            coverImage = b.avatar;
            nameText = b.priceText;
            androidIcon = b.icon;
            iosIcon = b.image;
            pcIcon = b.badge;
            versionText = b.countText;
            tagBackground = b.titleText;
            labelText = b.subtitleText;
            scoreText = b.actionText;
            extraText = b.statusText;
            popularText = b.timeText;
            actionButton = b.button;
            progressBar = b.progressBar;
        }
    }

    private void onGameClick(ViewHolder holder, RankingGameInfoData game, View v) {
        if (listener != null) {
            // The position is read at click time rather than bind time, so it follows inserts
            // above the row. It can be RecyclerView.NO_POSITION (-1) if the row is being removed,
            // and is passed on unchanged, while the game id comes from the entry captured at bind
            // time.
            int position = holder.getAdapterPosition();
            listener.onGameClick(position, game.getGameId());
        }
    }

    /**
     * Returns Unit (null) because the throttled click helper takes a Kotlin function.
     */
    private Unit onActionClick(ViewHolder holder, int status) {
        if (listener != null) {
            int position = holder.getAdapterPosition();
            listener.onActionClick(position, status);
        }
        return null;
    }

    private Unit onProgressClick(ViewHolder holder) {
        if (listener != null) {
            int position = holder.getAdapterPosition();
            listener.onProgressClick(position);
        }
        return null;
    }
}
