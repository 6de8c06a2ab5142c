// Stand-in for the Agora RTC 3.x SDK, not the real SDK. There is no media service here: the
// engine keeps its settings, and joinChannel/leaveChannel report the connection through the event
// handler on the main thread (connecting, then joined; left). No remote user ever broadcasts, so
// no remote video arrives.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;

import java.util.Random;

import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

public class RtcEngine {
    private static RtcEngine instance;

    private final IRtcEngineEventHandler handler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int channelProfile = Constants.CHANNEL_PROFILE_COMMUNICATION;
    private int clientRole = Constants.CLIENT_ROLE_BROADCASTER;
    private boolean videoEnabled;
    private boolean audioEnabled = true;
    private VideoEncoderConfiguration encoderConfiguration;
    private VideoCanvas remoteCanvas;
    private String channel;
    private boolean destroyed;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler)
            throws Exception {
        if (context == null || appId == null || appId.trim().isEmpty()) {
            throw new IllegalArgumentException("context and a non-empty app id are required");
        }
        if (instance == null) {
            instance = new RtcEngine(handler);
        }
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) {
            instance.destroyed = true;
            instance = null;
        }
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public synchronized int setChannelProfile(int profile) {
        if (destroyed) {
            return -Constants.ERR_NOT_INITIALIZED;
        }
        if (profile != Constants.CHANNEL_PROFILE_COMMUNICATION && profile != Constants.CHANNEL_PROFILE_LIVE_BROADCASTING) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
        channelProfile = profile;
        return 0;
    }

    public synchronized int setClientRole(int role) {
        if (destroyed) {
            return -Constants.ERR_NOT_INITIALIZED;
        }
        if (role != Constants.CLIENT_ROLE_BROADCASTER && role != Constants.CLIENT_ROLE_AUDIENCE) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
        clientRole = role;
        return 0;
    }

    public synchronized int enableVideo() {
        videoEnabled = true;
        return destroyed ? -Constants.ERR_NOT_INITIALIZED : 0;
    }

    public synchronized int disableVideo() {
        videoEnabled = false;
        return destroyed ? -Constants.ERR_NOT_INITIALIZED : 0;
    }

    public synchronized int enableAudio() {
        audioEnabled = true;
        return destroyed ? -Constants.ERR_NOT_INITIALIZED : 0;
    }

    public synchronized int disableAudio() {
        audioEnabled = false;
        return destroyed ? -Constants.ERR_NOT_INITIALIZED : 0;
    }

    public synchronized int setVideoEncoderConfiguration(VideoEncoderConfiguration configuration) {
        if (configuration == null) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
        encoderConfiguration = configuration;
        return destroyed ? -Constants.ERR_NOT_INITIALIZED : 0;
    }

    public synchronized int setupRemoteVideo(VideoCanvas canvas) {
        if (canvas == null) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
        remoteCanvas = canvas;
        return destroyed ? -Constants.ERR_NOT_INITIALIZED : 0;
    }

    public synchronized int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (destroyed) {
            return -Constants.ERR_NOT_INITIALIZED;
        }
        if (channelName == null || channelName.isEmpty() || channelName.length() > 64) {
            return -Constants.ERR_INVALID_CHANNEL_NAME;
        }
        if (channel != null) {
            return -Constants.ERR_REFUSED;
        }
        final long start = SystemClock.elapsedRealtime();
        final String joined = channelName;
        // uid 0 asks the service to pick one.
        final int uid = optionalUid != 0 ? optionalUid : 1 + new Random().nextInt(Integer.MAX_VALUE - 1);
        channel = channelName;
        mainHandler.post(() -> {
            if (handler == null) {
                return;
            }
            handler.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTING, Constants.CONNECTION_CHANGED_CONNECTING);
            handler.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTED, Constants.CONNECTION_CHANGED_JOIN_SUCCESS);
            handler.onJoinChannelSuccess(joined, uid, (int) (SystemClock.elapsedRealtime() - start));
        });
        return 0;
    }

    public synchronized int leaveChannel() {
        if (destroyed) {
            return -Constants.ERR_NOT_INITIALIZED;
        }
        if (channel == null) {
            return 0;
        }
        channel = null;
        remoteCanvas = null;
        mainHandler.post(() -> {
            if (handler != null) {
                handler.onConnectionStateChanged(Constants.CONNECTION_STATE_DISCONNECTED, Constants.CONNECTION_CHANGED_LEAVE_CHANNEL);
            }
        });
        return 0;
    }
}
