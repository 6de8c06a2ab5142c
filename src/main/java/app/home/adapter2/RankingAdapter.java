/*
 * Renders a ranked game list in a RecyclerView, with one row for each entry of rankings: a rank
 * badge, cover, platform icons, version and label, score, a compacted popularity count, and either
 * an action button or a round progress bar. That last choice comes from the download task at the
 * same index. onBindViewHolder reads the game from rankings and its task from downloadStatusList
 * by one shared position, so the two lists must stay aligned and downloadStatusList must be at
 * least as long as rankings. Clicks are not acted on here; each is forwarded to the
 * RankingItemListener with the holder's current adapter position.
 */
package app.home.adapter2;

import app.ui.ViewExtKt;
import app.data.entity.DownloadTask;
import app.download.DownloadStatus;
import app.ui.binding.HomeRankingItemBinding;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;
import com.galravex.legendbox.main.home.bean.RankingGameInfoData;
import com.galravex.legendbox.view.RoundProgressBar2;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 排行榜页面适配器组件
 * 
 * <p>文件用途：
 * 游戏排行榜列表的适配器，继承RecyclerView.Adapter，负责：
 * - 排行榜列表项的创建和复用
 * - 游戏数据的绑定和UI渲染
 * - 排名信息的展示（前三名使用单独的背景）
 * - 游戏评分和热度的格式化显示
 * - 下载状态的显示
 * - 推荐文本和平台图标的显示
 * 
 * <p><b>主要依赖：</b><br>
 * - RecyclerView：Android列表组件
 * - SimpleDraweeView：Fresco图片加载
 * - DownloadStatus：下载状态解析
 * - RoundProgressBar2：圆环进度条自定义控件
 * - DecimalFormat：数字格式化工具
 * 
 * @see RankingGameInfoData 排行榜游戏信息数据Bean
 * @see RoundProgressBar2 下载进度自定义控件
 * @see DownloadStatus 下载状态解析
 * @see ViewExtKt 视图扩展工具
 * @see DecimalFormat 数字格式化工具
 */
public class RankingAdapter extends RecyclerView.Adapter<RankingAdapter.RankingViewHolder> {
    
    /** 上下文引用，用于资源访问和UI操作 */
    public final Context context;
    
    /** 排行榜游戏数据列表，驱动RecyclerView列表渲染 */
    public final List<RankingGameInfoData> rankings;
    
    /** 下载任务列表，与排行榜数据按位置一一对应 */
    public final List<DownloadTask> downloadStatusList;
    
    /** 推荐文本内容，显示在每个列表项上 */
    public String recommendText;
    
    /** 排行榜项点击事件监听器，用于通知外部处理用户交互 */
    public RankingItemListener listener;

    /**
     * 排行榜项事件监听器接口
     * 
     * <p>定义排行榜列表项的用户交互事件回调接口：
     * <ul>
     *   <li>onItemClick：排行榜项被点击，传递游戏ID</li>
     *   <li>onButtonClick：操作按钮被点击，携带当前下载状态</li>
     *   <li>onProgressClick：下载进度条被点击</li>
     * </ul>
     */
    public interface RankingItemListener {
        /**
         * 排行榜项点击事件
         * 
         * @param position 被点击项在列表中的位置索引
         * @param gameId   游戏的唯一标识符
         */
        void onItemClick(int position, int gameId);
        
        /**
         * 操作按钮点击事件
         * 
         * <p>当获取/安装/启动按钮被点击时触发
         * 
         * @param position 按钮对应的游戏项位置
         * @param status   当前的下载状态码，用于区分操作类型
         */
        void onButtonClick(int position, int status);
        
        /**
         * 下载进度点击事件
         * 
         * <p>当下载进度条被点击时触发
         * 
         * @param position 进度条对应的游戏项位置
         */
        void onProgressClick(int position);
    }

