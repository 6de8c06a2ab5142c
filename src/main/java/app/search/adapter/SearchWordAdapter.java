/*
 * Lists search-word suggestions as text rows, tinting the first occurrence of highLightWord in
 * each. A tap hands that row's word to the registered OnWordClickListener, if one has been set.
 * Both the word list and the highlight term are read only while binding, so changes need a rebind
 * to show.
 */
package app.search.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ColorRes;
import app.ui.binding.DividerBinding;

import java.util.List;

public class SearchWordAdapter extends RecyclerView.Adapter<SearchWordAdapter.WordViewHolder> {

    public final Context mContext;
    public final List<String> mWords;
    public OnWordClickListener mOnWordClickListener;

    /**
     * Read at bind time by indexOf, so it must be set before rows bind; an empty string matches at
     * index 0 with a zero-length span.
     */
    public String highLightWord;

    public SearchWordAdapter(Context context, List<String> words) {
        mContext = context;
        mWords = words;
    }

    @NonNull
    @Override
    public WordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DividerBinding binding = DividerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new WordViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull WordViewHolder holder, int position) {
        String word = mWords.get(position);

        int index = word.indexOf(highLightWord);
        if (index >= 0) {
            //有文字高亮
            SpannableString span = new SpannableString(word);
            span.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(ColorRes.HIGHLIGHT_COLOR)), index, index + highLightWord.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.wordText.setText(span);
        } else {
            holder.wordText.setText(word);
        }

        // The lambda captures this row's word at bind time, and rebinding a recycled holder
        // replaces the listener with the new word.
        holder.itemView.setOnClickListener(v -> onWordClicked(word, v));
    }

    @Override
    public int getItemCount() {
        return mWords.size();
    }

    private void onWordClicked(String word, View v) {
        // With no listener registered, taps are silently dropped.
        if (mOnWordClickListener != null) {
            mOnWordClickListener.onWordClick(word);
        }
    }

    public void setOnWordClickListener(OnWordClickListener listener) {
        mOnWordClickListener = listener;
    }

    public interface OnWordClickListener {
        void onWordClick(String word);
    }

    public class WordViewHolder extends RecyclerView.ViewHolder {

        public View itemView;
        public TextView wordText;

        public WordViewHolder(DividerBinding binding) {
            super(binding.getRoot());
            // Both fields point at the inflated root, so the whole row is clickable.
            itemView = binding.getRoot();
            wordText = binding.text;
        }

    }

}
