/*
 * Maps Agora media player states to the fixed codes 1 to 7 by enum ordinal, so a switch over these
 * ints does not depend on the order in which the enum declares its states.
 */
package app.player;

import io.agora.mediaplayer.Constants;

/**
 * Maintain the player state map.
 */
public final class MediaPlayerStateMap {
    /**
     * Sized from values().length so that every state's ordinal is a valid index. Any state not
     * assigned below keeps the default value 0.
     */
    public static final int[] $SwitchMap$io$agora$mediaplayer$Constants$MediaPlayerState = new int[Constants.MediaPlayerState.values().length];

    static {
        $SwitchMap$io$agora$mediaplayer$Constants$MediaPlayerState[Constants.MediaPlayerState.PLAYER_STATE_IDLE.ordinal()] = 1;
        $SwitchMap$io$agora$mediaplayer$Constants$MediaPlayerState[Constants.MediaPlayerState.PLAYER_STATE_OPENING.ordinal()] = 2;
        $SwitchMap$io$agora$mediaplayer$Constants$MediaPlayerState[Constants.MediaPlayerState.PLAYER_STATE_OPEN_COMPLETED.ordinal()] = 3;
        $SwitchMap$io$agora$mediaplayer$Constants$MediaPlayerState[Constants.MediaPlayerState.PLAYER_STATE_PLAYING.ordinal()] = 4;
        $SwitchMap$io$agora$mediaplayer$Constants$MediaPlayerState[Constants.MediaPlayerState.PLAYER_STATE_PAUSED.ordinal()] = 5;
        $SwitchMap$io$agora$mediaplayer$Constants$MediaPlayerState[Constants.MediaPlayerState.PLAYER_STATE_PLAYBACK_COMPLETED.ordinal()] = 6;
        $SwitchMap$io$agora$mediaplayer$Constants$MediaPlayerState[Constants.MediaPlayerState.PLAYER_STATE_FAILED.ordinal()] = 7;
    }
}
