/*
 * Draws a collage card and turns touches into edits of it. Layers include a fitted background, a
 * frame image and template, numbered slot markers built from the anchor points of a layout catalog
 * picked by AppCounter.count, photos and text stickers kept in items, and freehand strokes. A
 * touch takes one of three paths: it draws a stroke in draw mode, opens an image picker when it
 * lands on an empty slot, or goes to a MultiTouchController built with this view as its listener.
 * That controller moves items through getPositionAndScale and setPositionAndScale. The order of
 * items sets both draw order within a layer and hit priority in findItemAt.
 */
package com.dalmero.minebex.lib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Environment;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import app.cardtemplate.AppCounter;
import app.cardtemplate.BcardFrames;
import app.cardtemplate.CardTemplateSetA;
import app.cardtemplate.CardTemplateSetB;
import app.cardtemplate.CardTemplateSetC;
import app.cardtemplate.CollagePhoto;
import app.cardtemplate.CollageSlot;
import app.cardtemplate.CollageTemplates;
import app.cardtemplate.CollageTemplatesAlt;
import app.cardtemplate.CollageTemplatesBasic;
import app.cardtemplate.CollageTemplatesLarge;
import app.cardtemplate.FrameCatalogLarge;
import app.cardtemplate.FrameCatalogSmall;
import app.cardtemplate.FrameSetAApp;
import app.cardtemplate.FrameSetBApp;
import app.cardtemplate.FullFrameApp;
import app.cardtemplate.ImageSticker;
import app.cardtemplate.CakeFrames;
import app.cardtemplate.MusicFrames;
import app.cardtemplate.MultiTouchController;
import app.cardtemplate.ShowcaseFrames;
import app.cardtemplate.Stroke;
import app.cardtemplate.TextSticker;

import java.util.ArrayList;

public class CollageView extends View implements MultiTouchController.Listener {

    public Bitmap background;
    public Bitmap image;
    public Rect clipBounds;
    /**
     * Photos and text stickers. Later entries are drawn above earlier ones of the same layer and
     * are tested first in findItemAt. bringToFront reorders an item by moving it to the end.
     */
    public ArrayList<Object> items = new ArrayList<Object>();
    /**
     * updateStickers adds the last entry of this list to items.
     */
    public ArrayList<ImageSticker> stickers = new ArrayList<>();
    public int shapeIndex;
    public int count = 0;
    public MultiTouchController touchController = new MultiTouchController(this);
    /**
     * Snapshot of the latest controller touch, copied in bringToFront. onDraw draws its touch
     * circles while isDown holds.
     */
    public MultiTouchController.TouchPoint pointerState = new MultiTouchController.TouchPoint();
    public boolean showPoints = true;
    public CollagePhoto selectedItem;
    public int pointerCount = 1;
    public Paint pointPaint = new Paint();
    /**
     * Overwritten by every aspect fit computed in onDraw. After a frame with an image it holds
     * that image's offsets, which mapToView reads as left and top.
     */
    public RectF imageBounds = new RectF();
    /**
     * Slot markers, built once from anchor points. markersLoaded only turns true in this view, so
     * changing shapeIndex or AppCounter.count later does not rebuild markers unless the flag is
     * cleared.
     */
    public ArrayList<CollageSlot> markers = new ArrayList<>();
    public boolean markersLoaded = false;
    public TapListener tapListener;
    /**
     * onTouchEvent casts this to CreateCollageActivity when a slot is tapped, so it must be that
     * activity.
     */
    public ButtonClickListener buttonListener;
    /**
     * mapToView dereferences this, so it must be set before the first frame that has an image, or
     * marker creation fails.
     */
    public Point origin;

