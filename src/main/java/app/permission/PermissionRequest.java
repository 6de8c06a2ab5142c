/*
 * Pairs a request code with the callback that Permissions notifies when the result for that code
 * is forwarded to it.
 */
package app.permission;

import java.util.List;

public class PermissionRequest {
    public final int requestCode;
    public final Permissions.PermissionCallback callback;

    public PermissionRequest(int requestCode, List<String> permissions, Permissions.PermissionCallback callback) {
        this.requestCode = requestCode;
        this.callback = callback;
    }

    public Permissions.PermissionCallback getCallback() {
        return callback;
    }

    public int getRequestCode() {
        return requestCode;
    }
}
