/*
 * Renders one game search result per row and opens that game's detail screen when the row is
 * tapped. Each bind reads a SearchResultData at its position and fills the row's views. The name
 * gets the first match of keyword tinted, the popularity number is shortened into units of ten
 * thousand, and the platform icons, version, label, task count and gift rows are hidden when their
 * data is absent. Call setKeyword before the rows are bound (or rebind after), since the keyword
 * is read only during onBindViewHolder.
 */
package app.search.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.main.detail.view.GameDetailActivity;
import com.galravex.legendbox.main.search.bean.SearchResultData;

import app.ids.ColorRes;
import app.ids.StringRes;
import app.ui.binding.SearchResultItemBinding;
import app.ui.ViewUtils;

import kotlin.Unit;

import java.text.DecimalFormat;
import java.util.List;

public class GameResultAdapter extends RecyclerView.Adapter<GameResultAdapter.GameViewHolder> {

    public final Context mContext;

    public final List<SearchResultData> results;
    /**
     * Search term to tint inside game names; when it is null or empty, names are shown plain.
     */
    public String keyword;

    public GameResultAdapter(Context context, List<SearchResultData> results) {
        mContext = context;
        this.results = results;
    }

    @NonNull
    @Override
    public GameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SearchResultItemBinding binding = SearchResultItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GameViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull GameViewHolder holder, int position) {
        SearchResultData resultData = results.get(position);
        String gameName = resultData.getGameName();

        // index stays -1 unless a non-empty keyword occurs in the name, so a missing keyword and
        // no match both fall through to the plain-text branch.
        int index = -1;
        if (!TextUtils.isEmpty(keyword)) {
            index = gameName.indexOf(keyword);
        }
        if (index >= 0) {
            SpannableString span = new SpannableString(gameName);
            // Only the first occurrence is tinted: with name "Star Quest" and keyword "Quest",
            // indexOf gives 5 and the span covers characters 5 to 10.
            span.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(ColorRes.HIGHLIGHT_COLOR)), index, index + keyword.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.nameText.setText(span);
        } else {
            holder.nameText.setText(gameName);
        }

        // Each platform icon is set both ways rather than only shown, because recycled holders
        // keep the visibility left by their previous row.
        if (resultData.isAndroid_icon()) {
            holder.androidIcon.setVisibility(View.VISIBLE);
        } else {
            holder.androidIcon.setVisibility(View.GONE);
        }
        if (resultData.isIos_icon()) {
            holder.iosIcon.setVisibility(View.VISIBLE);
        } else {
            holder.iosIcon.setVisibility(View.GONE);
        }
        if (resultData.isPc_icon()) {
            holder.pcIcon.setVisibility(View.VISIBLE);
        } else {
            holder.pcIcon.setVisibility(View.GONE);
        }

        holder.cover.setImageURI(resultData.getCover());
        holder.scoreText.setText(resultData.getScore());

        if (!TextUtils.isEmpty(resultData.getVersion())) {
            holder.versionText.setVisibility(View.VISIBLE);
            holder.versionText.setText(resultData.getVersion());
        } else {
            holder.versionText.setVisibility(View.GONE);
        }

        // Label text and its badge view are shown and hidden together, so a row never shows the
        // badge without a label.
        if (!TextUtils.isEmpty(resultData.getLabel())) {
            holder.labelText.setVisibility(View.VISIBLE);
            holder.labelBadge.setVisibility(View.VISIBLE);
            holder.labelText.setText(resultData.getLabel());
        } else {
            holder.labelText.setVisibility(View.GONE);
            holder.labelBadge.setVisibility(View.GONE);
        }

        int taskNum = resultData.getTaskNum();
        if (taskNum > 0) {
            holder.taskCountText.setVisibility(View.VISIBLE);
            // Passes the count as a format argument to the TASK_COUNT string resource.
            holder.taskCountText.setText(mContext.getResources().getString(StringRes.TASK_COUNT, resultData.getTaskNum()));
        } else {
            holder.taskCountText.setVisibility(View.GONE);
        }

        String gift = resultData.getGift();
        if (gift.isEmpty()) {
            holder.giftText.setVisibility(View.GONE);
        } else {
            holder.giftText.setText(gift);
            holder.giftText.setVisibility(View.VISIBLE);
        }

        // Worked values: 9999 shows "9999"; 12345 becomes 1.2345, formatted "0.0" to "1.2", then
        // suffixed "万+"; anything from 990000 upward is capped at "99万+".
        int popularNum = resultData.getPopularNum();
        //热门指数
        if (popularNum < 10000) {
            holder.popularityText.setText(String.valueOf(popularNum));
        } else if (popularNum < 990000) {
            DecimalFormat format = new DecimalFormat("0.0");
            String text = format.format(popularNum * 1.0F / 10000);
            holder.popularityText.setText(text + "万+");
        } else {
            holder.popularityText.setText("99万+");
        }

        // The click handler looks up the position at tap time instead of capturing it here, so
        // rows that shifted after binding still open the right game.
        ViewUtils.setThrottledClickListener(holder.itemView, () -> openGameDetail(holder));
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Returns null where the click callback expects a Unit result; the intent carries the tapped
     * game's id plus a fixed source value of 13.
     */
    private Unit openGameDetail(GameViewHolder holder) {
        int position = holder.getAdapterPosition();
        // NO_POSITION means the holder is no longer tied to an adapter item (for example,
        // mid-removal), so the tap is ignored rather than indexing results with -1.
        if (position == RecyclerView.NO_POSITION) {
            return null;
        }
        Intent intent = new Intent(mContext, GameDetailActivity.class);
        intent.putExtra("game_id", results.get(position).getGameId());
        intent.putExtra("source", 13);
        mContext.startActivity(intent);
        return null;
    }

    public class GameViewHolder extends RecyclerView.ViewHolder {

        /**
         * Replaces the base itemView with the binding's container view, so the click listener sits
         * on the container rather than the inflated root.
         */
        public View itemView;
        public SimpleDraweeView cover;
        public TextView nameText;
        public ImageView androidIcon;
        public ImageView iosIcon;
        public ImageView pcIcon;
        public TextView scoreText;
        public TextView popularityText;
        public TextView versionText;
        public TextView labelText;
        public TextView labelBadge;
        public TextView taskCountText;
        public TextView giftText;

        public GameViewHolder(SearchResultItemBinding binding) {
            super(binding.getRoot());
            itemView = binding.container;
            cover = binding.ivGameCover;
            nameText = binding.tvGameName;
            androidIcon = binding.ivAndroidIcon;
            iosIcon = binding.ivIosIcon;
            pcIcon = binding.ivPcIcon;
            scoreText = binding.tvScore;
            popularityText = binding.tvPopularNum;
            versionText = binding.tvGameVersion;
            labelText = binding.tvGameLabel;
            // taskCountText is wired to the taskNum view, and giftText to the taskName view.
            taskCountText = binding.taskNum;
            giftText = binding.taskName;
            labelBadge = binding.tvDot;
        }

    }

}
