/*
 * Binds a flat RecyclerView list of games, where each row shows a cover and a name with the
 * current search keyword coloured. The keyword is set from outside through setKeyword and takes
 * effect on the next bind. Row taps are forwarded by position to a single optional listener.
 */
package app.community.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemAllGameBinding;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;
import com.galravex.legendbox.main.community.bean.AllGameInfo;

import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.ResultViewHolder> {

    public final Context context;
    public final List<AllGameInfo> games;
    /**
     * Null until setKeyword is called, and a null or empty keyword turns highlighting off.
     */
    public String keyword;

    public SearchResultAdapter(Context context, List<AllGameInfo> games) {
        this.context = context;
        this.games = games;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAllGameBinding binding = ItemAllGameBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ResultViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ResultViewHolder holder, int position) {
        AllGameInfo info = games.get(position);
        holder.cover.setImageURI(info.getGameCover());

        String title = info.getGameName();
        // Matching is case-sensitive, and only the first occurrence is coloured. For example,
        // keyword "ar" in "Star War" gives start 2, so the span runs from 2 up to end 4.
        int start = TextUtils.isEmpty(this.keyword) ? -1 : title.indexOf(this.keyword);
        if (start < 0) {
            holder.name.setText(title);
        } else {
            SpannableString spannableString = new SpannableString(title);
            int color = this.context.getResources().getColor(R.color.color_C18F3A);
            ForegroundColorSpan span = new ForegroundColorSpan(color);
            // The span covers exactly the keyword's length from start, and INCLUSIVE_EXCLUSIVE
            // only affects text inserted at its edges later.
            spannableString.setSpan(span, start, this.keyword.length() + start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.name.setText(spannableString);
        }

        // The lambda captures the bind-time position, so a click reports the index the row had
        // when it was last bound.
        holder.container.setOnClickListener((v) -> {
            onItemClicked(position, v);
        });
    }

    private void onItemClicked(int position, View view) {
        // Clicks are ignored until a listener is set.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position);
        }
    }

    public OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public class ResultViewHolder extends RecyclerView.ViewHolder {

        public View container;
        public SimpleDraweeView cover;
        public TextView name;

        public ResultViewHolder(ItemAllGameBinding binding) {
            super(binding.getRoot());
            this.container = binding.itemLayout;
            this.cover = binding.coverImage;
            this.name = binding.nameText;
        }
    }
}
