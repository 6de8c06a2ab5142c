/*
 * Models the detail record of one game as parsed by Jackson. It holds scalar facts such as name,
 * version, size, score, rank and download counts, plus nested data: hot comments (hot_comment, a
 * paged GameDetailHotCommentData), banners (publicity, a list of GameDetailBannerDataBean), titles
 * and share entries. Each field takes the JSON key named on it, and the getters and setters only
 * pass values through, with no conversion or checking. Several keys overlap with
 * GameDetailRecommendInfo, so both beans read the same server names for a game's id, logo, name,
 * version, score, tags and hot points.
 */
package com.galravex.legendbox.main.detail.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class GameDetailData {
    @JsonProperty("game_intro")
    private String gameIntroduction;
    /**
     * comment_count is read independently of hotCommentData's own "total"; nothing here keeps the
     * two in step.
     */
    @JsonProperty("comment_count")
    private int commentAmount;
    @JsonProperty("title")
    private List<GameTitleBean> titleList;
    /**
     * game_popular and game_hot_point land in two separate int fields, gamePopular and hotAmount;
     * GameDetailRecommendInfo maps game_hot_point to popularNum instead.
     */
    @JsonProperty("game_popular")
    private int gamePopular;
    @JsonProperty("game_hot_point")
    private int hotAmount;
    @JsonProperty("server_status")
    private int serverStatus;
    /**
     * Held as a String, so whatever text the server sends, units included, is kept unparsed.
     */
    @JsonProperty("game_bag_size")
    private String gameSize;
    @JsonProperty("factory_name")
    private String factoryName;
    /**
     * The JSON key is "package", a Java keyword, so the field is named packagename and the
     * annotation carries the key.
     */
    @JsonProperty("package")
    private String packagename;
    /**
     * game_rank_num, game_rank and game_rank_type fill two ints and one String; the type stays
     * null when its key is missing, while the ints fall back to 0.
     */
    @JsonProperty("game_rank_num")
    private int gameRankNum;
    @JsonProperty("game_version_id")
    private int versionId;
    @JsonProperty("game_rank")
    private int gameRanking;
    @JsonProperty("game_rank_type")
    private String gameRankingType;
    /**
     * Score is text, not a number; GameDetailRecommendInfo reads the same game_score key into its
     * own String field.
     */
    @JsonProperty("game_score")
    private String gameScore;
    /**
     * game_tags comes as one String held in label, not a list; any splitting is up to the reader.
     */
    @JsonProperty("game_tags")
    private String label;
    /**
     * List elements are parsed as GameDetailShareBean; the list is null when the key is absent and
     * empty when the server sends [].
     */
    @JsonProperty("share")
    private List<GameDetailShareBean> shareList;
    /**
     * 是否是h5游戏
     */
    @JsonProperty("is_h5_game")
    private int isH5Game = 0;
    /**
     * 是否是盒内游戏页面
     */
    @JsonProperty("is_box_game")
    private int boxInnerGame = 0;
    /**
     * box_game_id is the same key used by the banner, comment and recommend beans, so ids from all
     * of them can be compared with this one.
     */
    @JsonProperty("box_game_id")
    private int gameId;
    @JsonProperty("factory_id")
    private int factoryId;
    @JsonProperty("game_name")
    private String gameName;
    @JsonProperty("game_logo_url")
    private String gameCover;
    /**
     * Field name mirrors the key game_recommend; its getter and setter keep the underscore, which
     * gives Jackson the same property name as the field.
     */
    @JsonProperty("game_recommend")
    private int game_recommend;
    @JsonProperty("game_version_name")
    private String version;
    @JsonProperty("game_desc")
    private String gameDesc;
    /**
     * open_comment feeds commentStatus; CommentStatusResponseBean has a field of the same name but
     * reads it from comment_state.
     */
    @JsonProperty("open_comment")
    private int commentStatus;
    /**
     * download_ios, download_android and download_pc are JSON booleans held in primitive fields,
     * so each is false when its key is missing.
     */
    @JsonProperty("download_ios")
    private boolean ios_icon;
    @JsonProperty("download_android")
    private boolean android_icon;
    @JsonProperty("download_pc")
    private boolean pc_icon;
    @JsonProperty("game_down_count")
    private int downloadAmount;
    @JsonProperty("down_url_android")
    private String downloadUrl;
    /**
     * Paged object, not a list: its data key holds the GameDetailHotCommentInfo entries, and its
     * counters describe that page.
     */
    @JsonProperty("hot_comment")
    private GameDetailHotCommentData hotCommentData;
    /**
     * Each element is a GameDetailBannerDataBean, where a missing "type" key yields 1.
     */
    @JsonProperty("publicity")
    private List<GameDetailBannerDataBean> bannerDataList;

    public List<GameDetailBannerDataBean> getBannerDataList() {
        return bannerDataList;
    }

    public int getBoxInnerGame() {
        return boxInnerGame;
    }

    public int getCommentAmount() {
        return commentAmount;
    }

    public int getCommentStatus() {
        return commentStatus;
    }

    public int getDownloadAmount() {
        return downloadAmount;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getFactoryId() {
        return factoryId;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public String getGameCover() {
        return gameCover;
    }

    public String getGameDesc() {
        return gameDesc;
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

    public int getGamePopular() {
        return gamePopular;
    }

    public int getGameRankNum() {
        return gameRankNum;
    }

    public int getGameRanking() {
        return gameRanking;
    }

    public String getGameRankingType() {
        return gameRankingType;
    }

    public String getGameScore() {
        return gameScore;
    }

    public String getGameSize() {
        return gameSize;
    }

    public int getGame_recommend() {
        return game_recommend;
    }

    public int getHotAmount() {
        return hotAmount;
    }

    public GameDetailHotCommentData getHotCommentData() {
        return hotCommentData;
    }

    public int getIsH5Game() {
        return isH5Game;
    }

    public String getLabel() {
        return label;
    }

    public String getPackagename() {
        return packagename;
    }

    public int getServerStatus() {
        return serverStatus;
    }

    public List<GameDetailShareBean> getShareList() {
        return shareList;
    }

    public List<GameTitleBean> getTitleList() {
        return titleList;
    }

    public String getVersion() {
        return version;
    }

    public int getVersionId() {
        return versionId;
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

    public void setAndroid_icon(boolean android_icon) {
        this.android_icon = android_icon;
    }

    public void setBannerDataList(List<GameDetailBannerDataBean> bannerDataList) {
        this.bannerDataList = bannerDataList;
    }

    public void setBoxInnerGame(int boxInnerGame) {
        this.boxInnerGame = boxInnerGame;
    }

    public void setCommentAmount(int commentAmount) {
        this.commentAmount = commentAmount;
    }

    public void setCommentStatus(int commentStatus) {
        this.commentStatus = commentStatus;
    }

    public void setDownloadAmount(int downloadAmount) {
        this.downloadAmount = downloadAmount;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setFactoryId(int factoryId) {
        this.factoryId = factoryId;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public void setGameCover(String gameCover) {
        this.gameCover = gameCover;
    }

    public void setGameDesc(String gameDesc) {
        this.gameDesc = gameDesc;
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

    public void setGamePopular(int gamePopular) {
        this.gamePopular = gamePopular;
    }

    public void setGameRankNum(int gameRankNum) {
        this.gameRankNum = gameRankNum;
    }

    public void setGameRanking(int gameRanking) {
        this.gameRanking = gameRanking;
    }

    public void setGameRankingType(String gameRankingType) {
        this.gameRankingType = gameRankingType;
    }

    public void setGameScore(String gameScore) {
        this.gameScore = gameScore;
    }

    public void setGameSize(String gameSize) {
        this.gameSize = gameSize;
    }

    public void setGame_recommend(int game_recommend) {
        this.game_recommend = game_recommend;
    }

    public void setHotAmount(int hotAmount) {
        this.hotAmount = hotAmount;
    }

    public void setHotCommentData(GameDetailHotCommentData hotCommentData) {
        this.hotCommentData = hotCommentData;
    }

    public void setIos_icon(boolean ios_icon) {
        this.ios_icon = ios_icon;
    }

    public void setIsH5Game(int isH5Game) {
        this.isH5Game = isH5Game;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }

    public void setPc_icon(boolean pc_icon) {
        this.pc_icon = pc_icon;
    }

    public void setServerStatus(int serverStatus) {
        this.serverStatus = serverStatus;
    }

    public void setShareList(List<GameDetailShareBean> shareList) {
        this.shareList = shareList;
    }

    public void setTitleList(List<GameTitleBean> titleList) {
        this.titleList = titleList;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionId(int versionId) {
        this.versionId = versionId;
    }
}
