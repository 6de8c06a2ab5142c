/*
 * Checks the storage read and write permissions for AppActivity and continues into
 * SDKUtil.onHasPermission once both are granted. setAppActivity stores the activity and runs
 * checkPermission immediately. On API 23 and above, a missing permission triggers a system request
 * with code 1. The activity must forward that request's result to onRequestPermissionsResult,
 * which re-checks and either proceeds or shows a dialog that exits. Below API 23 the permissions
 * are treated as already granted.
 */
package org.cocos2dx.cpp;

import static android.content.ContentValues.TAG;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionRequest {

    private static AppActivity appActivity;
    /**
     * Both permissions must be granted before the game can proceed.
     */
    private static String[] PermissionString = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE};

    public static void setAppActivity(AppActivity appActivity) {
        PermissionRequest.appActivity = appActivity;
        // Must follow the assignment, because the check and the request both use appActivity.
        checkPermission();
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static void checkPermission() {
        // Below API 23 permissions are granted at install time, so the flow goes straight to
        // success.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                if (!checkPermissionAllGranted(PermissionString)) {
                    Log.d(TAG, "ActivityCompat.requestPermissions");
                    ActivityCompat.requestPermissions(appActivity, PermissionString, 1);
                } else {
                    Log.d(TAG, "checkPermission: succeed");
                    permissionSucceed();
                }
            } catch (Exception e) {
                // Any exception thrown during the check falls back to requesting the permissions.
                ActivityCompat.requestPermissions(appActivity, PermissionString, 1);
                Log.d(TAG, "checkPermission: catch");
            }

        } else {
            permissionSucceed();
            Log.d(TAG, "checkPermission: has");
        }
    }

    /**
     * Returns false at the first permission that is not granted. An empty array would return true.
     */
    private static boolean checkPermissionAllGranted(String[] permissions) {
        Log.d(TAG, "checkPermissionAllGranted: length = " + permissions.length);
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(appActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                Log.d(TAG, "checkPermissionAllGranted: permission = " + permission);
                return false;
            }
        }
        Log.d(TAG, "checkPermissionAllGranted: true");
        return true;
    }

    /**
     * Ignores requestCode and grantResults and re-queries the current state instead, so a partial
     * grant counts as failure.
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (checkPermissionAllGranted(PermissionString)) {
            permissionSucceed();
        } else {
            permissionFail();
        }
    }

    public static void permissionSucceed() {
        SDKUtil.onHasPermission();
    }

    private static void permissionFail() {
        AlertDialog.Builder alerDialog = new AlertDialog.Builder(appActivity);
        alerDialog.setTitle("您未授予权限，无法进入游戏，点击确定退出游戏！");
        // Not cancelable, so the only way out is the button, which finishes the activity and ends
        // the process.
        alerDialog.setCancelable(false);
        alerDialog.setNeutralButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                appActivity.finish();
                System.exit(0);
            }
        });
        alerDialog.show();
    }
}
