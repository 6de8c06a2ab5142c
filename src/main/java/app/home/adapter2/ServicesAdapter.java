/*
 * Drives a RecyclerView whose single items list mixes TimeBean headers with ServicesInfoData game
 * rows. getItemViewType maps each entry to type 1 or 2, and onCreateViewHolder inflates the
 * matching binding. onBindViewHolder then dispatches on the holder class and casts the entry at
 * that position, so every non-TimeBean entry must be a ServicesInfoData. Game rows show task
 * progress and rewards, platform icons, version, label, a recommend badge, a shortened
 * introduction and a download-driven button or progress bar. Row and button clicks send a
 * StatsReporter open-game event before notifying the listener, and a row click also opens
 * GameDetailActivity.
 */
package app.home.adapter2;

import app.ui.ViewExtKt;
import app.data.entity.DownloadTask;
import app.download.DownloadStatus;
import app.report.StatsReporter;
import app.util.CommonUtils;
import app.ui.binding.HomeGameItemBinding;
import app.ui.binding.HomeTimeItemBinding;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
import com.galravex.legendbox.main.detail.view.GameDetailActivity;
import com.galravex.legendbox.main.home.bean.BounsInfoBean;
import com.galravex.legendbox.main.home.bean.ServicesInfoData;
import com.galravex.legendbox.main.home.bean.TimeBean;
import com.galravex.legendbox.view.RoundProgressBar2;

import java.util.List;
import java.util.Map;

/**
 * 开服列表页面适配器组件
 * 
 * <p>文件用途：
 * 开服列表的适配器，继承RecyclerView.Adapter，负责：
 * - 时间分类项和服务项两种列表项的创建和复用
 * - 服务数据的绑定和UI渲染
 * - 下载状态的显示
 * - 多样化信息展示（版本、标签、平台图标、推荐标识）
 * - 任务奖励信息的展示
 * - 点击事件处理、统计上报和回调
 * 
 * <p><b>主要依赖：</b><br>
 * - RecyclerView：Android列表组件
 * - SimpleDraweeView：Fresco图片加载
 * - DownloadStatus：下载状态解析
 * - RoundProgressBar2：圆环进度条自定义控件
 * - GameDetailActivity：游戏详情页面跳转
 * 
 * @see ServicesInfoData 服务信息数据Bean
 * @see TimeBean 时间分类数据Bean
 * @see RoundProgressBar2 下载进度自定义控件
 * @see GameDetailActivity 游戏详情页面
 * @see DownloadStatus 下载状态解析
 * @see StatsReporter 数据统计上报
 */
