/*
 * Describes a task attached to a game entry: its bonus list, counts, status and a draw timestamp,
 * all decoded from JSON. The counts come in as strings. getTaskDrawedNum combines them with
 * arithmetic instead of returning its own field.
 */
package com.galravex.legendbox.main.home.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class RecommodTaskBean {

    @JsonProperty("bonus_info")
    private List<BounsInfoBean> bounsInfoBeanList;
    /**
     * Holds the JSON "surplus" string. getTaskDrawedNum subtracts it from taskNum instead of
     * returning it.
     */
    @JsonProperty("surplus")
    private String taskDrawedNum;
    @JsonProperty("task_id")
    private int taskId;
    @JsonProperty("task_num")
    private String taskNum ;
    @JsonProperty("task_status")
    private int taskStatus = 0;                 //用户领取任务状态
    @JsonProperty("task_draw_stime")
    private long taskDrawStime = 0L;            //任务领取时间

    public List<BounsInfoBean> getBounsInfoBeanList() {
        return bounsInfoBeanList;
    }

    public long getTaskDrawStime() {
        return taskDrawStime;
    }

    public String getTaskDrawedNum() {
        // Parses both strings as decimal ints and returns their difference as text. For example,
        // taskNum "50" and surplus "12" give "38". A null or non-numeric value in either one makes
        // Integer.parseInt throw NumberFormatException.
        return "" + ( Integer.parseInt(taskNum) - Integer.parseInt(taskDrawedNum) ) ;
    }

    public int getTaskId() {
        return taskId;
    }

    public String getTaskNum() {
        return taskNum;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public void setBounsInfoBeanList(List<BounsInfoBean> bounsInfoBeanList) {
        this.bounsInfoBeanList = bounsInfoBeanList;
    }

    public void setTaskDrawStime(long taskDrawStime) {
        this.taskDrawStime = taskDrawStime;
    }

    public void setTaskDrawedNum(String taskDrawedNum) {
        this.taskDrawedNum = taskDrawedNum;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setTaskNum(String taskNum) {
        this.taskNum = taskNum;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

}
