// Stand-in for the Agora MediaPlayer Kit 1.x SDK, not the real SDK. Nothing is fetched or decoded
// (no frames reach the frame observers); the player only keeps its state and reports each change
// to the player observers on the main thread, following the calls: open -> OPENING then
// OPEN_COMPLETED (or FAILED for an empty or schemeless URL), play -> PLAYING, pause -> PAUSED,
// stop -> IDLE. Calls made in a state that does not allow them return an error and change nothing.
package io.agora.mediaplayer;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.agora.mediaplayer.Constants.MediaPlayerError;
import io.agora.mediaplayer.Constants.MediaPlayerState;

public class AgoraMediaPlayerKit {
    private static final int ERR_OK = 0;
    private static final int ERR_INVALID_ARGUMENTS = -2;
    private static final int ERR_INVALID_STATE = -3;
    private static final int ERR_NOT_INITIALIZED = -7;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<MediaPlayerObserver> playerObservers = new CopyOnWriteArrayList<>();
    private final List<VideoFrameObserver> videoFrameObservers = new CopyOnWriteArrayList<>();
    private final List<AudioFrameObserver> audioFrameObservers = new CopyOnWriteArrayList<>();
    private MediaPlayerState state = MediaPlayerState.PLAYER_STATE_IDLE;
    private View view;
    private String source;
    private long startPosition;
    private boolean destroyed;

    public AgoraMediaPlayerKit(Context context) {
    }

    public synchronized int setView(View view) {
        if (destroyed) {
            return ERR_NOT_INITIALIZED;
        }
        this.view = view;
        return ERR_OK;
    }

    public int registerPlayerObserver(MediaPlayerObserver observer) {
        if (observer == null) {
            return ERR_INVALID_ARGUMENTS;
        }
        if (!playerObservers.contains(observer)) {
            playerObservers.add(observer);
        }
        return ERR_OK;
    }

    public int unregisterPlayerObserver(MediaPlayerObserver observer) {
        playerObservers.remove(observer);
        return ERR_OK;
    }

    public int registerVideoFrameObserver(VideoFrameObserver observer) {
        if (observer == null) {
            return ERR_INVALID_ARGUMENTS;
        }
        videoFrameObservers.add(observer);
        return ERR_OK;
    }

    public int registerAudioFrameObserver(AudioFrameObserver observer) {
        if (observer == null) {
            return ERR_INVALID_ARGUMENTS;
        }
        audioFrameObservers.add(observer);
        return ERR_OK;
    }

    public synchronized int open(String url, long startPos) {
        if (destroyed) {
            return ERR_NOT_INITIALIZED;
        }
        if (state != MediaPlayerState.PLAYER_STATE_IDLE) {
            return ERR_INVALID_STATE;
        }
        source = url;
        startPosition = startPos;
        moveTo(MediaPlayerState.PLAYER_STATE_OPENING, MediaPlayerError.PLAYER_ERROR_NONE);
        if (url == null || url.trim().isEmpty() || Uri.parse(url.trim()).getScheme() == null) {
            moveTo(MediaPlayerState.PLAYER_STATE_FAILED, MediaPlayerError.PLAYER_ERROR_INVALID_MEDIA_SOURCE);
            return ERR_OK;
        }
        moveTo(MediaPlayerState.PLAYER_STATE_OPEN_COMPLETED, MediaPlayerError.PLAYER_ERROR_NONE);
        return ERR_OK;
    }

    public synchronized int play() {
        if (destroyed) {
            return ERR_NOT_INITIALIZED;
        }
        if (state == MediaPlayerState.PLAYER_STATE_PLAYING) {
            return ERR_OK;
        }
        if (state != MediaPlayerState.PLAYER_STATE_OPEN_COMPLETED && state != MediaPlayerState.PLAYER_STATE_PAUSED) {
            return ERR_INVALID_STATE;
        }
        moveTo(MediaPlayerState.PLAYER_STATE_PLAYING, MediaPlayerError.PLAYER_ERROR_NONE);
        return ERR_OK;
    }

    public synchronized int pause() {
        if (destroyed) {
            return ERR_NOT_INITIALIZED;
        }
        if (state == MediaPlayerState.PLAYER_STATE_PAUSED) {
            return ERR_OK;
        }
        if (state != MediaPlayerState.PLAYER_STATE_PLAYING) {
            return ERR_INVALID_STATE;
        }
        moveTo(MediaPlayerState.PLAYER_STATE_PAUSED, MediaPlayerError.PLAYER_ERROR_NONE);
        return ERR_OK;
    }

    public synchronized int stop() {
        if (destroyed) {
            return ERR_NOT_INITIALIZED;
        }
        source = null;
        startPosition = 0;
        if (state != MediaPlayerState.PLAYER_STATE_IDLE) {
            moveTo(MediaPlayerState.PLAYER_STATE_IDLE, MediaPlayerError.PLAYER_ERROR_NONE);
        }
        return ERR_OK;
    }

    public synchronized int destroy() {
        if (destroyed) {
            return ERR_OK;
        }
        source = null;
        view = null;
        state = MediaPlayerState.PLAYER_STATE_IDLE;
        playerObservers.clear();
        videoFrameObservers.clear();
        audioFrameObservers.clear();
        destroyed = true;
        return ERR_OK;
    }

    private void moveTo(final MediaPlayerState newState, final MediaPlayerError error) {
        state = newState;
        mainHandler.post(() -> {
            for (MediaPlayerObserver observer : playerObservers) {
                observer.onPlayerStateChanged(newState, error);
            }
        });
    }
}
