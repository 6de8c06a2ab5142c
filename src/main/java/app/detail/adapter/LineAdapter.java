/*
 * Delegate for the separator row between comment sections. It inflates a frame container and reads
 * nothing from the item.
 */
package app.detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.galravex.legendbox.main.detail.bean.GameDetailLineInfo;

import com.drakeet.multitype.ItemViewDelegate;
import app.ui.binding.FrameContainerBinding;

/**
 * @describe:间隔行
 */
public class LineAdapter extends ItemViewDelegate<GameDetailLineInfo, LineAdapter.LineHolder> {
    @Override
    public LineHolder onCreateViewHolder(Context context, ViewGroup parent) {
        FrameContainerBinding binding = FrameContainerBinding.inflate(LayoutInflater.from(context), parent, false);
        return new LineHolder(binding);
    }

    /**
     * The row's look comes only from the inflated layout; no item field is read.
     */
    @Override
    public void onBindViewHolder(LineHolder holder, GameDetailLineInfo item) {

    }

    public class LineHolder extends RecyclerView.ViewHolder {

        public LineHolder(FrameContainerBinding binding) {
            // The holder keeps no view references, since bind has nothing to update.
            super(binding.getRootView());
            FrameLayout container = binding.container;
        }
    }
}
