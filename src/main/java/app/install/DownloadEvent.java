/*
 * Event posted on the EventBus about a download task, carrying the task id and an event type fixed
 * at construction, plus mutable progress, message, timestamp and finished fields. DownloadHelper's
 * completion callback posts one with type 7 and leaves the rest at their defaults: progress 0, a
 * null message, timestamp 0 and finished false.
 */
package app.install;

public class DownloadEvent {

    public int taskId;
    public int type;
    public int progress;
    public String message;
    public long timestamp;
    public boolean finished;

    public DownloadEvent(int taskId, int type) {
        this.taskId = taskId;
        this.type = type;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getType() {
        return type;
    }

    public int getTaskId() {
        return taskId;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }
}
