/*
 * Fills the inherited cells list with collage layouts whose regions are polygons in pixel
 * coordinates: every vertex is a fraction between 0 and 1 multiplied by the width or height passed
 * to the constructor. Each layout's three polygons are gathered in one working list. That list,
 * together with cells, is handed to a LayoutHelper call whose returned list then receives the next
 * layout's points. Layouts that need a drawable or one region placed over the others are first
 * wrapped in a CellLayout, which setMask, setMaskAndOverlap or setOverlapIndex adjust before it is
 * handed on. Layouts take positions in cells in the order the statements run.
 */
package collage.mask.layout;

import android.graphics.PointF;

import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.R;

import java.util.ArrayList;

import static app.common.layout.shared.LayoutHelper.addCellAndReset;
import static app.common.layout.shared.LayoutHelper.addPolygonsAndReset;
import static app.common.layout.shared.LayoutHelper.setMask;
import static app.common.layout.shared.LayoutHelper.setMaskAndOverlap;

/**
 * Extends CollageLayout only to fill its cells field, and all of the work happens in the
 * constructor, so an instance's points are fixed to the width and height it was built with and are
 * not rescaled here afterwards. For width 1080 and height 1920, a vertex written as width * 0.5f,
 * height * 0.25f lands at (540, 480). With a width or height of 0, every x or y is 0 and every
 * region collapses to a line or a point.
 */
public class CollageLayoutFactory extends CollageLayout {

