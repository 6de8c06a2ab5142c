package com.galravex.legendbox.main.detail.bean;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.galravex.legendbox.main.task.bean.TaskBean;

import java.util.List;

public class GameDetailResponseBean {
    /**
     * 游戏详情
     */
    @JsonProperty("game_info")
    private GameDetailData gameInfo;

    /**
     * 当前游戏开服活动数据
     */
    @JsonProperty("today_open")
    private List<GameOpenServiceData> openServiceList;

    /**
     * Reuses TaskBean from the task package, so changes to that class also change how this list is
     * parsed.
     */
    @JsonProperty("task_list")
    private List<TaskBean> taskList;

    public GameDetailData getGameInfo() {
        return gameInfo;
    }

    public List<GameOpenServiceData> getOpenServiceList() {
        return openServiceList;
    }

    public List<TaskBean> getTaskList() {
        return taskList;
    }

    public void setGameInfo(GameDetailData gameInfo) {
        this.gameInfo = gameInfo;
    }

    public void setOpenServiceList(List<GameOpenServiceData> openServiceList) {
        this.openServiceList = openServiceList;
    }

    public void setTaskList(List<TaskBean> taskList) {
        this.taskList = taskList;
    }
}
