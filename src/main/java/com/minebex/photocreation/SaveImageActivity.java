/*
 * Receives a saved image's path in the "imagePath" extra, asks the platform media scanner to index
 * that file as an image, and opens MyPhotos once the scan completes. Without extras nothing is
 * scanned and the activity stays on image_save_screen.
 */
package com.minebex.photocreation;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.R;

public class SaveImageActivity extends AppCompatActivity {


    public String imagePath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_save_screen);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {

            imagePath = bundle.getString("imagePath");

            Log.e("~~~~~~~~~~~~~~~~~~~~ imagePath = ", "" + imagePath);
            // Navigation waits for the completion callback, so MyPhotos opens only after this
            // single path has been scanned.
            MediaScannerConnection.scanFile(SaveImageActivity.this,
                    new String[]{imagePath}, new String[]{"image/*"},
                    new ScanCompletedListener());

        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

        @Override
        public void onScanCompleted(String path, Uri uri) {
            Log.e("~~~~~~~~~~~~~~~~~~~~ onScanCompleted = ", "onScanCompleted");
            {
                // Starts MyPhotos and finishes this activity so it is not left on the back stack
                // behind the grid.
                startActivity(new Intent(SaveImageActivity.this, MyPhotos.class));
                finish();
            }
        }
    }
}