    // Builds every collage layout; points are fractions of the given width and height.
    public CollageLayoutFactory(int width, int height) {
        // Replaces cells with a new empty list before anything is added, so the first layout takes
        // position 0 and each later one takes the next position. Moving, adding or deleting a
        // block shifts the position of every layout after it.
        cells = new ArrayList<>();
        // One variable is reused for each layout that needs more than a plain polygon list (a mask
        // drawable or a cell that lies over the others).
        CellLayout cellLayout;
        // Only this first working list is created here; every later one is whatever the previous
        // LayoutHelper call returned. Its elements are PointF arrays, one array per region, in the
        // order the regions are added, and that order is what the indices 0, 1 and 2 used below
        // refer to.
        ArrayList polygonList = new ArrayList<>();
        // Three vertical strips a third of the width each, listed middle strip first, then left,
        // then right, so index 0 is the centre strip. With width 900 the cut lines fall at about x
        // = 300 and x = 600. The constants 0.33333334f and 0.6666667f are the floats nearest one
        // third and two thirds, so the products can differ from exact thirds by a tiny fraction of
        // a pixel.
        polygonList.add(new PointF[]{new PointF(width * 0.33333334f, height * 1.0f), new PointF(width * 0.33333334f, height * 0.0f), new PointF(width * 0.6666667f, height * 0.0f), new PointF(width * 0.6666667f, height * 1.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 1.0f), new PointF(width * 0.33333334f, height * 1.0f), new PointF(width * 0.33333334f, height * 0.0f), new PointF(width * 0.0f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.6666667f, height * 1.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 0.6666667f, height * 0.0f)});
        // The reassignment is needed because the next block adds to polygonList; without it, the
        // next layout's points would go into the list that was just handed over with cells.
        polygonList = addPolygonsAndReset(polygonList, cells);
        // Starts the first masked layout: top half, bottom half, then a centred rectangle from 0.2
        // to 0.8 on both axes that lies across both halves. On a 1000 by 800 canvas the halves
        // meet at y = 400 and the rectangle spans x 200 to 800 and y 160 to 640.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.0f, height * 0.5f), new PointF(width * 1.0f, height * 0.5f), new PointF(width * 1.0f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.5f), new PointF(width * 0.0f, height * 1.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 1.0f, height * 0.5f)});
        polygonList.add(new PointF[]{new PointF(width * 0.2f, height * 0.2f), new PointF(width * 0.2f, height * 0.8f), new PointF(width * 0.8f, height * 0.8f), new PointF(width * 0.8f, height * 0.2f)});
        // The three polygons are wrapped in a CellLayout so that a drawable and an overlap index
        // can be set on it; its masks field is what the helper on the next line receives.
        cellLayout = new CellLayout(polygonList);
        // The index 2 passed twice is the position of the centred rectangle, the third polygon
        // added, so both settings are aimed at that region. If the three adds above were
        // reordered, index 2 would name one of the halves instead.
        setMaskAndOverlap(2, R.drawable.mask_circle, cellLayout.masks, cellLayout, 2);
        // addCellAndReset takes the finished CellLayout rather than the raw list, and the list it
        // returns starts the next layout; the cellLayout variable is then reused for a new object
        // built from that list.
        polygonList = addCellAndReset(cells, cellLayout);
        // Same top half, bottom half and centred 0.2 to 0.8 rectangle as the layout before; only
        // the drawable passed for index 2 differs. The following nineteen blocks repeat this
        // geometry with collagemask2 through collagemask20.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.0f, height * 0.5f), new PointF(width * 1.0f, height * 0.5f), new PointF(width * 1.0f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.5f), new PointF(width * 0.0f, height * 1.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 1.0f, height * 0.5f)});
        polygonList.add(new PointF[]{new PointF(width * 0.2f, height * 0.2f), new PointF(width * 0.2f, height * 0.8f), new PointF(width * 0.8f, height * 0.8f), new PointF(width * 0.8f, height * 0.2f)});
        cellLayout = new CellLayout(polygonList);
        // The centred rectangle is 0.6 of each side, so it covers 0.36 of the canvas; on a 1000 by
        // 1000 canvas that is 600 by 600 pixels.
        setMaskAndOverlap(2, R.drawable.collagemask1, cellLayout.masks, cellLayout, 2);
        polygonList = addCellAndReset(cells, cellLayout);
        // On a 1080 by 1080 canvas the rectangle spans 216 to 864 on both axes and the halves meet
        // at y = 540.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.0f, height * 0.5f), new PointF(width * 1.0f, height * 0.5f), new PointF(width * 1.0f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.5f), new PointF(width * 0.0f, height * 1.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 1.0f, height * 0.5f)});
        polygonList.add(new PointF[]{new PointF(width * 0.2f, height * 0.2f), new PointF(width * 0.2f, height * 0.8f), new PointF(width * 0.8f, height * 0.8f), new PointF(width * 0.8f, height * 0.2f)});
        cellLayout = new CellLayout(polygonList);
        // The centre of the rectangle sits exactly on the line between the halves, so it reaches
        // 0.3 of the height into each half.
        setMaskAndOverlap(2, R.drawable.collagemask2, cellLayout.masks, cellLayout, 2);
        polygonList = addCellAndReset(cells, cellLayout);
        // On a 720 by 1280 canvas the rectangle spans x 144 to 576 and y 256 to 1024, and the
        // halves meet at y = 640.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.0f, height * 0.5f), new PointF(width * 1.0f, height * 0.5f), new PointF(width * 1.0f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.5f), new PointF(width * 0.0f, height * 1.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 1.0f, height * 0.5f)});
        polygonList.add(new PointF[]{new PointF(width * 0.2f, height * 0.2f), new PointF(width * 0.2f, height * 0.8f), new PointF(width * 0.8f, height * 0.8f), new PointF(width * 0.8f, height * 0.2f)});
        cellLayout = new CellLayout(polygonList);
        // The overlap with each half is 0.6 of the width by 0.3 of the height, which is 0.18 of
        // the canvas; each half keeps 0.32 of the canvas outside the rectangle.
        setMaskAndOverlap(2, R.drawable.collagemask3, cellLayout.masks, cellLayout, 2);
        polygonList = addCellAndReset(cells, cellLayout);
        // On a 600 by 600 canvas the rectangle spans 120 to 480 on both axes and the halves meet
        // at y = 300.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.0f, height * 0.5f), new PointF(width * 1.0f, height * 0.5f), new PointF(width * 1.0f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.5f), new PointF(width * 0.0f, height * 1.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 1.0f, height * 0.5f)});
        polygonList.add(new PointF[]{new PointF(width * 0.2f, height * 0.2f), new PointF(width * 0.2f, height * 0.8f), new PointF(width * 0.8f, height * 0.8f), new PointF(width * 0.8f, height * 0.2f)});
        cellLayout = new CellLayout(polygonList);
        // Each polygon is listed starting from a corner and going around its edge; the halves and
        // the rectangle here all start at their top-left corner and go down the left side first.
        setMaskAndOverlap(2, R.drawable.collagemask4, cellLayout.masks, cellLayout, 2);
        polygonList = addCellAndReset(cells, cellLayout);
        // On a 1440 by 2560 canvas the rectangle spans x 288 to 1152 and y 512 to 2048, and the
        // halves meet at y = 1280.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.0f, height * 0.5f), new PointF(width * 1.0f, height * 0.5f), new PointF(width * 1.0f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.5f), new PointF(width * 0.0f, height * 1.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 1.0f, height * 0.5f)});
        polygonList.add(new PointF[]{new PointF(width * 0.2f, height * 0.2f), new PointF(width * 0.2f, height * 0.8f), new PointF(width * 0.8f, height * 0.8f), new PointF(width * 0.8f, height * 0.2f)});
        cellLayout = new CellLayout(polygonList);
        // The rectangle leaves a margin of 0.2 of the width on the left and right and 0.2 of the
        // height above and below, where only the halves show through.
        setMaskAndOverlap(2, R.drawable.collagemask5, cellLayout.masks, cellLayout, 2);
        polygonList = addCellAndReset(cells, cellLayout);
        // On a 1080 by 1920 canvas the rectangle spans x 216 to 864 and y 384 to 1536, and the
        // halves meet at y = 960.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.0f, height * 0.5f), new PointF(width * 1.0f, height * 0.5f), new PointF(width * 1.0f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.5f), new PointF(width * 0.0f, height * 1.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 1.0f, height * 0.5f)});
        polygonList.add(new PointF[]{new PointF(width * 0.2f, height * 0.2f), new PointF(width * 0.2f, height * 0.8f), new PointF(width * 0.8f, height * 0.8f), new PointF(width * 0.8f, height * 0.2f)});
        cellLayout = new CellLayout(polygonList);
        // As in every block of this series, the drawable and the overlap index both go to position
        // 2; the two halves at positions 0 and 1 get neither through this call.
        setMaskAndOverlap(2, R.drawable.collagemask6, cellLayout.masks, cellLayout, 2);
        polygonList = addCellAndReset(cells, cellLayout);
        // On a 500 by 300 canvas the rectangle spans x 100 to 400 and y 60 to 240, and the halves
        // meet at y = 150.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.0f, height * 0.5f), new PointF(width * 1.0f, height * 0.5f), new PointF(width * 1.0f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.5f), new PointF(width * 0.0f, height * 1.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 1.0f, height * 0.5f)});
        polygonList.add(new PointF[]{new PointF(width * 0.2f, height * 0.2f), new PointF(width * 0.2f, height * 0.8f), new PointF(width * 0.8f, height * 0.8f), new PointF(width * 0.8f, height * 0.2f)});
        cellLayout = new CellLayout(polygonList);
        // Because a new CellLayout is built for every block, changing the polygons of one block
        // leaves the layouts already handed over untouched.
        setMaskAndOverlap(2, R.drawable.collagemask7, cellLayout.masks, cellLayout, 2);
        polygonList = addCellAndReset(cells, cellLayout);
        // On an 800 by 800 canvas the rectangle spans 160 to 640 on both axes and the halves meet
        // at y = 400.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.0f, height * 0.5f), new PointF(width * 1.0f, height * 0.5f), new PointF(width * 1.0f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.5f), new PointF(width * 0.0f, height * 1.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 1.0f, height * 0.5f)});
        polygonList.add(new PointF[]{new PointF(width * 0.2f, height * 0.2f), new PointF(width * 0.2f, height * 0.8f), new PointF(width * 0.8f, height * 0.8f), new PointF(width * 0.8f, height * 0.2f)});
        cellLayout = new CellLayout(polygonList);
        // With a non-square canvas the rectangle keeps the canvas's proportions, since x uses
        // width and y uses height; on 2000 by 1000 it is 1200 by 600 pixels.
        setMaskAndOverlap(2, R.drawable.collagemask8, cellLayout.masks, cellLayout, 2);
        polygonList = addCellAndReset(cells, cellLayout);
        // On a 1200 by 900 canvas the rectangle spans x 240 to 960 and y 180 to 720, and the
        // halves meet at y = 450.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.0f, height * 0.5f), new PointF(width * 1.0f, height * 0.5f), new PointF(width * 1.0f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.5f), new PointF(width * 0.0f, height * 1.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 1.0f, height * 0.5f)});
        polygonList.add(new PointF[]{new PointF(width * 0.2f, height * 0.2f), new PointF(width * 0.2f, height * 0.8f), new PointF(width * 0.8f, height * 0.8f), new PointF(width * 0.8f, height * 0.2f)});
        cellLayout = new CellLayout(polygonList);
        // The two halves together cover the whole canvas with no gap, since both share the edge at
        // 0.5 of the height and both run the full width.
        setMaskAndOverlap(2, R.drawable.collagemask9, cellLayout.masks, cellLayout, 2);
        polygonList = addCellAndReset(cells, cellLayout);
        // On a 640 by 480 canvas the rectangle spans x 128 to 512 and y 96 to 384, and the halves
        // meet at y = 240.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.0f, height * 0.5f), new PointF(width * 1.0f, height * 0.5f), new PointF(width * 1.0f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.5f), new PointF(width * 0.0f, height * 1.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 1.0f, height * 0.5f)});
        polygonList.add(new PointF[]{new PointF(width * 0.2f, height * 0.2f), new PointF(width * 0.2f, height * 0.8f), new PointF(width * 0.8f, height * 0.8f), new PointF(width * 0.8f, height * 0.2f)});
        cellLayout = new CellLayout(polygonList);
        // The drawables follow the numbering collagemask1, collagemask2 and onward block by block,
        // so the layout using collagemask10 sits eleven positions after the mask_circle layout.
        setMaskAndOverlap(2, R.drawable.collagemask10, cellLayout.masks, cellLayout, 2);
        polygonList = addCellAndReset(cells, cellLayout);
        // On a 2000 by 1000 canvas the rectangle spans x 400 to 1600 and y 200 to 800, and the
        // halves meet at y = 500.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.0f, height * 0.5f), new PointF(width * 1.0f, height * 0.5f), new PointF(width * 1.0f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.5f), new PointF(width * 0.0f, height * 1.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 1.0f, height * 0.5f)});
        polygonList.add(new PointF[]{new PointF(width * 0.2f, height * 0.2f), new PointF(width * 0.2f, height * 0.8f), new PointF(width * 0.8f, height * 0.8f), new PointF(width * 0.8f, height * 0.2f)});
        cellLayout = new CellLayout(polygonList);
        // Each block repeats the same point values rather than sharing arrays, so every layout
        // holds its own PointF objects.
        setMaskAndOverlap(2, R.drawable.collagemask11, cellLayout.masks, cellLayout, 2);
        polygonList = addCellAndReset(cells, cellLayout);
        // On a 1000 by 600 canvas the rectangle spans x 200 to 800 and y 120 to 480, and the
        // halves meet at y = 300.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.0f, height * 0.5f), new PointF(width * 1.0f, height * 0.5f), new PointF(width * 1.0f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.5f), new PointF(width * 0.0f, height * 1.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 1.0f, height * 0.5f)});
        polygonList.add(new PointF[]{new PointF(width * 0.2f, height * 0.2f), new PointF(width * 0.2f, height * 0.8f), new PointF(width * 0.8f, height * 0.8f), new PointF(width * 0.8f, height * 0.2f)});
        cellLayout = new CellLayout(polygonList);
        // A canvas 100 pixels wide puts the rectangle's sides at x 20 and x 80; the points are
        // floats, so smaller sizes still give fractional positions such as 0.2 of 7, which is 1.4.
        setMaskAndOverlap(2, R.drawable.collagemask12, cellLayout.masks, cellLayout, 2);
        polygonList = addCellAndReset(cells, cellLayout);
        // On a 1280 by 720 canvas the rectangle spans x 256 to 1024 and y 144 to 576, and the
        // halves meet at y = 360.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.0f, height * 0.5f), new PointF(width * 1.0f, height * 0.5f), new PointF(width * 1.0f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.5f), new PointF(width * 0.0f, height * 1.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 1.0f, height * 0.5f)});
        polygonList.add(new PointF[]{new PointF(width * 0.2f, height * 0.2f), new PointF(width * 0.2f, height * 0.8f), new PointF(width * 0.8f, height * 0.8f), new PointF(width * 0.8f, height * 0.2f)});
        cellLayout = new CellLayout(polygonList);
        // Each CellLayout here gets the drawable and the overlap index in one helper call, unlike
        // the later blocks that call setMask or setOverlapIndex on their own.
        setMaskAndOverlap(2, R.drawable.collagemask13, cellLayout.masks, cellLayout, 2);
        polygonList = addCellAndReset(cells, cellLayout);
        // On a 900 by 900 canvas the rectangle spans 180 to 720 on both axes and the halves meet
        // at y = 450.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.0f, height * 0.5f), new PointF(width * 1.0f, height * 0.5f), new PointF(width * 1.0f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.5f), new PointF(width * 0.0f, height * 1.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 1.0f, height * 0.5f)});
        polygonList.add(new PointF[]{new PointF(width * 0.2f, height * 0.2f), new PointF(width * 0.2f, height * 0.8f), new PointF(width * 0.8f, height * 0.8f), new PointF(width * 0.8f, height * 0.2f)});
        cellLayout = new CellLayout(polygonList);
        // Only the resource id changes from the block before; the order of the three regions, and
        // so index 2, stays the same.
        setMaskAndOverlap(2, R.drawable.collagemask14, cellLayout.masks, cellLayout, 2);
        polygonList = addCellAndReset(cells, cellLayout);
        // On a 1500 by 1000 canvas the rectangle spans x 300 to 1200 and y 200 to 800, and the
        // halves meet at y = 500.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.0f, height * 0.5f), new PointF(width * 1.0f, height * 0.5f), new PointF(width * 1.0f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.5f), new PointF(width * 0.0f, height * 1.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 1.0f, height * 0.5f)});
        polygonList.add(new PointF[]{new PointF(width * 0.2f, height * 0.2f), new PointF(width * 0.2f, height * 0.8f), new PointF(width * 0.8f, height * 0.8f), new PointF(width * 0.8f, height * 0.2f)});
        cellLayout = new CellLayout(polygonList);
        // The overlap index is given as the last argument separately from the mask index, even
        // though both are 2 throughout this series.
        setMaskAndOverlap(2, R.drawable.collagemask15, cellLayout.masks, cellLayout, 2);
        polygonList = addCellAndReset(cells, cellLayout);
        // On a 400 by 400 canvas the rectangle spans 80 to 320 on both axes and the halves meet at
        // y = 200.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.0f, height * 0.5f), new PointF(width * 1.0f, height * 0.5f), new PointF(width * 1.0f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.5f), new PointF(width * 0.0f, height * 1.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 1.0f, height * 0.5f)});
        polygonList.add(new PointF[]{new PointF(width * 0.2f, height * 0.2f), new PointF(width * 0.2f, height * 0.8f), new PointF(width * 0.8f, height * 0.8f), new PointF(width * 0.8f, height * 0.2f)});
        cellLayout = new CellLayout(polygonList);
        // With a negative width or height the products are negative and every region lies outside
        // the positive quadrant; nothing here checks the sign.
        setMaskAndOverlap(2, R.drawable.collagemask16, cellLayout.masks, cellLayout, 2);
        polygonList = addCellAndReset(cells, cellLayout);
        // On a 1080 by 1350 canvas the rectangle spans x 216 to 864 and y 270 to 1080, and the
        // halves meet at y = 675.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.0f, height * 0.5f), new PointF(width * 1.0f, height * 0.5f), new PointF(width * 1.0f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.5f), new PointF(width * 0.0f, height * 1.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 1.0f, height * 0.5f)});
        polygonList.add(new PointF[]{new PointF(width * 0.2f, height * 0.2f), new PointF(width * 0.2f, height * 0.8f), new PointF(width * 0.8f, height * 0.8f), new PointF(width * 0.8f, height * 0.2f)});
        cellLayout = new CellLayout(polygonList);
        // The rectangle's area stays at 0.36 of the canvas whatever the size; on 1080 by 1350 that
        // is 648 by 810 pixels.
        setMaskAndOverlap(2, R.drawable.collagemask17, cellLayout.masks, cellLayout, 2);
        polygonList = addCellAndReset(cells, cellLayout);
        // On a 3000 by 2000 canvas the rectangle spans x 600 to 2400 and y 400 to 1600, and the
        // halves meet at y = 1000.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.0f, height * 0.5f), new PointF(width * 1.0f, height * 0.5f), new PointF(width * 1.0f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.5f), new PointF(width * 0.0f, height * 1.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 1.0f, height * 0.5f)});
        polygonList.add(new PointF[]{new PointF(width * 0.2f, height * 0.2f), new PointF(width * 0.2f, height * 0.8f), new PointF(width * 0.8f, height * 0.8f), new PointF(width * 0.8f, height * 0.2f)});
        cellLayout = new CellLayout(polygonList);
        // As before, the helper receives the masks field of this block's CellLayout, not of any
        // earlier one, because cellLayout was just reassigned.
        setMaskAndOverlap(2, R.drawable.collagemask18, cellLayout.masks, cellLayout, 2);
        polygonList = addCellAndReset(cells, cellLayout);
        // On a 960 by 540 canvas the rectangle spans x 192 to 768 and y 108 to 432, and the halves
        // meet at y = 270.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.0f, height * 0.5f), new PointF(width * 1.0f, height * 0.5f), new PointF(width * 1.0f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.5f), new PointF(width * 0.0f, height * 1.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 1.0f, height * 0.5f)});
        polygonList.add(new PointF[]{new PointF(width * 0.2f, height * 0.2f), new PointF(width * 0.2f, height * 0.8f), new PointF(width * 0.8f, height * 0.8f), new PointF(width * 0.8f, height * 0.2f)});
        cellLayout = new CellLayout(polygonList);
        // The layout after this one, using collagemask20, ends the first series of horizontal
        // halves.
        setMaskAndOverlap(2, R.drawable.collagemask19, cellLayout.masks, cellLayout, 2);
        polygonList = addCellAndReset(cells, cellLayout);
        // Last block of the horizontal-halves series; the vertical-halves series near the end of
        // the constructor uses the same drawables in the same order.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.0f, height * 0.5f), new PointF(width * 1.0f, height * 0.5f), new PointF(width * 1.0f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.5f), new PointF(width * 0.0f, height * 1.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 1.0f, height * 0.5f)});
        polygonList.add(new PointF[]{new PointF(width * 0.2f, height * 0.2f), new PointF(width * 0.2f, height * 0.8f), new PointF(width * 0.8f, height * 0.8f), new PointF(width * 0.8f, height * 0.2f)});
        cellLayout = new CellLayout(polygonList);
        // After this call the working list comes from the helper again, ready for the first layout
        // that does not use the centred 0.2 to 0.8 rectangle.
        setMaskAndOverlap(2, R.drawable.collagemask20, cellLayout.masks, cellLayout, 2);
        polygonList = addCellAndReset(cells, cellLayout);
        // The first two regions cover the left 0.58 of the width, split at half height, and the
        // third rectangle runs from 0.42 of the width to the right edge between 0.25 and 0.75 of
        // the height. The rectangle therefore overlaps both left pieces in a band 0.16 of the
        // width wide; on a 1000-wide canvas that band runs from x 420 to 580.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.0f, height * 0.5f), new PointF(width * 0.58f, height * 0.5f), new PointF(width * 0.58f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.5f), new PointF(width * 0.0f, height * 1.0f), new PointF(width * 0.58f, height * 1.0f), new PointF(width * 0.58f, height * 0.5f)});
        polygonList.add(new PointF[]{new PointF(width * 0.42f, height * 0.25f), new PointF(width * 0.42f, height * 0.75f), new PointF(width * 1.0f, height * 0.75f), new PointF(width * 1.0f, height * 0.25f)});
        cellLayout = new CellLayout(polygonList);
        // All three regions get the same drawable through separate setMask calls at positions 0, 1
        // and 2, and no overlap index is set for this layout, unlike the masked layouts before it.
        setMask(0, R.drawable.mask_hexagon, cellLayout.masks);
        setMask(1, R.drawable.mask_hexagon, cellLayout.masks);
        setMask(2, R.drawable.mask_hexagon, cellLayout.masks);
        polygonList = addCellAndReset(cells, cellLayout);
        // Left and right halves plus a diamond whose corners sit a quarter of the width or height
        // from the centre. On a 1000 by 800 canvas its corners are (250, 400), (500, 600), (750,
        // 400) and (500, 200), so it straddles the middle line and covers part of each half.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.0f, height * 1.0f), new PointF(width * 0.5f, height * 1.0f), new PointF(width * 0.5f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.5f, height * 0.0f), new PointF(width * 0.5f, height * 1.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 1.0f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.25f, height * 0.5f), new PointF(width * 0.5f, height * 0.75f), new PointF(width * 0.75f, height * 0.5f), new PointF(width * 0.5f, height * 0.25f)});
        cellLayout = new CellLayout(polygonList);
        // Here cell 2 lies over the others with no drawable, unlike its neighbours.
        cellLayout.setOverlapIndex(2);
        polygonList = addCellAndReset(cells, cellLayout);
        // Horizontal halves with the centred 0.2 to 0.8 rectangle, as in the first masked series,
        // with mask_heart at position 2.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.0f, height * 0.5f), new PointF(width * 1.0f, height * 0.5f), new PointF(width * 1.0f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.5f), new PointF(width * 0.0f, height * 1.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 1.0f, height * 0.5f)});
        polygonList.add(new PointF[]{new PointF(width * 0.2f, height * 0.2f), new PointF(width * 0.2f, height * 0.8f), new PointF(width * 0.8f, height * 0.8f), new PointF(width * 0.8f, height * 0.2f)});
        cellLayout = new CellLayout(polygonList);
        setMaskAndOverlap(2, R.drawable.mask_heart, cellLayout.masks, cellLayout, 2);
        polygonList = addCellAndReset(cells, cellLayout);
        // No CellLayout: the full-height right half is listed first, then the bottom-left and
        // top-left quarters, so index 0 is the large region. On 1000 by 800 each quarter is 500 by
        // 400.
        polygonList.add(new PointF[]{new PointF(width * 0.5f, height * 1.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 0.5f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 1.0f), new PointF(width * 0.5f, height * 1.0f), new PointF(width * 0.5f, height * 0.5f), new PointF(width * 0.0f, height * 0.5f)});
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.5f), new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.5f, height * 0.0f), new PointF(width * 0.5f, height * 0.5f)});
        polygonList = addPolygonsAndReset(polygonList, cells);
        // Vertical halves with the centred rectangle, where the rectangle crosses the cut at x =
        // 0.5 and reaches 0.3 of the width into each half.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.0f, height * 1.0f), new PointF(width * 0.5f, height * 1.0f), new PointF(width * 0.5f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.5f, height * 0.0f), new PointF(width * 0.5f, height * 1.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 1.0f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.2f, height * 0.2f), new PointF(width * 0.2f, height * 0.8f), new PointF(width * 0.8f, height * 0.8f), new PointF(width * 0.8f, height * 0.2f)});
        cellLayout = new CellLayout(polygonList);
        // mask_hexagon goes only to position 2 here, which is also the overlap index, whereas the
        // earlier hexagon layout gave it to all three regions.
        setMaskAndOverlap(2, R.drawable.mask_hexagon, cellLayout.masks, cellLayout, 2);
        polygonList = addCellAndReset(cells, cellLayout);
        // Right two-thirds at full height first, then the left third split at half height. On a
        // 900 by 600 canvas the split column is about 300 wide and each of its pieces is 300 tall.
        polygonList.add(new PointF[]{new PointF(width * 0.33333334f, height * 1.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 0.33333334f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 1.0f), new PointF(width * 0.33333334f, height * 1.0f), new PointF(width * 0.33333334f, height * 0.5f), new PointF(width * 0.0f, height * 0.5f)});
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.5f), new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.33333334f, height * 0.0f), new PointF(width * 0.33333334f, height * 0.5f)});
        polygonList = addPolygonsAndReset(polygonList, cells);
        // Vertical halves and the centred rectangle again, this time with mask_circle at position
        // 2.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.0f, height * 1.0f), new PointF(width * 0.5f, height * 1.0f), new PointF(width * 0.5f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.5f, height * 0.0f), new PointF(width * 0.5f, height * 1.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 1.0f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.2f, height * 0.2f), new PointF(width * 0.2f, height * 0.8f), new PointF(width * 0.8f, height * 0.8f), new PointF(width * 0.8f, height * 0.2f)});
        cellLayout = new CellLayout(polygonList);
        setMaskAndOverlap(2, R.drawable.mask_circle, cellLayout.masks, cellLayout, 2);
        polygonList = addCellAndReset(cells, cellLayout);
        // Right half first; the left half is cut at two thirds of the height, so the bottom-left
        // piece is a third of the height tall and the top-left piece two thirds. At height 900 the
        // cut sits near y = 600.
        polygonList.add(new PointF[]{new PointF(width * 0.5f, height * 1.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 0.5f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 1.0f), new PointF(width * 0.5f, height * 1.0f), new PointF(width * 0.5f, height * 0.6666667f), new PointF(width * 0.0f, height * 0.6666667f)});
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.6666667f), new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.5f, height * 0.0f), new PointF(width * 0.5f, height * 0.6666667f)});
        polygonList = addPolygonsAndReset(polygonList, cells);
        // The inner rectangle here is 0.25 to 0.75 on y, not 0.2 to 0.8. The layout puts cell 2 on top
        // instead of a drawable.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.0f, height * 0.5f), new PointF(width * 1.0f, height * 0.5f), new PointF(width * 1.0f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.5f), new PointF(width * 0.0f, height * 1.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 1.0f, height * 0.5f)});
        // Because this rectangle spans 0.25 to 0.75, it reaches a quarter of the height into each
        // half; at height 800 that is y 200 to 600, and its width stays 0.6 of the canvas.
        polygonList.add(new PointF[]{new PointF(width * 0.2f, height * 0.25f), new PointF(width * 0.2f, height * 0.75f), new PointF(width * 0.8f, height * 0.75f), new PointF(width * 0.8f, height * 0.25f)});
        cellLayout = new CellLayout(polygonList);
        cellLayout.setOverlapIndex(2);
        polygonList = addCellAndReset(cells, cellLayout);
        // Right third at full height first, then the left two-thirds split at half height; on 900
        // by 600 the left pieces are about 600 by 300 each.
        polygonList.add(new PointF[]{new PointF(width * 0.6666667f, height * 1.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 0.6666667f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 1.0f), new PointF(width * 0.6666667f, height * 1.0f), new PointF(width * 0.6666667f, height * 0.5f), new PointF(width * 0.0f, height * 0.5f)});
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.5f), new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.6666667f, height * 0.0f), new PointF(width * 0.6666667f, height * 0.5f)});
        polygonList = addPolygonsAndReset(polygonList, cells);
        // The left half is whole and listed first, then the top-right and bottom-right quarters,
        // mirroring the earlier layout that kept the right half whole.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 1.0f), new PointF(width * 0.5f, height * 1.0f), new PointF(width * 0.5f, height * 0.0f), new PointF(width * 0.0f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.5f, height * 0.0f), new PointF(width * 0.5f, height * 0.5f), new PointF(width * 1.0f, height * 0.5f), new PointF(width * 1.0f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.5f, height * 0.5f), new PointF(width * 0.5f, height * 1.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 1.0f, height * 0.5f)});
        polygonList = addPolygonsAndReset(polygonList, cells);
        // Vertical halves with a 0.2 to 0.8 by 0.25 to 0.75 inner rectangle, and cell 2 on top instead
        // of a drawable.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.0f, height * 1.0f), new PointF(width * 0.5f, height * 1.0f), new PointF(width * 0.5f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.5f, height * 0.0f), new PointF(width * 0.5f, height * 1.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 1.0f, height * 0.0f)});
        // The rectangle crosses the vertical cut at x = 0.5 and covers 0.3 of the width on each
        // side; on a 1000 by 800 canvas it spans x 200 to 800 and y 200 to 600.
        polygonList.add(new PointF[]{new PointF(width * 0.2f, height * 0.25f), new PointF(width * 0.2f, height * 0.75f), new PointF(width * 0.8f, height * 0.75f), new PointF(width * 0.8f, height * 0.25f)});
        cellLayout = new CellLayout(polygonList);
        cellLayout.setOverlapIndex(2);
        polygonList = addCellAndReset(cells, cellLayout);
        // Left third whole and listed first, then the right two-thirds split at half height; on
        // 900 by 600 the right pieces are about 600 by 300.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 1.0f), new PointF(width * 0.33333334f, height * 1.0f), new PointF(width * 0.33333334f, height * 0.0f), new PointF(width * 0.0f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.33333334f, height * 0.0f), new PointF(width * 0.33333334f, height * 0.5f), new PointF(width * 1.0f, height * 0.5f), new PointF(width * 1.0f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.33333334f, height * 0.5f), new PointF(width * 0.33333334f, height * 1.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 1.0f, height * 0.5f)});
        polygonList = addPolygonsAndReset(polygonList, cells);
        // Left two-thirds whole, then the right third split at half height; on 900 by 600 the
        // whole region is about 600 by 600 and each right piece about 300 by 300.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 1.0f), new PointF(width * 0.6666667f, height * 1.0f), new PointF(width * 0.6666667f, height * 0.0f), new PointF(width * 0.0f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.6666667f, height * 0.0f), new PointF(width * 0.6666667f, height * 0.5f), new PointF(width * 1.0f, height * 0.5f), new PointF(width * 1.0f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.6666667f, height * 0.5f), new PointF(width * 0.6666667f, height * 1.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 1.0f, height * 0.5f)});
        polygonList = addPolygonsAndReset(polygonList, cells);
        // Three full-width bands a third of the height each, top band first. The lower two bands
        // start their corner lists at a different corner, which describes the same rectangles.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.33333334f), new PointF(width * 1.0f, height * 0.33333334f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 0.0f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.6666667f), new PointF(width * 0.0f, height * 0.33333334f), new PointF(width * 1.0f, height * 0.33333334f), new PointF(width * 1.0f, height * 0.6666667f)});
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 1.0f), new PointF(width * 0.0f, height * 0.6666667f), new PointF(width * 1.0f, height * 0.6666667f), new PointF(width * 1.0f, height * 1.0f)});
        polygonList = addPolygonsAndReset(polygonList, cells);
        // Top third at full width first, then the bottom two-thirds split into left and right
        // halves. On 1000 by 900 the top band is 1000 by 300 and each lower piece 500 by 600.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.33333334f), new PointF(width * 1.0f, height * 0.33333334f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 0.0f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 1.0f), new PointF(width * 0.5f, height * 1.0f), new PointF(width * 0.5f, height * 0.33333334f), new PointF(width * 0.0f, height * 0.33333334f)});
        polygonList.add(new PointF[]{new PointF(width * 0.5f, height * 1.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 1.0f, height * 0.33333334f), new PointF(width * 0.5f, height * 0.33333334f)});
        polygonList = addPolygonsAndReset(polygonList, cells);
        // Bottom half at full width first, then the top half split into left and right quarters;
        // on 1000 by 800 each quarter is 500 by 400.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 1.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 1.0f, height * 0.5f), new PointF(width * 0.0f, height * 0.5f)});
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.5f), new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.5f, height * 0.0f), new PointF(width * 0.5f, height * 0.5f)});
        polygonList.add(new PointF[]{new PointF(width * 0.5f, height * 0.0f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 1.0f, height * 0.5f), new PointF(width * 0.5f, height * 0.5f)});
        polygonList = addPolygonsAndReset(polygonList, cells);
        // Bands from 0 to 0.25, 0.25 to 0.75 and 0.75 to 1 of the height, so the middle band is
        // twice as tall as each outer one; at height 800 they are 200, 400 and 200 pixels.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.25f), new PointF(width * 1.0f, height * 0.25f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 0.0f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.75f), new PointF(width * 0.0f, height * 0.25f), new PointF(width * 1.0f, height * 0.25f), new PointF(width * 1.0f, height * 0.75f)});
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 1.0f), new PointF(width * 0.0f, height * 0.75f), new PointF(width * 1.0f, height * 0.75f), new PointF(width * 1.0f, height * 1.0f)});
        polygonList = addPolygonsAndReset(polygonList, cells);
        // Bottom third at full width first, then the top two-thirds split into halves; at 1000 by
        // 900 the bottom band is 1000 by 300 and each top piece 500 by 600.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 1.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 1.0f, height * 0.6666667f), new PointF(width * 0.0f, height * 0.6666667f)});
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.6666667f), new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.5f, height * 0.0f), new PointF(width * 0.5f, height * 0.6666667f)});
        polygonList.add(new PointF[]{new PointF(width * 0.5f, height * 0.0f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 1.0f, height * 0.6666667f), new PointF(width * 0.5f, height * 0.6666667f)});
        polygonList = addPolygonsAndReset(polygonList, cells);
        // Bottom two-thirds at full width first, then the top third split into halves; at 1000 by
        // 900 each top piece is 500 by 300.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 1.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 1.0f, height * 0.33333334f), new PointF(width * 0.0f, height * 0.33333334f)});
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.33333334f), new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.5f, height * 0.0f), new PointF(width * 0.5f, height * 0.33333334f)});
        polygonList.add(new PointF[]{new PointF(width * 0.5f, height * 0.0f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 1.0f, height * 0.33333334f), new PointF(width * 0.5f, height * 0.33333334f)});
        polygonList = addPolygonsAndReset(polygonList, cells);
        // Triangles: the anti-diagonal from the top-right to the bottom-left corner splits the
        // canvas, and the upper-left half is cut again at the centre into a top and a left
        // triangle. The third region is the whole lower-right half, covering 0.5 of the canvas
        // against 0.25 for each small one.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.0f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 0.5f, height * 0.5f)});
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.5f, height * 0.5f), new PointF(width * 0.0f, height * 1.0f)});
        polygonList.add(new PointF[]{new PointF(width * 1.0f, height * 0.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 0.0f, height * 1.0f)});
        polygonList = addPolygonsAndReset(polygonList, cells);
        // The main diagonal from the top-left to the bottom-right corner splits the canvas; the
        // upper-right half is cut at the centre into top and right triangles, and the lower-left
        // half stays whole as the third region.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.0f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 0.5f, height * 0.5f)});
        polygonList.add(new PointF[]{new PointF(width * 1.0f, height * 0.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 0.5f, height * 0.5f)});
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 0.0f, height * 1.0f)});
        polygonList = addPolygonsAndReset(polygonList, cells);
        // The upper-right half is split at the centre into bottom and right triangles, listed
        // first, and the whole upper-left half is the third region; each small triangle is a
        // quarter of the canvas.
        polygonList.add(new PointF[]{new PointF(width * 0.5f, height * 0.5f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 0.0f, height * 1.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.5f, height * 0.5f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 1.0f, height * 1.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 1.0f), new PointF(width * 0.0f, height * 0.0f), new PointF(width * 1.0f, height * 0.0f)});
        polygonList = addPolygonsAndReset(polygonList, cells);
        // The whole upper-right half comes first here, then the left and bottom triangles that
        // share the centre point (0.5, 0.5) and together make the lower-left half.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.0f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 1.0f, height * 1.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 1.0f), new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.5f, height * 0.5f)});
        polygonList.add(new PointF[]{new PointF(width * 0.5f, height * 0.5f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 0.0f, height * 1.0f)});
        polygonList = addPolygonsAndReset(polygonList, cells);
        // A quadrilateral on the left from the top edge to the centre and down to the bottom-left
        // corner, the bottom triangle below the centre, and a quadrilateral on the right; the two
        // quadrilaterals meet the triangle at the centre point.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.5f, height * 0.0f), new PointF(width * 0.5f, height * 0.5f), new PointF(width * 0.0f, height * 1.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.5f, height * 0.5f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 0.0f, height * 1.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.5f, height * 0.0f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 0.5f, height * 0.5f)});
        polygonList = addPolygonsAndReset(polygonList, cells);
        // The top triangle meets the centre, and the rest is split by the vertical line from the
        // centre to the bottom edge into right and left quadrilaterals, each 0.375 of the canvas
        // while the triangle is 0.25.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.0f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 0.5f, height * 0.5f)});
        polygonList.add(new PointF[]{new PointF(width * 1.0f, height * 0.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 0.5f, height * 1.0f), new PointF(width * 0.5f, height * 0.5f)});
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.5f, height * 0.5f), new PointF(width * 0.5f, height * 1.0f), new PointF(width * 0.0f, height * 1.0f)});
        polygonList = addPolygonsAndReset(polygonList, cells);
        // A top quadrilateral and a bottom quadrilateral share the edge from (0, 0.5) to the
        // centre, and the right triangle fills the space between the centre and the right edge.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.0f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 0.5f, height * 0.5f), new PointF(width * 0.0f, height * 0.5f)});
        polygonList.add(new PointF[]{new PointF(width * 0.5f, height * 0.5f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 1.0f, height * 1.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.5f), new PointF(width * 0.5f, height * 0.5f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 0.0f, height * 1.0f)});
        polygonList = addPolygonsAndReset(polygonList, cells);
        // The left triangle reaches the centre, and the horizontal line from the centre to the
        // right edge splits the rest into an upper and a lower quadrilateral.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.5f, height * 0.5f), new PointF(width * 0.0f, height * 1.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.0f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 1.0f, height * 0.5f), new PointF(width * 0.5f, height * 0.5f)});
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 1.0f), new PointF(width * 0.5f, height * 0.5f), new PointF(width * 1.0f, height * 0.5f), new PointF(width * 1.0f, height * 1.0f)});
        polygonList = addPolygonsAndReset(polygonList, cells);
        // Top-left quadrilateral, the bottom quadrilateral that runs from the centre to the
        // bottom-left corner, and the top-right quarter as the third region.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.5f, height * 0.0f), new PointF(width * 0.5f, height * 0.5f), new PointF(width * 0.0f, height * 1.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.5f, height * 0.5f), new PointF(width * 1.0f, height * 0.5f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 0.0f, height * 1.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.5f, height * 0.0f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 1.0f, height * 0.5f), new PointF(width * 0.5f, height * 0.5f)});
        polygonList = addPolygonsAndReset(polygonList, cells);
        // The top-left quarter first, then a right quadrilateral from the top edge down to the
        // bottom-right corner through the centre, and the bottom quadrilateral below the line from
        // (0, 0.5) to the bottom-right corner.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.5f), new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.5f, height * 0.0f), new PointF(width * 0.5f, height * 0.5f)});
        polygonList.add(new PointF[]{new PointF(width * 0.5f, height * 0.0f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 0.5f, height * 0.5f)});
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.5f), new PointF(width * 0.5f, height * 0.5f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 0.0f, height * 1.0f)});
        polygonList = addPolygonsAndReset(polygonList, cells);
        // The bottom-left quarter first, then a top quadrilateral ending at the centre and a right
        // quadrilateral from the centre down to the bottom edge.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 1.0f), new PointF(width * 0.0f, height * 0.5f), new PointF(width * 0.5f, height * 0.5f), new PointF(width * 0.5f, height * 1.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.5f), new PointF(width * 0.0f, height * 0.0f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 0.5f, height * 0.5f)});
        polygonList.add(new PointF[]{new PointF(width * 0.5f, height * 0.5f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 0.5f, height * 1.0f)});
        polygonList = addPolygonsAndReset(polygonList, cells);
        // The bottom-right quarter first, then a top quadrilateral bounded by the line from the
        // top-left corner to the centre, and a left quadrilateral below that line.
        polygonList.add(new PointF[]{new PointF(width * 1.0f, height * 1.0f), new PointF(width * 0.5f, height * 1.0f), new PointF(width * 0.5f, height * 0.5f), new PointF(width * 1.0f, height * 0.5f)});
        polygonList.add(new PointF[]{new PointF(width * 1.0f, height * 0.5f), new PointF(width * 0.5f, height * 0.5f), new PointF(width * 0.0f, height * 0.0f), new PointF(width * 1.0f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.5f, height * 0.5f), new PointF(width * 0.5f, height * 1.0f), new PointF(width * 0.0f, height * 1.0f)});
        polygonList = addPolygonsAndReset(polygonList, cells);
        // A central triangle with its base on the top edge and its tip at the middle of the bottom
        // edge, plus the right and left triangles beside it; the centre one covers half the
        // canvas.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.0f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 0.5f, height * 1.0f)});
        polygonList.add(new PointF[]{new PointF(width * 1.0f, height * 0.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 0.5f, height * 1.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.5f, height * 1.0f), new PointF(width * 0.0f, height * 1.0f)});
        polygonList = addPolygonsAndReset(polygonList, cells);
        // The same cut turned over: the central triangle stands on the bottom edge with its tip at
        // the middle of the top edge, and the two corner triangles fill the top-left and
        // top-right.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 1.0f), new PointF(width * 0.5f, height * 0.0f), new PointF(width * 1.0f, height * 1.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.5f, height * 0.0f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 1.0f, height * 1.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.5f, height * 0.0f), new PointF(width * 0.0f, height * 1.0f)});
        polygonList = addPolygonsAndReset(polygonList, cells);
        // A slanted cut from (0, 2/3) to (1, 1/3) of the height, with the lower part split from
        // the centre down to 2/3 of the width on the bottom edge. The centre lies on the slanted
        // line, since 2/3 minus half of 1/3 is 0.5, so the three regions share edges without a
        // gap.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.0f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 1.0f, height * 0.33333334f), new PointF(width * 0.0f, height * 0.6666667f)});
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 1.0f), new PointF(width * 0.0f, height * 0.6666667f), new PointF(width * 0.5f, height * 0.5f), new PointF(width * 0.6666667f, height * 1.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.5f, height * 0.5f), new PointF(width * 1.0f, height * 0.33333334f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 0.6666667f, height * 1.0f)});
        polygonList = addPolygonsAndReset(polygonList, cells);
        // A top-left triangle, a slanted band from the left edge to the right edge, and a
        // bottom-right triangle; both triangles take a quarter of the canvas and the band the
        // remaining half.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.0f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 0.0f, height * 0.5f)});
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.5f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 1.0f, height * 0.5f), new PointF(width * 0.0f, height * 1.0f)});
        polygonList.add(new PointF[]{new PointF(width * 1.0f, height * 0.5f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 0.0f, height * 1.0f)});
        polygonList = addPolygonsAndReset(polygonList, cells);
        // The mirror of the layout before: top-right triangle, a band sloping down to the right,
        // and bottom-left triangle, with the band again covering half the canvas.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.0f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 1.0f, height * 0.5f)});
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.0f), new PointF(width * 1.0f, height * 0.5f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 0.0f, height * 0.5f)});
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.5f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 0.0f, height * 1.0f)});
        polygonList = addPolygonsAndReset(polygonList, cells);
        // Vertical version of the slanted band: a left triangle, a band from the top edge to the
        // bottom edge, and a right triangle, each triangle a quarter of the canvas.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.5f, height * 0.0f), new PointF(width * 0.0f, height * 1.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.5f, height * 0.0f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 0.5f, height * 1.0f), new PointF(width * 0.0f, height * 1.0f)});
        polygonList.add(new PointF[]{new PointF(width * 1.0f, height * 0.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 0.5f, height * 1.0f)});
        polygonList = addPolygonsAndReset(polygonList, cells);
        // The band slopes the other way: left triangle with its tip at the middle of the bottom
        // edge, a band from the top-left to the bottom-right, and a right triangle from the middle
        // of the top edge.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.5f, height * 1.0f), new PointF(width * 0.0f, height * 1.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.5f, height * 0.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 0.5f, height * 1.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.5f, height * 0.0f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 1.0f, height * 1.0f)});
        polygonList = addPolygonsAndReset(polygonList, cells);
        // Two corner triangles and one six-sided region. The bottom-right triangle rises to
        // 0.5833333 of the height, not 0.5, so its legs are unequal: 0.4166667 of the height
        // against 0.5 of the width.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.5f, height * 0.0f), new PointF(width * 0.0f, height * 0.5f)});
        polygonList.add(new PointF[]{new PointF(width * 1.0f, height * 0.5833333f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 0.5f, height * 1.0f)});
        // This is the only region here with six corners; it runs around everything the two corner
        // triangles leave, so the three regions together cover the canvas.
        polygonList.add(new PointF[]{new PointF(width * 0.5f, height * 0.0f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 1.0f, height * 0.5833333f), new PointF(width * 0.5f, height * 1.0f),
                new PointF(width * 0.0f, height * 1.0f), new PointF(width * 0.0f, height * 0.5f)});
        polygonList = addPolygonsAndReset(polygonList, cells);
        // Start of the vertical-halves series: left and right halves plus the centred 0.2 to 0.8
        // rectangle, with the same index rule as the horizontal series, where position 2 is the
        // rectangle.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 1.0f), new PointF(width * 0.5f, height * 1.0f), new PointF(width * 0.5f, height * 0.0f), new PointF(width * 0.0f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.5f, height * 0.0f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 0.5f, height * 1.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.2f, height * 0.2f), new PointF(width * 0.2f, height * 0.8f), new PointF(width * 0.8f, height * 0.8f), new PointF(width * 0.8f, height * 0.2f)});
        cellLayout = new CellLayout(polygonList);
        // mask_circle opens this series just as it opened the horizontal one; the twenty blocks
        // that follow use collagemask1 through collagemask20 in the same order.
        setMaskAndOverlap(2, R.drawable.mask_circle, cellLayout.masks, cellLayout, 2);
        polygonList = addCellAndReset(cells, cellLayout);
        // Only the drawable differs from the block before; the cut at x = 0.5 passes through the
        // rectangle's centre, so the rectangle reaches 0.3 of the width into each half.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 1.0f), new PointF(width * 0.5f, height * 1.0f), new PointF(width * 0.5f, height * 0.0f), new PointF(width * 0.0f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.5f, height * 0.0f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 0.5f, height * 1.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.2f, height * 0.2f), new PointF(width * 0.2f, height * 0.8f), new PointF(width * 0.8f, height * 0.8f), new PointF(width * 0.8f, height * 0.2f)});
        cellLayout = new CellLayout(polygonList);
        // On a 1000 by 800 canvas the halves meet at x = 500 and the rectangle spans x 200 to 800
        // and y 160 to 640.
        setMaskAndOverlap(2, R.drawable.collagemask1, cellLayout.masks, cellLayout, 2);
        polygonList = addCellAndReset(cells, cellLayout);
        // The halves here list their corners from the bottom-left going up on the left half and
        // from the top-left on the right half; the rectangle keeps the corner order of the
        // horizontal series.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 1.0f), new PointF(width * 0.5f, height * 1.0f), new PointF(width * 0.5f, height * 0.0f), new PointF(width * 0.0f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.5f, height * 0.0f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 0.5f, height * 1.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.2f, height * 0.2f), new PointF(width * 0.2f, height * 0.8f), new PointF(width * 0.8f, height * 0.8f), new PointF(width * 0.8f, height * 0.2f)});
        cellLayout = new CellLayout(polygonList);
        // On a 1080 by 1920 canvas the halves meet at x = 540 and the rectangle spans x 216 to 864
        // and y 384 to 1536.
        setMaskAndOverlap(2, R.drawable.collagemask2, cellLayout.masks, cellLayout, 2);
        polygonList = addCellAndReset(cells, cellLayout);
        // The overlap with each half is 0.3 of the width by 0.6 of the height, which is 0.18 of
        // the canvas, the same share as in the horizontal series.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 1.0f), new PointF(width * 0.5f, height * 1.0f), new PointF(width * 0.5f, height * 0.0f), new PointF(width * 0.0f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.5f, height * 0.0f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 0.5f, height * 1.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.2f, height * 0.2f), new PointF(width * 0.2f, height * 0.8f), new PointF(width * 0.8f, height * 0.8f), new PointF(width * 0.8f, height * 0.2f)});
        cellLayout = new CellLayout(polygonList);
        // On a 720 by 1280 canvas the halves meet at x = 360 and the rectangle spans x 144 to 576
        // and y 256 to 1024.
        setMaskAndOverlap(2, R.drawable.collagemask3, cellLayout.masks, cellLayout, 2);
        polygonList = addCellAndReset(cells, cellLayout);
        // As in every block of this series, the rectangle is added third, which is what keeps it
        // at position 2 for the helper call below.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 1.0f), new PointF(width * 0.5f, height * 1.0f), new PointF(width * 0.5f, height * 0.0f), new PointF(width * 0.0f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.5f, height * 0.0f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 0.5f, height * 1.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.2f, height * 0.2f), new PointF(width * 0.2f, height * 0.8f), new PointF(width * 0.8f, height * 0.8f), new PointF(width * 0.8f, height * 0.2f)});
        cellLayout = new CellLayout(polygonList);
        // On a 600 by 600 canvas the halves meet at x = 300 and the rectangle spans 120 to 480 on
        // both axes.
        setMaskAndOverlap(2, R.drawable.collagemask4, cellLayout.masks, cellLayout, 2);
        polygonList = addCellAndReset(cells, cellLayout);
        // A new CellLayout is built from the list the previous helper call returned, so this
        // block's regions are separate from the previous block's.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 1.0f), new PointF(width * 0.5f, height * 1.0f), new PointF(width * 0.5f, height * 0.0f), new PointF(width * 0.0f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.5f, height * 0.0f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 0.5f, height * 1.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.2f, height * 0.2f), new PointF(width * 0.2f, height * 0.8f), new PointF(width * 0.8f, height * 0.8f), new PointF(width * 0.8f, height * 0.2f)});
        cellLayout = new CellLayout(polygonList);
        // On a 1440 by 2560 canvas the halves meet at x = 720 and the rectangle spans x 288 to
        // 1152 and y 512 to 2048.
        setMaskAndOverlap(2, R.drawable.collagemask5, cellLayout.masks, cellLayout, 2);
        polygonList = addCellAndReset(cells, cellLayout);
        // The halves share the edge at 0.5 of the width and each runs the full height, so together
        // they cover the canvas without a gap.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 1.0f), new PointF(width * 0.5f, height * 1.0f), new PointF(width * 0.5f, height * 0.0f), new PointF(width * 0.0f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.5f, height * 0.0f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 0.5f, height * 1.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.2f, height * 0.2f), new PointF(width * 0.2f, height * 0.8f), new PointF(width * 0.8f, height * 0.8f), new PointF(width * 0.8f, height * 0.2f)});
        cellLayout = new CellLayout(polygonList);
        // On a 500 by 300 canvas the halves meet at x = 250 and the rectangle spans x 100 to 400
        // and y 60 to 240.
        setMaskAndOverlap(2, R.drawable.collagemask6, cellLayout.masks, cellLayout, 2);
        polygonList = addCellAndReset(cells, cellLayout);
        // The rectangle leaves a margin of 0.2 of each side where only the halves show.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 1.0f), new PointF(width * 0.5f, height * 1.0f), new PointF(width * 0.5f, height * 0.0f), new PointF(width * 0.0f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.5f, height * 0.0f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 0.5f, height * 1.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.2f, height * 0.2f), new PointF(width * 0.2f, height * 0.8f), new PointF(width * 0.8f, height * 0.8f), new PointF(width * 0.8f, height * 0.2f)});
        cellLayout = new CellLayout(polygonList);
        // On an 800 by 800 canvas the halves meet at x = 400 and the rectangle spans 160 to 640 on
        // both axes.
        setMaskAndOverlap(2, R.drawable.collagemask7, cellLayout.masks, cellLayout, 2);
        polygonList = addCellAndReset(cells, cellLayout);
        // The layout using collagemask8 here mirrors the horizontal one with the same drawable,
        // with the cut turned from horizontal to vertical.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 1.0f), new PointF(width * 0.5f, height * 1.0f), new PointF(width * 0.5f, height * 0.0f), new PointF(width * 0.0f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.5f, height * 0.0f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 0.5f, height * 1.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.2f, height * 0.2f), new PointF(width * 0.2f, height * 0.8f), new PointF(width * 0.8f, height * 0.8f), new PointF(width * 0.8f, height * 0.2f)});
        cellLayout = new CellLayout(polygonList);
        // On a 1200 by 900 canvas the halves meet at x = 600 and the rectangle spans x 240 to 960
        // and y 180 to 720.
        setMaskAndOverlap(2, R.drawable.collagemask8, cellLayout.masks, cellLayout, 2);
        polygonList = addCellAndReset(cells, cellLayout);
        // Only the resource id changes from the previous block; changing any point here affects
        // only this layout.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 1.0f), new PointF(width * 0.5f, height * 1.0f), new PointF(width * 0.5f, height * 0.0f), new PointF(width * 0.0f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.5f, height * 0.0f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 0.5f, height * 1.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.2f, height * 0.2f), new PointF(width * 0.2f, height * 0.8f), new PointF(width * 0.8f, height * 0.8f), new PointF(width * 0.8f, height * 0.2f)});
        cellLayout = new CellLayout(polygonList);
        // On a 640 by 480 canvas the halves meet at x = 320 and the rectangle spans x 128 to 512
        // and y 96 to 384.
        setMaskAndOverlap(2, R.drawable.collagemask9, cellLayout.masks, cellLayout, 2);
        polygonList = addCellAndReset(cells, cellLayout);
        // Each block in this series creates its own PointF objects rather than sharing the
        // previous block's arrays.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 1.0f), new PointF(width * 0.5f, height * 1.0f), new PointF(width * 0.5f, height * 0.0f), new PointF(width * 0.0f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.5f, height * 0.0f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 0.5f, height * 1.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.2f, height * 0.2f), new PointF(width * 0.2f, height * 0.8f), new PointF(width * 0.8f, height * 0.8f), new PointF(width * 0.8f, height * 0.2f)});
        cellLayout = new CellLayout(polygonList);
        // On a 2000 by 1000 canvas the halves meet at x = 1000 and the rectangle spans x 400 to
        // 1600 and y 200 to 800.
        setMaskAndOverlap(2, R.drawable.collagemask10, cellLayout.masks, cellLayout, 2);
        polygonList = addCellAndReset(cells, cellLayout);
        // The rectangle's area stays 0.36 of the canvas at any size; on 2000 by 1000 that is 1200
        // by 600 pixels.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 1.0f), new PointF(width * 0.5f, height * 1.0f), new PointF(width * 0.5f, height * 0.0f), new PointF(width * 0.0f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.5f, height * 0.0f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 0.5f, height * 1.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.2f, height * 0.2f), new PointF(width * 0.2f, height * 0.8f), new PointF(width * 0.8f, height * 0.8f), new PointF(width * 0.8f, height * 0.2f)});
        cellLayout = new CellLayout(polygonList);
        // On a 1280 by 720 canvas the halves meet at x = 640 and the rectangle spans x 256 to 1024
        // and y 144 to 576.
        setMaskAndOverlap(2, R.drawable.collagemask11, cellLayout.masks, cellLayout, 2);
        polygonList = addCellAndReset(cells, cellLayout);
        // The index passed for the drawable and the overlap is 2 in both places, matching the
        // rectangle's position.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 1.0f), new PointF(width * 0.5f, height * 1.0f), new PointF(width * 0.5f, height * 0.0f), new PointF(width * 0.0f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.5f, height * 0.0f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 0.5f, height * 1.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.2f, height * 0.2f), new PointF(width * 0.2f, height * 0.8f), new PointF(width * 0.8f, height * 0.8f), new PointF(width * 0.8f, height * 0.2f)});
        cellLayout = new CellLayout(polygonList);
        // On a 900 by 900 canvas the halves meet at x = 450 and the rectangle spans 180 to 720 on
        // both axes.
        setMaskAndOverlap(2, R.drawable.collagemask12, cellLayout.masks, cellLayout, 2);
        polygonList = addCellAndReset(cells, cellLayout);
        // The drawable numbering keeps rising one per block, so this layout uses collagemask13 and
        // the next collagemask14.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 1.0f), new PointF(width * 0.5f, height * 1.0f), new PointF(width * 0.5f, height * 0.0f), new PointF(width * 0.0f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.5f, height * 0.0f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 0.5f, height * 1.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.2f, height * 0.2f), new PointF(width * 0.2f, height * 0.8f), new PointF(width * 0.8f, height * 0.8f), new PointF(width * 0.8f, height * 0.2f)});
        cellLayout = new CellLayout(polygonList);
        // On a 1500 by 1000 canvas the halves meet at x = 750 and the rectangle spans x 300 to
        // 1200 and y 200 to 800.
        setMaskAndOverlap(2, R.drawable.collagemask13, cellLayout.masks, cellLayout, 2);
        polygonList = addCellAndReset(cells, cellLayout);
        // Because the rectangle's centre is the canvas centre, it is cut into equal parts by the
        // line between the halves.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 1.0f), new PointF(width * 0.5f, height * 1.0f), new PointF(width * 0.5f, height * 0.0f), new PointF(width * 0.0f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.5f, height * 0.0f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 0.5f, height * 1.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.2f, height * 0.2f), new PointF(width * 0.2f, height * 0.8f), new PointF(width * 0.8f, height * 0.8f), new PointF(width * 0.8f, height * 0.2f)});
        cellLayout = new CellLayout(polygonList);
        // On a 400 by 400 canvas the halves meet at x = 200 and the rectangle spans 80 to 320 on
        // both axes.
        setMaskAndOverlap(2, R.drawable.collagemask14, cellLayout.masks, cellLayout, 2);
        polygonList = addCellAndReset(cells, cellLayout);
        // Points use float multiplication, so odd sizes give fractional edges; at width 7 the
        // halves meet at x = 3.5.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 1.0f), new PointF(width * 0.5f, height * 1.0f), new PointF(width * 0.5f, height * 0.0f), new PointF(width * 0.0f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.5f, height * 0.0f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 0.5f, height * 1.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.2f, height * 0.2f), new PointF(width * 0.2f, height * 0.8f), new PointF(width * 0.8f, height * 0.8f), new PointF(width * 0.8f, height * 0.2f)});
        cellLayout = new CellLayout(polygonList);
        // On a 1080 by 1350 canvas the halves meet at x = 540 and the rectangle spans x 216 to 864
        // and y 270 to 1080.
        setMaskAndOverlap(2, R.drawable.collagemask15, cellLayout.masks, cellLayout, 2);
        polygonList = addCellAndReset(cells, cellLayout);
        // The cellLayout variable is overwritten here, but the previous CellLayout object was
        // already handed to the helper.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 1.0f), new PointF(width * 0.5f, height * 1.0f), new PointF(width * 0.5f, height * 0.0f), new PointF(width * 0.0f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.5f, height * 0.0f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 0.5f, height * 1.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.2f, height * 0.2f), new PointF(width * 0.2f, height * 0.8f), new PointF(width * 0.8f, height * 0.8f), new PointF(width * 0.8f, height * 0.2f)});
        cellLayout = new CellLayout(polygonList);
        // On a 3000 by 2000 canvas the halves meet at x = 1500 and the rectangle spans x 600 to
        // 2400 and y 400 to 1600.
        setMaskAndOverlap(2, R.drawable.collagemask16, cellLayout.masks, cellLayout, 2);
        polygonList = addCellAndReset(cells, cellLayout);
        // Same three regions once more, with collagemask17 at position 2.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 1.0f), new PointF(width * 0.5f, height * 1.0f), new PointF(width * 0.5f, height * 0.0f), new PointF(width * 0.0f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.5f, height * 0.0f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 0.5f, height * 1.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.2f, height * 0.2f), new PointF(width * 0.2f, height * 0.8f), new PointF(width * 0.8f, height * 0.8f), new PointF(width * 0.8f, height * 0.2f)});
        cellLayout = new CellLayout(polygonList);
        // On a 960 by 540 canvas the halves meet at x = 480 and the rectangle spans x 192 to 768
        // and y 108 to 432.
        setMaskAndOverlap(2, R.drawable.collagemask17, cellLayout.masks, cellLayout, 2);
        polygonList = addCellAndReset(cells, cellLayout);
        // Two blocks remain in this series after this one, using collagemask19 and collagemask20.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 1.0f), new PointF(width * 0.5f, height * 1.0f), new PointF(width * 0.5f, height * 0.0f), new PointF(width * 0.0f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.5f, height * 0.0f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 0.5f, height * 1.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.2f, height * 0.2f), new PointF(width * 0.2f, height * 0.8f), new PointF(width * 0.8f, height * 0.8f), new PointF(width * 0.8f, height * 0.2f)});
        cellLayout = new CellLayout(polygonList);
        // On a 1000 by 600 canvas the halves meet at x = 500 and the rectangle spans x 200 to 800
        // and y 120 to 480.
        setMaskAndOverlap(2, R.drawable.collagemask18, cellLayout.masks, cellLayout, 2);
        polygonList = addCellAndReset(cells, cellLayout);
        // The layout using collagemask19 is the second-to-last one added to cells.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 1.0f), new PointF(width * 0.5f, height * 1.0f), new PointF(width * 0.5f, height * 0.0f), new PointF(width * 0.0f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.5f, height * 0.0f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 0.5f, height * 1.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.2f, height * 0.2f), new PointF(width * 0.2f, height * 0.8f), new PointF(width * 0.8f, height * 0.8f), new PointF(width * 0.8f, height * 0.2f)});
        cellLayout = new CellLayout(polygonList);
        setMaskAndOverlap(2, R.drawable.collagemask19, cellLayout.masks, cellLayout, 2);
        polygonList = addCellAndReset(cells, cellLayout);
        // Last layout: the same vertical halves and centred rectangle, with collagemask20 at
        // position 2.
        polygonList.add(new PointF[]{new PointF(width * 0.0f, height * 1.0f), new PointF(width * 0.5f, height * 1.0f), new PointF(width * 0.5f, height * 0.0f), new PointF(width * 0.0f, height * 0.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.5f, height * 0.0f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 0.5f, height * 1.0f)});
        polygonList.add(new PointF[]{new PointF(width * 0.2f, height * 0.2f), new PointF(width * 0.2f, height * 0.8f), new PointF(width * 0.8f, height * 0.8f), new PointF(width * 0.8f, height * 0.2f)});
        cellLayout = new CellLayout(polygonList);
        setMaskAndOverlap(2, R.drawable.collagemask20, cellLayout.masks, cellLayout, 2);
        // No layout follows, so no fresh working list is needed; the CellLayout is appended to
        // cells directly and becomes its last entry.
        cells.add(cellLayout);
    }

}
