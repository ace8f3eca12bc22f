/*
 * Runs one gesture at a time as a three-state machine: idle, dragging with one finger, or pinching
 * with two or more. When the state changes, anchor takes a snapshot of the item's position and of
 * the touch's centre, span and angle. Each later sample reports that snapshot moved by the change
 * since then. The listener owns the items: it finds them, raises them, and reads and writes their
 * positions.
 */
package app.cardtemplate;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Method;

/**
 * Turns the touch samples that its view feeds in (currentPoint, then handleTouch) into moves of
 * the touched item: one finger drags it, two fingers also scale and turn it.
 */
public class MultiTouchController {
    public static final int MAX_POINTERS = 20;
    public static final int MODE_NOTHING = 0, MODE_DRAG = 1, MODE_PINCH = 2;

    /**
     * Set true only when every lookup succeeds. A missing method leaves it false, and the fields
     * after that one stay null.
     */
    public static boolean multiTouchSupported;
    public static Method getPointerCountMethod, getPointerIdMethod, getXMethod, getYMethod, getPressureMethod,
            getHistoricalXMethod, getHistoricalYMethod, getHistoricalPressureMethod;
    public static int[] pointerIds = new int[MAX_POINTERS];
    public static float[] xVals = new float[MAX_POINTERS];
    public static float[] yVals = new float[MAX_POINTERS];
    public static float[] pressures = new float[MAX_POINTERS];
    public static int actionPointerIndexShift = MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    public static int actionPointerUp = MotionEvent.ACTION_POINTER_UP;

    static {
        try {
            getPointerCountMethod = MotionEvent.class.getMethod("getPointerCount");
            getPointerIdMethod = MotionEvent.class.getMethod("getPointerId", int.class);
            getXMethod = MotionEvent.class.getMethod("getX", int.class);
            getYMethod = MotionEvent.class.getMethod("getY", int.class);
            getPressureMethod = MotionEvent.class.getMethod("getPressure", int.class);
            getHistoricalXMethod = MotionEvent.class.getMethod("getHistoricalX", int.class, int.class);
            getHistoricalYMethod = MotionEvent.class.getMethod("getHistoricalY", int.class, int.class);
            getHistoricalPressureMethod = MotionEvent.class.getMethod("getHistoricalPressure", int.class, int.class);
            multiTouchSupported = true;
        } catch (NoSuchMethodException e) {
            multiTouchSupported = false;
        }
    }

    public final Listener listener;
    public int mode = MODE_NOTHING;
    public boolean handleSingleTouchEvents = true;
    public TouchPoint previousPoint = new TouchPoint();
    public TouchPoint currentPoint = new TouchPoint();
    public GestureDetector gestureDetector;
    /**
     * The item under the gesture; it is null whenever mode is MODE_NOTHING.
     */
    public Object selected;
    public PositionAndScale start = new PositionAndScale();
    /**
     * Reused for every move, so the listener gets the same object each time and must copy whatever
     * it keeps.
     */
    public PositionAndScale moved = new PositionAndScale();
    public float startX, startY, startSpan, startAngle;

