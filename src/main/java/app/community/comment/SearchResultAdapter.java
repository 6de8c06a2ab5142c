/*
 * Binds a list of AllGameInfo to search-result cards, each showing a cover and a name, and colors
 * the first occurrence of the current query inside the name. The list is stored as given and read
 * on every bind and count. A click on a card's inner layout reports the bound position to the
 * listener set through setItemClickListener.
 */
package app.community.comment;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.main.community.bean.AllGameInfo;

import app.ids.ColorRes;
import app.ui.binding.SimpleCardBinding;

import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.ResultViewHolder> {
    public final Context mContext;
    public final List<AllGameInfo> games;
    public OnItemClickListener itemClickListener;
    /**
     * Set only through setQuery and read at bind time, so it applies from the next rebind; null or
     * empty means no highlight.
     */
    public String query;

    public SearchResultAdapter(Context context, List<AllGameInfo> games) {
        this.mContext = context;
        this.games = games;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ResultViewHolder(SimpleCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ResultViewHolder holder, int position) {
        AllGameInfo item = games.get(position);

        holder.cover.setImageURI(item.getGameCover());
        String gameName = item.getGameName();
        // indexOf is case-sensitive and finds only the first match: for the name "Star Legends"
        // and the query "Leg", index is 5 and characters 5 to 7 get the color. A miss or an empty
        // query leaves -1, and the plain name is set.
        int index = -1;
        if (!TextUtils.isEmpty(query)) {
            index = gameName.indexOf(query);
        }
        if (index >= 0) {
            // highlight the matched part of the game name
            SpannableString ss = new SpannableString(gameName);
            ForegroundColorSpan span = new ForegroundColorSpan(mContext.getResources().getColor(ColorRes.keywordHighlight));
            ss.setSpan(span, index, index + query.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.title.setText(ss);
        } else {
            holder.title.setText(gameName);
        }
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(position, v);
            }
        });
    }

    private void onItemClick(int position, View view) {
        // Clicks are ignored until a listener is set.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position);
        }
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    public class ResultViewHolder extends RecyclerView.ViewHolder {
        public View root;
        public SimpleDraweeView cover;
        public TextView title;

        public ResultViewHolder(SimpleCardBinding binding) {
            super(binding.getRoot());
            // The click target is the inner layout, not the card root passed to the ViewHolder
            // constructor.
            root = binding.innerLayout;
            cover = binding.imageView;
            title = binding.subtitleText;
            TextView titleText = binding.titleText;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
