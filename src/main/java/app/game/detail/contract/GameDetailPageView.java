package app.game.detail.contract;

import android.content.Intent;

import com.galravex.legendbox.main.detail.bean.GameDetailResponseBean;

import core.base.MvpView;

/**
 * 游戏详情页面接口
 */
public interface GameDetailPageView extends MvpView {

    /**
     * 游戏详情加载完成
     */
    void onGameDetailReady();

    /**
     * 显示游戏详情数据
     *
     * @param data 游戏详情数据
     */
    void showGameDetail(GameDetailResponseBean data);

    /**
     * 设置游戏下载状态
     *
     * @param status 游戏下载状态码
     */
    void setDownloadState(int status);

    /**
     * 获取页面的意图
     *
     * @return 游戏信息意图
     */
    Intent getPageIntent();

    /**
     * 设置下载进度
     *
     * @param progress 下载进度
     */
    void setDownloadProgress(int progress);
}
