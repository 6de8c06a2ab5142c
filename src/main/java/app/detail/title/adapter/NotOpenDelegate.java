/*
 * Renders the placeholder row shown when comments are not open for the game. It reads nothing from
 * the bean; each bind sets the row root's height to MATCH_PARENT so the placeholder fills the
 * list.
 */
package app.detail.title.adapter;

import app.ui.binding.NotOpenCommentLayoutBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewDelegate;
import com.galravex.legendbox.main.detail.bean.GameDetailNotOpenInfo;

public class NotOpenDelegate extends ItemViewDelegate<GameDetailNotOpenInfo, NotOpenDelegate.NotOpenViewHolder> {

    /**
     * The context is accepted but not stored; inflation uses the one MultiType passes in.
     */
    public NotOpenDelegate(Context context) {

    }

    @NonNull
    @Override
    public NotOpenViewHolder onCreateViewHolder(Context context, @NonNull ViewGroup parent) {
        NotOpenCommentLayoutBinding binding = NotOpenCommentLayoutBinding.inflate(LayoutInflater.from(context), parent, false);
        return new NotOpenViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull NotOpenViewHolder holder, @NonNull GameDetailNotOpenInfo gameNotOpen) {
        // Inflating with the parent in onCreateViewHolder gives the root LayoutParams, so params
        // is not null here. The height is changed on that same object and takes effect at the next
        // layout pass.
        ViewGroup.LayoutParams params = holder.rootView.getLayoutParams();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public class NotOpenViewHolder extends RecyclerView.ViewHolder {

        public View rootView;

        public NotOpenViewHolder(NotOpenCommentLayoutBinding binding) {
            super(binding.getRoot());

            this.rootView = binding.container;
        }
    }
}
