/*
 * Renders community entries as rows with a logo, a name and a post count, and opens
 * CommunityActivity when a row is tapped. The holder keeps the logo, name and count views from the
 * inflated binding, and onBindViewHolder fills them from the list item at that position.
 */
package app.home.community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.umeng.analytics.MobclickAgent;
import com.galravex.legendbox.main.community.view.CommunityActivity;
import com.galravex.legendbox.main.home.bean.CommunityInfoData;
import com.galravex.legendbox.view.ImageTextView;

import app.ui.binding.ProgressItemBinding2;

import java.text.DecimalFormat;
import java.util.List;

public class CommunityAdapter extends RecyclerView.Adapter<CommunityAdapter.CommunityViewHolder> {
    /**
     * Held by reference and read directly by getItemCount and onBindViewHolder.
     */
    public List<CommunityInfoData> communities;
    public Context context;

    public CommunityAdapter(List<CommunityInfoData> communities, Context context) {
        this.communities = communities;
        this.context = context;
    }

    public class CommunityViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView logo;
        public TextView nameText;
        public TextView postCountText;

        public CommunityViewHolder(ProgressItemBinding2 binding) {
            super(binding.getRoot());
            binding.getRoot();
            logo = binding.photo;
            nameText = binding.titleText;
            postCountText = binding.subtitleText;
            ImageTextView joinedLabel = binding.icon;
        }
    }

    @Override
    public void onBindViewHolder(CommunityViewHolder holder, int position) {
        final CommunityInfoData community = communities.get(position);
        holder.logo.setImageURI(community.getLogo());
        holder.nameText.setText(community.getName());
        int postnum = community.getPostnum();
        // Counts below 10000 print as the plain number followed by the posts suffix. From 10000
        // up, the count is divided by 10000 and printed with one decimal and the ten-thousand
        // suffix, so 23456 becomes 2.3456 and shows as "2.3".
        if (postnum < 10000) {
            holder.postCountText.setText(community.getPostnum() + "帖子");
        } else {
            // The pattern "0.0" always keeps one decimal place, so exactly 10000 shows as "1.0".
            DecimalFormat decimalFormat = new DecimalFormat("0.0");
            float postCount = postnum * 1.0f / 10000;
            String count = decimalFormat.format(postCount);
            holder.postCountText.setText(count + "万帖子");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The analytics event is logged before the community page starts, using the id and
                // name of the entry captured at bind time.
                MobclickAgent.onEvent(context, "shequ2");
                CommunityActivity.start(context, community.getId(), community.getName());
            }
        });
    }

    @Override
    public CommunityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ProgressItemBinding2 binding = ProgressItemBinding2.inflate(inflater, parent, false);
        return new CommunityViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return communities.size();
    }
}
