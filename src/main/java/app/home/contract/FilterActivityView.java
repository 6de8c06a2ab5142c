/*
 * View side of the filter screen, which also supplies its launch Intent.
 */
package app.home.contract;

import android.content.Intent;

import core.base.MvpView;

public interface FilterActivityView extends MvpView {
    /**
     * 刷新筛选
     */
    void refreshFilters();

    /**
     * 获取启动Intent
     */
    Intent getLaunchIntent();

    /**
     * 显示筛选结果
     */
    void showFilterResult();
}
