/*
 * Binds community rows: logo, name and a post count, shown in units of ten thousand from 10000 up.
 * A tap opens CommunityActivity with the community's id and name. The list is held by reference,
 * so getItemCount reflects the caller's current size.
 */
package app.home.adapter;

import app.ui.binding.ItemAllCommunityBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.main.community.view.CommunityActivity;
import com.galravex.legendbox.main.home.bean.CommunityInfoData;
import com.galravex.legendbox.view.ImageTextView;

import java.text.DecimalFormat;
import java.util.List;

public class CommunityAdapter extends RecyclerView.Adapter<CommunityAdapter.CommunityViewHolder> {

    public List<CommunityInfoData> communities; // 社区列表
    public Context context;    // 上下文

    public CommunityAdapter(List<CommunityInfoData> communities,Context context) {
        this.communities = communities;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return communities.size();
    }

    @Override
    public CommunityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 使用视图绑定加载列表项布局
        ItemAllCommunityBinding binding = ItemAllCommunityBinding.inflate(
            LayoutInflater.from(parent.getContext()), parent, false);
        return new CommunityViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CommunityViewHolder holder, int position) {
        // 获取当前位置的社区数据
        CommunityInfoData communityInfoData = communities.get(position);

        // 加载社区logo图片
        holder.logo.setImageURI(communityInfoData.getLogo());

        // 设置社区名称
        holder.name.setText(communityInfoData.getName());

        // 处理帖子数量显示（格式化为"x万帖子"或"x帖子"）
        if (communityInfoData.getPostnum() < 10000) {
            // Counts below 10000 print as-is, e.g. 9999 gives "9999帖子".
            holder.postCount.setText(communityInfoData.getPostnum() + "帖子");
        } else {
            // 计算万为单位的数量，保留一位小数
            String s = new DecimalFormat("0.0").format(communityInfoData.getPostnum() * 1.0f / 10000f);
            holder.postCount.setText(s + "万帖子");
        }

        // 设置列表项点击事件，跳转到社区详情页
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommunityActivity.start(context,communityInfoData.getId(),communityInfoData.getName());
            }
        });
    }

    /**
     * 社区列表视图持有者
     * 管理列表项中各视图组件的引用
     */
    public class CommunityViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView logo;                   // 社区logo
        public TextView name;                          // 社区名称
        public TextView postCount;                     // 帖子数量

        /**
         * Caches the logo, name and post-count views for reuse across binds.
         */
        public CommunityViewHolder(ItemAllCommunityBinding binding) {
            super(binding.getRoot());
            View root = binding.getRoot();
            // 初始化视图绑定
            this.logo = binding.communityCover;
            this.name = binding.communityName;
            this.postCount = binding.postNums;
            ImageTextView communityIntro = binding.communityIntro;
        }
    }
}