    /**
     * One catalog for each AppCounter.count value from 0 to 15. onDraw asks the selected one for
     * the anchor points of shapeIndex.
     */
    public ShowcaseFrames defaultLayout = new ShowcaseFrames();
    public CollageTemplatesAlt layout1 = new CollageTemplatesAlt();
    public CakeFrames layout2 = new CakeFrames();
    public FullFrameApp layout3 = new FullFrameApp();
    public FrameSetBApp layout4 = new FrameSetBApp();
    public CollageTemplates layout5 = new CollageTemplates();
    public BcardFrames layout6 = new BcardFrames();
    public CardTemplateSetB layout7 = new CardTemplateSetB();
    public FrameSetAApp layout8 = new FrameSetAApp();
    public FrameCatalogLarge layout9 = new FrameCatalogLarge();
    public FrameCatalogSmall layout10 = new FrameCatalogSmall();
    public MusicFrames layout11 = new MusicFrames();
    public CollageTemplatesLarge layout12 = new CollageTemplatesLarge();
    public CollageTemplatesBasic layout13 = new CollageTemplatesBasic();
    public CardTemplateSetA layout14 = new CardTemplateSetA();
    public CardTemplateSetC layout15 = new CardTemplateSetC();

    public Bitmap markerBitmap;
    /**
     * When true, touches draw freehand strokes instead of picking slots or moving items.
     */
    public boolean drawMode;

    public Paint strokePaint;
    public Path currentPath;
    /**
     * Finished strokes, each with its own paint copy, drawn above all items.
     */
    public ArrayList<Stroke> strokes;
    public ArrayList<Stroke> redoStrokes;
    /**
     * Last sample of the stroke in progress. The next quadTo uses it as the control point.
     */
    public float lastX, lastY;
    public int strokeColor = Color.RED;
    public int strokeWidth = 10;

    public Bitmap template;

    public interface TapListener {
    }

    public interface ButtonClickListener {
    }

    public CollageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // Round joins and caps keep the bends and ends of freehand lines smooth. finishStroke
        // copies this paint into each stored stroke.
        strokePaint = new Paint();
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setColor(strokeColor);

