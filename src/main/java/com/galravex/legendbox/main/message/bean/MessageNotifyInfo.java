/*
 * Jackson-mapped single notice: title and content, the sender's name, id and avatar, the send
 * time, a read flag, and ids for the notice and the user. Each field takes its JSON value
 * unchanged.
 */
package com.galravex.legendbox.main.message.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 盒子通知列表
 */
public class MessageNotifyInfo {

    @JsonProperty("message_content")
    private String content;//消息内容
    /**
     * Integer read flag; 0 when the JSON omits it.
     */
    @JsonProperty("is_read")
    private int isReaded;//是否已读
    @JsonProperty("head_portrait")
    private String photoImg;//头像
    @JsonProperty("sender_name")
    private String sendName;//发件人
    /**
     * Sender id and notice id are ints while uid is a long, so the three are not interchangeable.
     */
    @JsonProperty("sender_id")
    private int senderId;//发件人id
    @JsonProperty("system_id")
    private int systemId;//消息id
    /**
     * add_time arrives as a string and is kept as one.
     */
    @JsonProperty("add_time")
    private String time;//发送时间
    @JsonProperty("message_title")
    private String title;
    /**
     * A long leaves room for user ids above the int range; a missing uid stays 0.
     */
    @JsonProperty("uid")
    private long  uid;//用户id

    public String getContent() {
        return content;
    }

    public int getIsReaded() {
        return isReaded;
    }

    public String getPhotoImg() {
        return photoImg;
    }

    public String getSendName() {
        return sendName;
    }

    public int getSenderId() {
        return senderId;
    }

    public int getSystemId() {
        return systemId;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public long getUid() {
        return uid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIsReaded(int isReaded) {
        this.isReaded = isReaded;
    }

    public void setPhotoImg(String photoImg) {
        this.photoImg = photoImg;
    }

    public void setSendName(String sendName) {
        this.sendName = sendName;
    }

    public void setSenderId(int senderId) {
        this.senderId = senderId;
    }

    public void setSystemId(int systemId) {
        this.systemId = systemId;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
