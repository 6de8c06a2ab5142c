/*
 * A plain, mutable holder for one download record, with every value in a public field and no
 * checks on what is stored. Several fields have more than one getter or setter name, so a write
 * through any alias is seen through all of them. For example, setLocalPath, setFilePath and
 * setPath all write the same path field. The only logic is in getType and getFlag, which turn a
 * null box or H5 marker into 0.
 */
package app.data.entity;

/**
 * One row of the game_download table, in the names the task callers use. The row is stored and
 * read through app.database.dao.GameDownloadDao.
 */
public class DownloadTask {

    /**
     * Also returned by getTaskId. It stays 0 until a setter or direct assignment runs, because it
     * is a primitive int.
     */
    public int gameId;
    public String gameName;
    public String gameCover;
    public String gameVersion;
    public String gameLabel;
    public String downloadUrl;
    public String packageName;
    /**
     * Boxed so that an unset value can stay null. Code that unboxes this getter directly can throw
     * on null, while getType avoids that by returning 0.
     */
    public Integer isBoxGame;
    public Integer isH5Game;
    public String cacheName;
    public String path;
    /**
     * Shared by getGameSize and getDownloadedBytes, so recording resume progress through
     * setDownloadedBytes also changes what getGameSize reports.
     */
    public long gameSize;
    /**
     * No range is enforced. Any int, including a negative one or one above 100, is stored and
     * returned as given.
     */
    public int downloadProgress;
    public int fileStatus;
    /**
     * One slot behind five setters, so the last write wins. For example, setCreateTime(100) and
     * then setLastPlayTime(200) leaves getUpdateTime returning 200.
     */
    public long time;
    /**
     * Only isSelected and setSelected touch this flag, and it starts false.
     */
    public boolean selected;

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getGameCover() {
        return gameCover;
    }

    public void setGameCover(String gameCover) {
        this.gameCover = gameCover;
    }

    public String getGameVersion() {
        return gameVersion;
    }

    public void setGameVersion(String gameVersion) {
        this.gameVersion = gameVersion;
    }

    public String getGameLabel() {
        return gameLabel;
    }

    public void setGameLabel(String gameLabel) {
        this.gameLabel = gameLabel;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public Integer getIsBoxGame() {
        return isBoxGame;
    }

    public void setIsBoxGame(Integer isBoxGame) {
        this.isBoxGame = isBoxGame;
    }

    public Integer getIsH5Game() {
        return isH5Game;
    }

    public void setIsH5Game(Integer isH5Game) {
        this.isH5Game = isH5Game;
    }

    public String getCacheName() {
        return cacheName;
    }

    public void setCacheName(String cacheName) {
        this.cacheName = cacheName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getGameSize() {
        return gameSize;
    }

    public void setGameSize(long gameSize) {
        this.gameSize = gameSize;
    }

    public int getDownloadProgress() {
        return downloadProgress;
    }

    public void setDownloadProgress(int downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    public int getFileStatus() {
        return fileStatus;
    }

    public void setFileStatus(int fileStatus) {
        this.fileStatus = fileStatus;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /* Other names callers use for the same columns */
    public String getVersion() {
        // Reads the same gameVersion field as getGameVersion, so the two names can be mixed
        // freely.
        return gameVersion;
    }

    public void setVersion(String value) {
        this.gameVersion = value;
    }

    public String getLabel() {
        return gameLabel;
    }

    public void setLabel(String value) {
        this.gameLabel = value;
    }

    public Integer getBoxInnerGame() {
        return isBoxGame;
    }

    public void setBoxInnerGame(Integer value) {
        this.isBoxGame = value;
    }

    public String getLocalPath() {
        return path;
    }

    public void setLocalPath(String value) {
        this.path = value;
    }

    public long getUpdateTime() {
        return time;
    }

    public void setUpdateTime(long value) {
        this.time = value;
    }

    public int getStatus() {
        return fileStatus;
    }

    public void setStatus(int value) {
        this.fileStatus = value;
    }

    public int getProgress() {
        return downloadProgress;
    }

    public void setProgress(int value) {
        this.downloadProgress = value;
    }

    /**
     * A read-only alias. The name is written only through setGameName or the public field.
     */
    public String getName() {
        return gameName;
    }

    public String getCoverUrl() {
        return gameCover;
    }

    public void setCoverUrl(String value) {
        this.gameCover = value;
    }

    /**
     * Writes gameCover just as setCoverUrl does, so a logo set after a cover replaces the cover,
     * and the reverse.
     */
    public void setLogoUrl(String value) {
        this.gameCover = value;
    }

    /**
     * A read-only alias for gameId. No setter by this name exists.
     */
    public int getTaskId() {
        return gameId;
    }

    public String getUrl() {
        return downloadUrl;
    }

    /* game_size holds the byte count a transfer resumes from */
    public long getDownloadedBytes() {
        return gameSize;
    }

    public void setDownloadedBytes(long value) {
        this.gameSize = value;
    }

    /* time holds the create, update and last play time */
    public void setCreateTime(long value) {
        // Only the latest of a create, update or play time survives, because all three share one
        // field.
        this.time = value;
    }

    public long getLastPlayTime() {
        return time;
    }

    public void setLastPlayTime(long value) {
        this.time = value;
    }

    public String getFilePath() {
        return path;
    }

    public void setFilePath(String value) {
        this.path = value;
    }

    /**
     * Returns the same path as getFilePath, getLocalPath and getPath.
     */
    public String getApkPath() {
        return path;
    }

    /**
     * An alias of setStatus and setFileStatus.
     */
    public void setDownloadState(int value) {
        this.fileStatus = value;
    }

    public void setH5Game(Integer value) {
        this.isH5Game = value;
    }

    /* 1 = a game inside the box (is_box_game) */
    public int getType() {
        // The null check lets a row without the marker read as 0. Any other stored value passes
        // through unchanged, so 1 gives 1 and 2 gives 2.
        return isBoxGame == null ? 0 : isBoxGame;
    }

    /* 1 = an H5 game (is_h5_game) */
    public int getFlag() {
        // Works like getType, but reads the H5 marker: null gives 0, 1 gives 1.
        return isH5Game == null ? 0 : isH5Game;
    }

    public String getStatusText() {
        // Returns the label text as stored. It is not derived from fileStatus, so the two can
        // disagree.
        return gameLabel;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
