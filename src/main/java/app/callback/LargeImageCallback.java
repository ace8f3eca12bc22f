/*
 * Receives video lifecycle callbacks from the ads video controller; it keeps no state and ignores
 * video end.
 */
package app.callback;

import com.google.android.gms.ads.VideoController;

import com.minebex.photocreation.LargeImageActivity;

public class LargeImageCallback extends VideoController.VideoLifecycleCallbacks {

    public LargeImageCallback(LargeImageActivity largeImageActivity) {
    }

    @Override
    public void onVideoEnd() {
    }
}
