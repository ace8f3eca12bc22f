package app.cardtemplate;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.RectF;

/** A photo slot's "+" marker, drawn centred on the slot's anchor, in view coordinates. */
public class CollageSlot {
    public Bitmap bitmap;
    public float x, y;
    public RectF bounds;
    public int index;
    public boolean filled;
    public Paint paint = new Paint();

    public CollageSlot(Bitmap bitmap, float anchorX, float anchorY) {
        this.bitmap = bitmap;
        // (x, y) is the top-left corner, so the marker is centred on the anchor. For example, a
        // 40-pixel marker at (300, 300) starts at (280, 280).
        x = anchorX - bitmap.getWidth() / 2f;
        y = anchorY - bitmap.getHeight() / 2f;
        bounds = new RectF(x, y, x + bitmap.getWidth(), y + bitmap.getHeight());
    }
}
