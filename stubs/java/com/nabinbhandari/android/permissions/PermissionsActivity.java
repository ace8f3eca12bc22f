/* Stand-in for the permissions library com.nabinbhandari.android:permissions, which is not served: the screen that asks the user for the missing permissions. */
package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

/** Asks for the permissions of its intent; once the user has granted them all, calls the waiting handler's onGranted. */
public class PermissionsActivity extends Activity {
    static PermissionHandler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestPermissions(getIntent().getStringArrayExtra("permissions"), Permissions.REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        finish();
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        // A denial calls nothing here; the library calls onDenied.
        if (granted) {
            handler.onGranted();
        }
    }
}
