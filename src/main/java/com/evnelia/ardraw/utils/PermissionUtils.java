/*
 * Storage permission helpers for activities and contexts. isStoragePermissionGranted chooses its
 * check by API level, and permissionGranted tests any list of runtime permissions.
 * showDefaultPermissionDialog offers to open this app's system settings page, where the user can
 * switch storage on. The class keeps no state, so the methods can be called in any order.
 */
package com.evnelia.ardraw.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

public class PermissionUtils {

    /**
     * Both legacy storage permissions, in the array form a runtime permission request takes.
     */
    public static final String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public static final int RQC_REQUEST_PERMISSION_ANDROID_BELOW = 53233;

    public static final int RQC_REQUEST_PERMISSION_ANDROID_11 = 51233;
    private static final int REQUEST_PERMISSION_ANY = 100225;

    /**
     * Shows a two-button dialog. Go Settings opens the app details screen for this package and
     * then dismisses the dialog, while Cancel only cancels it.
     */
    public static void showDefaultPermissionDialog(final Context context) {
        new AlertDialog.Builder(context)
                .setTitle("Grant permission")
                .setMessage("We need the Storage Permission to access your file. Please click Go Settings bellow and active Storage under Storage permission")
                .setPositiveButton("Go Settings", (dialog, which) -> {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    // The package: URI selects this app's own details page rather than a general
                    // settings list.
                    intent.setData(Uri.parse("package:" + context.getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    // NEW_TASK lets the launch succeed even when the given context is not an
                    // Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    context.startActivity(intent);
                    dialog.dismiss();
                })
                .setNegativeButton("Cancel", (dialog, which) -> dialog.cancel())
                .show();
    }


    public static boolean isStoragePermissionGranted(Activity activity) {
        // On Android 11 and later the result is the all-files-access state. Below that, both the
        // WRITE and READ external storage runtime permissions must be granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            //Android is 11 (R) or above
            return Environment.isExternalStorageManager();
        } else {
            //Below android 11
            return activity.checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    &&
                    activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * Returns false at the first permission that is not granted; an empty list yields true.
     */
    public static boolean permissionGranted(FragmentActivity activity, List<String> permissions) {
        for (String p : permissions) {
            boolean granted = (activity.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED);
            if (!granted) {
                return false;
            }
        }
        return true;
    }

}
