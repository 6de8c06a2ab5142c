/*
 * Renders the placeholder row shown in the comment list when there are no comments. The view
 * holder is inflated from the layout binding, and each bind pads the container at top and bottom
 * and puts the item's hint text in the label. Dimensions are read through the context kept at
 * construction, not the one MultiType passes to onCreateViewHolder.
 */
package app.detail.title.adapter;

import app.ui.binding.EmptyCommentLayoutBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewDelegate;
import com.galravex.legendbox.R;
import com.galravex.legendbox.main.detail.bean.GameDetailEmptyCommentInfo;

public class EmptyCommentDelegate extends ItemViewDelegate<GameDetailEmptyCommentInfo, EmptyCommentDelegate.EmptyCommentViewHolder> {

    /**
     * Used only for resource lookups in onBindViewHolder; the fragment passes its own context
     * here.
     */
    public final Context context;

    public EmptyCommentDelegate(Context context) {

        this.context = context;
    }

    @NonNull
    @Override
    public EmptyCommentViewHolder onCreateViewHolder(Context context, @NonNull ViewGroup parent) {
        EmptyCommentLayoutBinding binding = EmptyCommentLayoutBinding.inflate(LayoutInflater.from(context), parent, false);
        return new EmptyCommentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull EmptyCommentViewHolder holder, @NonNull GameDetailEmptyCommentInfo gameEmptyComment) {
        // Padding is set again on every bind, so a recycled holder always gets the same 60dp
        // vertical spacing, and left and right are forced to 0.
        holder.contentView.setPadding(0, context.getResources().getDimensionPixelSize(R.dimen.dp_60), 0,
                context.getResources().getDimensionPixelSize(R.dimen.dp_60));
        holder.hintView.setText(gameEmptyComment.getHint());
    }

    /**
     * Holds the two views the bind touches, so they are looked up once per holder rather than on
     * every bind.
     */
    public class EmptyCommentViewHolder extends RecyclerView.ViewHolder {
        public View contentView;
        public TextView hintView;

        public EmptyCommentViewHolder(EmptyCommentLayoutBinding binding) {
            super(binding.getRoot());

            this.contentView = binding.containerLayout;
            this.hintView = binding.tvHint;
        }
    }
}
