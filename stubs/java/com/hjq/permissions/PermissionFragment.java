// Stand-in for the outside permission library (com.hjq.permissions): a fragment without a view
// that XXPermissions adds to the activity to show the system request and receive its answer.
package com.hjq.permissions;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public final class PermissionFragment extends Fragment {

    public static final String TAG = "com.hjq.permissions.PermissionFragment";
    public static final int REQUEST_CODE = 1025;

    private static final String ARG_PERMISSIONS = "permissions";

    private OnPermissionCallback callback;
    private boolean requested;

    static void launch(FragmentActivity activity, ArrayList<String> permissions,
                       OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        Bundle arguments = new Bundle();
        arguments.putStringArrayList(ARG_PERMISSIONS, permissions);
        fragment.setArguments(arguments);
        fragment.callback = callback;
        activity.getSupportFragmentManager()
                .beginTransaction()
                .add(fragment, TAG)
                .commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (callback == null) {
            // Re-created by the system after the request's owner was gone: nobody to answer.
            removeSelf();
            return;
        }
        if (!requested) {
            requested = true;
            requestPermissions(requestedPermissions().toArray(new String[0]), REQUEST_CODE);
        }
    }

    /** The system's answer; an empty answer (the request was interrupted) counts as denied. */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : requestedPermissions()) {
            if (resultOf(permission, permissions, grantResults) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        boolean doNotAskAgain = !denied.isEmpty();
        for (String permission : denied) {
            if (shouldShowRequestPermissionRationale(permission)) {
                doNotAskAgain = false;
                break;
            }
        }

        OnPermissionCallback answer = callback;
        callback = null;
        removeSelf();
        if (answer == null) {
            return;
        }
        if (!granted.isEmpty()) {
            answer.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            answer.onDenied(denied, doNotAskAgain);
        }
    }

    private List<String> requestedPermissions() {
        Bundle arguments = getArguments();
        List<String> permissions = arguments == null ? null : arguments.getStringArrayList(ARG_PERMISSIONS);
        return permissions == null ? new ArrayList<>() : permissions;
    }

    private static int resultOf(String permission, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (permission.equals(permissions[i])) {
                return grantResults[i];
            }
        }
        return PackageManager.PERMISSION_DENIED;
    }

    private void removeSelf() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
