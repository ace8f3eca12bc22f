/*
 * Video lifecycle callback that ignores its BirthdayStatusList argument and does nothing when a
 * video ends.
 */
package app.data;

import com.google.android.gms.ads.VideoController;

import com.talnedor.status.free.BirthdayStatusList;

public class ListCallback extends VideoController.VideoLifecycleCallbacks {

    public ListCallback(BirthdayStatusList list) {
    }

    @Override
    public void onVideoEnd() {
    }
}
