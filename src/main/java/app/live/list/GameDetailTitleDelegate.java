/*
 * Renders a section-title row in the same multi-type list. onCreateViewHolder inflates the title
 * layout, the holder keeps only its text view, and onBindViewHolder fills that view with the
 * item's title on each bind.
 */
package app.live.list;

import app.ui.binding.ItemLiveRoomGameInfoTitleBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewDelegate;
import com.galravex.legendbox.main.detail.bean.GameDetailTitleInfo;

public class GameDetailTitleDelegate extends ItemViewDelegate<GameDetailTitleInfo, GameDetailTitleDelegate.GameDetailTitleViewHolder> {

    @NonNull
    @org.jetbrains.annotations.NotNull
    @Override
    public GameDetailTitleViewHolder onCreateViewHolder(@NonNull @org.jetbrains.annotations.NotNull Context context, @NonNull @org.jetbrains.annotations.NotNull ViewGroup parent) {
        // Not attached to parent here, because the RecyclerView attaches the returned view itself.
        ItemLiveRoomGameInfoTitleBinding title = ItemLiveRoomGameInfoTitleBinding.inflate(LayoutInflater.from(context), parent, false);
        return new GameDetailTitleViewHolder(title);
    }

    @Override
    public void onBindViewHolder(@NonNull @org.jetbrains.annotations.NotNull GameDetailTitleViewHolder holder, @NonNull @org.jetbrains.annotations.NotNull GameDetailTitleInfo application) {
        holder.titleView.setText(application.getTitle());
    }

    public class GameDetailTitleViewHolder extends RecyclerView.ViewHolder {

        /**
         * Only tvTitle is cached, so the holder does not keep the binding object after
         * construction.
         */
        public TextView titleView;

        public GameDetailTitleViewHolder(ItemLiveRoomGameInfoTitleBinding title) {
            super(title.getRoot());
            this.titleView = title.tvTitle;
        }
    }
}
