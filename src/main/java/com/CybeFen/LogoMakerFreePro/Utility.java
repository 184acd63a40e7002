/*
 * Wraps the support-library runtime permission check so a caller can ask for one permission with a
 * single call.
 */
package com.CybeFen.LogoMakerFreePro;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class Utility {
    /**
     * Asks for the permission where it is not granted. Returns true when it asked, false when the
     * permission was already granted.
     */
    public boolean checkPermission(Activity activity, String permission) {
        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            // The request is asynchronous and uses request code 1, so true means the permission
            // was not yet granted when this returned; the answer comes later to the activity.
            ActivityCompat.requestPermissions(activity, new String[]{permission}, 1);
            return true;
        }
        return false;
    }
}
