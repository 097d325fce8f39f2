// Stand-in for the outside permission library (com.hjq.permissions): asks for runtime
// permissions through the activity and reports the answer to an OnPermissionCallback.
package com.hjq.permissions;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {

    private final FragmentActivity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(FragmentActivity activity) {
        return new XXPermissions(activity);
    }

    /** Adds permissions to the request; calls add up. */
    public XXPermissions permission(String... permissions) {
        for (String permission : permissions) {
            if (permission != null && !this.permissions.contains(permission)) {
                this.permissions.add(permission);
            }
        }
        return this;
    }

    /**
     * Answers at once when every permission is already granted; otherwise shows the system
     * request and answers when the user has chosen.
     */
    public void request(OnPermissionCallback callback) {
        if (permissions.isEmpty()) {
            throw new IllegalArgumentException("no permission to request");
        }
        boolean allGranted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        PermissionFragment.launch(activity, new ArrayList<>(permissions), callback);
    }
}
