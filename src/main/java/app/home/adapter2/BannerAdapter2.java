package app.home.adapter2;

import app.ui.ViewExtKt;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.umeng.analytics.MobclickAgent;
import com.galravex.legendbox.R;
import com.galravex.legendbox.main.detail.view.GameDetailActivity;
import com.galravex.legendbox.main.home.bean.BannerInfoData;
import com.galravex.legendbox.main.web.view.CommonWebActivity;

import java.util.List;

import kotlin.Unit;

/**
 * 首页Banner轮播适配器组件
 * 
 * <p>文件用途：
 * Banner轮播图的适配器，继承PagerAdapter，负责：
 * - Banner图片的加载和显示
 * - 用户点击事件的处理和路由
 * - 按类型分发点击动作（游戏详情、Web页面）
 * - 友盟统计事件的上报
 * - 点击回调的外部通知
 * 
 * <p><b>主要依赖：</b><br>
 * - ViewPager：Android翻页控件
 * - SimpleDraweeView：Fresco图片加载
 * - GameDetailActivity：游戏详情页面
 * - CommonWebActivity：通用Web浏览器页面
 * - MobclickAgent：友盟数据统计
 * 
 * @see BannerInfoData Banner数据模型
 * @see GameDetailActivity 游戏详情页面
 * @see CommonWebActivity 通用Web浏览器页面
 * @see ViewExtKt 视图扩展工具
 */
public class BannerAdapter2 extends PagerAdapter {
    
    /** Banner数据列表，包含轮播图片信息和跳转配置 */
    public final List<BannerInfoData> banners;
    
    /** 上下文引用，用于页面跳转和视图创建 */
    public final Context context;
    
    /** Banner点击事件监听器，用于处理外部的点击回调 */
    public BannerClickListener listener;

    /**
     * Banner点击事件监听器接口
     * 
     * <p>提供Banner ID和位置信息给外部组件。
     */
    public interface BannerClickListener {
        /**
         * Banner点击回调方法
         * 
         * @param id    Banner的唯一标识ID
         * @param index Banner在列表中的位置索引
         */
        void onClick(int id, int index);
    }

    /**
     * 构造函数 - 初始化Banner适配器所需的基础资源
     * 
     * @param context     上下文引用
     * @param banners     Banner数据列表，包含图片和跳转信息
     */
    public BannerAdapter2(Context context, List<BannerInfoData> banners) {
        this.context = context;
        this.banners = banners;
    }

    /**
     * 设置Banner点击事件监听器
     * 
     * @param listener Banner点击事件监听器实例
     */
    public void setOnBannerClickListener(BannerClickListener listener) {
        this.listener = listener;
    }

    /**
     * 销毁指定位置的Banner视图
     * 
     * <p>从容器中移除不再需要的Banner视图。
     * 
     * @param container Banner容器视图
     * @param position  要销毁的Banner位置
     * @param object    要销毁的Banner视图对象
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // This pairs with addView in instantiateItem; object is the view that method returned.
        container.removeView((View) object);
    }

    /**
     * 获取Banner总数量
     * 
     * @return Banner总数量
     */
    @Override
    public int getCount() {
        return banners.size();
    }

    /**
     * 实例化指定位置的Banner视图
     * 
     * <p><b>视图创建流程：</b><br>
     * 1. 通过LayoutInflater创建布局视图
     * 2. 设置布局参数以适配容器
     * 3. 使用Fresco加载Banner图片
     * 4. 设置防抖点击事件处理器
     * 5. 将视图添加到父容器中
     * 
     * @param container Banner容器视图
     * @param position  要创建的Banner位置
     * @return 创建的Banner视图实例
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // 通过LayoutInflater创建Banner项视图
        SimpleDraweeView bannerItemView = (SimpleDraweeView) LayoutInflater.from(context)
                .inflate(R.layout.banner_item, container, false);
        
        // 设置视图布局参数，使Banner填满容器
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, 
            ViewGroup.LayoutParams.MATCH_PARENT
        );
        // This replaces the params inflated from the layout so each page fills the container.
        bannerItemView.setLayoutParams(layoutParams);
        
        // 加载Banner图片
        bannerItemView.setImageURI(banners.get(position).getImgUrl());
        
        // 设置防抖点击事件处理器
        ViewExtKt.setOnThrottleClickListener(bannerItemView, () -> onBannerClick(position));
        
        // 将Banner视图添加到容器中
        container.addView(bannerItemView);
        // The view itself is the page key, which isViewFromObject checks by identity.
        return bannerItemView;
    }

    /**
     * Banner点击事件处理
     * 
     * <p><b>Banner类型处理：</b><br>
     * <ul>
     *   <li>类型1：游戏详情页面，需要解析游戏ID</li>
     *   <li>类型2：Web页面，直接使用URL地址</li>
     * </ul>
     * 
     * <p><b>错误处理：</b><br>
     * - 游戏ID解析失败时打印异常并直接返回，不跳转也不通知监听器
     * 
     * @param position 被点击的Banner位置
     * @return null表示处理完成
     */
    private Unit onBannerClick(int position) {
        // 处理游戏详情类型的Banner点击
        if (banners.get(position).getType() == 1) {
            // -1 marks a failed parse. Any exception from parsing is caught, including one for
            // null content, and content that parses to -1 also returns early.
            int gameId = -1;
            try {
                // 解析Banner中的游戏ID
                gameId = Integer.valueOf(banners.get(position).getContent());
            } catch (Exception e) {
                e.printStackTrace();
            }
            
            // 游戏ID解析失败时直接返回，不进行页面跳转
            if (gameId == -1)
                return null;
                
            // 上报友盟统计事件：从Banner进入游戏详情
            MobclickAgent.onEvent(context, "996_Enter_the_game_details_page_from_banner");
            
            // 跳转到游戏详情页面
            Intent intent = new Intent(context, GameDetailActivity.class);
            intent.putExtra("game_id", gameId);
            // No FLAG_ACTIVITY_NEW_TASK is set, so context must be an Activity for startActivity
            // to work.
            context.startActivity(intent);
            
        // 处理Web页面类型的Banner点击
        } else if (banners.get(position).getType() == 2) {
            // 跳转到通用Web浏览器页面
            Intent intent = new Intent(context, CommonWebActivity.class);
            intent.putExtra("url", banners.get(position).getContent());
            context.startActivity(intent);
        }
        
        // 通知外部监听器Banner被点击事件
        if (listener != null)
            listener.onClick(banners.get(position).getId(), position);
        // By here the listener has been called for types 1 and 2 and for any other type, which
        // opens no page. Only a failed id parse skips it.
        return null;
    }

    /**
     * 判断视图是否来自指定对象
     * 
     * @param view   要验证的视图
     * @param object 要验证的对象
     * @return 视图与对象是否匹配
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * 获取Banner项的位置
     * 
     * <p>始终返回POSITION_NONE，使ViewPager在数据刷新时重新创建视图。
     * 
     * @param object 要检查位置的对象
     * @return POSITION_NONE表示位置失效
     */
    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged destroy and re-create every page, so click
        // handlers capture fresh positions.
        return POSITION_NONE;
    }
}
