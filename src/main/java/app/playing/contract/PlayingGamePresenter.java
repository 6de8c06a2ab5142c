/*
 * Declares the presenter contract for the playing-games list, bound to a PlayingGameView. It takes
 * download and package events, exposes the list and the selected count, and acts either on one
 * entry by position or on every selected entry.
 */
package app.playing.contract;

import android.app.Activity;

import app.base.mvp.Presenter;
import app.cache.model.GameInfo;
import app.event.PackageEvent;
import app.install.DownloadEvent;

import java.util.List;

/**
 * Positions passed to these methods are indices into the list returned by getGameList.
 */
public interface PlayingGamePresenter extends Presenter<PlayingGameView> {

    void onDownloadStateChanged(DownloadEvent event);

    void onGameEvent(PackageEvent event);

    void clearSelection();

    List<GameInfo> getGameList();

    int getSelectedCount();

    void handleAction(int position, int status, Activity activity);

    void openGame(int i);

    void removeGameAt(int i);

    void removeSelectedGames();

    void verifyGame(int i);
}