        currentPath = new Path();
        strokes = new ArrayList<>();
        redoStrokes = new ArrayList<>();
    }

    /**
     * Makes three passes, each walking items from the end backwards: text stickers first, then
     * onTop photos, then the remaining photos. A text therefore wins over any photo wherever it
     * sits in the list. Returns null when items is empty or nothing contains the point. Texts are
     * hit by their left, right, top and bottom fields.
     */
    public Object findItemAt(MultiTouchController.TouchPoint point) {
        float x = point.x, y = point.y;

        int i = items.size() - 1;
        boolean found = false;

        while (i >= 0) {
            Object item = items.get(i);
            if (item instanceof TextSticker) {
                TextSticker sticker = (TextSticker) item;
                found = (x >= sticker.textLeft && x <= sticker.textRight && y >= sticker.textTop && y <= sticker.textBottom);
                if (found) return item;
            }
            i--;
        }

        i = items.size() - 1;

        while (i >= 0) {
            Object item = items.get(i);
            if (item instanceof CollagePhoto) {
                found = ((CollagePhoto) item).onTop && ((CollagePhoto) item).containsPoint(x, y);
                if (found) return item;
            }
            i--;
        }

        i = items.size() - 1;

        while (i >= 0) {
            Object item = items.get(i);
            if (item instanceof CollagePhoto) {
                found = !((CollagePhoto) item).onTop && ((CollagePhoto) item).containsPoint(x, y);
                if (found) return item;
            }
            i--;
        }

        return null;
    }

    /**
     * Positions the item added last to items, so the caller must add it first, and items must not
     * be empty. A photo gets a rectangle of its bitmap's size centred on bounds, with the pivot at
     * the centre. For example, centre (300,400) and a 200x100 bitmap give sx 200, dx 400, sy 350,
     * dy 450. A text sticker only has its bounds updated. With a clipPath the photo is also
     * clipped to that path and skips the edge clamp.
     */
    public void placeItem(Context context, RectF bounds, Path clipPath) {
        if (clipPath != null) {
            int ci = items.size() - 1;

            if (items.get(ci) instanceof CollagePhoto) {
                CollagePhoto collagePhoto = (CollagePhoto) items.get(ci);
                collagePhoto.clipPath = clipPath;

                // The halves come from integer division, so an odd width of 201 contributes 100.
                float dx = bounds.centerX() + collagePhoto.bitmap.getWidth() / 2;
                float dy = bounds.centerY() + collagePhoto.bitmap.getHeight() / 2;
                float sx = bounds.centerX() - collagePhoto.bitmap.getWidth() / 2;
                float sy = bounds.centerY() - collagePhoto.bitmap.getHeight() / 2;
                float px = bounds.centerX();
                float py = bounds.centerY();

                // bitmapWidth and bitmapHeight are read after loadBitmap, so they match whatever
                // bitmap it leaves.
                collagePhoto.loadBitmap(context.getResources());
                collagePhoto.bitmapWidth = collagePhoto.bitmap.getWidth();
                collagePhoto.bitmapHeight = collagePhoto.bitmap.getHeight();
                collagePhoto.transform(px, py, 0f, 0f, 0f, sx, dx, sy, dy);
            }
            else ((TextSticker) items.get(ci)).updateBounds(context.getResources(), bounds);
        } else {

            int ci = items.size() - 1;

            if (items.get(ci) instanceof CollagePhoto) {
                CollagePhoto collagePhoto = (CollagePhoto) items.get(ci);

                float dx = bounds.centerX() + collagePhoto.bitmap.getWidth() / 2;
                float dy = bounds.centerY() + collagePhoto.bitmap.getHeight() / 2;
                float sx = bounds.centerX() - collagePhoto.bitmap.getWidth() / 2;
                float sy = bounds.centerY() - collagePhoto.bitmap.getHeight() / 2;
                float px = bounds.centerX();
                float py = bounds.centerY();

                collagePhoto.loadBitmap(context.getResources());
                collagePhoto.bitmapWidth = collagePhoto.bitmap.getWidth();
                collagePhoto.bitmapHeight = collagePhoto.bitmap.getHeight();

                // keep the photo away from the edges unless clamping is skipped once
                if (collagePhoto.skipClamp) {
                    collagePhoto.skipClamp = false;
                } else {
                    // Only the pivot is pulled in; the sx/dx/sy/dy rectangle stays centred on
                    // bounds. minX below 100 forces px to 100. With maxX 1000 and offsetX 950, px
                    // becomes 900.
                    if (collagePhoto.minX < 100) {
                        px = 100f;
                    } else if (collagePhoto.offsetX > (collagePhoto.maxX - 100)) {
                        px = collagePhoto.maxX - 100;
                    }

                    // Same clamp vertically: minY below 100 forces py to 100, otherwise an offsetY
                    // beyond maxY minus 100 pulls py back to that limit.
                    if (collagePhoto.minY < 100) {
                        py = 100f;
                    } else if (collagePhoto.offsetY > (collagePhoto.maxY - 100)) {
                        py = collagePhoto.maxY - 100;
                    }
                }

                collagePhoto.transform(px, py, 0f, 0f, 0f, sx, dx, sy, dy);
            }
            else ((TextSticker) items.get(items.size() - 1)).updateBounds(context.getResources(), bounds);
        }
    }

    /**
     * Layer order, bottom to top: background, non-onTop photos, image, background again,
     * template, unfilled slot markers, text stickers and onTop photos, finished strokes, the
     * stroke in progress, touch-point circles.
     */
    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // With no frame image, the background alone is aspect-fitted into the view. It is first
        // scaled to full view width; if that is taller than the view, it is scaled to full height
        // instead and centred horizontally.
        if (image == null && background != null) {

            float bw = (float) background.getWidth()*1.0f;
            float bh = (float) background.getHeight()*1.0f;
            float ar = ((float) bw) / ((float) bh) * 1.0f;
            // For example, a 1000x500 background in a 1080x1920 view gives ar 2 and wd 540. Top is
            // then (1920-540)/2 = 690, so the rectangle is 0,690 to 1080,1230.
            float wd = ((float) getWidth() * 1.0f) / ar;
            float wr = (float) getWidth();

            imageBounds.left = 0;
            imageBounds.top = (getHeight() - wd) / 2;
            imageBounds.bottom = (getHeight() - wd) / 2;
            // For example, a 500x1000 background in a 1080x1920 view gives wd 2160, which exceeds
            // 1920. So wd becomes 1920, wr 960 and left (1080-960)/2 = 60.
            if (wd > ((float) getHeight())*1.0f) {
                wd = (float) getHeight();
                wr = wd * 1.0f * ar;
                imageBounds.left = (getWidth() - wr) / 2;
                imageBounds.right = (getWidth() - wr) / 2;
                imageBounds.top = (int)0;
                imageBounds.bottom = (int)0;
            }



                Rect bgClipBounds = new Rect(
                        (int)(imageBounds.left),
                        (int)(imageBounds.top),
                        (int)(imageBounds.left + wr),
                (int)(imageBounds.top + wd));

                canvas.drawBitmap(background, null, bgClipBounds, null);
            }


            // Without a background the view's own bounds are fitted, so texts still get a rectangle.
            float bw = (float) (background != null ? background.getWidth() : getWidth())*1.0f;
            float bh = (float) (background != null ? background.getHeight() : getHeight())*1.0f;
            float ar = ((float) bw) / ((float) bh) * 1.0f;
            float wd = (float) (((float) getWidth() * 1.0f) / ar);
            float wr = (float) getWidth();

            imageBounds.left = 0;
            imageBounds.top = (getHeight() - wd) / 2;
            imageBounds.bottom = (getHeight() - wd) / 2;
            if (wd > ((float) getHeight())*1.0f) {
                wd = (float) getHeight();
                wr = wd * 1.0f * ar;
                imageBounds.left = (getWidth() - wr) / 2;
                imageBounds.right = (getWidth() - wr) / 2;
                imageBounds.top = (int)0;
                imageBounds.bottom = (int)0;
            }

            // Text stickers are drawn against this rectangle later in the frame, whether or not an
            // image is set.
            Rect bgClipBounds = new Rect(
                (int) (imageBounds.left),
                (int) (imageBounds.top),
                (int) (imageBounds.left + wr),
                (int) (imageBounds.top + wd));


            // n is read once and reused by the sticker loop below, so the count of items drawn is
            // fixed for the whole frame.
            int i = 0, n = items.size();

            // draw the photos that lie below the frame; the text stickers are drawn once, over it,
            // so that a see-through text background keeps its opacity
            for (i = 0; i < n; i++) {
                if (items.get(i) instanceof CollagePhoto) {
                    if (!((CollagePhoto) items.get(i)).onTop) {
                        ((CollagePhoto) items.get(i)).draw(canvas);
                    }
                }
            }

            // The frame image gets the same aspect fit. Its rectangle is kept in clipBounds, which
            // updateStickers also uses to centre new stickers.
            if (image != null) {

                // setup image boundaries
                float bw2 = (float) image.getWidth()*1.0f;
                float bh2 = (float) image.getHeight()*1.0f;
                float ar2 = (float) (((float) bw2) / ((float) bh2)) *1.0f;
                float wd2 = (float) (((float) getWidth() * 1.0f) / ar2);
                float wr2 = (float) getWidth();

                imageBounds.left = 0;
                imageBounds.top = (getHeight() - wd2) / 2;
                imageBounds.bottom = (getHeight() - wd2) / 2;
                if (wd2 > ((float) getHeight())*1.0f) {
                    wd2 = (float) getHeight();
                    wr2 = wd2 * 1.0f * ar2;
                    imageBounds.left = (getWidth() - wr2) / 2;
                    imageBounds.right = (getWidth() - wr2) / 2;
                    imageBounds.top = (int)0;
                    imageBounds.bottom = (int)0;

                }



                clipBounds = new Rect(
                        (int)(imageBounds.left),
                        (int)(imageBounds.top),
                        (int)(imageBounds.left + wr2),
                        (int)(imageBounds.top + wd2));

                // The clip is never restored, so everything drawn after this point in the frame
                // stays inside the image rectangle, including stickers, strokes and touch circles.
                canvas.clipRect(clipBounds);

                canvas.drawBitmap(image, null, clipBounds, null);

                // The background is drawn again over the image, stretched to the image rectangle
                // rather than to its own fit.
                if (background != null) {
                    canvas.drawBitmap(background, null, clipBounds, null);
                }

                if (template != null) {
                    canvas.drawBitmap(template, null, clipBounds, null);
                }

                    // A null anchor list leaves markersLoaded false, so the lookup is retried on
                    // the next frame.
                    if (!markersLoaded) {
                        float[][] points;

                        // Any AppCounter.count value outside 1 to 15 falls through to
                        // defaultLayout.
                        switch (AppCounter.count) {
                            case 0:
                            default:
                                points = defaultLayout.getAnchorPoints(shapeIndex);
                                break;

                            case 1:
                                points = layout1.getAnchorPoints(shapeIndex);
                                break;

                            case 2:
                                points = layout2.getAnchorPoints(shapeIndex);
                                break;

                            case 3:
                                points = layout3.getAnchorPoints(shapeIndex);
                                break;

                            case 4:
                                points = layout4.getAnchorPoints(shapeIndex);
                                break;

                            case 5:
                                points = layout5.getAnchorPoints(shapeIndex);
                                break;

                            case 6:
                                points = layout6.getAnchorPoints(shapeIndex);
                                break;

                            case 7:
                                points = layout7.getAnchorPoints(shapeIndex);
                                break;

                            case 8:
                                points = layout8.getAnchorPoints(shapeIndex);
                                break;

                            case 9:
                                points = layout9.getAnchorPoints(shapeIndex);
                                break;

                            case 10:
                                points = layout10.getAnchorPoints(shapeIndex);
                                break;

                            case 11:
                                points = layout11.getAnchorPoints(shapeIndex);
                                break;

                            case 12:
                                points = layout12.getAnchorPoints(shapeIndex);
                                break;

                            case 13:
                                points = layout13.getAnchorPoints(shapeIndex);
                                break;

                            case 14:
                                points = layout14.getAnchorPoints(shapeIndex);
                                break;

                            case 15:
                                points = layout15.getAnchorPoints(shapeIndex);
                                break;
                        }

                        // create a slot marker for each anchor point
                        if (points != null) {
                            for (int index = 0; index < points.length; index++) {
                                float x = points[index][0];
                                float y = points[index][1];

                                // Anchors are converted to view coordinates once, so markers keep
                                // the positions of the fit from the frame in which they were
                                // built.
                                PointF point = mapToView(this.origin, x, y);

                                CollageSlot marker = new CollageSlot(markerBitmap, point.x, point.y);

                                // Slot numbers start at 1: the first anchor gets index 1, and a
                                // tap on it stores 1 in selectedSlot.
                                marker.index = index+1;
                                markers.add(marker);
                            }

                            markersLoaded = true;
                        }
                    }

                // Filled slots are not drawn, and onTouchEvent also ignores them.
                for (i = 0; i < markers.size(); i++) {
                    if (!markers.get(i).filled) {
                        // draw marker
                        CollageSlot marker = markers.get(i);

                        marker.paint.setAntiAlias(true);
                        canvas.save();
                        canvas.drawBitmap(marker.bitmap, marker.x, marker.y, marker.paint);

                        canvas.restore();
                    }
                }
            }


                // Text stickers and onTop photos share one pass in list order, so whichever comes
                // later covers the earlier one.
                for (i = 0; i < n; i++) {
                    if (items.get(i) instanceof TextSticker) {
                        ((TextSticker) items.get(i)).draw(canvas, bgClipBounds);
                    } else if (items.get(i) instanceof CollagePhoto) {
                        if (((CollagePhoto) items.get(i)).onTop) {
                            ((CollagePhoto) items.get(i)).draw(canvas);
                        }
                    }
                }

                for (Stroke f : strokes) {
                    canvas.drawPath(f.path, f.paint);
                }

                // The stroke in progress uses the live paint and lies above all finished strokes.
                canvas.drawPath(currentPath, strokePaint);

                if (showPoints && pointerState.isDown) {
                    pointPaint.setColor(Color.BLUE);
                    pointPaint.setStrokeWidth(1);
                    pointPaint.setStyle(Paint.Style.STROKE);
                    pointPaint.setAntiAlias(true);

                    MultiTouchController.TouchPoint point = pointerState;

                    float[] x = point.xs;
                    float[] y = point.ys;
                    float[] p = point.pressures;

                    // At most the first two pointers are shown. Circle radius is pressure times
                    // 40, so a pressure of 0.5 gives 20 pixels.
                    int nPoints = Math.min(point.numPoints, 2);

                    for (i = 0; i < nPoints; i++) {
                        canvas.drawCircle(x[i], y[i], p[i] * (20) * 2, pointPaint);
                    }

                    // With two pointers a thicker line joins them.
                    if (nPoints == 2) {
                        pointPaint.setStrokeWidth(2);
                        canvas.drawLine(x[0], y[0], x[1], y[1], pointPaint);
                    }
                }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (drawMode) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Reset drawing path
                    currentPath.reset();
                    // Start the path at the touch point
                    currentPath.moveTo(event.getX(), event.getY());
                    // Prepare quadTo by setting the starting point
                    lastX = event.getX();
                    lastY = event.getY();
                    break;
                // Quadratic smoothing: the previous sample is the control point and the midpoint
                // to the new sample is the end. For example, last (100,100) and new (120,110) end
                // the curve at (110,105).
                case MotionEvent.ACTION_MOVE:
                    currentPath.quadTo(
                            lastX,
                            lastY,
                            (event.getX() + lastX) / 2,
                            (event.getY() + lastY) / 2);
                    // Prepare quadTo by setting the starting point
                    lastX = event.getX();
                    lastY = event.getY();
                    break;
                // The final segment runs to the last smoothed control point, and the path is
                // stored as a finished stroke.
                case MotionEvent.ACTION_UP:
                    finishStroke();
                    break;
                default:
                    break;
            }

            // Request for redraw
            invalidate();
            // Every touch is consumed in draw mode, so slots and items cannot be touched while
            // drawing.
            return true;
        } else {
            // Slot hits are tested in view coordinates, where the markers are drawn.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                float rawX = event.getX();
                float rawY = event.getY();

                int i = 0;

                // Markers are tested in list order. The first unfilled marker whose bounds contain
                // the touch takes it.
                while (i < markers.size()) {
                    CollageSlot marker = markers.get(i);

                    if (marker != null) {
                        if (marker.bounds.contains(rawX, rawY) && !marker.filled) {
                            // trigger gallery image selection except when image placed already
                            CreateCollageActivity activity = (CreateCollageActivity) buttonListener;
                            // The 1-based slot number is stored on the activity before the picker
                            // opens.
                            activity.selectedSlot = marker.index;
                            activity.optionsLayout.setVisibility(View.GONE);
                            activity.toolsLayout.setVisibility(View.GONE);
                            // Draw mode is switched off so that later touches reach slots and
                            // items again.
                            activity.collageView.drawMode = false;
                            // The picker opens only when external storage is mounted. The
                            // result comes back under request code 100. The touch is consumed
                            // either way.
                            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                                Intent intent = new Intent();
                                intent.setType("image/*");
                                intent.setAction(Intent.ACTION_PICK);
                                activity.startActivityForResult(Intent.createChooser(intent, "Select Image From"), 100);
                            }

                            return true;
                        }
                    }

                    i++;
                }
            }

            // Touches that hit no slot reach the controller.
            MultiTouchController controller = touchController;
            try {
                int numPointers;
                if (MultiTouchController.multiTouchSupported) {
                    numPointers = (Integer) MultiTouchController.getPointerCountMethod.invoke(event);
                } else {
                    numPointers = 1;
                }

                // A single finger is not handled while the controller's mode is 0 and single-touch
                // handling is off; the method then returns false.
                if (controller.mode != 0 || controller.handleSingleTouchEvents || numPointers != 1) {
                    int action = event.getAction();
                    // The history size is divided by the pointer count. The loop runs one extra
                    // pass, so historical samples are fed first and the current sample last; with
                    // no history only the current sample is fed.
                    int historySize = event.getHistorySize() / numPointers;

                    // feed every historical sample and then the current one to the controller
                    for (int historyIndex = 0; historyIndex <= historySize; historyIndex++) {
                        boolean processingHistory = historyIndex < historySize;

                        if (MultiTouchController.multiTouchSupported && numPointers != 1) {
                            // At most 20 pointers are copied into the controller's shared static
                            // arrays. Pointer ids are read only on this multi-pointer path.
                            int nPointers = Math.min(numPointers, 20);
                            for (int pointer = 0; pointer < nPointers; pointer++) {
                                MultiTouchController.pointerIds[pointer] =
                                        (Integer) MultiTouchController.getPointerIdMethod.invoke(event, pointer);
                                MultiTouchController.xVals[pointer] = (Float) (processingHistory
                                        ? MultiTouchController.getHistoricalXMethod.invoke(event, pointer, historyIndex)
                                        : MultiTouchController.getXMethod.invoke(event, pointer));
                                MultiTouchController.yVals[pointer] = (Float) (processingHistory
                                        ? MultiTouchController.getHistoricalYMethod.invoke(event, pointer, historyIndex)
                                        : MultiTouchController.getYMethod.invoke(event, pointer));
                                MultiTouchController.pressures[pointer] = (Float) (processingHistory
                                        ? MultiTouchController.getHistoricalPressureMethod.invoke(event, pointer, historyIndex)
                                        : MultiTouchController.getPressureMethod.invoke(event, pointer));
                            }
                        } else {
                            MultiTouchController.xVals[0] = processingHistory ? event.getHistoricalX(historyIndex) : event.getX();
                            MultiTouchController.yVals[0] = processingHistory ? event.getHistoricalY(historyIndex) : event.getY();
                            MultiTouchController.pressures[0] = processingHistory ? event.getHistoricalPressure(historyIndex) : event.getPressure();
                        }

                        if (processingHistory) {
                            // Historical samples are replayed as moves, whatever the real action
                            // of the event.
                            action = MotionEvent.ACTION_MOVE;
                        }

                        // down is false only for the current sample of an up, a pointer-up (the
                        // action masked below the pointer-index shift) or a cancel.
                        boolean down = processingHistory
                                || action != MotionEvent.ACTION_UP
                                && ((1 << MultiTouchController.actionPointerIndexShift) - 1 & action) != MultiTouchController.actionPointerUp
                                && action != MotionEvent.ACTION_CANCEL;
                        long eventTime = processingHistory ? event.getHistoricalEventTime(historyIndex) : event.getEventTime();

                        // The two TouchPoint objects are swapped and the older one refilled, so
                        // previousPoint keeps the last sample without a new allocation.
                        MultiTouchController.TouchPoint swap = controller.previousPoint;
                        controller.previousPoint = controller.currentPoint;
                        controller.currentPoint = swap;
                        MultiTouchController.TouchPoint.set(swap, numPointers, MultiTouchController.xVals,
                                MultiTouchController.yVals, MultiTouchController.pressures,
                                MultiTouchController.pointerIds, action, down, eventTime);
                        // The gesture detector receives the whole event on every pass, historical
                        // replays included.
                        controller.gestureDetector.onTouchEvent(event);
                        controller.handleTouch();
                    }

                    return true;
                }
            } catch (Exception e) {
                // Failures, such as those from the reflective pointer calls, are logged and the
                // touch is reported as unhandled.
                Log.e("MultiTouchController", "onTouchEvent() failed", e);
            }

            return false;
        }
    }

    /**
     * Each stroke keeps its own Paint copy, so later colour or width changes to strokePaint leave
     * it unchanged. currentPath is replaced rather than reset, so the next touch-down does not
     * clear the stored path.
     */
    public final void finishStroke() {
        currentPath.lineTo(lastX, lastY);
        strokes.add(new Stroke(currentPath, strokeWidth, strokeColor, new Paint(strokePaint)));

        currentPath = new Path();
    }

    /**
     * Moving the item to the end of items puts it last in draw order and first in findItemAt
     * within its group. A null item only updates the touch snapshot and redraws.
     */
    public void bringToFront(Object item, MultiTouchController.TouchPoint point) {
        pointerState.copyFrom(point);

        if (item != null) {
            items.remove(item);
            items.add(item);
        }

        invalidate();
    }

    /** A photo's centre, scale and angle, or a text's baseline start, size and angle. */
    public void getPositionAndScale(Object item, MultiTouchController.PositionAndScale position) {
        if (item instanceof CollagePhoto) {
            CollagePhoto photo = (CollagePhoto) item;
            position.x = photo.centerX;
            position.y = photo.centerY;
            position.scale = photo.scale;
            position.angle = photo.angle;
        } else if (item instanceof TextSticker) {
            TextSticker text = (TextSticker) item;
            position.x = text.textLeft;
            position.y = text.textBottom;
            position.scale = text.paint.getTextSize();
            position.angle = text.rotation;
        }
    }

    /**
     * A photo takes the values directly. A text's bounds are rebuilt from them: scale is the text
     * size, right is left plus the measured width, and top is the baseline minus the size, so size
     * 40 at (100,300) gives top 260. Always redraws and returns true.
     */
    public boolean setPositionAndScale(Object item, MultiTouchController.PositionAndScale position,
                                       MultiTouchController.TouchPoint point) {
        if (item instanceof CollagePhoto) {
            CollagePhoto photo = (CollagePhoto) item;
            photo.centerX = position.x;
            photo.centerY = position.y;
            photo.scale = position.scale;
            photo.angle = position.angle;
        } else if (item instanceof TextSticker) {
            TextSticker text = (TextSticker) item;
            text.paint.setTextSize(position.scale);
            text.textLeft = position.x;
            text.textRight = position.x + text.paint.measureText(text.text);
            text.textBottom = position.y;
            text.textTop = position.y - position.scale;
            text.rotation = position.angle;
        }
        invalidate();
        return true;
    }

    /** Puts the sticker added last on the middle of the card, over the frame, where fingers move it. */
    public void updateStickers(Context context, boolean placeNew) {
        // A zero-size rectangle at the card centre makes placeItem centre the sticker there;
        // without clipBounds the view's centre is used. Nothing happens when placeNew is false or
        // the list is empty.
        if (placeNew && !stickers.isEmpty()) {
            ImageSticker sticker = stickers.get(stickers.size() - 1);
            float x = clipBounds != null ? clipBounds.exactCenterX() : getWidth() / 2f;
            float y = clipBounds != null ? clipBounds.exactCenterY() : getHeight() / 2f;
            items.add(sticker);
            placeItem(context, new RectF(x, y, x, y), null);
        }
    }

    /**
     * Returns the live list, so changes made through it change what is drawn and hit-tested.
     */
    public ArrayList<Object> getPhoto() {
        return items;
    }

    /**
     * Scales a point given in image pixels into the span origin.x minus twice left, shifted by
     * left, and likewise vertically with top. The span is truncated to an int. For example,
     * origin.x 1080, left 40, image width 1000 and x 500 give a span of 1000 and x1 = 40 + 500 =
     * 540. Needs image and origin set.
     */
    public PointF mapToView(Point origin, float x, float y) {
        PointF converted = new PointF();

        Bitmap image = getImage();

        float originalX = origin.x, originalY = origin.y;

        int bHeight = (image.getHeight() / 1);
        int bWidth = (image.getWidth() / 1);

        float top = (float)(imageBounds.top);
        float left = (float)(imageBounds.left);

        float x1 = (float) left + ((int)(originalX - (float) (left * 2)) * 1.0f / (float) (bWidth)*1.0f * (float)(x));
        float y1 = (float) (top + ((int)(originalY - (float) (top*2)) * 1.0f / (float) (bHeight) * 1.0f) * (float)(y));

        converted.x = x1;
        converted.y = y1;

        return converted;
    }

    /**
     * items must not be empty. Only a photo at the end of the list is reloaded, and only when
     * panned is true.
     */
    public void reloadLastImage(Context context, boolean panned) {
        int ci = items.size() - 1;

        if (panned) {
            if (items.get(ci) instanceof CollagePhoto) {
                ((CollagePhoto) items.get(ci)).reload(context.getResources());
            }
        }
    }

    public int getCount() {
        return count;
    }


    public Bitmap getImage() {
        return image;
    }

    /**
     * Returns the background bitmap, not the frame image.
     */
    public Bitmap getImages() {
        return background;
    }

    public  Bitmap getTemplate() { return template; }

    /**
     * Redraws at once. setTemplate does not call invalidate, so a new template appears at the next
     * redraw.
     */
    public void setImages(Bitmap images) {
        background = images;
        invalidate();
    }

    public void setTemplate(Bitmap template) {
        this.template = template;
    }

    public void setOnButtonClickListener(ButtonClickListener buttonClickListener) {
        buttonListener = buttonClickListener;
    }

    public void setOnTapListener(TapListener tapListener) {
        this.tapListener = tapListener;
    }

}
