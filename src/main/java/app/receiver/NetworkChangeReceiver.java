/*
 * Reposts connectivity-change broadcasts as NetworkEvent objects on the default EventBus. Each
 * event pairs the freshly measured network type with the value last given to setNetworkType.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import app.event.NetworkEvent;
import app.util.NetworkUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * 监听网络状态变化
 *
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    /**
     * Starts at 0 and changes only through setNetworkType; onReceive reads it as the second event
     * argument but never updates it.
     */
    public int networkType = 0;

    public void setNetworkType(int networkType) {
        this.networkType = networkType;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // 网络状态改变
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                int netWorkType = NetworkUtils.getNetworkType(context);
                EventBus.getDefault().post(new NetworkEvent(netWorkType, networkType));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
