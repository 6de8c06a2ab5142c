/*
 * Binds search result records into recycled RecyclerView rows and opens the detail screen for a
 * tapped row. Each bind reads the record at its position and colours the first match of the
 * current keyword in the game name. It then toggles the platform icons and optional text views,
 * formats the popularity count and installs a throttled click handler. The keyword is shared state
 * read at bind time, so it should be set before rows are bound.
 */
package app.search.adapter;

import app.ui.ViewExtKt;
import app.ui.binding.SearchResultItemBinding;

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

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;
import com.galravex.legendbox.main.detail.view.GameDetailActivity;
import com.galravex.legendbox.main.search.bean.SearchResultData;

import java.text.DecimalFormat;
import java.util.List;

import kotlin.Unit;

public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.ResultViewHolder> {

    public final Context context;
    /**
     * Held by reference and never modified here, so a caller that changes the list must notify the
     * adapter itself.
     */
    public final List<SearchResultData> results;

    public String keyword;

    public SearchResultAdapter(Context context, List<SearchResultData> results) {
        this.context = context;
        this.results = results;
    }

    /**
     * Only stores the value and requests no rebind, so rows already on screen keep their old
     * highlighting until they are bound again.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SearchResultItemBinding itemBinding = SearchResultItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ResultViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(ResultViewHolder holder, int position) {
        SearchResultData searchResultData = results.get(position);

        String gameName = searchResultData.getGameName();
        // A null or empty keyword gives -1, so no span is made. indexOf is case-sensitive and
        // finds only the first match: for the name Legend Box and the keyword Box, index is 7 and
        // the span covers characters 7 to 10.
        int index = !TextUtils.isEmpty(keyword) ? gameName.indexOf(keyword) : -1;
        if (index >= 0) {
            SpannableString spannableString = new SpannableString(gameName);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.color_C18F3A));
            spannableString.setSpan(colorSpan, index, index + keyword.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.name.setText(spannableString);
        } else {
            holder.name.setText(gameName);
        }

        // Each optional view is set in both branches because rows are recycled; without the GONE
        // branch a row could keep a view shown for an earlier record.
        if (searchResultData.isAndroid_icon()) {
            holder.androidIcon.setVisibility(View.VISIBLE);
        } else {
            holder.androidIcon.setVisibility(View.GONE);
        }
        if (searchResultData.isIos_icon()) {
            holder.iosIcon.setVisibility(View.VISIBLE);
        } else {
            holder.iosIcon.setVisibility(View.GONE);
        }
        if (searchResultData.isPc_icon()) {
            holder.pcIcon.setVisibility(View.VISIBLE);
        } else {
            holder.pcIcon.setVisibility(View.GONE);
        }
        holder.cover.setImageURI(searchResultData.getCover());
        holder.score.setText(searchResultData.getScore());

        if (!TextUtils.isEmpty(searchResultData.getVersion())) {
            holder.version.setVisibility(View.VISIBLE);
            holder.version.setText(searchResultData.getVersion());
        } else {
            holder.version.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(searchResultData.getLabel())) {
            holder.label.setVisibility(View.VISIBLE);
            holder.labelExtra.setVisibility(View.VISIBLE);
            holder.label.setText(searchResultData.getLabel());
        } else {
            holder.label.setVisibility(View.GONE);
            holder.labelExtra.setVisibility(View.GONE);
        }
        // The count fills the task_nums string resource; zero or less hides the view.
        if (searchResultData.getTaskNum() > 0) {
            holder.taskNum.setVisibility(View.VISIBLE);
            holder.taskNum.setText(context.getResources().getString(R.string.task_nums, searchResultData.getTaskNum()));
        } else {
            holder.taskNum.setVisibility(View.GONE);
        }
        if (searchResultData.getGift().isEmpty()) {
            holder.gift.setVisibility(View.GONE);
        } else {
            holder.gift.setText(searchResultData.getGift());
            holder.gift.setVisibility(View.VISIBLE);
        }
        // Below 10000 the number is shown as is. Up to 989999 it is divided by 10000 and shown
        // with one decimal and the 万+ suffix, so 12345 becomes 1.2万+. From 990000 up the text is
        // fixed at 99万+.
        int popularNum = searchResultData.getPopularNum();
        if (popularNum < 10000) {
            holder.popularity.setText(String.valueOf(popularNum));
        } else if (popularNum < 990000) {
            DecimalFormat decimalFormat = new DecimalFormat("0.0");
            String format = decimalFormat.format(popularNum * 1.0f / 10000);
            holder.popularity.setText(format + "万+");
        } else {
            holder.popularity.setText("99万+");
        }
        // The listener is replaced on each bind and gets the holder, not the position, so the
        // record is looked up only when the tap happens.
        ViewExtKt.setOnThrottleClickListener(holder.root, () -> onItemClick(holder));
    }

    /**
     * Reads the holder's current adapter position so a tap after items have moved still opens the
     * matching record. NO_POSITION means the holder is tied to no item, and the tap is then
     * ignored. It returns a null Unit to fit the function-typed callback.
     */
    private Unit onItemClick(ResultViewHolder holder) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return null;
        }
        Intent intent = new Intent(context, GameDetailActivity.class);
        intent.putExtra("game_id", results.get(position).getGameId());
        context.startActivity(intent);
        return null;
    }

    /**
     * Caches the row's views once per inflated row so binding only sets values; labelExtra is
     * shown and hidden together with label.
     */
    public class ResultViewHolder extends RecyclerView.ViewHolder {

        public View root;
        public SimpleDraweeView cover;
        public TextView name, score, popularity, version, label, labelExtra, taskNum, gift;
        public ImageView androidIcon, iosIcon, pcIcon;

        public ResultViewHolder(SearchResultItemBinding binding) {
            super(binding.getRoot());
            root = binding.container;
            cover = binding.ivGameCover;
            name = binding.tvGameName;
            androidIcon = binding.ivAndroidIcon;
            iosIcon = binding.ivIosIcon;
            pcIcon = binding.ivPcIcon;
            score = binding.tvScore;
            popularity = binding.tvPopularNum;
            version = binding.tvGameVersion;
            label = binding.tvGameLabel;
            taskNum = binding.taskNum;
            gift = binding.taskName;
            labelExtra = binding.tvDot;
        }
    }
}
