package app.download;

import app.data.entity.DownloadTask;

/**
 * Posted on the default EventBus when downloaded games are removed: isAll for every task at once
 * (downloadTask is then null), otherwise the one removed task.
 */
public class GameDeleteEvent {

    public boolean isAll;
    public DownloadTask downloadTask;

    public GameDeleteEvent(boolean isAll, DownloadTask downloadTask) {
        this.isAll = isAll;
        this.downloadTask = downloadTask;
    }

    public boolean isAll() {
        return isAll;
    }

    public DownloadTask getDownloadTask() {
        return downloadTask;
    }
}
