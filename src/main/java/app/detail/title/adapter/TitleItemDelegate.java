/*
 * Binds a section title row in a MultiType list by setting the item's title into the single
 * TextView held by the holder.
 */
package app.detail.title.adapter;

import app.ui.binding.GameDetailTitleItemBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewDelegate;
import com.galravex.legendbox.main.detail.bean.GameDetailTitleInfo;

public class TitleItemDelegate extends ItemViewDelegate<GameDetailTitleInfo, TitleItemDelegate.TitleViewHolder> {

    public TitleItemDelegate(Context context) {
    }

    @Override
    public TitleViewHolder onCreateViewHolder(Context context, ViewGroup parent) {
        // Inflates from the context passed in here, with attachToRoot false, because RecyclerView
        // attaches the row itself.
        GameDetailTitleItemBinding binding = GameDetailTitleItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new TitleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(TitleViewHolder holder, GameDetailTitleInfo item) {
        holder.titleText.setText(item.getTitle());
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {


        public TextView titleText;

        /**
         * The holder keeps only the title view from the binding.
         */
        public TitleViewHolder(GameDetailTitleItemBinding binding) {
            super(binding.getRoot());

            titleText = binding.title;
        }
    }
}
