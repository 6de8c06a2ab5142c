/*
 * Recharge tier reply read by Jackson: a list of amount tiers (GameGradeData), a list of coin
 * types with ratios (GameRechargeTypeData), and an int from "show_more_num".
 */
package com.galravex.legendbox.main.wallet.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * 充值档位-游戏已充币
 */
public class GameGearsResponseBean {

    /**
     * The field keeps the JSON key as its name but is reached through getIsShowMore and
     * setIsShowMore; the annotation, not those accessor names, ties it to the key.
     */
    @JsonProperty("show_more_num")
    private int show_more_num;

    /**
     * Both lists stay null when their keys ("pay_grade", "pay_config") are absent.
     */
    @JsonProperty("pay_grade")
    private List<GameGradeData> gradeList;

    @JsonProperty("pay_config")
    private List<GameRechargeTypeData> rechargeTypeList;

    public List<GameGradeData> getGradeList() {
        return gradeList;
    }

    public int getIsShowMore() {
        return show_more_num;
    }

    public List<GameRechargeTypeData> getRechargeTypeList() {
        return rechargeTypeList;
    }

    public void setGradeList(List<GameGradeData> gradeList) {
        this.gradeList = gradeList;
    }

    public void setIsShowMore(int show_more_num) {
        this.show_more_num = show_more_num;
    }

    public void setRechargeTypeList(List<GameRechargeTypeData> rechargeTypeList) {
        this.rechargeTypeList = rechargeTypeList;
    }
}
