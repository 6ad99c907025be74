/*
 * Requests one runtime permission at a time, picked by its request code, and reports grants
 * through PermissionGrant.
 */
package com.renlania.swine52.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class PermissionUtils {

    public interface PermissionGrant {
        /**
         * Called with the same request code that picked the permission, such as 4 for the camera.
         */
        void onPermissionGranted(int requestCode);
    }

    /** Indexed by request code. */
    private static final String[] PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.GET_ACCOUNTS,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public static void requestPermission(Activity activity, int requestCode, PermissionGrant grant) {
        // A null activity or a code outside the table does nothing; no callback runs.
        if (activity == null || requestCode < 0 || requestCode >= PERMISSIONS.length) {
            return;
        }
        String permission = PERMISSIONS[requestCode];
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            // Already granted: the callback runs at once, on the caller's thread.
            grant.onPermissionGranted(requestCode);
        } else {
            // Otherwise the system asks the user and the answer arrives in the activity's
            // onRequestPermissionsResult, which has to pass it on to requestPermissionsResult with
            // the same code.
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        }
    }

    public static void requestPermissionsResult(Activity activity, int requestCode, String[] permissions,
                                                int[] grantResults, PermissionGrant grant) {
        if (activity == null || requestCode < 0 || requestCode >= PERMISSIONS.length) {
            return;
        }
        // Only the first result is checked, since each request asks for one permission; a denial
        // or an empty result calls nothing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            grant.onPermissionGranted(requestCode);
        }
    }
}
