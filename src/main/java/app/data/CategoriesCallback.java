/*
 * Video lifecycle callback whose constructor ignores its categories argument and whose onVideoEnd
 * override does nothing.
 */
package app.data;

import com.google.android.gms.ads.VideoController;

import com.talnedor.status.free.BirthdayStatusCategoeris;

public class CategoriesCallback extends VideoController.VideoLifecycleCallbacks {

    public CategoriesCallback(BirthdayStatusCategoeris categories) {
    }

    @Override
    public void onVideoEnd() {
    }
}
