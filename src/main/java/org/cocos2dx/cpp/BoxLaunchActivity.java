/*
 * Launcher activity that loads the native game library, starts BoxSdkManager and reacts to its
 * callbacks. onCreate stores the instance in the static appActivity1, then onhasPermission loads
 * the library at most once per process, guarded by MyActivityManager's boxLoad flag, and registers
 * the listeners. startGame stores env, uid and token in the MyActivityManager singleton and opens
 * AppActivity once. Logout clears those values, exit ends the process, and deleteGame removes a
 * cached game directory. The static helpers read appActivity1, so they depend on onCreate having
 * run first.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.JsonWriter;
import android.util.Log;
import android.view.KeyEvent;

import com.galravex.legendbox.sdk.BoxSdkManager;
import com.galravex.legendbox.sdk.bean.LoginBean;
import com.galravex.legendbox.sdk.callback.IDeleteGameCallback;
import com.galravex.legendbox.sdk.callback.IExitAppCallback;
import com.galravex.legendbox.sdk.callback.ILoginCallback;
import com.galravex.legendbox.sdk.callback.ILogoutCallback;
import com.galravex.legendbox.sdk.callback.IStartGameCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

public class BoxLaunchActivity extends Activity {
    static String TAG = "BoxLaunchActivity";
    /**
     * Points at the most recently created instance. Static methods such as jumpGame and setEnvJson
     * dereference it.
     */
    public static Activity appActivity1 ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appActivity1 = this;
        onhasPermission();
    }


    public void onhasPermission() {
        // Registers this instance as the launch activity before any loading or SDK work.
        MyActivityManager.getInstance().setLaunchActivity(appActivity1);
        // The flag lives in the process-wide singleton, so a recreated activity does not load the
        // library a second time.
        if (!MyActivityManager.getInstance().getBoxLoad()) {
            MyActivityManager.getInstance().setBoxLoad(true);
            loadCocos2dxLib();
        }

        BoxSdkManager.start(this);
        initBox();
    }

    public void initBox() {
        BoxSdkManager.loginListener(new ILoginCallback() {
            @Override
            public void loginSuccess(LoginBean loginBean) {
                loginBean.getUid();
                loginBean.getToken();
            }
        });

        BoxSdkManager.logoutListener(new ILogoutCallback() {
            @Override
            public void logout() {
                // Resets login state to the same values MyActivityManager starts with: flag 0, uid
                // 0, empty token.
                MyActivityManager.getInstance().setIsBoxLogin(0);
                MyActivityManager.getInstance().setUid(0);
                MyActivityManager.getInstance().setToken("");
            }
        });
        BoxSdkManager.startGameListener(new IStartGameCallback() {
            @Override
            public void startGame(String env, String obbMd5, int uid, String token) {
                MyActivityManager.getInstance().setEnvStr(env);
                Log.d(TAG, "startGame: = " + obbMd5);
                Log.d(TAG, "startGame: env = " + env);
                // A flag of 1 marks a logged-in session. The credentials from this callback
                // replace any earlier ones before the game is opened.
                MyActivityManager.getInstance().setIsBoxLogin(1);
                MyActivityManager.getInstance().setUid(uid);
                MyActivityManager.getInstance().setToken(token);
                jumpGame();
            }
        });
        BoxSdkManager.exitAppListener(new IExitAppCallback() {
            @Override
            public void exitApp() {
                Log.d(TAG, "BoxSdkManager exitApp: ");
                appActivity1.finish();
                // Finishing first and then exiting the process discards all static state,
                // including the singleton.
                System.exit(0);
            }
        });
        BoxSdkManager.deleteGameListener(new IDeleteGameCallback() {
            @Override
            public void deleteGame(String gameMd5) {
                // The md5 is used as a directory name under mod_fgcq in internal storage.
                removeCacheByName(gameMd5);
                Log.d(TAG, "deleteGame: removeCacheByName");
            }
        });
    }

    private static void jumpGame() {
        // Once set, later startGame callbacks only update the stored credentials and do not start
        // AppActivity again.
        if (!MyActivityManager.getInstance().getIsOpenGame()) {
            Intent intent = new Intent(appActivity1, AppActivity.class);
            appActivity1.startActivity(intent);
            MyActivityManager.getInstance().setIsOpenGame(true);
        }
    }

    public static void setEnvJson(String str) {
        Log.d("", "setEnvJson: ssssssssssssssssssssssssssssss1");
        // The target is mod_launcher/env.json under internal files. If the mod_launcher directory
        // does not exist, opening the stream throws FileNotFoundException, which is caught below.
        String filePath = appActivity1.getFilesDir().getAbsolutePath() + "/mod_launcher/env.json";
        if (fileIsExists(filePath)) {
            File f = new File(filePath);
            f.delete();
            Log.d(TAG, "setEnvJson: delete file");
        }

        // try-with-resources closes the stream. The file content is str encoded by
        // String.getBytes(), which uses the platform default charset, UTF-8 on Android.
        try (FileOutputStream out = new FileOutputStream(filePath)) {
            OutputStreamWriter streamWriter = null;
            out.write(str.getBytes());
            streamWriter = new OutputStreamWriter(out, "UTF-8");
            JsonWriter writer = null;
            writer = new JsonWriter(streamWriter);
            Log.d(TAG, "setEnvJson: ssssssssssssssssssssssssssssss");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static List<String> getFilesAllName(String dir) {
        File file = new File(dir);
        // listFiles returns null when the path is missing, is not a directory, or cannot be read;
        // an existing empty directory gives an empty list instead. Only direct children are
        // listed, each as an absolute path.
        File[] files = file.listFiles();
        if (files == null) {
            Log.e("error", "空目录");
            return null;
        }
        List<String> allFlie = new ArrayList<>();
        for (int i = 0; i < files.length; i++) {
            Log.d(TAG, "getFilesAllName: " + files[i].getAbsolutePath());
            allFlie.add(files[i].getAbsolutePath());
        }
        return allFlie;
    }

    public static boolean fileIsExists(String strFile) {
        // Any exception, such as the NullPointerException from a null path, is treated as "does
        // not exist".
        try {
            File f = new File(strFile);
            if (!f.exists()) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    protected void loadCocos2dxLib() {
        try {

            ApplicationInfo ai = getPackageManager().getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);
            // Reads the library name from the manifest meta-data. If the meta-data bundle is
            // absent, the NullPointerException lands in the outer catch and nothing is loaded.
            String lib_name = ai.metaData.getString("android.app.lib_name");
            String lib_path = "/stab/lib";
            String verbeta = this.getFilesDir().getAbsolutePath() + "/verbeta";
            File verfile = new File(verbeta);
            // The presence of files/verbeta switches from the stab to the beta library directory.
            if (verfile.exists()) {
                lib_path = "/beta/lib";
            }

            String soPathStr = "";
            File soFile = null;
            //新包so
            String newso = this.getFilesDir().getAbsolutePath() + lib_path + lib_name + ".so.new";
            //已存在so
            String soPath = this.getFilesDir().getAbsolutePath() + lib_path + lib_name + ".so";
            File fnew = new File(newso);
            Log.d("OK", "attempt to check new ver [" + newso + "]");
            // A pending ".so.new" replaces the current library: the old file is deleted and the
            // new one is renamed into its place before loading.
            if (fnew.exists()) {
                Log.d("OK", "new version found [" + newso + "]");
                File fold = new File(soPath);
                fold.delete();
                fnew.renameTo(fold);
            }

            soPathStr = soPath;
            soFile = new File(soPathStr);

            Log.d("OK", "onLoadNativeLibraries = [" + soPathStr + "]isexists = " + soFile.exists());
            // Prefers the downloaded copy in internal storage. Without one, loadLibrary falls back
            // to the library packaged with the app.
            if (soFile.exists()) {
                try {
                    System.load(soFile.getAbsolutePath());
                } catch (UnsatisfiedLinkError e) {
                    Log.d("OK", "System.load " + soPathStr + " failed! cleanup file and retry!");
                    soFile.delete();
                    String projmanifest = this.getFilesDir().getAbsolutePath() + "/stab/project.manifest";
                    File manifest = new File(projmanifest);
                    if (manifest.exists()) {
                        manifest.delete();
                    }
                    System.loadLibrary(lib_name);
                }
            } else {
                // Load the library
                System.loadLibrary(lib_name);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }


    @Override
    public void onBackPressed() {
        Log.d(TAG, "onBackPressed: ");
        exitGame();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        Log.d(TAG, "dispatchKeyEvent: ");
        // Handles only the first ACTION_DOWN of the back key and returns true, so that press does
        // not reach onKeyDown through normal dispatch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
            exitGame();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.d(TAG, "onKeyDown: ");
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitGame();
        }
        // Still passes the key to the superclass after showing the dialog.
        return super.onKeyDown(keyCode, event);
    }

    public void exitGame() {
        Log.d(TAG, "launch exitGame: ");
        // "返回" (back) only dismisses the dialog, and because it is cancelable a back press or an
        // outside tap does the same. "退出" (exit) finishes and ends the process.
        AlertDialog.Builder alerDialog = new AlertDialog.Builder(appActivity1);
        alerDialog.setTitle("确定退出盒子吗");
        alerDialog.setCancelable(true);
        alerDialog.setPositiveButton("返回", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        alerDialog.setNeutralButton("退出", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                appActivity1.finish();
                System.exit(0);
            }
        });
        alerDialog.show();
    }

    public void removeCacheByName(String gameMd5) {
        Log.d(TAG, "removeCacheByName: " + gameMd5);
        // Removes files/mod_fgcq/<gameMd5>. A missing directory is a no-op in deleteDirWihtFile.
        String fileName = appActivity1.getFilesDir().getAbsolutePath() + "/mod_fgcq/" + gameMd5;

        Log.d(TAG, "removeCacheByName: path = " + fileName);
        File file = new File(fileName);
        deleteDirWihtFile(file);
    }


    public void deleteDirWihtFile(File dir) {
        // Returns without doing anything for null, missing or non-directory input, so a plain file
        // is never deleted through this entry point.
        if (dir == null || !dir.exists() || !dir.isDirectory()) {
            return;
        }
        // Depth first: files are deleted, subdirectories are recursed into, and the directory
        // itself is removed last, once it has been emptied.
        for (File file : dir.listFiles()) {
            if (file.isFile()) {
                Log.d(TAG, "deleteDirWihtFile: fileName = " + file.getName());
                file.delete();
            } else if (file.isDirectory()) {
                deleteDirWihtFile(file);
            }
        }
        Log.d(TAG, "deleteDirWihtFile: dir");
        dir.delete();
    }

}
