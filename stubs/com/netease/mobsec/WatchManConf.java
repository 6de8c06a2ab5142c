// Stand-in for the NetEase Yidun WatchMan (mobile security) SDK, not the real SDK: its settings.
package com.netease.mobsec;

public class WatchManConf {
    private boolean collectApk;
    private boolean collectSensor;

    public void setCollectApk(boolean collectApk) {
        this.collectApk = collectApk;
    }

    public void setCollectSensor(boolean collectSensor) {
        this.collectSensor = collectSensor;
    }
}
