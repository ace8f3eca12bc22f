package com.minebex.lib;

import android.app.Activity;
import android.graphics.Bitmap;

/** Hands a bitmap to EffectsActivity and takes its filtered result back. */
public class CollageActivity extends Activity {
    public static Bitmap sharedBitmap;
}
