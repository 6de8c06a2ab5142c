/*
 * Callbacks a download task fires on start, percent progress, completion, failure, pause and
 * cancel, keyed by task id.
 */
package app.download2;

public interface DownloadListener {
    void onStart(int taskId, boolean isBreakpointContinuing, long taskSize, String path);

    void onProgress(int taskId, int progress);

    void onComplete(int taskId);

    void onError(int taskId, String msg);

    void onPause(int taskId, String path);

    void onCancel(int taskId);
}
