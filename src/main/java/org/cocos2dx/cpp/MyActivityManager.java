/*
 * Lazily created, process-wide singleton that holds the launcher state shared between
 * BoxLaunchActivity's SDK callbacks and the activities it starts. It stores the launch activity,
 * whether the native library was loaded, the env string, a login flag, uid, token, and whether the
 * game activity was opened. Values are plain fields held in memory only, so they reset whenever
 * the process restarts.
 */
package org.cocos2dx.cpp;

import android.app.Activity;

class MyActivityManager {
    private Activity m_pLanuch = null;
    /**
     * Guards the native library load in BoxLaunchActivity so that it runs at most once per
     * process.
     */
    private boolean boxLoad = false;
    private String envStr = "";
    /**
     * Integer flag: BoxLaunchActivity sets it to 1 in startGame and back to 0 on logout.
     */
    private int isBoxLogin = 0;
    private int uid = 0;
    private String token = "";
    /**
     * Set once AppActivity has been started, which blocks further starts from jumpGame.
     */
    private boolean isOpenGame = false;

    private static MyActivityManager instance = null;

    private MyActivityManager() {

    }

    public void setLaunchActivity(Activity activity) {
        this.m_pLanuch = activity;
    }

    public Activity getLaunchActivity() {
        return this.m_pLanuch;
    }

    public boolean getBoxLoad() {
        return this.boxLoad;
    }

    public void setBoxLoad(boolean boxLoad) {
        this.boxLoad = boxLoad;
    }

    public void setIsBoxLogin(int isBoxLogin) {
        this.isBoxLogin = isBoxLogin;
    }

    public int getIsBoxLogin() {
        return this.isBoxLogin;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getUid() {
        return this.uid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return this.token;
    }

    /**
     * Creates the instance on first call. The constructor is private, so this method is the only
     * way to obtain it.
     */
    public static MyActivityManager getInstance() {
        if (instance == null) {
            instance = new MyActivityManager();
        }
        return instance;
    }

    public void setEnvStr(String envStr) {
        this.envStr = envStr;
    }

    public String getEnvStr() {
        return this.envStr;
    }

    public void setIsOpenGame(boolean isOpenGame) {
        this.isOpenGame = isOpenGame;
    }

    public boolean getIsOpenGame() {
        return isOpenGame;
    }
}
