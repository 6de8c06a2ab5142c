/*
 * Binds each FindServiceData entry to a row with a logo, a name, an optional version and label,
 * and either an action button or a round progress bar chosen from the game's download task. Tasks
 * are found in downloadStatusMap by game ID, not by position, so the list and the map need not
 * line up. A row click notifies the ServiceItemListener and also opens GameDetailActivity
 * directly. Button and progress-bar clicks only notify the listener, passing the holder's current
 * adapter position. The list and the map are read again on every bind.
 */
package app.home.adapter2;

import app.ui.ViewExtKt;
import app.data.entity.DownloadTask;
import app.download.DownloadStatus;
import app.ui.binding.FindServiceResultBinding;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;
import com.galravex.legendbox.main.detail.view.GameDetailActivity;
import com.galravex.legendbox.main.home.bean.FindServiceData;
import com.galravex.legendbox.view.RoundProgressBar2;

import java.util.List;
import java.util.Map;

/**
 * 服务列表页面适配器组件
 * 
 * <p>文件用途：
 * 服务列表的适配器，继承RecyclerView.Adapter，负责：
 * - 列表项的创建和复用
 * - 服务数据的绑定和UI渲染
 * - 下载状态的显示（获取、下载进度、安装、启动）
 * - 版本信息、标签的条件显示
 * - 点击事件处理和回调
 * 
 * <p><b>主要依赖：</b><br>
 * - RecyclerView：Android列表组件
 * - SimpleDraweeView：Fresco图片加载
 * - DownloadStatus：下载状态解析
 * - RoundProgressBar2：圆环进度条自定义控件
 * - GameDetailActivity：游戏详情页面跳转
 * 
 * @see FindServiceData 服务数据Bean
 * @see RoundProgressBar2 下载进度自定义控件
 * @see GameDetailActivity 游戏详情页面
 * @see DownloadStatus 下载状态解析
 * @see ViewExtKt 视图扩展工具
 */
public class ServiceListAdapter extends RecyclerView.Adapter<ServiceListAdapter.ServiceViewHolder> {
    
    /** 上下文引用，用于启动新页面和获取资源 */
    public final Context context;
    
    /** 服务数据列表，驱动RecyclerView列表渲染 */
    public final List<FindServiceData> services;
    
    /** 按游戏ID索引的下载任务，用于获取下载状态和进度 */
    public final Map<Integer, DownloadTask> downloadStatusMap;
    
    /** 服务项点击事件监听器，用于通知外部处理用户交互 */
    public ServiceItemListener listener;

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
    public interface ServiceItemListener {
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
     * @param services        服务数据列表，RecyclerView渲染依据
     * @param downloadStatusMap 按游戏ID索引的下载任务
     */
    public ServiceListAdapter(Context context, List<FindServiceData> services, Map<Integer, DownloadTask> downloadStatusMap) {
        // downloadStatusMap must not be null, because onBindViewHolder calls get on it for every
        // row.
        this.context = context;
        this.services = services;
        this.downloadStatusMap = downloadStatusMap;
    }
    
    /**
     * 设置服务项事件监听器
     * 
     * @param listener 事件监听器实例
     */
    public void setListener(ServiceItemListener listener) {
        // The listener may be null, since every callback site checks it first. The click lambdas
        // read this field at click time, so a new listener affects rows already bound.
        this.listener = listener;
    }

    /**
     * 创建ViewHolder实例
     * 
     * <p>使用FindServiceResultBinding创建列表项视图。
     * 
     * <p><b>注意：</b><br>
     * - inflate()创建后未添加到parent中，由RecyclerView统一管理
     * 
     * @param parent   父容器视图（通常是RecyclerView本身）
     * @param viewType 视图类型标识符（未使用）
     * @return 初始化完成的ServiceViewHolder实例
     */
    @Override
    public ServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 使用ViewBinding创建布局绑定对象，false表示不立即添加到parent
        FindServiceResultBinding binding = FindServiceResultBinding.inflate(
            LayoutInflater.from(parent.getContext()), parent, false);
        // There is only one row type, so viewType is not consulted.
        return new ServiceViewHolder(binding);
    }

