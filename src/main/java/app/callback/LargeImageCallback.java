package app.callback;

import c.e.b.a.a.s;

import com.minebex.photocreation.LargeImageActivity;

public class LargeImageCallback extends s.a_2 {

    /**
     * The activity argument is not kept.
     */
    public LargeImageCallback(LargeImageActivity largeImageActivity) {
    }

    @Override
    public void a() {
    }
}
