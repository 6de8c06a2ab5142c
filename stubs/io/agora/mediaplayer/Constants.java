// Stand-in for the Agora MediaPlayer Kit 1.x SDK, not the real SDK: its enums.
package io.agora.mediaplayer;

public class Constants {
    public enum MediaPlayerState {
        PLAYER_STATE_IDLE,
        PLAYER_STATE_OPENING,
        PLAYER_STATE_OPEN_COMPLETED,
        PLAYER_STATE_PLAYING,
        PLAYER_STATE_PAUSED,
        PLAYER_STATE_PLAYBACK_COMPLETED,
        PLAYER_STATE_FAILED
    }

    public enum MediaPlayerError {
        PLAYER_ERROR_NONE,
        PLAYER_ERROR_INVALID_ARGUMENTS,
        PLAYER_ERROR_INVALID_MEDIA_SOURCE,
        PLAYER_ERROR_INVALID_STATE,
        PLAYER_ERROR_OBJ_NOT_INITIALIZED
    }

    public enum MediaPlayerEvent {
        PLAYER_EVENT_SEEK_BEGIN,
        PLAYER_EVENT_SEEK_COMPLETE,
        PLAYER_EVENT_SEEK_ERROR,
        PLAYER_EVENT_BUFFER_LOW,
        PLAYER_EVENT_BUFFER_RECOVER
    }

    public enum MediaPlayerMetadataType {
        PLAYER_METADATA_TYPE_UNKNOWN,
        PLAYER_METADATA_TYPE_SEI
    }

    public enum MediaPlayerPreloadEvent {
        PLAYER_PRELOAD_EVENT_BEGIN,
        PLAYER_PRELOAD_EVENT_COMPLETE,
        PLAYER_PRELOAD_EVENT_ERROR
    }
}
