package app.tilt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import app.ads.CollageApp;

import com.minebex.photocreation.ImageSavedActivity;
import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.R;

import java.io.File;

/**
 * Tilt-shift: the photo shows sharp inside a horizontal focus band and blurred outside it; a drag
 * moves the band, Save writes the result and opens the saved screen. The fragment is retained, so
 * it keeps its bitmaps when the activity is recreated.
 */
public class TiltFragment extends Fragment {
    public Bitmap originalBitmap;
    public Bitmap blurredBitmap;
    /** The band's centre and half height, as fractions of the photo's height. */
    public float bandCenter = 0.5f;
    public float bandHalfHeight = 0.15f;
    public TiltView tiltView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps both bitmaps and the band position across recreation, while
        // onCreateView still builds a new view each time.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_tilt, container, false);
        // TiltView is an inner class, so it sets this fragment's bandCenter directly, and
        // compose() saves the same band the user placed.
        tiltView = new TiltView(getContext());
        ((FrameLayout) root.findViewById(R.id.tilt_view_container)).addView(tiltView);
        root.findViewById(R.id.tilt_save).setOnClickListener(v -> save());
        return root;
    }

    /** Draws the blurred photo, then the sharp one inside the band, in the photo's own pixels. */
    public void drawTilt(Canvas canvas) {
        int width = originalBitmap.getWidth(), height = originalBitmap.getHeight();
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        // The destination rect stretches blurredBitmap to the original's size, so the blurred copy
        // may be smaller than the original.
        canvas.drawBitmap(blurredBitmap, null, new Rect(0, 0, width, height), paint);
        // save and restore keep the clip out of the caller's canvas, which in onDraw still carries
        // the view's translate and scale.
        canvas.save();
        // With height 1000 and the default fractions the clip is rows 350 to 650. Near an edge the
        // band runs past the photo and shows narrower.
        canvas.clipRect(0, (bandCenter - bandHalfHeight) * height, width, (bandCenter + bandHalfHeight) * height);
        canvas.drawBitmap(originalBitmap, 0, 0, paint);
        canvas.restore();
    }

    public Bitmap compose() {
        // The result has the photo's full size, whatever size the view has.
        Bitmap out = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        drawTilt(new Canvas(out));
        return out;
    }

    public void save() {
        File file = CollageApp.saveToCollageFolder(getContext(), compose());
        if (file == null) {
            return;
        }
        startActivity(new Intent(getActivity(), ImageSavedActivity.class).putExtra("imagePath", file.getAbsolutePath()));
    }

    /** Shows the tilt-shifted photo fitted into the view; a touch puts the band's centre there. */
    public class TiltView extends View {
        public float scale, left, top;

        public TiltView(Context context) {
            super(context);
        }

        public void fit() {
            // Fits the whole photo with its aspect kept: a 2000 x 1000 photo in a 1080 x 1600 view
            // gives scale 0.54, left 0 and top 530.
            scale = Math.min((float) getWidth() / originalBitmap.getWidth(), (float) getHeight() / originalBitmap.getHeight());
            left = (getWidth() - originalBitmap.getWidth() * scale) / 2;
            top = (getHeight() - originalBitmap.getHeight() * scale) / 2;
        }

        @Override
        public void onDraw(Canvas canvas) {
            // Recomputed on every draw, so a change in the view's size is followed.
            fit();
            canvas.save();
            canvas.translate(left, top);
            canvas.scale(scale, scale);
            drawTilt(canvas);
            canvas.restore();
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            fit();
            // Undoes onDraw's translate and scale to get a row in photo pixels.
            float photoY = (event.getY() - top) / scale;
            // Clamped to 0..1, so a touch above or below the photo pins the centre to that edge.
            // Only the centre moves; bandHalfHeight stays as it is.
            bandCenter = Math.max(0f, Math.min(1f, photoY / originalBitmap.getHeight()));
            invalidate();
            // Returning true keeps the rest of the drag's events coming to this view.
            return true;
        }
    }
}
