// Stand-in for nabinbhandari Android-Permissions (com.nabinbhandari.android:permissions, not served by any registry
// here): only the members this app calls; it checks ContextCompat.checkSelfPermission and reports granted/denied
// at once, without asking the user.
package com.nabinbhandari.android.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class Permissions {
    /** Options for the rationale and settings dialogs of the real library; this stand-in shows no dialog. */
    public static class Options {
    }

    private Permissions() {
    }

    /**
     * Calls handler.onGranted() when every permission is already granted, else
     * handler.onDenied(context, deniedPermissions). rationale and options are not used.
     */
    public static void check(Context context, String[] permissions, String rationale, Options options,
                             PermissionHandler handler) {
        ArrayList<String> denied = new ArrayList<>();
        if (permissions != null) {
            for (String permission : permissions) {
                if (permission != null
                        && ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                }
            }
        }
        if (denied.isEmpty()) {
            handler.onGranted();
        } else {
            handler.onDenied(context, denied);
        }
    }
}
