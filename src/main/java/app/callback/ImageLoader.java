package app.callback;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picked image (the Uri of an ACTION_GET_CONTENT result) into a readable local file path:
 * a file Uri is used as it is, any other is copied into the cache folder.
 */
public class ImageLoader {
    public final Activity activity;
    public Listener listener;
    public String loadedPath;

    public ImageLoader(Activity activity) {
        this.activity = activity;
    }

    public void handleResult(Intent data) {
        // A cancelled pick, or a result without a Uri, does nothing, and the listener is not
        // called.
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            return;
        }
        if ("file".equals(uri.getScheme())) {
            loadedPath = uri.getPath();
        } else {
            File copy = new File(activity.getCacheDir(), "picked_" + System.currentTimeMillis());
            try (InputStream in = activity.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(copy)) {
                byte[] buffer = new byte[8192];
                // Copies in 8 KB blocks until the end of the stream.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException | RuntimeException e) {
                // RuntimeException is caught too, which covers a null stream and a
                // SecurityException. On failure loadedPath keeps its old value and the listener is
                // not called.
                return;
            }
            loadedPath = copy.getAbsolutePath();
        }
        // The listener is optional; it runs only after loadedPath is set.
        if (listener != null) {
            listener.onImageLoaded();
        }
    }

    public interface Listener {
        void onImageLoaded();
    }
}
