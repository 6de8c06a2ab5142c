/*
 * Binds gift-center game entries to shadow-card rows in a RecyclerView, showing the cover, name,
 * gift code, reward, platform icons, version, label and a shortened intro. Each row's action area
 * comes from looking up the game's id in the shared download-state map and passing the result to
 * DownloadChecker.checkStatus, which picks the button style or the progress bar. Row,
 * action-button and progress-bar taps go to the optional clickListener with the row's current
 * adapter position. Tapping the gift-code view copies the code to the clipboard and shows a toast.
 * fromPage only selects which analytics event a successful copy sends.
 */
package app.gift.ui;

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
import com.umeng.analytics.MobclickAgent;
import com.galravex.legendbox.main.gift.bean.GiftCenterGameData;
import com.galravex.legendbox.view.RoundProgressBar2;

import app.cache.model.GameInfo;
import app.home.ui2.ChoicenessGameAdapter;
import app.ids.ColorRes;
import app.ids.DrawableRes;
import app.ids.StringRes;
import app.install.DownloadChecker;
import app.prefs.LoginUserPrefs;
import app.ui.ViewUtils;
import app.ui.binding.ShadowCardBinding4;
import app.util.TokenStore;
import app.util.ToastUtils;

import kotlin.Unit;

import java.util.List;
import java.util.Map;

public class GiftAdapter extends RecyclerView.Adapter<GiftAdapter.GiftViewHolder> {
    /**
     * Used for string formatting, colors, the clipboard copy and analytics events.
     */
    public final Context context;
    /**
     * Held by reference, and getItemCount and onBindViewHolder read it directly, so changes the
     * owner makes show only after the matching notify call.
     */
    public final List<GiftCenterGameData> gifts;
    /**
     * Keyed by game id; a game with no entry yields null, and that null is what gets passed to
     * DownloadChecker.checkStatus.
     */
    public final Map<Integer, GameInfo> downloadStates;
    /**
     * Read at tap time in onGiftCodeClick, so setFromPage affects the next copy without any
     * rebind.
     */
    public int fromPage;
    /**
     * May stay null; the three handlers that use it check for null and then do nothing.
     */
    public ChoicenessGameAdapter.ChoicenessGameListener clickListener;

    public GiftAdapter(Context context, List<GiftCenterGameData> gifts, Map<Integer, GameInfo> downloadStates, int fromPage) {
        this.context = context;
        this.gifts = gifts;
        this.downloadStates = downloadStates;
        this.fromPage = fromPage;
    }

    /**
     * Caches the binding's child views once per created row, so onBindViewHolder can reuse them
     * each time the row is recycled.
     */
    public class GiftViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept because onBindViewHolder also reaches views that have no field of their own,
         * textView4 to textView7.
         */
        public ShadowCardBinding4 binding;
        public View root;
        public SimpleDraweeView cover;
        public TextView nameText;
        public ImageView androidIcon;
        public ImageView iosIcon;
        public ImageView pcIcon;
        public TextView versionText;
        public TextView labelText;
        public TextView introText;
        public Button actionButton;
        public RoundProgressBar2 progressBar;


