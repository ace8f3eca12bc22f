/*
 * Decodes the image at the path given in the intent, capped by the MAX_SIZE extra, and makes a
 * blurred copy with radius 20 through BlurHelper. Then it hosts a TiltFragment in the activity's
 * container, handing it both bitmaps. The fragment is found by tag, so one already restored by the
 * FragmentManager is shown again instead of a second one being added.
 */
package com.minebex.tiltblur;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.blur.BlurHelper;
import app.decode.BitmapDecoder;
import app.tilt.TiltFragment;

import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.R;

public class TiltActivity extends FragmentActivity {
    public int maxSize;
    public TiltFragment tiltFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // The intent must carry extras with "selectedImagePath" and "MAX_SIZE". Both bitmaps are
        // made on every create, before any fragment lookup.
        Bundle extras = getIntent().getExtras();
        String selectedImagePath=extras.getString("selectedImagePath");
        maxSize= extras.getInt("MAX_SIZE");

        Bitmap bitmap = BitmapDecoder.decodeFile(selectedImagePath,maxSize);

        // A fixed blur radius of 20 is used for every image.
        float radius = 20;
        System.out.println("r=" + radius);

        Bitmap bitmapBlur = BlurHelper.blur(getApplicationContext(), bitmap,radius);

        // The layout is set before the transaction so tilt_fragment_container exists when the
        // fragment is added.
        setContentView(R.layout.activity_tilt);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // Matching by tag, not by id, finds a fragment kept from an earlier instance, for example
        // after rotation. In that case the bitmaps just decoded are not handed to it.
        tiltFragment = (TiltFragment) fragmentManager.findFragmentByTag("my_tilt_fragment");
        if (tiltFragment == null) {
            // No fragment with this tag yet: create one and hand it the image and its blurred copy
            tiltFragment = new TiltFragment();
            tiltFragment.originalBitmap =bitmap;
            tiltFragment.blurredBitmap =bitmapBlur;

            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.tilt_fragment_container, tiltFragment, "my_tilt_fragment");
            fragmentTransaction.commit();
        } else {
            // Otherwise reuse the existing fragment
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.show(tiltFragment);
            fragmentTransaction.commit();

        }

    }

}
