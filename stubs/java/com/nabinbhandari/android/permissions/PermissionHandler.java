/* Stand-in for the permissions library com.nabinbhandari.android:permissions, which is not served: only the members this app calls. */
package com.nabinbhandari.android.permissions;

public abstract class PermissionHandler {
    public abstract void onGranted();
}
