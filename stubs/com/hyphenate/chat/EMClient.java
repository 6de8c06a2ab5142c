// Stand-in for the Hyphenate (Easemob) chat SDK, not the real SDK. There is no IM server: the
// sign-in state, the chat rooms and the conversations live in this process, and a message sent to
// a chat room is handed to the message listeners registered here. Callbacks run on the caller's
// thread.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();

    private Context context;
    private EMOptions options;
    private boolean debugMode;
    private String currentUser;
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMChatRoomManager chatRoomManager = new EMChatRoomManager(this);
    private final EMGroupManager groupManager = new EMGroupManager();

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /**
     * Sets the client up for the application. Another application object is another process of
     * the app (the host starts the app afresh): nothing of the earlier one stays, as in a new
     * process (no user signed in, no listeners, rooms or conversations).
     */
    public void init(Context context, EMOptions options) {
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (this.context != null && this.context != application) {
            synchronized (this) {
                currentUser = null;
            }
            connectionListeners.clear();
            chatManager.reset();
            chatRoomManager.reset();
        }
        this.context = application;
        this.options = options == null ? new EMOptions() : options;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public void login(String username, String password, EMCallBack callback) {
        int code;
        String error;
        synchronized (this) {
            if (username == null || username.trim().isEmpty()) {
                code = EMError.INVALID_USER_NAME;
                error = "username is empty";
            } else if (password == null || password.isEmpty()) {
                code = EMError.INVALID_PASSWORD;
                error = "password is empty";
            } else if (currentUser != null) {
                code = EMError.USER_ALREADY_LOGIN;
                error = "user " + currentUser + " is already logged in";
            } else {
                // User names are case-insensitive on the IM service and reported in lower case.
                currentUser = username.trim().toLowerCase(java.util.Locale.ROOT);
                code = 0;
                error = null;
            }
        }
        if (code != 0) {
            if (callback != null) {
                callback.onError(code, error);
            }
            return;
        }
        for (EMConnectionListener listener : connectionListeners) {
            listener.onConnected();
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** Signs out and leaves every chat room joined. */
    public int logout(boolean unbindToken) {
        String user;
        synchronized (this) {
            user = currentUser;
            currentUser = null;
        }
        if (user == null) {
            return EMError.USER_NOT_LOGIN;
        }
        chatRoomManager.leaveAll(user);
        chatManager.clear();
        return 0;
    }

    /**
     * What the IM service does when it ends this session (206: the account signed in on another
     * device, 207: the account was removed, 217: kicked by the service, 305: the service is
     * closed): the connection listeners hear the code, the user stays signed in until the app
     * signs out.
     */
    public void disconnect(int errorCode) {
        for (EMConnectionListener listener : connectionListeners) {
            listener.onDisconnected(errorCode);
        }
    }

    public synchronized boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public synchronized String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMChatRoomManager chatroomManager() {
        return chatRoomManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }
}
