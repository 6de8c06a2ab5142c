/*
 * Lists search results with a cover, name and commodity count, coloring the first match of the
 * current keyword inside each game name. The keyword is set on its own and read at bind time, so a
 * new one shows only after rows are rebound. Row taps pass their position to an optional listener.
 */
package app.wallet.exchange;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.main.wallet.bean.GameSelectInfo;

import app.ids.ColorRes;
import app.ids.StringRes;
import app.ui.binding.SimpleCardBinding;

import java.util.List;

public class GameSearchAdapter extends RecyclerView.Adapter<GameSearchAdapter.GameViewHolder> {

    private final Context context;
    private final List<GameSelectInfo> games;
    /**
     * Null or empty means no highlighting.
     */
    private String keyword;
    private OnItemClickListener listener;

    public GameSearchAdapter(Context context, List<GameSelectInfo> games) {
        this.context = context;
        this.games = games;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @NonNull
    @Override
    public GameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final SimpleCardBinding binding = SimpleCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GameViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull GameViewHolder holder, final int position) {
        final GameSelectInfo info = games.get(position);
        holder.icon.setImageURI(info.getGameCover());
        String text = info.getGameName();
        // Stays -1 when there is no keyword; indexOf also gives -1 when the name lacks it, so both
        // cases fall to plain text.
        int start = -1;
        if (!TextUtils.isEmpty(keyword)) {
            // Case-sensitive and first match only, e.g. name "Dragon Saga" with keyword "Sa" gives
            // start 7.
            start = text.indexOf(keyword);
        }
        if (start >= 0) {
            SpannableString spannableString = new SpannableString(text);
            // The color resource is read through Resources.getColor without a theme.
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(ColorRes.textHighlight));
            // The span runs from start to start plus the keyword length, e.g. 7 to 9;
            // inclusive-exclusive means text inserted at its start would take the color but text
            // at its end would not.
            spannableString.setSpan(colorSpan, start, start + keyword.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.name.setText(spannableString);
        } else {
            holder.name.setText(text);
        }
        // The count is the single argument of a string resource format, so the resource sets the
        // surrounding words.
        holder.count.setText(context.getResources().getString(StringRes.commodityCountFormat, info.getCommodityCount()));
        holder.root.setOnClickListener(v -> onItemClick(position, v));
    }

    private void onItemClick(int position, View v) {
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    public class GameViewHolder extends RecyclerView.ViewHolder {
        private View root;
        private SimpleDraweeView icon;
        private TextView name, count;

        public GameViewHolder(SimpleCardBinding binding) {
            super(binding.getRoot());
            root = binding.innerLayout;
            icon = binding.imageView;
            name = binding.subtitleText;
            count = binding.titleText;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
