/*
 * Shows suggestion strings in recycled rows, colours the first occurrence of the keyword, and
 * passes a tapped suggestion's text to a registered listener. The keyword and listener are public
 * fields set by the caller. Binding reads the keyword, and each click reads the listener at the
 * moment of the tap.
 */
package app.search.adapter;

import app.ui.binding.SearchHintWordItemBinding;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galravex.legendbox.R;

import java.util.List;

public class SearchSuggestAdapter extends RecyclerView.Adapter<SearchSuggestAdapter.SuggestViewHolder> {

    public final Context context;
    public final List<String> suggestions;

    public String keyword;

    public SearchSuggestAdapter(Context context, List<String> suggestions) {
        this.context = context;
        this.suggestions = suggestions;
    }

    @Override
    public SuggestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SearchHintWordItemBinding itemBinding = SearchHintWordItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SuggestViewHolder(itemBinding);
    }

    @Override
    public int getItemCount() {
        return suggestions.size();
    }

    @Override
    public void onBindViewHolder(SuggestViewHolder holder, int position) {

        String suggest = suggestions.get(position);

        // keyword must be non-null before rows are bound, since it goes straight to indexOf. For
        // the suggestion legend box and the keyword box, the span covers characters 7 to 10.
        int index=suggest.indexOf(keyword);
        if (index>=0){
            SpannableString spannableString=new SpannableString(suggest);
            ForegroundColorSpan colorSpan=new ForegroundColorSpan(context.getResources().getColor(R.color.color_C18F3A));
            spannableString.setSpan(colorSpan,index,index+keyword.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.text.setText(spannableString);
        }else {
            holder.text.setText(suggest);
        }

        // The click captures the bound text rather than the position, and the listener is replaced
        // on every bind.
        holder.root.setOnClickListener(v->onItemClick(suggest,v));
    }

    private void onItemClick(String hint, View v) {
        // With no listener registered, taps do nothing.
        if (listener!=null){
            listener.onSuggestClick(hint);
        }
    }

    public class SuggestViewHolder extends RecyclerView.ViewHolder {

        public View root;
        public TextView text;

        public SuggestViewHolder(SearchHintWordItemBinding binding) {
            super(binding.getRoot());
            root=binding.getRoot();
            text=binding.tvSearchHintWord;
        }
    }

    public OnSuggestClickListener listener;

    public interface OnSuggestClickListener {
        void onSuggestClick(String suggest);
    }

    /**
     * Replaces any earlier listener; passing null turns click forwarding off.
     */
    public void setOnItemClickListener(OnSuggestClickListener listener) {
        this.listener = listener;
    }
}
