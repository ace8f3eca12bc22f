package com.minebex.tiltblur;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.WindowManager;

import app.bitmap.BitmapLoader;
import app.blur.BlurBuilder;
import app.tilt.TiltFragment;
import b.k.b.a_2;
import b.k.b.c0;
import b.k.b.p;

import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.R;

/**
 * Screen that decodes one image, makes a blurred copy and shows both in a single tagged fragment.
 */
public class TiltActivity extends p {
    public int maxSize;
    public TiltFragment tiltFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int WindowFeature =1;
        requestWindowFeature(WindowFeature);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);


        Bundle extras = getIntent().getExtras();
        String selectedImagePath=extras.getString("selectedImagePath");
        maxSize= extras.getInt("MAX_SIZE");

        // The image is decoded under the MAX_SIZE extra, so both bitmaps stay within that bound.
        Bitmap bitmap = BitmapLoader.decodeFile(selectedImagePath,maxSize);

        float radius = 20;
        System.out.println("r=" + radius);

        Bitmap bitmapBlur = BlurBuilder.blur(getApplicationContext(), bitmap,radius);

        setContentView(R.layout.activity_tilt);

        c0 fragmentManager = t();
        tiltFragment = (TiltFragment) fragmentManager.G("my_tilt_fragment");
        // A fragment with this tag only exists after the activity is recreated, so a new one is
        // added only once.
        if (tiltFragment == null) {
            // No fragment with this tag yet: create one and hand it the image and its blurred copy
            tiltFragment = new TiltFragment();
            tiltFragment.originalBitmap =bitmap;
            tiltFragment.blurredBitmap =bitmapBlur;

            a_2 fragmentTransaction = new a_2(fragmentManager);
            fragmentTransaction.g(R.id.tilt_fragment_container, tiltFragment, "my_tilt_fragment", 1);
            fragmentTransaction.c();
        } else {
            // Otherwise reuse the existing fragment
            c0 fragmentManager2 = t();
            a_2 fragmentTransaction2 = new a_2(fragmentManager2);
            // The found fragment already holds its bitmaps, so the two decoded here are not handed
            // to it.
            fragmentTransaction2.o(tiltFragment);
            fragmentTransaction2.c();

        }

    }

}