public class ServicesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    /** 上下文引用，用于启动新页面和获取资源 */
    public final Context context;
    
    /** 混合类型数据列表，包含ServicesInfoData和TimeBean两种数据类型 */
    public final List<Object> items;
    
    /** 按游戏ID索引的下载任务，用于获取下载状态和进度 */
    public final Map<Integer, DownloadTask> downloadStatusMap;
    
    /** 服务项点击事件监听器，用于通知外部处理用户交互 */
    public ServicesItemListener listener;

    /**
     * 服务项事件监听器接口
     * 
     * <p>定义服务列表项的用户交互事件回调接口：
     * <ul>
     *   <li>onItemClick：列表项被点击</li>
     *   <li>onButtonClick：操作按钮被点击，携带当前下载状态</li>
     *   <li>onProgressClick：下载进度条被点击</li>
     * </ul>
     */
    public interface ServicesItemListener {
        /**
         * 服务项点击事件
         * 
         * @param position 被点击服务在列表中的位置索引
         */
        void onItemClick(int position);
        
        /**
         * 操作按钮点击事件
         * 
         * <p>当获取/安装/启动按钮被点击时触发
         * 
         * @param position 操作按钮对应的服务项位置
         * @param status   当前的下载状态码，用于区分操作类型
         */
        void onButtonClick(int position, int status);
        
        /**
         * 下载进度点击事件
         * 
         * <p>当圆环进度条被点击时触发
         * 
         * @param position 进度条对应的服务项位置
         */
        void onProgressClick(int position);
    }
    
    /**
     * 构造函数 - 初始化Adapter所需的数据和资源
     * 
     * <p>保存外部传入的引用，不做拷贝，数据变化通过引用同步。
     * 
     * @param context         上下文引用
     * @param items           混合类型数据列表，包含时间分类和服务信息
     * @param downloadStatusMap 按游戏ID索引的下载任务
     */
    public ServicesAdapter(Context context, List<Object> items, Map<Integer, DownloadTask> downloadStatusMap) {
        // The caller keeps ownership of items and the map. items is indexed by position in both
        // getItemViewType and onBindViewHolder, so headers and rows stay in place only if the
        // caller notifies the adapter after editing the list.
        this.context = context;
        this.items = items;
        this.downloadStatusMap = downloadStatusMap;
    }

    /**
     * 设置服务项事件监听器
     * 
     * @param listener 事件监听器实例
     */
    public void setListener(ServicesItemListener listener) {
        this.listener = listener;
    }

    /**
     * 创建ViewHolder实例
     * 
     * <p><b>视图类型：</b><br>
     * - ItemType 1：时间分类标题项（TimeViewHolder）
     * - 其他：游戏服务列表项（ServiceViewHolder）
     * 
     * @param parent   父容器视图（通常是RecyclerView本身）
     * @param viewType 视图类型标识符，用于区分不同类型的列表项
     * @return 初始化完成的ViewHolder实例
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only type 1 makes a header. Any other value, including the 2 that getItemViewType
        // returns for game rows, falls through to a game row.
        if (viewType == 1) {
            // 创建时间分类项ViewHolder
            HomeTimeItemBinding binding = HomeTimeItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
            return new TimeViewHolder(binding);
        } else {
            // 创建游戏服务列表项ViewHolder
            HomeGameItemBinding binding = HomeGameItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
            return new ServiceViewHolder(binding);
        }
    }

    /**
     * 绑定数据到ViewHolder - 核心数据渲染逻辑
     * 
     * <p>根据ViewHolder类型分别绑定：
     * <ul>
     *   <li>时间分类项：显示时间段文本</li>
     *   <li>服务项：图标、名称、任务奖励、平台图标、版本、标签、推荐标识、介绍</li>
     *   <li>状态映射：根据下载状态显示不同的按钮或进度条</li>
     *   <li>事件绑定：为各个交互组件绑定点击事件处理</li>
     * </ul>
     * 
     * @param holder   要绑定数据的ViewHolder
     * @param position 当前项的数据位置索引
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch is on the holder's class, not on the entry's class. The two agree because
        // getItemViewType and onCreateViewHolder pair TimeBean entries with TimeViewHolder.
        if (holder instanceof TimeViewHolder) {
            // ========== 时间分类项数据绑定 ==========
            TimeViewHolder timeViewHolder = (TimeViewHolder) holder;
            TimeBean timeBean = (TimeBean) items.get(position);
            timeViewHolder.timeText.setText(timeBean.getTimeSegment());  // 设置时间文本
            
        } else if (holder instanceof ServiceViewHolder) {
            // ========== 游戏服务项数据绑定 ==========
            ServiceViewHolder itemViewHolder = (ServiceViewHolder) holder;
            // This cast holds because every entry that is not a TimeBean was given type 2. An
            // entry of any other class would throw ClassCastException here.
            ServicesInfoData item = (ServicesInfoData) items.get(position);
            
            // ========== 基础信息绑定 ==========
            itemViewHolder.coverImage.setImageURI(item.getGameCoverUrl());  // 游戏封面图
            itemViewHolder.nameText.setText(item.getGameName());            // 游戏名称
            
            // ========== 任务奖励信息展示 ==========
            // 根据任务信息控制布局显示
            itemViewHolder.binding.taskLayout.setVisibility(item.getTaskBean() == null ? View.GONE : View.VISIBLE);
            // The task layout's visibility is set in both cases, but the views inside it are
            // updated only when a task exists. A hidden task layout may keep texts from an earlier
            // row.
            if (item.getTaskBean() != null) {
                // 任务完成进度文本设置，已领取数量高亮
                String s = context.getString(R.string.home_item_task_num, 
                    item.getTaskBean().getTaskDrawedNum(), item.getTaskBean().getTaskNum());
                // The drawn count is highlighted by a fixed offset: the span starts at character 6
                // and runs for the length of getTaskDrawedNum(). A drawn count of "12", for
                // example, colours characters 6 and 7. This relies on R.string.home_item_task_num
                // placing that count at index 6.
                SpannableString spannableString = CommonUtils.applySpan(s, 6, 
                    item.getTaskBean().getTaskDrawedNum().length() + 6, 
                    new ForegroundColorSpan(context.getResources().getColor(R.color.color_00C300)));
                itemViewHolder.binding.tvTaskNum.setText(spannableString);
                
                // 奖励信息的条件显示
                BounsInfoBean bounsInfoBean = item.getTaskBean().getBounsInfoBeanList().get(0);
                // 盒子币奖励显示
                itemViewHolder.binding.tvBonusCoupon.setVisibility(TextUtils.isEmpty(bounsInfoBean.getBalance()) ? View.GONE : View.VISIBLE);
                // 代金券奖励显示
                itemViewHolder.binding.tvBonusGold.setVisibility(TextUtils.isEmpty(bounsInfoBean.getCoupon()) ? View.GONE : View.VISIBLE);
                // 金币奖励显示
                itemViewHolder.binding.tvBonusBanlance.setVisibility(TextUtils.isEmpty(bounsInfoBean.getGold()) ? View.GONE : View.VISIBLE);
                
                // 奖励文本内容设置和样式化
                if (!TextUtils.isEmpty(bounsInfoBean.getBalance())) {
                    // Only the first entry of getBounsInfoBeanList() is shown. Each reward's text
                    // is filled under the same emptiness test that set its visibility above:
                    // balance fills tvBonusCoupon, coupon fills tvBonusGold, and gold fills
                    // tvBonusBanlance.
                    String bonus = context.getString(R.string.box_coin) + "+" + bounsInfoBean.getBalance();
                    // Colours from index 3 to the end. The start is fixed rather than taken from
                    // the length of R.string.box_coin, so the coloured part moves if that label's
                    // length changes.
                    SpannableString spannableString2 = CommonUtils.applySpan(bonus, 3, bonus.length(), 
                        new ForegroundColorSpan(context.getResources().getColor(R.color.color_FF7020)));
                    itemViewHolder.binding.tvBonusCoupon.setText(spannableString2);
                }
                if (!TextUtils.isEmpty(bounsInfoBean.getCoupon())) {
                    String s1 = context.getString(R.string.task_rmb_coupon, bounsInfoBean.getCoupon());
                    // The whole coupon string is coloured, unlike the two other rewards.
                    SpannableString spannableString3 = CommonUtils.applySpan(s1, 0, s1.length(), 
                        new ForegroundColorSpan(context.getResources().getColor(R.color.color_FF7020)));
                    itemViewHolder.binding.tvBonusGold.setText(spannableString3);
                }
                if (!TextUtils.isEmpty(bounsInfoBean.getGold())) {
                    String s2 = context.getString(R.string.coin) + "+" + bounsInfoBean.getGold();
                    // Uses the same fixed index-3 start as the balance text, here counted from the
                    // start of R.string.coin.
                    SpannableString spannableString4 = CommonUtils.applySpan(s2, 3, s2.length(), 
                        new ForegroundColorSpan(context.getResources().getColor(R.color.color_FF7020)));
                    itemViewHolder.binding.tvBonusBanlance.setText(spannableString4);
                }
            }

            // ========== 平台图标动态显示 ==========
            if (item.isAndroid_icon())
                itemViewHolder.androidIcon.setVisibility(View.VISIBLE);
            else
                itemViewHolder.androidIcon.setVisibility(View.GONE);
                
            // Each icon is set in both branches so a recycled row cannot keep an icon from its
            // earlier game.
            if (item.isIos_icon())
                itemViewHolder.iosIcon.setVisibility(View.VISIBLE);
            else
                itemViewHolder.iosIcon.setVisibility(View.GONE);
                
            if (item.isPc_icon())
                itemViewHolder.pcIcon.setVisibility(View.VISIBLE);
            else
                itemViewHolder.pcIcon.setVisibility(View.GONE);

            // ========== 版本信息条件显示 ==========
            if (!TextUtils.isEmpty(item.getVersion())) {
                // Version and label are shown or hidden independently; TextUtils.isEmpty treats
                // null like "".
                itemViewHolder.versionText.setVisibility(View.VISIBLE);
                itemViewHolder.versionText.setText(item.getVersion());
            } else {
                itemViewHolder.versionText.setVisibility(View.GONE);
            }
            
            // ========== 标签信息条件显示 ==========
            if (!TextUtils.isEmpty(item.getLabel())) {
                itemViewHolder.labelText.setVisibility(View.VISIBLE);
                itemViewHolder.labelText.setText(item.getLabel());
            } else {
                itemViewHolder.labelText.setVisibility(View.GONE);
            }
            
            // ========== 推荐标识显示控制 ==========
            if (item.getIsRecommend() == 0) {
                // Only a value of 0 hides the badge; any other value shows it.
                itemViewHolder.recommendIcon.setVisibility(View.GONE);
            } else {
                itemViewHolder.recommendIcon.setVisibility(View.VISIBLE);
            }

            // ========== 游戏介绍文本截取 ==========
            String gameIntroduction = item.getGameIntroduction();
            if (gameIntroduction.length() > 26) {
                // Introductions longer than 26 chars are cut to their first 26 plus "...", so a
                // 30-char text shows 29 chars. A text of exactly 26 chars is shown whole.
                itemViewHolder.introText.setText(gameIntroduction.substring(0, 26) + "...");  // 超长文本截取
            } else {
                itemViewHolder.introText.setText(item.getGameIntroduction());  // 完整显示
            }
            
            // ========== 下载状态映射和UI更新 ==========
            // 从映射中获取当前游戏的下载任务信息
            DownloadTask downloadTask = downloadStatusMap.get(((ServicesInfoData) items.get(position)).getGameId());
            // 将下载任务解析为状态码
            int status = DownloadStatus.resolveTaskStatus(downloadTask);
            
            // 根据下载状态更新UI显示，其他状态码不改动视图
            switch (status) {
                // The lookup reads the entry at position again rather than using item, but both
                // refer to the same object. A missing ID gives a null task for resolveTaskStatus
                // to handle. Codes 0 and 2 share the get button, and other codes leave the
                // recycled views untouched.
                case 0:
                case 2:
                    // 显示"获取"按钮，隐藏进度条
                    itemViewHolder.actionButton.setVisibility(View.VISIBLE);
                    // INVISIBLE keeps the bar's space reserved, so switching between button and
                    // bar does not shift the row.
                    itemViewHolder.progressBar.setVisibility(View.INVISIBLE);
                    itemViewHolder.actionButton.setText(R.string.get);
                    itemViewHolder.actionButton.setTextColor(ContextCompat.getColor(context, R.color.color_FFE6BC));
                    itemViewHolder.actionButton.setBackgroundResource(R.drawable.game_item_btn_bg);
                    break;
                    
                case 3:
                    // 显示"安装"按钮，隐藏进度条
                    itemViewHolder.actionButton.setVisibility(View.VISIBLE);
                    itemViewHolder.progressBar.setVisibility(View.INVISIBLE);
                    itemViewHolder.actionButton.setText(R.string.install);
                    itemViewHolder.actionButton.setTextColor(ContextCompat.getColor(context, R.color.color_242424));
                    itemViewHolder.actionButton.setBackgroundResource(R.drawable.game_item_btn_bg2);  // 安装样式
                    break;
                    
                case 5:
                    // 显示"启动"按钮，隐藏进度条
                    itemViewHolder.actionButton.setVisibility(View.VISIBLE);
                    itemViewHolder.progressBar.setVisibility(View.INVISIBLE);
                    itemViewHolder.actionButton.setText(R.string.start);
                    itemViewHolder.actionButton.setTextColor(ContextCompat.getColor(context, R.color.white));
                    itemViewHolder.actionButton.setBackgroundResource(R.drawable.game_item_btn_bg3);  // 启动样式
                    break;
                    
                case 1:
                    // 显示圆环进度条，隐藏操作按钮
                    itemViewHolder.actionButton.setVisibility(View.INVISIBLE);
                    itemViewHolder.progressBar.setVisibility(View.VISIBLE);
                    // Only this branch reads the task, and its progress is passed through
                    // unscaled.
                    itemViewHolder.progressBar.setProgress(downloadTask.getProgress());  // 设置下载进度
                    break;
            }
            
            // ========== 事件监听器绑定 ==========
            // 服务卡片点击事件 - 统计上报、通知外部并打开游戏详情
            ViewExtKt.setOnThrottleClickListener(itemViewHolder.rootView, () -> {
                // 上报统计数据
                StatsReporter.INSTANCE.reportOpenGame(item.getGameId(), item.getServerListId());
                
                // 通知外部事件监听器
                if (listener != null) {
                    // On a row click the order is: open-game report, then the listener with the
                    // current adapter position, then GameDetailActivity. The report and the detail
                    // page use the item captured at bind time.
                    listener.onItemClick(holder.getAdapterPosition());
                }
                
                // 启动游戏详情页面，携带服务器列表ID
                Bundle bundle = new Bundle();
                // The server list ID is sent both to StatsReporter and, under the key
                // "server_list_id", in the extras bundle. The page is opened with 1, where
                // ServiceListAdapter passes 3 and no bundle.
                bundle.putInt("server_list_id", item.getServerListId());
                GameDetailActivity.start(context, item.getGameId(), 1, bundle);
            });
            
            // 操作按钮点击事件 - 根据状态执行相应操作
            ViewExtKt.setOnThrottleClickListener(itemViewHolder.actionButton, () -> {
                // 上报统计数据
                StatsReporter.INSTANCE.reportOpenGame(item.getGameId(), item.getServerListId());
                
                // A button tap sends the same reportOpenGame call as a row tap before the listener
                // runs. status is the code computed at bind time.
                if (listener != null) {
                    // 传递状态信息，让外部知道用户的操作意图
                    listener.onButtonClick(holder.getAdapterPosition(), status);
                }
            });
            
            // 进度条点击事件
            itemViewHolder.progressBar.setOnClickListener(v -> {
                // This uses a plain setOnClickListener, so unlike the row and the button it is not
                // throttled against repeated taps, and it sends no stats report.
                if (listener != null) {
                    listener.onProgressClick(holder.getAdapterPosition());
                }
            });
        }
    }

    /**
     * 获取列表项总数
     * 
     * @return 混合数据列表的大小
     */
    @Override
    public int getItemCount() {
        // The count includes header entries, so positions given to the listener index into items,
        // not into a games-only list.
        return items.size();
    }

    /**
     * 获取指定位置项的视图类型
     * 
     * <p><b>设计逻辑：</b><br>
     * - TimeBean实例 → 类型1：时间分类标题项
     * - 其他对象实例 → 类型2：游戏服务列表项
     * 
     * @param position 项目在列表中的位置索引
     * @return 视图类型标识符：1为时间项，2为服务项
     */
    @Override
    public int getItemViewType(int position) {
        // Any entry that is not a TimeBean gets type 2, and so does a null entry, because
        // instanceof is false for null.
        return items.get(position) instanceof TimeBean ? 1 : 2;
    }

    /**
     * 时间分类项ViewHolder
     * 
     * <p>用于显示时间段标题。
     */
    public class TimeViewHolder extends RecyclerView.ViewHolder {
        /** 时间分类文本组件 */
        public TextView timeText;

        /**
         * ViewHolder构造函数
         * 
         * @param binding HomeTimeItemBinding实例，包含时间项的视图引用
         */
        public TimeViewHolder(HomeTimeItemBinding binding) {
            super(binding.getRoot());
            this.timeText = binding.tvTime;
        }
    }

    /**
     * 服务列表项ViewHolder
     * 
     * <p>缓存服务项中需要操作的UI组件引用，引用通过ViewBinding获取。
     */
    public class ServiceViewHolder extends RecyclerView.ViewHolder {
        /** HomeGameItemBinding实例 - 用于访问任务奖励相关视图 */
        public HomeGameItemBinding binding;
        
        /** 根视图引用 - 用于列表项的点击事件处理 */
        public View rootView;
        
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
        
        /** 标签信息文本组件 - 显示游戏标签 */
        public TextView labelText;
        
        /** 游戏介绍文本组件 - 显示游戏简介信息 */
        public TextView introText;
        
        /** 操作按钮组件 - 根据下载状态显示不同的功能 */
        public Button actionButton;
        
        /** 圆环进度条组件 - 显示下载进度，支持点击操作 */
        public RoundProgressBar2 progressBar;
        
        /** 推荐标识图标 - 标识推荐游戏 */
        public ImageView recommendIcon;

        /**
         * ViewHolder构造函数
         * 
         * <p>保存binding引用，并通过ViewBinding初始化所有视图组件引用。
         * 
         * @param binding HomeGameItemBinding实例，包含所有视图引用
         */
        public ServiceViewHolder(HomeGameItemBinding binding) {
            super(binding.getRoot());
            // The binding is kept because the task and reward views are reached through it in
            // onBindViewHolder, not through cached fields.
            this.binding = binding;
            
            // 根视图引用赋值
            this.rootView = binding.getRoot();
            
            // 通过ViewBinding获取各个UI组件引用
            this.coverImage = binding.gameCover;       // 游戏封面
            this.nameText = binding.gameName;           // 游戏名称
            this.androidIcon = binding.ivAndroidIcon;     // 安卓平台图标
            this.iosIcon = binding.ivIosIcon;             // iOS平台图标
            this.pcIcon = binding.ivPcIcon;               // PC平台图标
            this.versionText = binding.gameVersion;     // 版本信息
            this.labelText = binding.gameLabel;         // 标签信息
            this.introText = binding.gameIntroduction;         // 游戏介绍
            this.actionButton = binding.gameButton;   // 操作按钮
            this.progressBar = binding.progressbar;     // 下载进度条
            this.recommendIcon = binding.gameRecommend; // 推荐标识
        }
    }
}
