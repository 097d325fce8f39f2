// Stand-in for the outside permission library (com.hjq.permissions): the answer to one
// XXPermissions request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /**
     * @param permissions the requested permissions that are granted
     * @param allGranted  whether every requested permission is granted
     */
    void onGranted(List<String> permissions, boolean allGranted);

    /**
     * @param permissions   the requested permissions that are denied
     * @param doNotAskAgain whether the system will no longer show a request for any of them
     */
    void onDenied(List<String> permissions, boolean doNotAskAgain);
}
