/*
 * Operations the list screen calls on its controller, which is typed on PlayingPresenter as its
 * view. The controller owns the DownloadTask rows returned by getGames, and positions index into
 * that list. Selection, download, install and item actions all come in through these methods.
 */
package app.playing.contract;

import core.base.Presenter;

import app.data.entity.DownloadTask;
import app.download.DownloadStatusEvent;
import app.install.event.AppInstallEvent;

import android.app.Activity;

import java.util.List;

public interface PlayingView extends Presenter<PlayingPresenter> {
    List<DownloadTask> getGames();
    void cancelDownload(int position);
    void removeGame(int position);
    void clearSelection();
    void onItemAction(int action, int pos, Activity activity);
    void onDownloadStateChanged(AppInstallEvent event);
    void onGameEvent(DownloadStatusEvent event);
    public int getPlayingCount();
    public void handleFinishedGames();
    void notifyDownloadFinished(int position);


}
