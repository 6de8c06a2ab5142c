/*
 * Shows a mixed list in a RecyclerView: each TimeBean item becomes a time-segment header, and
 * every other item is bound as a ServicesInfoData game row. A game row fills in cover, name, task
 * reward counts, platform icons, version, label, recommend mark and a shortened intro. It then
 * looks up the game's download state in gameStates to choose between an action button and a
 * progress bar. Clicks on the row, button and progress bar go to an optional ItemListener with the
 * holder's adapter position, and a row click also opens the game detail screen.
 */
package app.home.ui2;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.main.detail.view.GameDetailActivity;
import com.galravex.legendbox.main.home.bean.BounsInfoBean;
import com.galravex.legendbox.main.home.bean.ServicesInfoData;
import com.galravex.legendbox.main.home.bean.TimeBean;
import com.galravex.legendbox.view.RoundProgressBar2;

import app.ids.ColorRes;
import app.ids.DrawableRes;
import app.ids.StringRes;
import app.cache.model.GameInfo;
import app.install.DownloadChecker;
import app.stat.EventReporter;
import app.ui.ViewUtils;
import app.ui.binding.HomeGameItemBinding;
import app.ui.binding.SingleTextBinding7;
import app.util.TextFormatUtils;

import kotlin.Unit;

import java.util.List;
import java.util.Map;

