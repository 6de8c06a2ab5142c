/*
 * Binds a section-title item in a multi-type list to a single text view.
 */
package app.detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galravex.legendbox.main.detail.bean.GameDetailTitleInfo;

import app.ui.binding.FrameTextBinding;

import com.drakeet.multitype.ItemViewDelegate;

public class GameTitleAdapter extends ItemViewDelegate<GameDetailTitleInfo, GameTitleAdapter.TitleViewHolder> {

    /**
     * The context is not kept. Views are inflated from the context passed to onCreateViewHolder.
     */
    public GameTitleAdapter(Context context) {

    }

    /**
     * Sets only the title text; nothing else in the row changes from item to item.
     */
    @Override
    public void onBindViewHolder(TitleViewHolder holder, GameDetailTitleInfo item) {
        holder.titleText.setText(item.getTitle());
    }

    @Override
    public TitleViewHolder onCreateViewHolder(Context context, ViewGroup parent) {
        // The false flag leaves the RecyclerView to attach the row itself.
        FrameTextBinding binding = FrameTextBinding.inflateWithParent(LayoutInflater.from(context), parent, false);
        return new TitleViewHolder(binding);
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {

        public TextView titleText;

        /**
         * Looks up the text view once, when the holder is created.
         */
        public TitleViewHolder(FrameTextBinding binding) {
            super(binding.getRoot());
            titleText = binding.text;
        }
    }
}
