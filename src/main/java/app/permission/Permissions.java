/*
 * Requests runtime permissions and routes the results to callbacks. requestPermissions asks only
 * for permissions not yet granted, records a pending PermissionRequest under a new request code,
 * and hands the request to the system. The activity must forward its result to
 * onRequestPermissionsResult, which finds the request by code, reports granted, denied or
 * never-ask-again, and removes the request. When nothing is missing, onGranted runs immediately,
 * and the pending list is shared static state with no synchronization.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class Permissions {

    /**
     * Holds requests whose results have not arrived yet; an entry whose result is never forwarded
     * stays in the list.
     */
    public static final List<PermissionRequest> pendingRequests = new ArrayList<>();

    public static void requestPermissions(Activity activity, PermissionCallback callback, String... permissions) {
        // 申请运行时权限
        List<String> deniedPermissions = getDeniedPermissions(activity, permissions);

        // When no permission is missing, including the case where none are passed, no system
        // dialog appears and onGranted runs synchronously.
        if (deniedPermissions != null && deniedPermissions.size() > 0) {
            // The request code is one above the highest pending code, so the first pending
            // request gets 0.
            PermissionRequest request = new PermissionRequest(nextRequestCode(), deniedPermissions, callback);
            pendingRequests.add(request);
            ActivityCompat.requestPermissions(activity, deniedPermissions.toArray(new String[deniedPermissions.size()]), request.getRequestCode());
        } else {
            if (callback != null) {
                callback.onGranted();
            }
        }
    }

    /**
     * With pending codes 0 and 3 the result is 4, and with an empty list it is 0, so a freed code
     * is reused only when no higher code is still pending.
     */
    private static int nextRequestCode() {
        int code = 0;
        for (PermissionRequest r : pendingRequests) {
            if (r.getRequestCode() >= code)
                code = r.getRequestCode() + 1;
        }
        return code;
    }

    /**
     * Keeps the argument order, and an empty argument list gives an empty result.
     */
    public static List<String> getDeniedPermissions(Context context, String... permissions) {
        List<String> deniedPermissions = new ArrayList<>();
        for (String s : permissions) {
            if (ContextCompat.checkSelfPermission(context, s) != PackageManager.PERMISSION_GRANTED)
                deniedPermissions.add(s);
        }
        return deniedPermissions;
    }

    /**
     * Unlike getDeniedPermissions, this returns false for a null context or null array and true
     * for an empty array.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context == null || permissions == null)
            return false;

        for (String s : permissions) {
            if (ContextCompat.checkSelfPermission(context, s) != PackageManager.PERMISSION_GRANTED)
                return false;
        }

        return true;
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        // Codes with no pending request are ignored, and no callback runs for them.
        PermissionRequest request = null;
        // The codes are unique because nextRequestCode always exceeds every pending code, so at
        // most one request matches.
        for (PermissionRequest r : pendingRequests) {
            if (r.getRequestCode() == requestCode)
                request = r;
        }
        if (request != null) {

            boolean allPermissionsGranted = grantResults.length > 0;
            // An empty grantResults array makes this false, so that result is reported as denied.
            for (int i : grantResults) {
                if (i != PackageManager.PERMISSION_GRANTED)
                    allPermissionsGranted = false;
            }

            if (!allPermissionsGranted) {
                // 请求被拒绝
                boolean neverRequest = permissions.length > 0;
                // If no requested permission should show a rationale, the denial is treated as
                // permanent. An empty result counts as a single denial.
                for (String permission : permissions) {
                    // The rationale check returns false both for a permanent denial and for a
                    // permission that was never asked, so a single permission with a rationale
                    // makes the whole result a single denial: a rationale for one permission and
                    // none for another leads to onDenied.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                        neverRequest = false;
                        break;
                    }
                }

                if (neverRequest) {
                    // 永久拒绝
                    if (request.getCallback() != null) {
                        request.getCallback().onNeverAskAgain();
                    }
                } else {
                    // 只是单次拒绝
                    if (request.getCallback() != null) {
                        request.getCallback().onDenied();
                    }
                }
            } else {
                // 请求通过
                if (request.getCallback() != null) {
                    request.getCallback().onGranted();
                }
            }

            // Removes the matching request, after the callback has run.
            pendingRequests.remove(request);
        }
    }

    /**
     * Exactly one method runs for each forwarded result, if the callback is not null, and
     * onGranted can also run directly from requestPermissions.
     */
    public interface PermissionCallback {
        void onGranted();
        void onDenied();
        void onNeverAskAgain();
    }
}
