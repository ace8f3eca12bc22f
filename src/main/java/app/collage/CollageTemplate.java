package app.collage;

import com.google.android.gms.ads.VideoController;

/** A native ad's video callbacks that also build a template. */
public abstract class CollageTemplate extends VideoController.VideoLifecycleCallbacks {
    /**
     * Each subclass supplies the build along with the video callbacks.
     */
    public abstract void buildTemplate();
}
