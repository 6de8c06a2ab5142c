/*
 * Describes one game server opening in a server listing, decoded by Jackson from JSON. It holds
 * the game's identity, download links per platform, the opening time, the time section it belongs
 * to, and an optional task as a nested RecommodTaskBean. Two fields, date and showTimeLabel, have
 * no @JsonProperty, so Jackson fills them only from keys with those exact names. Otherwise they
 * keep null and false until a caller sets them. Each accessor reads or writes one field with no
 * checks.
 */
package com.galravex.legendbox.main.home.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ServicesInfoData {

    @JsonProperty("download_android")
    private boolean android_icon;
    /**
     * This int flag defaults to 0, and so do isH5Game and isRecommend. That value is kept when the
     * JSON leaves out the key.
     */
    @JsonProperty("is_box_game")
    private int boxInnerGame = 0;
    /**
     * No annotation maps a key to this field. It is filled only if the payload has a key named
     * exactly "date", and it is null otherwise.
     */
    private String date;
    @JsonProperty("down_url_android")
    private String downloadUrl;
    @JsonProperty("game_logo_url")
    private String gameCoverUrl;
    @JsonProperty("box_game_id")
    private int gameId;
    @JsonProperty("game_desc")
    private String gameIntroduction;
    @JsonProperty("game_name")
    private String gameName;
    @JsonProperty("download_ios")
    private boolean ios_icon;
    @JsonProperty("is_h5_game")
    private int isH5Game = 0;
    @JsonProperty("is_recommend")
    private int isRecommend = 0;
    @JsonProperty("game_tags")
    private String label;
    @JsonProperty("official_url")
    private String oficoalUrl;
    /**
     * Kept as the raw long from "open_time"; no unit or conversion is applied here.
     */
    @JsonProperty("open_time")
    private long openTime;
    @JsonProperty("package")
    private String packageName;
    @JsonProperty("download_pc")
    private boolean pc_icon;
    @JsonProperty("open_game_list_id")
    private int serverListId;
    /**
     * Like date, this field has no annotation and starts false. Only setShowTimeLabel, or a JSON
     * key named exactly "showTimeLabel", changes it.
     */
    private boolean showTimeLabel;
    /**
     * Decoded as a nested RecommodTaskBean. It is null when the JSON has no "task" key, so check
     * it before calling getTaskDrawedNum on it.
     */
    @JsonProperty("task")
    private RecommodTaskBean taskBean;
    /**
     * The section text and its id arrive together. They use the same pair of field names,
     * timeSegment and timeSegmentId, as TimeBean.
     */
    @JsonProperty("section")
    private String timeSegment;
    @JsonProperty("section_id")
    private int timeSegmentId;
    @JsonProperty("game_version_name")
    private String version;

    public int getBoxInnerGame() {
        return boxInnerGame;
    }
    public String getDate() {
        return date;
    }
    public String getDownloadUrl() {
        return downloadUrl;
    }
    public String getGameCoverUrl() {
        return gameCoverUrl;
    }
    public int getGameId() {
        return gameId;
    }
    public String getGameIntroduction() {
        return gameIntroduction;
    }
    public String getGameName() {
        return gameName;
    }
    public int getIsH5Game() {
        return isH5Game;
    }
    public int getIsRecommend() {
        return isRecommend;
    }
    public String getLabel() {
        return label;
    }
    public String getOficoalUrl() {
        return oficoalUrl;
    }
    public long getOpenTime() {
        return openTime;
    }
    public String getPackageName() {
        return packageName;
    }
    public int getServerListId() {
        return serverListId;
    }
    public RecommodTaskBean getTaskBean() {
        return taskBean;
    }
    public String getTimeSegment() {
        return timeSegment;
    }
    public int getTimeSegmentId() {
        return timeSegmentId;
    }
    public String getVersion() {
        return version;
    }

    public boolean isAndroid_icon() {
        return android_icon;
    }
    public boolean isIos_icon() {
        return ios_icon;
    }
    public boolean isPc_icon() {
        return pc_icon;
    }
    public boolean isShowTimeLabel() {
        return showTimeLabel;
    }

    public void setAndroid_icon(boolean android_icon) {
        this.android_icon = android_icon;
    }
    public void setBoxInnerGame(int boxInnerGame) {
        this.boxInnerGame = boxInnerGame;
    }
    public void setDate(String date) {
        this.date = date;
    }
    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
    public void setGameCoverUrl(String gameCoverUrl) {
        this.gameCoverUrl = gameCoverUrl;
    }
    public void setGameId(int gameId) {
        this.gameId = gameId;
    }
    public void setGameIntroduction(String gameIntroduction) {
        this.gameIntroduction = gameIntroduction;
    }
    public void setGameName(String gameName) {
        this.gameName = gameName;
    }
    public void setIos_icon(boolean ios_icon) {
        this.ios_icon = ios_icon;
    }
    public void setIsH5Game(int isH5Game) {
        this.isH5Game = isH5Game;
    }
    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }
    public void setLabel(String label) {
        this.label = label;
    }
    public void setOficoalUrl(String oficoalUrl) {
        this.oficoalUrl = oficoalUrl;
    }
    public void setOpenTime(long openTime) {
        this.openTime = openTime;
    }
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
    public void setPc_icon(boolean pc_icon) {
        this.pc_icon = pc_icon;
    }
    public void setServerListId(int serverListId) {
        this.serverListId = serverListId;
    }
    public void setShowTimeLabel(boolean showTimeLabel) {
        this.showTimeLabel = showTimeLabel;
    }
    public void setTaskBean(RecommodTaskBean taskBean) {
        this.taskBean = taskBean;
    }
    public void setTimeSegment(String timeSegment) {
        this.timeSegment = timeSegment;
    }
    public void setTimeSegmentId(int timeSegmentId) {
        this.timeSegmentId = timeSegmentId;
    }
    public void setVersion(String version) {
        this.version = version;
    }

}
