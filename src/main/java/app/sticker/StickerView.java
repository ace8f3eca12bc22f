/*
 * Draws one sticker bitmap through a matrix that maps it into this view, with the remove icon
 * centred on its top-left corner and the scale icon on its bottom-right corner. place() sets the
 * matrix on the first draw: it either centres and shrinks the sticker, or copies a restored
 * StickerData whose matrix is in screen coordinates. A touch down picks a mode from where the
 * finger lands, and each move changes the matrix by the step since the last point. Up or cancel
 * hands the listener the placement, turned back into screen coordinates.
 */
package app.sticker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * A sticker over the photo: a drag moves it, the scale handle (bottom right) scales and turns it,
 * the remove handle (top left) takes it away. Its matrix maps the sticker into this view.
 */
public class StickerView extends View {
    public Bitmap bitmap;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public Bitmap removeIcon, scaleIcon;
    public int resId;
    /**
     * Maps bitmap pixels to this view's coordinates; every draw, corner and hit test goes through
     * it.
     */
    public Matrix matrix = new Matrix();
    /** The restored sticker's screen matrix, made local on the first draw. */
    public StickerData restored;
    /**
     * Stays false until the first onDraw calls place(), because the view's size and screen
     * position are known only after layout.
     */
    public boolean placed;
    public SelectedListener listener;
    /**
     * One of NONE, DRAG or SCALE; ACTION_DOWN chooses it, and it holds for the moves of that
     * gesture.
     */
    public int mode;
    public float lastX, lastY;

    public static final int NONE = 0, DRAG = 1, SCALE = 2;

    public StickerView(Context context, Bitmap bitmap, StickerData data, Bitmap removeIcon, Bitmap scaleIcon, int resId) {
        super(context);
        this.bitmap = bitmap;
        this.restored = data;
        this.removeIcon = removeIcon;
        this.scaleIcon = scaleIcon;
        this.resId = resId;
    }

    public void setStickerViewSelectedListener(SelectedListener listener) {
        this.listener = listener;
    }

    /** The sticker as placed, with its matrix in screen coordinates. */
    public StickerData getStickerData() {
        StickerData data = new StickerData(resId);
        int[] location = new int[2];
        getLocationOnScreen(location);
        data.matrix.set(matrix);
        // Adding the view's screen offset puts the matrix in screen coordinates; place() later
        // subtracts the same offset, so the sticker lands at the same screen spot in a view that
        // sits elsewhere.
        data.matrix.postTranslate(location[0], location[1]);
        return data;
    }

    /** The four corners of the sticker in view coordinates: top left, top right, bottom right, bottom left. */
    public float[] corners() {
        float[] points = {0, 0, bitmap.getWidth(), 0, bitmap.getWidth(), bitmap.getHeight(), 0, bitmap.getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    public void place() {
        if (restored != null) {
            int[] location = new int[2];
            getLocationOnScreen(location);
            matrix.set(restored.matrix);
            // Removes the screen offset that getStickerData added.
            matrix.postTranslate(-location[0], -location[1]);
        } else {
            // Fits the longer side into half the view width and never enlarges. In a 1080 px wide
            // view, an 800x600 sticker gets 540/800 = 0.675, becomes 540x405 and starts at x =
            // (1080 - 540) / 2 = 270; a 200x100 sticker would get 2.7, which is capped to 1.
            float scale = Math.min(1f, getWidth() / 2f / Math.max(bitmap.getWidth(), bitmap.getHeight()));
            matrix.setScale(scale, scale);
            matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
        }
        placed = true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (!placed) {
            place();
        }
        canvas.drawBitmap(bitmap, matrix, paint);
        float[] c = corners();
        // The icons sit on corner points 0 (top left) and 2 (bottom right), so they follow the
        // sticker as it turns.
        canvas.drawBitmap(removeIcon, c[0] - removeIcon.getWidth() / 2f, c[1] - removeIcon.getHeight() / 2f, null);
        canvas.drawBitmap(scaleIcon, c[4] - scaleIcon.getWidth() / 2f, c[5] - scaleIcon.getHeight() / 2f, null);
    }

    /**
     * True when (x, y) lies inside an icon-sized box centred on (px, py).
     */
    public boolean near(float x, float y, float px, float py, Bitmap icon) {
        return Math.abs(x - px) <= icon.getWidth() / 2f && Math.abs(y - py) <= icon.getHeight() / 2f;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float[] c = corners();
                // The mapped box is axis aligned, so for a turned sticker it also covers some
                // space outside the sticker's edges.
                RectF bounds = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
                matrix.mapRect(bounds);
                // The remove icon is tested first, so it wins where it overlaps the sticker; the
                // view then removes itself and makes no listener call.
                if (near(x, y, c[0], c[1], removeIcon)) {
                    ((ViewGroup) getParent()).removeView(this);
                    return true;
                }
                // The scale icon is tested before the body, so a touch on it scales instead of
                // dragging.
                mode = near(x, y, c[4], c[5], scaleIcon) ? SCALE : bounds.contains(x, y) ? DRAG : NONE;
                if (mode == NONE) {
                    // Returning false on DOWN passes the touch to the views below, and this view
                    // gets no more events from that gesture.
                    return false;
                }
                if (listener != null) {
                    listener.onStickerSelected(this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    matrix.postTranslate(x - lastX, y - lastY);
                } else if (mode == SCALE) {
                    // Scaling and turning pivot on the sticker's current centre. The scale is the
                    // ratio of the finger's distances from that centre, so moving from 100 px to
                    // 150 px away gives 1.5; the turn is the change in the finger's angle around
                    // the centre, in degrees.
                    float[] center = {bitmap.getWidth() / 2f, bitmap.getHeight() / 2f};
                    matrix.mapPoints(center);
                    double before = Math.hypot(lastX - center[0], lastY - center[1]);
                    double after = Math.hypot(x - center[0], y - center[1]);
                    float turn = (float) Math.toDegrees(Math.atan2(y - center[1], x - center[0])
                            - Math.atan2(lastY - center[1], lastX - center[0]));
                    // Skips scaling when the last point was exactly on the centre, which would
                    // divide by zero.
                    if (before > 0) {
                        matrix.postScale((float) (after / before), (float) (after / before), center[0], center[1]);
                    }
                    matrix.postRotate(turn, center[0], center[1]);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mode = NONE;
                if (listener != null) {
                    // Passes the listener a new StickerData in screen coordinates at the end of
                    // each gesture.
                    listener.onStickerDeselected(getStickerData());
                }
                break;
        }
        // Every event stores its point, so each move applies only the change since the event
        // before; on DOWN this sets the starting point.
        lastX = x;
        lastY = y;
        return true;
    }

    public interface SelectedListener {
        void onStickerSelected(StickerView view);

        void onStickerDeselected(StickerData stickerData);
    }
}
