/*
 * Makes a saved image visible to the media store and then moves on to the photo gallery. onCreate
 * reads the image path from the launching intent and asks MediaScannerConnection to scan it. When
 * the scan finishes, the listener opens MyPhotos and closes this screen.
 */
package com.minebex.photocreation;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.R;

public class ImageSavedActivity extends Activity {

	public String imagePath;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.image_saved_layout);

		// The launching intent must carry extras with an "imagePath" key. If there are no extras,
		// getExtras returns null and the next line throws.
		Bundle bundle = this.getIntent().getExtras();
		imagePath = bundle.getString("imagePath");

		imagePath = bundle.getString("imagePath");
		// Appending "" logs the text "null" instead of failing when the path is missing.
		Log.e("~~~~~~~~~~~~~~~~~~~~ imagePath = ", imagePath + "");

		MediaScannerConnection.scanFile(ImageSavedActivity.this,
				new String[] { imagePath }, new String[] { "image/*" },
				new ScanCompletedListener());
	}

	/**
	 * This is an inner class, not a static one, so it can start an activity and finish the
	 * enclosing instance.
	 */
	public class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
		@Override
		public void onScanCompleted(String path, Uri uri) {
			Log.e("~~~~~~~~~~~~~~~~~~~~ onScanCompleted = ", "onScanCompleted");
			startActivity(new Intent(ImageSavedActivity.this, MyPhotos.class));
			ImageSavedActivity.this.finish();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
	}
}
