/*
 * Turns connectivity-change broadcasts into NetworkEvent posts on the default EventBus, pairing
 * the freshly read network type with the type last stored through setNetworkType.
 */
package app.install.receiver;

import app.install.event.NetworkEvent;
import app.util.NetworkUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 网络状态改变
 */
public class NetworkChangeReceiver extends BroadcastReceiver {
    /**
     * Stays 0 until setNetworkType is called; onReceive reads it but never updates it.
     */
    public int networkType = 0;

    public void setNetworkType(int networkType) {
        this.networkType = networkType;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                int net = NetworkUtils.getNetworkType(context);
                EventBus.getDefault().post(new NetworkEvent(net, this.networkType));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