public class GameServicesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Keyed by game id. A missing key gives null, which is passed to DownloadChecker.checkStatus
     * as is.
     */
    public final Map<Integer, GameInfo> gameStates;

    /**
     * Kept by reference, so changes the caller makes are seen at the next bind. Every element that
     * is not a TimeBean must be a ServicesInfoData, or onBindViewHolder throws ClassCastException.
     */
    public final List<Object> items;
    public final Context context;

    public ItemListener itemListener;

    public GameServicesAdapter(final Context context,
                               final List<Object> items,
                               final Map<Integer, GameInfo> gameStates) {
        this.context = context;
        this.items = items;
        this.gameStates = gameStates;
    }

    /**
     * Reports the click, tells the listener, then opens GameDetailActivity with the server list id
     * in the extras bundle. It returns null typed as Unit to fit the lambda passed to
     * ViewUtils.setThrottledClickListener.
     */
    private Unit openGameDetail(final ServicesInfoData data, final RecyclerView.ViewHolder viewHolder) {
        EventReporter.INSTANCE.reportGameList(data.getGameId(), data.getServerListId());
        if (itemListener != null) {
            // The position is read at click time, so it reflects moves made since binding. It can
            // be NO_POSITION (-1) while a layout is pending.
            itemListener.onGameItemClicked(viewHolder.getAdapterPosition());
        }
        Bundle bundle = new Bundle();
        bundle.putInt("server_list_id", data.getServerListId());
        GameDetailActivity.start(context, data.getGameId(), 1, bundle);
        return null;
    }

    /**
     * Reports the click and hands the listener the status captured at bind time rather than a
     * fresh check. It starts no download itself.
     */
    private Unit onButtonClicked(
            ServicesInfoData servicesInfoData,
            RecyclerView.ViewHolder viewHolder,
            int status) {
        EventReporter.INSTANCE.reportGameList(servicesInfoData.getGameId(), servicesInfoData.getServerListId());
        if (itemListener != null) {
            itemListener.onActionClicked(viewHolder.getAdapterPosition(), status);
        }
        return null;
    }

    /**
     * The clicked view is not used; only the position is forwarded.
     */
    private void onProgressBarClicked(RecyclerView.ViewHolder viewHolder, View view) {
        if (itemListener != null) {
            itemListener.onIconClicked(viewHolder.getAdapterPosition());
        }
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * 1 means a time header and 2 a game row; onCreateViewHolder uses the same numbers.
     */
    @Override
    public int getItemViewType(int position) {
        if (items.get(position) instanceof TimeBean) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class, so it must agree with getItemViewType for the same
        // position.
        if (holder instanceof TimeViewHolder) {
            TimeViewHolder timeViewHolder = (TimeViewHolder) holder;
            TimeBean timeBean = (TimeBean) items.get(position);
            timeViewHolder.timeText.setText(timeBean.getTimeSegment());
        } else if (holder instanceof GameViewHolder) {
            GameViewHolder gameViewHolder = (GameViewHolder) holder;
            ServicesInfoData data = (ServicesInfoData) items.get(position);
            //游戏图标
            gameViewHolder.coverImage.setImageURI(data.getGameCoverUrl());
            gameViewHolder.nameText.setText(data.getGameName());

            //定制奖励领取次数
            gameViewHolder.binding.taskLayout.setVisibility(data.getTaskBean() == null ? View.GONE : View.VISIBLE);
            // tvTaskNum colors the characters from 6 to 6 plus the drawn count's length, so it
            // expects the formatted text to put the drawn count at index 6. For a drawn count of
            // "12" the span covers 6 to 8.
            if (data.getTaskBean() != null) {
                gameViewHolder.binding.tvTaskNum.setText(TextFormatUtils.applySpan(context.getString(StringRes.task_draw_progress, data.getTaskBean().getTaskDrawedNum(), data.getTaskBean().getTaskNum()),
                        6, 6 + data.getTaskBean().getTaskDrawedNum().length(),
                        new ForegroundColorSpan(context.getResources().getColor(ColorRes.task_count))));
                //奖励内容
                BounsInfoBean bounsInfoBean = data.getTaskBean().getBounsInfoBeanList().get(0);
                // Only the first bonus entry is shown, and an empty bonus list throws
                // IndexOutOfBoundsException at get(0). Each of the three reward views appears only
                // when its value is non-empty.
                gameViewHolder.binding.tvBonusBanlance.setVisibility(TextUtils.isEmpty(bounsInfoBean.getBalance()) ? View.GONE : View.VISIBLE);
                gameViewHolder.binding.tvBonusCoupon.setVisibility(TextUtils.isEmpty(bounsInfoBean.getCoupon()) ? View.GONE : View.VISIBLE);
                gameViewHolder.binding.tvBonusGold.setVisibility(TextUtils.isEmpty(bounsInfoBean.getGold()) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(bounsInfoBean.getBalance())) {
                    String content = context.getString(StringRes.reward_balance) + "+" + bounsInfoBean.getBalance();
                    // Colors from index 3 to the end, which expects the reward_balance label plus
                    // "+" to take three characters. With a two-character label and balance "50",
                    // the text has length 5 and the span covers "50".
                    gameViewHolder.binding.tvBonusBanlance.setText(TextFormatUtils.applySpan(content, 3, content.length(),
                            new ForegroundColorSpan(context.getResources().getColor(ColorRes.reward_value))));
                }
                if (!TextUtils.isEmpty(bounsInfoBean.getCoupon())) {
                    String content = context.getString(StringRes.reward_coupon, bounsInfoBean.getCoupon());
                    // The whole coupon line is colored, from 0 to its length.
                    gameViewHolder.binding.tvBonusCoupon.setText(TextFormatUtils.applySpan(content, 0, content.length(),
                            new ForegroundColorSpan(context.getResources().getColor(ColorRes.reward_value))));
                }
                if (!TextUtils.isEmpty(bounsInfoBean.getGold())) {
                    String content = context.getString(StringRes.reward_gold) + "+" + bounsInfoBean.getGold();
                    // Uses the same index-3 rule as the balance line, so the reward_gold label
                    // plus "+" must also take three characters.
                    gameViewHolder.binding.tvBonusGold.setText(TextFormatUtils.applySpan(content, 3, content.length(),
                            new ForegroundColorSpan(context.getResources().getColor(ColorRes.reward_value))));
                }
            }
            //支持平台
            if (data.isAndroid_icon()) {
                gameViewHolder.androidIcon.setVisibility(View.VISIBLE);
            } else {
                gameViewHolder.androidIcon.setVisibility(View.GONE);
            }
            if (data.isIos_icon()) {
                gameViewHolder.iosIcon.setVisibility(View.VISIBLE);
            } else {
                gameViewHolder.iosIcon.setVisibility(View.GONE);
            }
            if (data.isPc_icon()) {
                gameViewHolder.pcIcon.setVisibility(View.VISIBLE);
            } else {
                gameViewHolder.pcIcon.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(data.getVersion())) {
                gameViewHolder.versionText.setVisibility(View.VISIBLE);
                gameViewHolder.versionText.setText(data.getVersion());
            } else {
                gameViewHolder.versionText.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(data.getLabel())) {
                gameViewHolder.labelText.setVisibility(View.VISIBLE);
                gameViewHolder.labelText.setText(data.getLabel());
            } else {
                gameViewHolder.labelText.setVisibility(View.GONE);
            }
            // Any nonzero value shows the recommend mark.
            if (data.getIsRecommend() == 0) {
                gameViewHolder.recommendIcon.setVisibility(View.GONE);
            } else {
                gameViewHolder.recommendIcon.setVisibility(View.VISIBLE);
            }
            // An intro longer than 26 characters keeps its first 26 and gains "...", so a
            // 30-character intro shows as 29 characters. A null intro throws here.
            if ((data.getGameIntroduction()).length() > 26) {
                gameViewHolder.introText.setText(data.getGameIntroduction().substring(0, 26) + "...");
            } else {
                gameViewHolder.introText.setText(data.getGameIntroduction());
            }

            // Looks up the game id of the item at this position. A game with no entry gets a null
            // GameInfo.
            GameInfo gameInfo = gameStates.get(((ServicesInfoData) items.get(position)).getGameId());
            // sts is final so the button lambda can capture it. The state drawn and the status
            // sent on click therefore both come from this bind.
            final int sts = DownloadChecker.checkStatus(gameInfo);

            // Statuses 0 and 2 both show Download, 1 shows progress, 3 shows Downloaded and 5
            // shows Update. Any other value changes neither view, so a recycled holder keeps its
            // previous button and bar state.
            switch (sts) {
                case 0:
                case 2:
                    gameViewHolder.actionButton.setVisibility(View.VISIBLE);
                    gameViewHolder.progressBar.setVisibility(View.INVISIBLE);
                    gameViewHolder.actionButton.setText(StringRes.btn_download);
                    gameViewHolder.actionButton.setTextColor(ContextCompat.getColor(context, ColorRes.btn_download_text));
                    gameViewHolder.actionButton.setBackgroundResource(DrawableRes.bg_btn_download);
                    break;

                case 1:
                    gameViewHolder.actionButton.setVisibility(View.INVISIBLE);
                    gameViewHolder.progressBar.setVisibility(View.VISIBLE);
                    // Reads gameInfo.getCount() as the progress, so status 1 needs a non-null
                    // gameInfo.
                    gameViewHolder.progressBar.setProgress(gameInfo.getCount());
                    break;

                case 3:
                    gameViewHolder.actionButton.setVisibility(View.VISIBLE);
                    gameViewHolder.progressBar.setVisibility(View.INVISIBLE);
                    gameViewHolder.actionButton.setText(StringRes.btn_downloaded);
                    gameViewHolder.actionButton.setTextColor(ContextCompat.getColor(context, ColorRes.btn_downloaded_text));
                    gameViewHolder.actionButton.setBackgroundResource(DrawableRes.bg_btn_downloaded);
                    break;

                case 5:
                    gameViewHolder.actionButton.setVisibility(View.VISIBLE);
                    gameViewHolder.progressBar.setVisibility(View.INVISIBLE);
                    gameViewHolder.actionButton.setText(StringRes.btn_update);
                    gameViewHolder.actionButton.setTextColor(ContextCompat.getColor(context, ColorRes.btn_update_text));
                    gameViewHolder.actionButton.setBackgroundResource(DrawableRes.bg_btn_update);
                    break;
            }

            // Each bind sets new listeners that capture this item's data and status, so a recycled
            // holder acts on the item it now shows.
            ViewUtils.setThrottledClickListener(
                    gameViewHolder.rootView,
                    () -> openGameDetail(data, holder)
            );

            ViewUtils.setThrottledClickListener(
                    gameViewHolder.actionButton,
                    () -> onButtonClicked(data, holder, sts)
            );

            // setOnClickListener replaces any earlier listener, so rebinding does not stack
            // handlers.
            gameViewHolder.progressBar
                    .setOnClickListener(v -> onProgressBarClicked(holder, v));
        }
    }

    /**
     * viewType 1 inflates the single-text header layout; any other value inflates a game row.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            SingleTextBinding7 binding7 = SingleTextBinding7.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new TimeViewHolder(binding7);

        } else {
            HomeGameItemBinding binding = HomeGameItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new GameViewHolder(binding);
        }
    }

    /**
     * As a non-static inner class, each holder keeps a reference to the adapter.
     */
    public class TimeViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText;

        public TimeViewHolder(@NonNull SingleTextBinding7 binding) {
            super(binding.getRoot());
            timeText = binding.textView;
        }
    }

    /**
     * Caches the binding's views once at creation so that binding reads fields instead of looking
     * views up. binding itself is kept for the task and bonus views reached through it.
     */
    public class GameViewHolder extends RecyclerView.ViewHolder {
        public HomeGameItemBinding binding;
        public View rootView;
        public SimpleDraweeView coverImage;
        public TextView nameText;
        public ImageView androidIcon;
        public ImageView iosIcon;
        public ImageView pcIcon;
        public TextView versionText;
        public TextView labelText;
        public TextView introText;
        public Button actionButton;
        public RoundProgressBar2 progressBar;
        public ImageView recommendIcon;

        public GameViewHolder(@NonNull HomeGameItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            rootView = binding.getRoot();
            coverImage = binding.gameCover;
            nameText = binding.gameName;
            androidIcon = binding.ivAndroidIcon;
            iosIcon = binding.ivIosIcon;
            pcIcon = binding.ivPcIcon;
            versionText = binding.gameVersion;
            labelText = binding.gameLabel;
            introText = binding.gameIntroduction;
            actionButton = binding.gameButton;
            progressBar = binding.progressbar;
            recommendIcon = binding.gameRecommend;
        }
    }


    /**
     * Positions come from getAdapterPosition at click time. status is the DownloadChecker result
     * from the last bind.
     */
    public interface ItemListener {

        void onActionClicked(int position, int status);

        void onIconClicked(int position);

        void onGameItemClicked(int position);
    }
}
