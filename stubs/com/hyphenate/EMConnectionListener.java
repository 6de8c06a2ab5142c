// Stand-in for the Hyphenate (Easemob) chat SDK, not the real SDK: connection state listener.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int errorCode);
}
