/*
 * Shows recent community entries as avatar rows with a logo and a name. Tapping a row starts
 * CommunityActivity with that entry's id and name.
 */
package app.home.community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.main.community.view.CommunityActivity;
import com.galravex.legendbox.main.home.bean.RecentlyInfoData;

import app.ui.binding.AvatarItemBinding;

import java.util.List;

public class RecentlyAdapter extends RecyclerView.Adapter<RecentlyAdapter.RecentlyViewHolder> {
    public Context context;
    /**
     * Held by reference; getItemCount and onBindViewHolder read it directly.
     */
    public List<RecentlyInfoData> recentItems;

    public RecentlyAdapter(Context context, List<RecentlyInfoData> recentItems) {
        this.context = context;
        this.recentItems = recentItems;
    }

    public class RecentlyViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView logo;
        public TextView nameText;

        public RecentlyViewHolder(AvatarItemBinding binding) {
            super(binding.getRoot());
            binding.getRoot();
            logo = binding.avatarImage;
            nameText = binding.nameText;
        }
    }


    @Override
    public RecentlyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        AvatarItemBinding binding = AvatarItemBinding.inflate(inflater, parent, false);
        return new RecentlyViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return recentItems.size();
    }

    @Override
    public void onBindViewHolder(RecentlyViewHolder holder, int position) {
        final RecentlyInfoData recentItem = recentItems.get(position);
        holder.logo.setImageURI(recentItem.getLogo());
        holder.nameText.setText(recentItem.getName());

        // The listener captures the entry bound now, so a tap opens that entry even if the list
        // changes before the row is bound again.
        holder.itemView.setOnClickListener(v -> onItemClick(recentItem, v));
    }

    /**
     * Unlike CommunityAdapter, no analytics event is logged before the page starts.
     */
    private void onItemClick(RecentlyInfoData recentItem, View v) {
        CommunityActivity.start(context, recentItem.getId(), recentItem.getName());
    }
}