    public MultiTouchController(Listener listener) {
        this.listener = listener;
        Context context = listener instanceof View ? ((View) listener).getContext() : null;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener());
    }

    /** Steps the drag and pinch state with currentPoint. */
    public void handleTouch() {
        TouchPoint point = currentPoint;
        if (mode == MODE_NOTHING) {
            if (point.isDown) {
                // A gesture starts only on a down sample that lands on an item; otherwise the
                // state stays idle.
                selected = listener.findItemAt(point);
                if (selected != null) {
                    mode = MODE_DRAG;
                    listener.bringToFront(selected, point);
                    anchor();
                }
            }
        } else if (!point.isDown) {
            mode = MODE_NOTHING;
            selected = null;
            // Lifting the last finger ends the gesture, and the listener is told with a null item.
            listener.bringToFront(null, point);
        } else if ((mode == MODE_DRAG) != (point.numPoints < 2)) {
            // a finger went down or up: the gesture starts again from here
            mode = point.numPoints < 2 ? MODE_DRAG : MODE_PINCH;
            // Adding a finger makes the centre jump to the midpoint of the first two fingers.
            // Without a new anchor the item would leap by that jump.
            anchor();
        } else {
            // The item follows the centre: an item at x 100, anchored with the centre at 40, goes
            // to 130 when the centre reaches 70.
            moved.x = start.x + point.x - startX;
            moved.y = start.y + point.y - startY;
            moved.scale = start.scale;
            moved.angle = start.angle;
            // Two fingers at one spot give a zero span, which would divide by zero, so the
            // anchored scale and angle are kept.
            if (mode == MODE_PINCH && startSpan > 0) {
                // Anchored at scale 1 with a 200 px span, a span of 300 px gives a scale of 1.5.
                moved.scale = start.scale * point.span() / startSpan;
                moved.angle = start.angle + point.angle() - startAngle;
            }
            listener.setPositionAndScale(selected, moved, point);
        }
    }

    public void anchor() {
        listener.getPositionAndScale(selected, start);
        startX = currentPoint.x;
        startY = currentPoint.y;
        startSpan = currentPoint.span();
        startAngle = currentPoint.angle();
    }

    public interface Listener {
        Object findItemAt(TouchPoint point);

        void bringToFront(Object item, TouchPoint point);

        void getPositionAndScale(Object item, PositionAndScale position);

        boolean setPositionAndScale(Object item, PositionAndScale position, TouchPoint point);
    }

    /** Where an item is: its reference point, scale and angle in radians. */
    public static class PositionAndScale {
        public float x, y, scale = 1f, angle;
    }

    /** One touch sample: every finger, and (x, y), the finger or the middle of the first two. */
    public static class TouchPoint {
        public int numPoints;
        public float[] xs = new float[MAX_POINTERS];
        public float[] ys = new float[MAX_POINTERS];
        public float[] pressures = new float[MAX_POINTERS];
        public int[] pointerIds = new int[MAX_POINTERS];
        public float x, y;
        public boolean isDown;
        public int action;
        public long eventTime;

        public static void set(TouchPoint point, int numPoints, float[] xs, float[] ys, float[] pressures, int[] ids,
                               int action, boolean down, long eventTime) {
            // Keeps at most MAX_POINTERS fingers. xs and ys must still hold one value, because
            // index 0 is read even when there are zero fingers.
            point.numPoints = Math.min(numPoints, MAX_POINTERS);
            System.arraycopy(xs, 0, point.xs, 0, point.numPoints);
            System.arraycopy(ys, 0, point.ys, 0, point.numPoints);
            System.arraycopy(pressures, 0, point.pressures, 0, point.numPoints);
            System.arraycopy(ids, 0, point.pointerIds, 0, point.numPoints);
            // Only the first two fingers count: fingers at (100, 200) and (300, 400) give a centre
            // of (200, 300).
            point.x = point.numPoints > 1 ? (xs[0] + xs[1]) / 2 : xs[0];
            point.y = point.numPoints > 1 ? (ys[0] + ys[1]) / 2 : ys[0];
            point.action = action;
            point.isDown = down;
            point.eventTime = eventTime;
        }

        public void copyFrom(TouchPoint other) {
            set(this, other.numPoints, other.xs, other.ys, other.pressures, other.pointerIds, other.action, other.isDown, other.eventTime);
        }

        /** The distance between the first two fingers. */
        public float span() {
            // Fingers at (0, 0) and (3, 4) give 5; fewer than two fingers give 0.
            return numPoints < 2 ? 0 : (float) Math.hypot(xs[1] - xs[0], ys[1] - ys[0]);
        }

        /** The direction from the first finger to the second, in radians. */
        public float angle() {
            // Screen y grows downward, so a second finger straight below the first gives pi/2.
            return numPoints < 2 ? 0 : (float) Math.atan2(ys[1] - ys[0], xs[1] - xs[0]);
        }
    }
}