        public GiftViewHolder(ShadowCardBinding4 binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.root = binding.getRoot();
            cover = binding.draweeView;
            nameText = binding.textView;
            androidIcon = binding.imageView;
            iosIcon = binding.imageView2;
            pcIcon = binding.imageView3;
            versionText = binding.textView2;
            labelText = binding.contentView;
            introText = binding.textView3;
            actionButton = binding.button;
            progressBar = binding.progressBar;
        }


    }

    @Override
    public GiftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ShadowCardBinding4 binding = ShadowCardBinding4.inflate(inflater, parent, false);
        return new GiftViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    @Override
    public void onBindViewHolder(GiftViewHolder holder, int position) {
        final GiftCenterGameData giftGame = gifts.get(position);
        holder.cover.setImageURI(giftGame.getGameCoverUrl());
        holder.nameText.setText(giftGame.getGameName());
        // Code and reward go through format string resources, so the placeholders in those
        // resources decide how the values read.
        holder.binding.textView6.setText(context.getString(StringRes.giftCodeFormat, giftGame.getGiftCode()));
        holder.binding.textView5.setText(context.getString(StringRes.giftRewardFormat, giftGame.getGiftReward()));
        // Hidden only when the play flag is 0; any other value, negative included, shows the view.
        holder.binding.textView7.setVisibility(giftGame.getIsPlayIng() == 0 ? View.GONE : View.VISIBLE);

        if (giftGame.isAndroid_icon()) {
            holder.androidIcon.setVisibility(View.VISIBLE);
        } else {
            holder.androidIcon.setVisibility(View.GONE);
        }
        if (giftGame.isIos_icon()) {
            holder.iosIcon.setVisibility(View.VISIBLE);
        } else {
            holder.iosIcon.setVisibility(View.GONE);
        }
        if (giftGame.isPc_icon()) {
            holder.pcIcon.setVisibility(View.VISIBLE);
        } else {
            holder.pcIcon.setVisibility(View.GONE);
        }
        // A null or empty version hides the view, and both branches set visibility, so a recycled
        // row never keeps an earlier row's version.
        if (!TextUtils.isEmpty(giftGame.getVersion())) {
            holder.versionText.setVisibility(View.VISIBLE);
            holder.versionText.setText(giftGame.getVersion());
        } else {
            holder.versionText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(giftGame.getLabel())) {
            holder.labelText.setVisibility(View.VISIBLE);
            holder.labelText.setText(giftGame.getLabel());
        } else {
            holder.labelText.setVisibility(View.GONE);
        }
        // Intros longer than 26 characters are cut to their first 26 and get "..." appended. A
        // 30-character intro shows 26 characters plus the ellipsis, while one of exactly 26 is
        // shown whole.
        String intro = giftGame.getGameIntroduction();
        if (intro.length() > 26) {
            holder.introText.setText(intro.substring(0, 26) + "...");
        } else {
            holder.introText.setText(giftGame.getGameIntroduction());
        }

        // Looks up the download state by the game id at the same position that was just read into
        // giftGame.
        GameInfo selectGameInfo = downloadStates.get(gifts.get(position).getGameId());
        int status = DownloadChecker.checkStatus(selectGameInfo);
        // The game's download status decides whether the action button or the progress bar is shown
        switch (status) {
            // Statuses 0 and 2 share the start-download look. Values other than 0, 1, 2, 3 and 5
            // match no case, so they leave the button and bar as they were.
            case 0:
            case 2: {
                holder.actionButton.setVisibility(View.VISIBLE);
                holder.progressBar.setVisibility(View.INVISIBLE);
                holder.actionButton.setText(StringRes.startDownload);
                holder.actionButton.setTextColor(ContextCompat.getColor(context, ColorRes.startDownloadText));
                holder.actionButton.setBackgroundResource(DrawableRes.startDownloadButton);
                break;
            }
            case 1: {
                holder.actionButton.setVisibility(View.INVISIBLE);
                holder.progressBar.setVisibility(View.VISIBLE);
                // The bar's progress comes from the stored GameInfo's count.
                holder.progressBar.setProgress(selectGameInfo.getCount());
                break;
            }
            case 3: {
                holder.actionButton.setVisibility(View.VISIBLE);
                holder.progressBar.setVisibility(View.INVISIBLE);
                holder.actionButton.setText(StringRes.downloadedAction);
                holder.actionButton.setTextColor(ContextCompat.getColor(context, ColorRes.downloadedActionText));
                holder.actionButton.setBackgroundResource(DrawableRes.downloadedActionButton);
                break;
            }
            case 5: {
                holder.actionButton.setVisibility(View.VISIBLE);
                holder.progressBar.setVisibility(View.INVISIBLE);
                holder.actionButton.setText(StringRes.sdkGameAction);
                holder.actionButton.setTextColor(ContextCompat.getColor(context, ColorRes.sdkGameActionText));
                holder.actionButton.setBackgroundResource(DrawableRes.sdkGameActionButton);
                break;
            }
        }

        // The root and action button get throttled listeners, which take a lambda whose body
        // returns Unit. The code view and progress bar get plain listeners.
        ViewUtils.setThrottledClickListener(holder.root, () -> onGiftStatusClick(giftGame, holder));
        // status is captured at bind time, so a tap reports the value from the latest bind even if
        // the download state has changed since.
        ViewUtils.setThrottledClickListener(holder.actionButton, () -> onDownloadClick(holder, status));
        holder.binding.textView4.setOnClickListener(v -> onGiftCodeClick(giftGame, v));
        holder.progressBar.setOnClickListener(v -> onCardClick(holder, v));
    }

    /**
     * Forwards a row tap only when the gift's status is 1; any other status does nothing. Returns
     * null where the throttled listener's lambda expects a Unit.
     */
    private Unit onGiftStatusClick(GiftCenterGameData giftGame, GiftViewHolder holder) {
        if (giftGame.getStatus() != 1) {
        } else {
            if (clickListener != null) {
                // getAdapterPosition is read at tap time, so it reflects any moves made since the
                // row was bound.
                clickListener.onGameClick(holder.getAdapterPosition());
            }
        }
        return null;
    }

    /**
     * Hands the row's current position and the status captured at bind time to onProgressClick.
     */
    private Unit onDownloadClick(GiftViewHolder holder, int status) {
        if (clickListener != null) {
            clickListener.onProgressClick(holder.getAdapterPosition(), status);
        }
        return null;
    }

    private void onGiftCodeClick(GiftCenterGameData giftGame, View v) {
        // Copying goes ahead only when the child uid equals the user uid. Otherwise a sub-account
        // tip toast is shown instead.
        if (LoginUserPrefs.getChildUid() == LoginUserPrefs.getUid()) {
            // If copyToClipboard returns false, nothing further happens: no event is sent and no
            // toast is shown.
            if (TokenStore.INSTANCE.copyToClipboard(giftGame.getGiftCode(), context)) {
                // The analytics event is sent only for fromPage 1 or 2. The success toast needs
                // copyToClipboard to return true.
                if (fromPage == 1) {
                    MobclickAgent.onEvent(context, "libao5");
                } else if (fromPage == 2) {
                    MobclickAgent.onEvent(context, "libao9");
                }
                ToastUtils.showCenterToast(StringRes.giftCodeSuccess);
            }
        } else {
            ToastUtils.showCenterToast(StringRes.subAccountTip);
        }
    }

    /**
     * A tap on the progress bar is reported through onButtonClick with the row's current position.
     */
    private void onCardClick(GiftViewHolder holder, View v) {
        if (clickListener != null) {
            clickListener.onButtonClick(holder.getAdapterPosition());
        }
    }

    /**
     * Changes which analytics event later copies send. Values 1 and 2 each have their own event,
     * and other values send none.
     */
    public void setFromPage(int fromPage) {
        this.fromPage = fromPage;
    }

    public void setClickListener(ChoicenessGameAdapter.ChoicenessGameListener clickListener) {
        this.clickListener = clickListener;
    }
}
