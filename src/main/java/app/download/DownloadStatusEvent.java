package app.download;

import app.install.DownloadEvent;

/**
 * Posted on the default EventBus by GameDownloader and UpgradeDownloader. status: 2 queued (path),
 * 3 started (resumable, path, downloadedBytes), 4 progress, 5 cancelled, 6 error, 7 complete,
 * 8 removed. The id and status are DownloadEvent's taskId and type.
 */
public class DownloadStatusEvent extends DownloadEvent {

    public String path;
    public boolean resumable;
    public long downloadedBytes;

    public DownloadStatusEvent(int gameId, int status) {
        super(gameId, status);
    }

    public int getGameId() {
        return getTaskId();
    }

    public int getStatus() {
        return getType();
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isResumable() {
        return resumable;
    }

    public void setResumable(boolean resumable) {
        this.resumable = resumable;
    }

    public long getDownloadedBytes() {
        return downloadedBytes;
    }

    public void setDownloadedBytes(long downloadedBytes) {
        this.downloadedBytes = downloadedBytes;
    }
}
