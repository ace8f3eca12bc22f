/* Stand-in for the permissions library com.nabinbhandari.android:permissions, which is not served: only the members this app calls. */
package com.nabinbhandari.android.permissions;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;

public class Permissions {
    public static final int REQUEST_CODE = 6739;

    /** Calls onGranted when every permission is granted; otherwise asks the user for the missing ones and calls it once they are granted. */
    public static void check(Context context, String[] permissions, String rationale, Options options, PermissionHandler handler) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            handler.onGranted();
        } else {
            PermissionsActivity.handler = handler;
            // Rationale and options are ignored; the library shows the rationale first.
            context.startActivity(new Intent(context, PermissionsActivity.class).putExtra("permissions", missing.toArray(new String[0])));
        }
    }

    public static class Options {
    }
}
