// Stand-in for nabinbhandari Android-Permissions (com.nabinbhandari.android:permissions, not served by any registry
// here): only the members this app calls; it checks ContextCompat.checkSelfPermission and reports granted/denied
// at once, without asking the user.
package com.nabinbhandari.android.permissions;

import android.content.Context;

import java.util.ArrayList;

public abstract class PermissionHandler {
    public abstract void onGranted();

    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
    }
}
