/*
 * Shows game search results, each with a cover, a name and a count formatted through a string
 * resource, and colors the part of the name that matches the current keyword. setKeyword only
 * stores the keyword, so the caller must refresh the adapter before rows already bound pick it up.
 * The position of a tapped row goes to the listener if one is set.
 */
package app.pay.ui;

import app.ui.binding.GameSelectSearchItemBinding;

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

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;
import com.galravex.legendbox.main.wallet.bean.GameSelectInfo;

import java.util.List;

public class GameSearchAdapter extends RecyclerView.Adapter<GameSearchAdapter.GameViewHolder> {

    public final Context context;
    public final List<GameSelectInfo> games;
    public GameSelectListener listener;
    /**
     * A null or empty keyword means no highlighting.
     */
    public String keyword;

    public GameSearchAdapter(Context context, List<GameSelectInfo> games) {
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
    public GameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GameSelectSearchItemBinding binding = GameSelectSearchItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new GameViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(GameViewHolder holder, int position) {
        GameSelectInfo data = games.get(position);
        holder.cover.setImageURI(data.getGameCover());
        String gameName = data.getGameName();
        // highlight the first match of the search keyword, if any
        int start = -1;
        if (!TextUtils.isEmpty(keyword)) {
            // indexOf is case-sensitive and finds only the first match. For the name "Dragon
            // Legend" and the keyword "Leg", start is 7 and the span covers characters 7 to 9. A
            // miss leaves start at -1.
            start = gameName.indexOf(keyword);
        }
        if (start >= 0) {
            SpannableString spannableString = new SpannableString(gameName);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.color_C18F3A));
            // The span's end is exclusive, so start + keyword.length() colors exactly the matched
            // text.
            spannableString.setSpan(colorSpan, start, start + keyword.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.gameName.setText(spannableString);
        } else {
            holder.gameName.setText(gameName);
        }
        // The count is substituted into a format string resource, so its placeholder must accept
        // the count's type.
        holder.commodityCount.setText(context.getResources().getString(R.string.shop_sell_num, data.getCommodityCount()));
        // The listener receives the captured position rather than the game object, so the caller
        // maps it back into its own list.
        holder.container.setOnClickListener(v -> onItemClick(position, v));
    }

    private void onItemClick(int adapterPosition, View v) {
        if (listener != null) {
            listener.onGameSelected(adapterPosition);
        }
    }

    public void setListener(GameSelectListener listener) {
        this.listener = listener;
    }

    public class GameViewHolder extends RecyclerView.ViewHolder {
        public View container;
        public SimpleDraweeView cover;
        public TextView gameName;
        public TextView commodityCount;

        public GameViewHolder(GameSelectSearchItemBinding binding) {
            super(binding.getRoot());
            container = binding.container;
            cover = binding.cover;
            gameName = binding.name;
            commodityCount = binding.shopNum;
        }
    }

    public interface GameSelectListener {
        void onGameSelected(int position);
    }
}
