package app.callback;

import c.e.b.a.a.s;

import com.minebex.photocreation.MyPhotos;

public class PhotosCallback extends s.a_2 {

    /**
     * The argument is not kept.
     */
    public PhotosCallback(MyPhotos myPhotos) {
    }

    @Override
    public void a() {
    }
}