    /**
     * 构造函数 - 初始化Adapter所需的数据和资源
     * 
     * <p>保存外部传入的引用，并从资源文件读取默认的推荐文本。
     * 
     * @param context          上下文引用
     * @param rankings         排行榜游戏数据列表，RecyclerView渲染依据
     * @param downloadStatusList 下载任务列表，按位置对应
     */
    public RankingAdapter(Context context, List<RankingGameInfoData> rankings, List<DownloadTask> downloadStatusList) {
        // The three references are stored as given, so later edits the caller makes to either list
        // are seen at the next bind once it notifies the adapter.
        this.context = context;
        this.rankings = rankings;
        this.downloadStatusList = downloadStatusList;
        // The default text is read once from R.string.recommend_num and is shown unchanged on
        // every row until setRecommendText replaces it.
        this.recommendText = context.getResources().getString(R.string.recommend_num);  // 获取本地化推荐文本
    }

    /**
     * 创建ViewHolder实例
     * 
     * <p>使用HomeRankingItemBinding创建排行榜项视图。
     * 
     * @param parent   父容器视图（通常是RecyclerView本身）
     * @param viewType 视图类型标识符（未使用）
     * @return 初始化完成的RankingViewHolder实例
     */
    @Override
    public RankingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 使用ViewBinding创建排行榜项布局绑定对象
        HomeRankingItemBinding binding = HomeRankingItemBinding.inflate(
            LayoutInflater.from(parent.getContext()), parent, false);
        // Every row uses the same layout, so viewType is not consulted. attachToParent is false
        // because RecyclerView attaches the item view itself.
        return new RankingViewHolder(binding);
    }

    /**
     * 绑定数据到ViewHolder - 核心数据渲染逻辑
     * 
     * <p>将排行榜游戏数据绑定到ViewHolder对应的UI组件：
     * <ul>
     *   <li>排名样式：前三名单独背景，其他统一背景</li>
     *   <li>基础信息绑定：排名、游戏图标、名称、版本、标签等</li>
     *   <li>平台图标控制：根据游戏支持平台显示图标</li>
     *   <li>评分和热度展示</li>
     *   <li>状态映射：根据下载状态显示不同的按钮或进度条</li>
     *   <li>事件绑定：为交互组件绑定点击事件处理</li>
     * </ul>
     * 
     * <p><b>热度格式化逻辑：</b><br>
     * - 小于10000：直接显示原始数字
     * - 小于990000：转换为"万"为单位的格式化显示
     * - 大于等于990000：显示"99万+"
     * 
     * @param holder   要绑定数据的ViewHolder
     * @param position 当前项的数据位置索引
     */
    @Override
    public void onBindViewHolder(RankingViewHolder holder, int position) {
        // 获取当前位置的游戏数据
        RankingGameInfoData item = rankings.get(position);
        
        // ========== 排名样式设置 ==========
        // 根据排名应用不同的背景样式
        if (position == 0) {
            // Ranks one to three each get their own badge drawable. Every branch sets a
            // background, so a recycled holder never keeps a top-three badge from the position it
            // showed before.
            holder.rankText.setBackgroundResource(R.drawable.ranking_bg1); // 第一名
        } else if (position == 1) {
            holder.rankText.setBackgroundResource(R.drawable.ranking_bg2); // 第二名
        } else if (position == 2) {
            holder.rankText.setBackgroundResource(R.drawable.ranking_bg3); // 第三名
        } else {
            holder.rankText.setBackgroundResource(R.drawable.ranking_bg4); // 其他名次：统一样式
        }
        // The rank is the 1-based list position, not a field of the item: position 0 shows "1" and
        // position 9 shows "10". The rankings list must therefore already be in ranking order.
        holder.rankText.setText(String.valueOf(position + 1)); // 显示排名数字（从1开始）
        
        // ========== 基础信息绑定 ==========
        holder.coverImage.setImageURI(item.getCoverUrl());  // 游戏封面图
        holder.nameText.setText(item.getGameName());        // 游戏名称
        // Every row gets the same adapter-wide text, not a value taken from the game.
        holder.recommendLabel.setText(recommendText);       // 推荐文本
        
        // ========== 平台图标动态显示 ==========
        if (item.isAndroid_icon())
            holder.androidIcon.setVisibility(View.VISIBLE);
        else
            holder.androidIcon.setVisibility(View.GONE);
            
        // Each platform icon is set to VISIBLE or GONE in both branches. Setting only one branch
        // would let a recycled row keep an icon from the game it showed before.
        if (item.isIos_icon())
            holder.iosIcon.setVisibility(View.VISIBLE);
        else
            holder.iosIcon.setVisibility(View.GONE);
            
        if (item.isPc_icon())
            holder.pcIcon.setVisibility(View.VISIBLE);
        else
            holder.pcIcon.setVisibility(View.GONE);

        // ========== 版本和标签布局 ==========
        // 根据版本和标签的存在情况调整布局显示
        if (!TextUtils.isEmpty(item.getVersion()) && !TextUtils.isEmpty(item.getLabel())) {
            // 两者都有：显示版本、分隔符和标签
            holder.versionText.setVisibility(View.VISIBLE);
            // TextUtils.isEmpty treats null and "" alike, so a null version counts as missing. The
            // separator appears only in this first case; with a version but an empty label, for
            // example, only versionText stays visible.
            holder.labelText.setVisibility(View.VISIBLE);
            holder.extraTagText.setVisibility(View.VISIBLE);  // 分隔符
            holder.versionText.setText(item.getVersion());
            holder.labelText.setText(item.getLabel());
        } else if (!TextUtils.isEmpty(item.getVersion())) {
            // 只有版本：仅显示版本
            holder.versionText.setVisibility(View.VISIBLE);
            holder.labelText.setVisibility(View.GONE);
            holder.extraTagText.setVisibility(View.GONE);
            holder.versionText.setText(item.getVersion());
        } else if (!TextUtils.isEmpty(item.getLabel())) {
            // 只有标签：仅显示标签
            holder.versionText.setVisibility(View.GONE);
            holder.labelText.setVisibility(View.VISIBLE);
            holder.extraTagText.setVisibility(View.GONE);
            holder.labelText.setText(item.getLabel());
        } else {
            // 两者都没有：版本、分隔符和标签都不显示
            holder.versionText.setVisibility(View.GONE);
            // Only visible views get new text. A hidden view may still hold text from an earlier
            // binding, which is not seen while it is GONE.
            holder.labelText.setVisibility(View.GONE);
            holder.extraTagText.setVisibility(View.GONE);
        }
        
        // ========== 下载状态映射和UI更新 ==========
        // 从列表中获取当前位置的下载任务信息
        DownloadTask downloadTask = downloadStatusList.get(position);
        // 将下载任务解析为状态码
        int status = DownloadStatus.resolveTaskStatus(downloadTask);
        
        // 根据下载状态更新UI显示，其他状态码不改动视图
        switch (status) {
            // Codes 0 and 2 render the same get button. The switch has no default, so for any
            // other code the button and progress bar keep whatever state the recycled holder last
            // had.
            case 0:
            case 2:
                // 显示"获取"按钮，隐藏进度条
                holder.actionButton.setVisibility(View.VISIBLE);
                // GONE takes the progress bar out of layout completely, so the button alone fills
                // that slot.
                holder.progressBar.setVisibility(View.GONE);
                holder.actionButton.setText(R.string.get);
                holder.actionButton.setTextColor(ContextCompat.getColor(context, R.color.color_FFE6BC));
                holder.actionButton.setBackgroundResource(R.drawable.game_item_btn_bg);
                break;
                
            case 3:
                // 显示"安装"按钮，隐藏进度条
                holder.actionButton.setVisibility(View.VISIBLE);
                holder.progressBar.setVisibility(View.GONE);
                holder.actionButton.setText(R.string.install);
                holder.actionButton.setTextColor(ContextCompat.getColor(context, R.color.color_242424));
                holder.actionButton.setBackgroundResource(R.drawable.game_item_btn_bg2);  // 安装样式
                break;
                
            case 5:
                // 显示"启动"按钮，隐藏进度条
                holder.actionButton.setVisibility(View.VISIBLE);
                holder.progressBar.setVisibility(View.GONE);
                holder.actionButton.setText(R.string.start);
                holder.actionButton.setTextColor(ContextCompat.getColor(context, R.color.white));
                holder.actionButton.setBackgroundResource(R.drawable.game_item_btn_bg3);  // 启动样式
                break;
                
            case 1:
                // 显示圆环进度条，隐藏操作按钮
                holder.actionButton.setVisibility(View.GONE);
                holder.progressBar.setVisibility(View.VISIBLE);
                // Only this branch reads the task itself. Its progress is handed to
                // RoundProgressBar2.setProgress without any scaling.
                holder.progressBar.setProgress(downloadTask.getProgress());  // 设置下载进度
                break;
        }
        
        // ========== 评分和热度显示 ==========
        // 设置游戏评分显示
        holder.scoreText.setText(item.getGameScore());
        
        // 获取原始热度数据并进行格式化显示
        int gamePopular = item.getGamePopular();
        // Popularity is compacted in three bands. 9999 shows "9999". 12345 becomes 12345 / 10000 =
        // 1.2345, which the "0.0" pattern formats as "1.2万+". Any value from 990000 upward shows
        // the fixed "99万+". Negative values fall into the first band and print as they are.
        if (gamePopular < 10000)
            holder.popularityText.setText(String.valueOf(gamePopular));  // 小于万：直接显示数字
        else if (gamePopular < 990000) {
            // 大于万小于99万：格式化为"X.X万+"形式
            DecimalFormat decimalFormat = new DecimalFormat("0.0");
            // The division is done in float with one decimal kept, so values just under the upper
            // edge round up: 989999 gives 98.9999, which displays as "99.0万+". Exactly 10000
            // displays as "1.0万+".
            float f = ((float) gamePopular * 1.0f) / 10000.0f;  // 转换为万单位
            String format = decimalFormat.format(f);
            holder.popularityText.setText(format + "万+");
        } else
            holder.popularityText.setText("99万+");  // 超过99万：显示上限标识
        
        // ========== 事件监听器绑定 ==========
        // 排行榜项点击事件
        holder.rootView.setOnClickListener(v -> {
            // The position is read with getAdapterPosition at click time, so it stays right after
            // inserts or removals that did not rebind this row. The game ID is the one captured at
            // bind time. The row click is a plain listener, while the button and progress bar
            // below go through setOnThrottleClickListener.
            if (listener != null) {
                // 传递位置和游戏ID，便于外部处理页面跳转
                listener.onItemClick(holder.getAdapterPosition(), item.getGameId());
            }
        });
        
        // 操作按钮点击事件 - 根据状态执行相应操作
        ViewExtKt.setOnThrottleClickListener(holder.actionButton, () -> {
            // status is the code computed during this bind, so the listener learns the state the
            // button was drawn with. A newer download state reaches it only after the row is bound
            // again.
            if (listener != null) {
                // 传递状态信息，让外部知道用户的操作意图
                listener.onButtonClick(holder.getAdapterPosition(), status);
            }
        });
        
        // 进度条点击事件
        ViewExtKt.setOnThrottleClickListener(holder.progressBar, () -> {
            if (listener != null) {
                // Only the position is passed, so the listener must look up the matching task
                // itself.
                listener.onProgressClick(holder.getAdapterPosition());
            }
        });
    }

    /**
     * 获取列表项总数
     * 
     * @return 排行榜数据列表的大小
     */
    @Override
    public int getItemCount() {
        // The count follows rankings alone. downloadStatusList is indexed by the same positions
        // but does not limit the count.
        return rankings.size();
    }

    /**
     * 设置推荐文本内容
     * 
     * <p>修改后在下次绑定数据时对所有列表项生效。
     * 
     * @param recommendText 新的推荐文本内容
     */
    public void setRecommendText(String recommendText) {
        // No notify call is made here, so rows already on screen keep the old text until the
        // caller triggers a rebind.
        this.recommendText = recommendText;
    }

    /**
     * 设置排行榜项事件监听器
     * 
     * @param listener 事件监听器实例
     */
    public void setListener(RankingItemListener listener) {
        // Replacing or clearing the listener takes effect at once for rows already bound, because
        // the click lambdas read this field when the click happens rather than capturing it.
        this.listener = listener;
    }

    /**
     * 排行榜项ViewHolder
     * 
     * <p>缓存排行榜项中需要操作的UI组件引用，引用通过ViewBinding获取。
     */
    public class RankingViewHolder extends RecyclerView.ViewHolder {
        /** 列表项点击区域 */
        public View rootView;
        
        /** 排名数字文本组件 - 按名次设置背景 */
        public TextView rankText;
        
        /** 游戏封面图片组件 - 使用Fresco加载 */
        public SimpleDraweeView coverImage;
        
        /** 游戏名称文本组件 */
        public TextView nameText;
        
        /** 安卓平台图标 - 标识游戏支持安卓平台 */
        public ImageView androidIcon;
        
        /** iOS平台图标 - 标识游戏支持iOS平台 */
        public ImageView iosIcon;
        
        /** PC平台图标 - 标识游戏支持PC平台 */
        public ImageView pcIcon;
        
        /** 版本信息文本组件 - 显示游戏版本号 */
        public TextView versionText;
        
        /** 版本和标签之间的分隔符，仅在两者都存在时显示 */
        public TextView extraTagText;
        
        /** 标签信息文本组件 - 显示游戏标签 */
        public TextView labelText;
        
        /** 游戏评分显示组件 */
        public TextView scoreText;
        
        /** 推荐文本组件 */
        public TextView recommendLabel;
        
        /** 热度数字显示组件 - 显示格式化的游戏热度数值 */
        public TextView popularityText;
        
        /** 操作按钮组件 - 根据下载状态显示不同的功能（获取/安装/启动） */
        public Button actionButton;
        
        /** 圆环进度条组件 - 显示下载进度，支持点击操作 */
        public RoundProgressBar2 progressBar;

        /**
         * ViewHolder构造函数
         * 
         * <p>通过ViewBinding初始化所有排行榜项视图组件引用。
         * 
         * @param binding HomeRankingItemBinding实例，包含所有视图引用
         */
        public RankingViewHolder(HomeRankingItemBinding binding) {
            // itemView is the binding root, but rootView below is contentLayout. The row click is
            // attached to that inner view only.
            super(binding.getRoot());
            
            // 点击区域引用赋值
            this.rootView = binding.contentLayout;
            
            // 通过ViewBinding获取各个UI组件引用
            this.rankText = binding.tvRanking;             // 排名数字
            this.coverImage = binding.ivGameCover;         // 游戏图标
            this.nameText = binding.tvGameName;             // 游戏名称
            this.androidIcon = binding.ivAndroidIcon;       // 安卓平台图标
            this.iosIcon = binding.ivIosIcon;               // iOS平台图标
            this.pcIcon = binding.ivPcIcon;                 // PC平台图标
            this.versionText = binding.tvGameVersion;       // 版本信息
            this.extraTagText = binding.tvDot;     // 分隔符
            this.labelText = binding.tvGameLabel;           // 标签信息
            this.scoreText = binding.tvScore;           // 游戏评分
            // tvPopularityHint holds the shared recommend text, while tvPopularNum holds the
            // compacted popularity number.
            this.recommendLabel = binding.tvPopularityHint; // 推荐文本
            this.popularityText = binding.tvPopularNum; // 热度数字
            this.actionButton = binding.gameButton;     // 操作按钮
            this.progressBar = binding.progressbar;       // 下载进度条
        }
    }
}
