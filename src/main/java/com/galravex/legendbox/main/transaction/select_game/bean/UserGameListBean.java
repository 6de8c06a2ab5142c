/*
 * Holds a list of GameSelectInfo entries under latest_play; the getter and setter store and return
 * that same list reference without copying it.
 */
package com.galravex.legendbox.main.transaction.select_game.bean;

import com.galravex.legendbox.main.wallet.bean.GameSelectInfo;

import java.util.List;

/**
 * @function 用户最新在玩的游戏 响应实体
 */
public class UserGameListBean {

    /**
     * 用户最新在玩的游戏列表
     */
    private List<GameSelectInfo> latest_play;

    public List<GameSelectInfo> getLatest_play() {
        return latest_play;
    }

    public void setLatest_play(List<GameSelectInfo> latest_play) {
        this.latest_play = latest_play;
    }

}
