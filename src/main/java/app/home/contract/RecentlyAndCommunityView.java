/*
 * Presenter contract bound to LoadMoreView. It exposes the recent list and the community list and
 * refreshes or clears both.
 */
package app.home.contract;

import com.galravex.legendbox.main.home.bean.CommunityInfoData;
import com.galravex.legendbox.main.home.bean.RecentlyInfoData;

import core.base.Presenter;

import java.util.List;

public interface RecentlyAndCommunityView  extends Presenter<LoadMoreView> {

    /**
     * 获取最近社区项目
     */
    List<RecentlyInfoData> getRecentlyItems();

    /**
     * 获取社区信息
     */
    List<CommunityInfoData> getCommunityItems();

    /**
     * 刷新列表
     */
    void refreshLists();

    /**
     * 清空列表
     */
    void clearLists();



}