    /**
     * 绑定数据到ViewHolder - 核心数据渲染逻辑
     * 
     * <p>将服务数据绑定到ViewHolder对应的UI组件：
     * <ul>
     *   <li>基础信息绑定：图标、游戏名称、版本、标签</li>
     *   <li>状态映射：根据下载状态显示不同的按钮或进度条</li>
     *   <li>事件绑定：为各个交互组件绑定点击事件处理</li>
     * </ul>
     * 
     * @param holder   要绑定数据的ViewHolder
     * @param position 当前项的数据位置索引
     */
    @Override
    public void onBindViewHolder(ServiceViewHolder holder, int position) {
        // 获取当前位置的服务数据
        FindServiceData service = services.get(position);
        
        // ========== 基础信息绑定 ==========
        holder.coverImage.setImageURI(service.getGameLogoUrl());  // 游戏图标
        holder.nameText.setText(service.getGameName());           // 游戏名称
        
        // ========== 版本信息条件显示 ==========
        if (!TextUtils.isEmpty(service.getVersion())) {
            // Version and label are toggled independently of each other. Each view is set VISIBLE
            // or GONE in both branches, so a recycled row never keeps the previous game's
            // visibility.
            holder.versionText.setVisibility(View.VISIBLE);
            holder.versionText.setText(service.getVersion());
        } else {
            holder.versionText.setVisibility(View.GONE);  // 无版本信息时隐藏
        }
        
        // ========== 标签信息条件显示 ==========
        if (!TextUtils.isEmpty(service.getLabel())) {
            holder.labelText.setVisibility(View.VISIBLE);
            holder.labelText.setText(service.getLabel());
        } else {
            holder.labelText.setVisibility(View.GONE);    // 无标签时隐藏
        }
        
        // ========== 下载状态映射和UI更新 ==========
        // 从映射中获取当前游戏的下载任务信息
        DownloadTask task = downloadStatusMap.get(services.get(position).getGameId());
        // 将下载任务解析为状态码
        int status = DownloadStatus.resolveTaskStatus(task);
        
        // 根据下载状态更新UI显示，其他状态码不改动视图
        switch (status) {
            // The map key is the game's Integer ID. A game without an entry yields a null task,
            // and DownloadStatus.resolveTaskStatus decides what status that gives. Codes 0 and 2
            // share the get button, and codes outside this switch leave the recycled views as they
            // were.
            case 0:
            case 2:
                // 显示"获取"按钮，隐藏进度条
                holder.actionButton.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the progress bar's space reserved, so the row
                // layout does not shift when it switches between button and bar.
                holder.progressBar.setVisibility(View.INVISIBLE);
                holder.actionButton.setText(R.string.get);
                holder.actionButton.setTextColor(ContextCompat.getColor(context, R.color.color_FFE6BC));
                holder.actionButton.setBackgroundResource(R.drawable.game_item_btn_bg);
                break;
                
            case 3:
                // 显示"安装"按钮，隐藏进度条
                holder.actionButton.setVisibility(View.VISIBLE);
                holder.progressBar.setVisibility(View.INVISIBLE);
                holder.actionButton.setText(R.string.install);
                holder.actionButton.setTextColor(ContextCompat.getColor(context, R.color.color_242424));
                holder.actionButton.setBackgroundResource(R.drawable.game_item_btn_bg2);  // 安装样式
                break;
                
            case 5:
                // 显示"启动"按钮，隐藏进度条
                holder.actionButton.setVisibility(View.VISIBLE);
                holder.progressBar.setVisibility(View.INVISIBLE);
                holder.actionButton.setText(R.string.start);
                holder.actionButton.setTextColor(ContextCompat.getColor(context, R.color.white));
                holder.actionButton.setBackgroundResource(R.drawable.game_item_btn_bg3);  // 启动样式
                break;
                
            case 1:
                // 显示圆环进度条，隐藏操作按钮
                holder.actionButton.setVisibility(View.INVISIBLE);
                holder.progressBar.setVisibility(View.VISIBLE);
                // Only this branch reads the task, and its progress goes to the bar unscaled.
                holder.progressBar.setProgress(task.getProgress());  // 设置下载进度
                break;
        }
        
        // ========== 事件监听器绑定 ==========
        // 服务卡片点击事件 - 通知外部并打开游戏详情
        ViewExtKt.setOnThrottleClickListener(holder.rootView, () -> {
            // 通知外部事件监听器
            if (listener != null) {
                // The listener receives the current adapter position first. Then this adapter
                // starts GameDetailActivity itself, with the bind-time game ID, 3 and no extras,
                // so the detail page opens whether or not a listener is set.
                listener.onItemClick(holder.getAdapterPosition());
            }
            // 启动游戏详情页面
            GameDetailActivity.start(context, service.getGameId(), 3, null);
        });
        
        // 操作按钮点击事件 - 根据状态执行相应操作
        ViewExtKt.setOnThrottleClickListener(holder.actionButton, () -> {
            // status was captured at bind time, so it matches the button as drawn until the row is
            // rebound.
            if (listener != null) {
                // 传递状态信息，让外部知道用户的操作意图
                listener.onButtonClick(holder.getAdapterPosition(), status);
            }
        });
        
        // 进度条点击事件
        ViewExtKt.setOnThrottleClickListener(holder.progressBar, () -> {
            if (listener != null) {
                // Only the position is passed, and the listener must find the task by the game at
                // that position.
                listener.onProgressClick(holder.getAdapterPosition());
            }
        });
    }

