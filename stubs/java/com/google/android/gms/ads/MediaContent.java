/* Stand-in for the Google Mobile Ads SDK, which is not served: only the members this app calls. */
package com.google.android.gms.ads;

public class MediaContent {
    private final VideoController videoController = new VideoController();

    public VideoController getVideoController() {
        return videoController;
    }
}
