/*
 * Receives video lifecycle callbacks from the ads video controller, storing nothing and ignoring
 * video end.
 */
package app.callback;

import com.google.android.gms.ads.VideoController;

import com.minebex.photocreation.MyPhotos;

public class PhotosCallback extends VideoController.VideoLifecycleCallbacks {

    public PhotosCallback(MyPhotos myPhotos) {
    }

    @Override
    public void onVideoEnd() {
    }
}