    /**
     * 获取列表项总数
     * 
     * @return 服务数据列表的大小
     */
    @Override
    public int getItemCount() {
        // The count is the size of services alone; the map can hold more or fewer entries without
        // changing it.
        return services.size();
    }

    /**
     * 服务列表项ViewHolder
     * 
     * <p>缓存列表项中需要操作的UI组件引用，引用通过ViewBinding获取。
     */
    public class ServiceViewHolder extends RecyclerView.ViewHolder {
        /** 根视图引用 - 用于列表项的点击事件处理 */
        public View rootView;
        
        /** 游戏图标图片组件 - 使用Fresco加载 */
        public SimpleDraweeView coverImage;
        
        /** 游戏名称文本组件 */
        public TextView nameText;
        
        /** 版本信息文本组件 */
        public TextView versionText;
        
        /** 标签信息文本组件 */
        public TextView labelText;
        
        /** 操作按钮组件 - 根据下载状态显示不同的功能 */
        public Button actionButton;
        
        /** 圆环进度条组件 - 显示下载进度，支持点击操作 */
        public RoundProgressBar2 progressBar;

        /**
         * ViewHolder构造函数
         * 
         * <p>通过ViewBinding初始化所有视图组件引用。
         * 
         * @param binding FindServiceResultBinding实例，包含所有视图引用
         */
        public ServiceViewHolder(FindServiceResultBinding binding) {
            // rootView is the binding root, so a throttled item click covers the whole row.
            super(binding.getRoot());
            
            // 根视图引用赋值
            this.rootView = binding.getRoot();
            
            // 通过ViewBinding获取各个UI组件引用
            this.coverImage = binding.gameCover;      // 游戏图标
            this.nameText = binding.gameName;         // 游戏名称
            this.versionText = binding.gameVersion;   // 版本信息
            this.labelText = binding.gameLabel;       // 标签信息
            this.actionButton = binding.gameButton; // 操作按钮
            this.progressBar = binding.progressBar;   // 下载进度条
        }
    }
}
