/*
 * Shows recently browsed rows with a logo and a name. A tap opens CommunityActivity with the
 * item's id and name. The list is held by reference and its size is read on each getItemCount
 * call.
 */
package app.home.adapter;

import app.ui.binding.BrowseCommunityItemBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.main.community.view.CommunityActivity;
import com.galravex.legendbox.main.home.bean.RecentlyInfoData;

import java.util.List;

public class RecentlyAdapter extends RecyclerView.Adapter<RecentlyAdapter.RecentlyViewHolder> {
    public List<RecentlyInfoData> items;
    public Context context;

    /**
     * The argument order is context then list.
     */
    public RecentlyAdapter(Context context, List<RecentlyInfoData> list) {
        this.context = context;
        this.items = list;
    }

    @Override
    public RecentlyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 使用视图绑定加载列表项布局
        BrowseCommunityItemBinding binding = BrowseCommunityItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new RecentlyViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecentlyViewHolder holder, int position) {
        // 获取当前位置的浏览数据
        RecentlyInfoData browseData = items.get(position);

        // 加载浏览项的logo/cover图片
        holder.logo.setImageURI(browseData.getLogo());
        // 设置浏览项名称
        holder.name.setText(browseData.getName());
        // 设置列表项点击事件，跳转到社区详情页
        holder.itemView.setOnClickListener(v->onItemClick(browseData,v));
    }

    /**
     * Uses the data captured when the row was bound, not the position at click time.
     */
    private void onItemClick(RecentlyInfoData recentlyInfoData, View v) {
        CommunityActivity.start(context, recentlyInfoData.getId(), recentlyInfoData.getName());

    }

    /**
     * 浏览列表项视图持有者
     * 管理浏览列表项中各视图组件的引用
     */
    public class RecentlyViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView logo;              // 浏览项logo/cover图片
        public TextView name;                      // 浏览项名称

        public RecentlyViewHolder(BrowseCommunityItemBinding binding) {
            super(binding.getRoot());
            View view = binding.getRoot();

            // 初始化视图组件
            this.logo = binding.browseCover;
            // Caches the logo and name views once per holder.
            this.name = binding.broseName;
        }
    }
}
