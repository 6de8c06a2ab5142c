/*
 * Draws a separator row between items of the comment list. The row carries no data, so binding
 * does nothing and the holder only wraps the inflated root.
 */
package app.detail.title.adapter;

import app.ui.binding.GameDetailLineItemBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewDelegate;
import com.galravex.legendbox.main.detail.bean.GameDetailLineInfo;

public class LineDelegate extends ItemViewDelegate<GameDetailLineInfo, LineDelegate.LineViewHolder> {


    @NonNull
    @Override
    public LineViewHolder onCreateViewHolder(Context context, @NonNull ViewGroup parent) {
        // Inflates with the context MultiType passes in, since this delegate keeps none of its
        // own.
        GameDetailLineItemBinding binding = GameDetailLineItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new LineViewHolder(binding);
    }

    /**
     * Nothing to bind, because the layout alone draws the line.
     */
    @Override
    public void onBindViewHolder(@NonNull LineViewHolder holder, @NonNull GameDetailLineInfo gameLine) {

    }

    public class LineViewHolder extends RecyclerView.ViewHolder {

        public LineViewHolder(GameDetailLineItemBinding binding) {
            super(binding.getRoot());

            FrameLayout frameLayout = binding.frameLayout;
        }
    }
}
