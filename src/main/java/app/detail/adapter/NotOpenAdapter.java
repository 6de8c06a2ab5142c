/*
 * Delegate for the "server not open" row. It inflates a fixed layout and, on bind, stretches the
 * content view to its parent's height without reading any item data.
 */
package app.detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galravex.legendbox.main.detail.bean.GameDetailNotOpenInfo;

import com.drakeet.multitype.ItemViewDelegate;
import app.ui.binding.ImageItemBinding2;

/**
 * @describe:未开服部分
 */
public class NotOpenAdapter extends ItemViewDelegate<GameDetailNotOpenInfo, NotOpenAdapter.NotOpenHolder> {

    /**
     * The context argument is not kept; inflation uses the context passed to onCreateViewHolder.
     */
    public NotOpenAdapter(Context context) {
    }

    @Override
    public void onBindViewHolder(NotOpenHolder holder, GameDetailNotOpenInfo item) {
        // The existing layout params are edited in place, without setLayoutParams; the new height
        // applies at the row's next layout pass.
        holder.view.getLayoutParams().height  = ViewGroup.LayoutParams.MATCH_PARENT;

    }

    @Override
    public NotOpenHolder onCreateViewHolder(Context context, ViewGroup parent) {
        ImageItemBinding2 binding = ImageItemBinding2.inflate(LayoutInflater.from(context), parent, false);
        return new NotOpenHolder(binding);
    }

    public class NotOpenHolder extends RecyclerView.ViewHolder {
        public View view;
        public NotOpenHolder(ImageItemBinding2 binding) {
            super(binding.getRootLayout());
            // The holder keeps clContent, not the root, because only that view's height is changed
            // on bind.
            view = binding.clContent;
        }
    }
}
