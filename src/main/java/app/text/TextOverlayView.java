/*
 * Draws a copy of the given texts, each through its screen-space matrix, and covers them with a
 * top bar split into Apply (left) and Cancel (right). A drag that starts on a text below the bar
 * moves that text. A small movement counts as a tap: on the bar it applies or cancels through
 * applyListener, and on a text it hands that text to editCallback. Texts given to addTextItem
 * start centred in the overlay, and the shared location array turns view points into screen
 * points.
 */
package app.text;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Lays the texts over the photo while they are edited: a drag moves a text, a tap opens it for
 * editing, the Apply and Cancel bars at the top end the editing. Text matrices are in screen
 * coordinates; base is applied after them.
 */
public class TextOverlayView extends View {
    public ArrayList<TextItem> textItems;
    /**
     * Applied to each text before its own matrix, because it is concatenated last in onDraw.
     */
    public Matrix base;
    public TextEditCallback editCallback;
    public TextViewCallback applyListener;
    public Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The text picked on ACTION_DOWN, or null; later moves drag only this text.
     */
    public TextItem touched;
    public float downX, downY, lastX, lastY;
    public int[] location = new int[2];

    public TextOverlayView(Context context, ArrayList<TextItem> textItems, Matrix base, TextEditCallback editCallback) {
        super(context);
        // Copies the list, so adding a text here leaves the caller's list unchanged.
        this.textItems = new ArrayList<>(textItems);
        this.base = base;
        this.editCallback = editCallback;
        barPaint.setTextSize(18 * getResources().getDisplayMetrics().density);
    }

    public void setApplyTextListener(TextViewCallback listener) {
        applyListener = listener;
    }

    /** Adds a new text at the middle of the overlay; a text already here is just redrawn. */
    public void addTextItem(TextItem item) {
        // TextItem keeps Object.equals, so only the same instance counts as already present, and
        // its position is left as it is.
        if (!textItems.contains(item)) {
            getLocationOnScreen(location);
            float width = item.paint.measureText(item.text);
            // The matrix is in screen coordinates. For an overlay at screen (0, 200) that is
            // 1080x1600, a text 300 px wide starts at x = (1080 - 300) / 2 = 390 and baseline y =
            // 200 + 800 = 1000.
            item.matrix.setTranslate(location[0] + (getWidth() - width) / 2, location[1] + getHeight() / 2f);
            textItems.add(item);
        }
        invalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the full size the parent offers, whatever the spec mode.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    public float barHeight() {
        // The bar is twice the label text size, and its labels, hit zone and tap threshold all
        // follow from this value.
        return barPaint.getTextSize() * 2;
    }

    @Override
    public void onDraw(Canvas canvas) {
        getLocationOnScreen(location);
        for (TextItem item : textItems) {
            canvas.save();
            // Canvas concatenation applies in reverse order: a text point goes through base, then
            // the item's matrix, then this screen-to-view shift.
            canvas.translate(-location[0], -location[1]);
            canvas.concat(item.matrix);
            canvas.concat(base);
            canvas.drawText(item.text, item.x, item.y, item.paint);
            canvas.restore();
        }
        // The bars are drawn after the texts, so they cover any text under them.
        barPaint.setColor(Color.rgb(46, 125, 50));
        canvas.drawRect(0, 0, getWidth() / 2f, barHeight(), barPaint);
        barPaint.setColor(Color.rgb(198, 40, 40));
        canvas.drawRect(getWidth() / 2f, 0, getWidth(), barHeight(), barPaint);
        barPaint.setColor(Color.WHITE);
        canvas.drawText("Apply", barHeight() / 2, barHeight() * 0.7f, barPaint);
        canvas.drawText("Cancel", getWidth() / 2f + barHeight() / 2, barHeight() * 0.7f, barPaint);
    }

    /** The text under a point of this view, the topmost first, or null. */
    public TextItem textAt(float x, float y) {
        getLocationOnScreen(location);
        // Searches from the end of the list, which is drawn last and so on top.
        for (int i = textItems.size() - 1; i >= 0; i--) {
            TextItem item = textItems.get(i);
            Paint.FontMetrics metrics = item.paint.getFontMetrics();
            // The box spans the drawn width from ascent to descent around the baseline; it is
            // mapped by the item's matrix alone, not by base.
            RectF bounds = new RectF(item.x, item.y + metrics.ascent, item.x + item.paint.measureText(item.text), item.y + metrics.descent);
            item.matrix.mapRect(bounds);
            // The touch point is shifted into screen coordinates to match the mapped box.
            if (bounds.contains(x + location[0], y + location[1])) {
                return item;
            }
        }
        return null;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                // A touch that starts in the bar never picks up a text.
                touched = y > barHeight() ? textAt(x, y) : null;
                break;
            case MotionEvent.ACTION_MOVE:
                if (touched != null) {
                    // The matrix is in screen coordinates, but a view-space step is the same in
                    // both.
                    touched.matrix.postTranslate(x - lastX, y - lastY);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap moves less than half the bar height: with a 36 px label the bar is 72 px,
                // so the limit is 36 px.
                boolean tap = Math.hypot(x - downX, y - downY) < barHeight() / 2;
                // The press point decides: a tap that starts in the bar is Apply on its left half
                // and Cancel on its right half.
                if (tap && downY <= barHeight() && applyListener != null) {
                    if (downX < getWidth() / 2f) {
                        applyListener.onTextsApplied(textItems);
                    } else {
                        applyListener.onTextCancelled();
                    }
                } else if (tap && touched != null) {
                    // editCallback is not null-checked, so it must be given to the constructor.
                    editCallback.onTextEdited(touched);
                }
                touched = null;
                break;
        }
        // Stored on every event, so each move applies only the step since the event before.
        lastX = x;
        lastY = y;
        return true;
    }
}
