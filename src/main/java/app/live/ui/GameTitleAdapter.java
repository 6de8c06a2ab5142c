/*
 * Multitype delegate that shows a GameDetailTitleInfo title as a single text row:
 * onCreateViewHolder inflates the frame title layout and keeps its label, and onBindViewHolder
 * sets the title text into that label.
 */
package app.live.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galravex.legendbox.main.detail.bean.GameDetailTitleInfo;

import com.drakeet.multitype.ItemViewDelegate;
import app.ui.binding.FrameTitleBinding;

public class GameTitleAdapter extends ItemViewDelegate<GameDetailTitleInfo, GameTitleAdapter.TitleViewHolder> {
    @Override
    public TitleViewHolder onCreateViewHolder(Context context, ViewGroup parent) {
        FrameTitleBinding binding = FrameTitleBinding.inflate(LayoutInflater.from(context), parent, false);
        return new TitleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(TitleViewHolder holder, GameDetailTitleInfo data) {
        holder.titleView.setText(data.getTitle());
    }

    /**
     * Holds only the label view taken from the binding, so each bind touches just that view.
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public TitleViewHolder(FrameTitleBinding binding) {
            super(binding.getRoot());
            titleView = binding.label;
        }
    }
}
