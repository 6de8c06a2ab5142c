// Stand-in for the JPush (Jiguang) push SDK, not the real SDK: the service that apps subclass to
// host the push connection. It binds to nothing here.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
