/*
 * Builds every five-cell collage layout for one width and height when the object is constructed,
 * and stores them in the layouts list inherited from CollageLayout. Each layout is five polygons
 * whose PointF corners are in pixels, made by scaling the fractional constants at the top by width
 * or by height. The cells of one layout are gathered in a working list and handed to a
 * LayoutHelper call together with layouts. That call returns the list the next layout's polygons
 * go into, so it must come before the next layout's adds. Some sets are first wrapped in a
 * CellLayout, so that setOverlapIndex or setMaskAndOverlap can be applied with index 4, the centre
 * cell, before that CellLayout is handed on.
 */
package collage.mask.layout;

import android.graphics.PointF;

import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.R;

import java.util.ArrayList;

import static app.common.layout.shared.LayoutHelper.addCellAndReset;
import static app.common.layout.shared.LayoutHelper.addPolygonsAndReset;
import static app.common.layout.shared.LayoutHelper.setMaskAndOverlap;

/**
 * All work happens in the constructor. The class declares no fields or methods of its own and only
 * fills the layouts list it inherits from CollageLayout.
 */
public class FivePhotoCollageLayout extends CollageLayout {

    // Every layout is a list of cell polygons whose corners are fractions of the given size.
    public FivePhotoCollageLayout(int width, int height) {

        // A fresh list is assigned before any helper call. The static helpers take layouts as an
        // argument and append to it, so calling one before this line would hand them whatever
        // layouts held before.
        layouts = new ArrayList<>();

        // left and top are always 0, and right and bottom equal the full width and height. x and y
        // are scaled separately, so for width 1200 and height 800, x29 is 350 while y29 is about
        // 233. That makes the pinwheel centre of layout 0 a 500 by 333 rectangle rather than a
        // square.
        float left = width * 0.0F;
        float right = width * 1.0F;
        float top = height * 0.0F;
        float bottom = height * 1.0F;
        // centerX and centerY are the half lines used by the quadrant layouts, and they are also
        // the edge midpoints used by layout 1 and by the triangle layout near the end.
        float centerX = width * 0.5F;
        float centerY = height * 0.5F;
        // x20, y20, x80 and y80 bound the centre square of the masked layouts, and they also place
        // the four side corners of the octagon in layout 1.
        float x20 = width * 0.2F;
        float y20 = height * 0.2F;
        float x25 = width * 0.25F;
        float y25 = height * 0.25F;
        // x29 and x70 add up to the full side (0.29166666 + 0.7083333 is about 1). So in layout 0
        // the left column and the right column are equally wide: with width 1200, both are 350
        // pixels.
        float x29 = width * 0.29166666F;
        float y29 = height * 0.29166666F;
        float x33 = width * 0.33333334F;
        float y33 = height * 0.33333334F;
        // x38, y38 and the x61 and y61 values are the diagonal corners of the octagon in layout 1.
        // Each corner reads its own constant, so moving one corner means changing the constant
        // that corner uses, which moves it in both the octagon and the neighbouring quadrant cell.
        float x38 = width * 0.38889167F;
        float y38 = height * 0.38889167F;
        float x41 = width * 0.41666666F;
        float y41 = height * 0.41666666F;
        // x58 mirrors x41 (0.4166 + 0.5833 is about 1). Several plain layouts split one row at x41
        // and another at x58 so that the vertical joins of adjacent rows do not line up; at width
        // 1200 they sit at 500 and 700.
        float x58 = width * 0.5833333F;
        float x61a = width * 0.61111087F;
        float y61b = height * 0.6110833F;
        float x61c = width * 0.61110836F;
        float y61c = height * 0.61110836F;
        float x66 = width * 0.6666667F;
        float y66 = height * 0.6666667F;
        float x70 = width * 0.7083333F;
        float y70 = height * 0.7083333F;
        float x75 = width * 0.75F;
        float y75 = height * 0.75F;
        float x80 = width * 0.8F;
        float y80 = height * 0.8F;

        // 0
        ArrayList<PointF[]> cells = new ArrayList<>();
        // Layout 0 is a pinwheel of four rectangles winding around a centre square. At 1000 by
        // 1000 the first cell spans x 0..708 and y 708..1000, the second x 0..292 and y 0..708,
        // the third x 292..1000 and y 0..292, and the fourth x 708..1000 and y 292..1000. The
        // fifth is the centre, 292..708 in both directions. Each outer cell borders the next along
        // a shared edge, so the frame is covered with no gap.
        cells.add(new PointF[]{new PointF(left, bottom), new PointF(left, y70), new PointF(x70, y70), new PointF(x70, bottom)});
        cells.add(new PointF[]{new PointF(left, top), new PointF(x29, top), new PointF(x29, y70), new PointF(left, y70)});
        cells.add(new PointF[]{new PointF(right, top), new PointF(right, y29), new PointF(x29, y29), new PointF(x29, top)});
        cells.add(new PointF[]{new PointF(x70, bottom), new PointF(right, bottom), new PointF(right, y29), new PointF(x70, y29)});
        cells.add(new PointF[]{new PointF(x29, y70), new PointF(x29, y29), new PointF(x70, y29), new PointF(x70, y70)});

        // 1
        cells = addPolygonsAndReset(cells, layouts);
        // Layout 1 splits the frame into four six-corner quadrant cells around a central octagon.
        // Each quadrant runs from its outer corner along the frame edges to the two edge
        // midpoints, then turns inward through three octagon corners. At 1000 by 1000 the top-left
        // cell goes (0,0), (0,500), (200,500), (389,389), (500,200), (500,0).
        cells.add(new PointF[]{new PointF(left, top), new PointF(left, centerY), new PointF(x20, centerY), new PointF(x38, y38), new PointF(centerX, y20), new PointF(centerX, top)});
        cells.add(new PointF[]{new PointF(centerX, top), new PointF(right, top), new PointF(right, centerY), new PointF(x80, centerY), new PointF(x61a, y38), new PointF(centerX, y20)});
        cells.add(new PointF[]{new PointF(left, bottom), new PointF(left, centerY), new PointF(x20, centerY), new PointF(x38, y61b), new PointF(centerX, y80), new PointF(centerX, bottom)});
        cells.add(new PointF[]{new PointF(centerX, bottom), new PointF(centerX, y80), new PointF(x61c, y61c), new PointF(x80, centerY), new PointF(right, centerY), new PointF(right, bottom)});
        // The octagon repeats, in order, the inner corners of the four quadrant cells, built from
        // the same variables, so the cells meet edge to edge. Changing a corner in only one of the
        // two places would open a gap or an overlap. Polygons in this file hold three, four, six
        // or eight corners, so array length varies from cell to cell.
        cells.add(new PointF[]{new PointF(centerX, y80), new PointF(x38, y61b), new PointF(x20, centerY), new PointF(x38, y38), new PointF(centerX, y20), new PointF(x61a, y38), new PointF(x80, centerY), new PointF(x61c, y61c)});

        // 2
        cells = addPolygonsAndReset(cells, layouts);
        // Layout 2 halves the left side at centerY and cuts the right side into thirds at y33 and
        // y66. The right-hand cells are added bottom, then top, then middle, so list position does
        // not follow screen position. This first cell also runs counter-clockwise on screen, while
        // the first cell of layout 0 runs clockwise: vertex order and starting corner vary between
        // cells.
        cells.add(new PointF[]{new PointF(left, bottom), new PointF(centerX, bottom), new PointF(centerX, centerY), new PointF(left, centerY)});
        cells.add(new PointF[]{new PointF(left, top), new PointF(left, centerY), new PointF(centerX, centerY), new PointF(centerX, top)});
        cells.add(new PointF[]{new PointF(centerX, bottom), new PointF(right, bottom), new PointF(right, y66), new PointF(centerX, y66)});
        cells.add(new PointF[]{new PointF(right, top), new PointF(centerX, top), new PointF(centerX, y33), new PointF(right, y33)});
        cells.add(new PointF[]{new PointF(right, y66), new PointF(right, y33), new PointF(centerX, y33), new PointF(centerX, y66)});

        // 3
        cells = addPolygonsAndReset(cells, layouts);
        // Layout 3 adds the four quadrants first and a centre square from 25% to 75% last. The
        // square lies on top of part of every quadrant; at 1000 by 1000 it covers 250..500 of the
        // top-left quadrant in both directions.
        cells.add(new PointF[]{new PointF(left, centerY), new PointF(centerX, centerY), new PointF(centerX, top), new PointF(left, top)});
        cells.add(new PointF[]{new PointF(left, bottom), new PointF(centerX, bottom), new PointF(centerX, centerY), new PointF(left, centerY)});
        cells.add(new PointF[]{new PointF(centerX, centerY), new PointF(right, centerY), new PointF(right, top), new PointF(centerX, top)});
        cells.add(new PointF[]{new PointF(centerX, bottom), new PointF(centerX, centerY), new PointF(right, centerY), new PointF(right, bottom)});
        cells.add(new PointF[]{new PointF(x25, y25), new PointF(x25, y75), new PointF(x75, y75), new PointF(x75, y25)});
        // The layout is kept in layoutHeLp so setOverlapIndex(4) is applied to this layout before it
        // is passed on. Passing it on first would leave the call acting on a layout already stored.
        CellLayout layoutHeLp = new CellLayout(cells);
        // 4 is the list position of the centre square, the fifth polygon added. Adding a cell
        // before it, or reordering the adds, would make this index point at a different polygon.
        layoutHeLp.setOverlapIndex(4);

        // 4
        cells = addCellAndReset(layouts, layoutHeLp);
        // The next layout splits the bottom half at centerX and the top half into thirds at x33
        // and x66. It is handed on through addPolygonsAndReset with no CellLayout step.
        cells.add(new PointF[]{new PointF(left, bottom), new PointF(left, centerY), new PointF(centerX, centerY), new PointF(centerX, bottom)});
        cells.add(new PointF[]{new PointF(right, bottom), new PointF(right, centerY), new PointF(centerX, centerY), new PointF(centerX, bottom)});
        cells.add(new PointF[]{new PointF(left, top), new PointF(left, centerY), new PointF(x33, centerY), new PointF(x33, top)});
        cells.add(new PointF[]{new PointF(x66, top), new PointF(x33, top), new PointF(x33, centerY), new PointF(x66, centerY)});
        cells.add(new PointF[]{new PointF(right, top), new PointF(x66, top), new PointF(x66, centerY), new PointF(right, centerY)});
        // The cells variable is replaced by the helper's return value before the masked blocks
        // start adding, so their polygons do not join the set just handed over.
        cells = addPolygonsAndReset(cells, layouts);
        // The masked layouts start here: four quadrants plus a centre square from 20% to 80%,
        // wider than the 25%..75% square of layout 3. At 1000 by 1000 the square spans 200..800
        // and overlaps each 500 by 500 quadrant in a 300 by 300 area.
        cells.add(new PointF[]{new PointF(left, centerY), new PointF(centerX, centerY), new PointF(centerX, top), new PointF(left, top)});
        cells.add(new PointF[]{new PointF(left, bottom), new PointF(centerX, bottom), new PointF(centerX, centerY), new PointF(left, centerY)});
        cells.add(new PointF[]{new PointF(centerX, centerY), new PointF(right, centerY), new PointF(right, top), new PointF(centerX, top)});
        cells.add(new PointF[]{new PointF(centerX, bottom), new PointF(centerX, centerY), new PointF(right, centerY), new PointF(right, bottom)});
        cells.add(new PointF[]{new PointF(x20, y20), new PointF(x20, y80), new PointF(x80, y80), new PointF(x80, y20)});
        // layoutHeLp now points at a new CellLayout built from the current cells. The previous one
        // has already been handed on, so each masked layout gets its own instance with its own
        // masks.
        layoutHeLp = new CellLayout(cells);
        // Both numeric arguments are 4, the list position of the centre square. masks is read from
        // this same layoutHeLp, so the call must follow the line that builds it, and the drawable
        // is the only argument that changes from one masked block to the next.
        setMaskAndOverlap(4, R.drawable.mask_heart, layoutHeLp.masks, layoutHeLp, 4);
        // The CellLayout reaches addCellAndReset only after its mask is set. The list returned is
        // where the next layout's cells go.
        cells = addCellAndReset(layouts, layoutHeLp);
        // From this block through the collagemask20 block the geometry is copied exactly, and only
        // the drawable passed to setMaskAndOverlap differs. A change to the quadrant or
        // centre-square corners has to be repeated in each of these blocks to keep them alike.
        cells.add(new PointF[]{new PointF(left, centerY), new PointF(centerX, centerY), new PointF(centerX, top), new PointF(left, top)});
        cells.add(new PointF[]{new PointF(left, bottom), new PointF(centerX, bottom), new PointF(centerX, centerY), new PointF(left, centerY)});
        cells.add(new PointF[]{new PointF(centerX, centerY), new PointF(right, centerY), new PointF(right, top), new PointF(centerX, top)});
        cells.add(new PointF[]{new PointF(centerX, bottom), new PointF(centerX, centerY), new PointF(right, centerY), new PointF(right, bottom)});
        cells.add(new PointF[]{new PointF(x20, y20), new PointF(x20, y80), new PointF(x80, y80), new PointF(x80, y20)});
        layoutHeLp = new CellLayout(cells);
        // collagemask1 through collagemask20 follow mask_heart in numeric order, so the stored
        // order of these layouts follows the drawable numbers.
        setMaskAndOverlap(4, R.drawable.collagemask1, layoutHeLp.masks, layoutHeLp, 4);
        cells = addCellAndReset(layouts, layoutHeLp);
        cells.add(new PointF[]{new PointF(left, centerY), new PointF(centerX, centerY), new PointF(centerX, top), new PointF(left, top)});
        cells.add(new PointF[]{new PointF(left, bottom), new PointF(centerX, bottom), new PointF(centerX, centerY), new PointF(left, centerY)});
        cells.add(new PointF[]{new PointF(centerX, centerY), new PointF(right, centerY), new PointF(right, top), new PointF(centerX, top)});
        cells.add(new PointF[]{new PointF(centerX, bottom), new PointF(centerX, centerY), new PointF(right, centerY), new PointF(right, bottom)});
        cells.add(new PointF[]{new PointF(x20, y20), new PointF(x20, y80), new PointF(x80, y80), new PointF(x80, y20)});
        layoutHeLp = new CellLayout(cells);
        setMaskAndOverlap(4, R.drawable.collagemask2, layoutHeLp.masks, layoutHeLp, 4);
        cells = addCellAndReset(layouts, layoutHeLp);
        cells.add(new PointF[]{new PointF(left, centerY), new PointF(centerX, centerY), new PointF(centerX, top), new PointF(left, top)});
        cells.add(new PointF[]{new PointF(left, bottom), new PointF(centerX, bottom), new PointF(centerX, centerY), new PointF(left, centerY)});
        cells.add(new PointF[]{new PointF(centerX, centerY), new PointF(right, centerY), new PointF(right, top), new PointF(centerX, top)});
        cells.add(new PointF[]{new PointF(centerX, bottom), new PointF(centerX, centerY), new PointF(right, centerY), new PointF(right, bottom)});
        cells.add(new PointF[]{new PointF(x20, y20), new PointF(x20, y80), new PointF(x80, y80), new PointF(x80, y20)});
        layoutHeLp = new CellLayout(cells);
        setMaskAndOverlap(4, R.drawable.collagemask3, layoutHeLp.masks, layoutHeLp, 4);
        cells = addCellAndReset(layouts, layoutHeLp);
        cells.add(new PointF[]{new PointF(left, centerY), new PointF(centerX, centerY), new PointF(centerX, top), new PointF(left, top)});
        cells.add(new PointF[]{new PointF(left, bottom), new PointF(centerX, bottom), new PointF(centerX, centerY), new PointF(left, centerY)});
        cells.add(new PointF[]{new PointF(centerX, centerY), new PointF(right, centerY), new PointF(right, top), new PointF(centerX, top)});
        cells.add(new PointF[]{new PointF(centerX, bottom), new PointF(centerX, centerY), new PointF(right, centerY), new PointF(right, bottom)});
        cells.add(new PointF[]{new PointF(x20, y20), new PointF(x20, y80), new PointF(x80, y80), new PointF(x80, y20)});
        layoutHeLp = new CellLayout(cells);
        setMaskAndOverlap(4, R.drawable.collagemask4, layoutHeLp.masks, layoutHeLp, 4);
        cells = addCellAndReset(layouts, layoutHeLp);
        cells.add(new PointF[]{new PointF(left, centerY), new PointF(centerX, centerY), new PointF(centerX, top), new PointF(left, top)});
        cells.add(new PointF[]{new PointF(left, bottom), new PointF(centerX, bottom), new PointF(centerX, centerY), new PointF(left, centerY)});
        cells.add(new PointF[]{new PointF(centerX, centerY), new PointF(right, centerY), new PointF(right, top), new PointF(centerX, top)});
        cells.add(new PointF[]{new PointF(centerX, bottom), new PointF(centerX, centerY), new PointF(right, centerY), new PointF(right, bottom)});
        cells.add(new PointF[]{new PointF(x20, y20), new PointF(x20, y80), new PointF(x80, y80), new PointF(x80, y20)});
        layoutHeLp = new CellLayout(cells);
        setMaskAndOverlap(4, R.drawable.collagemask5, layoutHeLp.masks, layoutHeLp, 4);
        cells = addCellAndReset(layouts, layoutHeLp);
        cells.add(new PointF[]{new PointF(left, centerY), new PointF(centerX, centerY), new PointF(centerX, top), new PointF(left, top)});
        cells.add(new PointF[]{new PointF(left, bottom), new PointF(centerX, bottom), new PointF(centerX, centerY), new PointF(left, centerY)});
        cells.add(new PointF[]{new PointF(centerX, centerY), new PointF(right, centerY), new PointF(right, top), new PointF(centerX, top)});
        cells.add(new PointF[]{new PointF(centerX, bottom), new PointF(centerX, centerY), new PointF(right, centerY), new PointF(right, bottom)});
        cells.add(new PointF[]{new PointF(x20, y20), new PointF(x20, y80), new PointF(x80, y80), new PointF(x80, y20)});
        layoutHeLp = new CellLayout(cells);
        setMaskAndOverlap(4, R.drawable.collagemask6, layoutHeLp.masks, layoutHeLp, 4);
        cells = addCellAndReset(layouts, layoutHeLp);
        cells.add(new PointF[]{new PointF(left, centerY), new PointF(centerX, centerY), new PointF(centerX, top), new PointF(left, top)});
        cells.add(new PointF[]{new PointF(left, bottom), new PointF(centerX, bottom), new PointF(centerX, centerY), new PointF(left, centerY)});
        cells.add(new PointF[]{new PointF(centerX, centerY), new PointF(right, centerY), new PointF(right, top), new PointF(centerX, top)});
        cells.add(new PointF[]{new PointF(centerX, bottom), new PointF(centerX, centerY), new PointF(right, centerY), new PointF(right, bottom)});
        cells.add(new PointF[]{new PointF(x20, y20), new PointF(x20, y80), new PointF(x80, y80), new PointF(x80, y20)});
        layoutHeLp = new CellLayout(cells);
        setMaskAndOverlap(4, R.drawable.collagemask7, layoutHeLp.masks, layoutHeLp, 4);
        cells = addCellAndReset(layouts, layoutHeLp);
        cells.add(new PointF[]{new PointF(left, centerY), new PointF(centerX, centerY), new PointF(centerX, top), new PointF(left, top)});
        cells.add(new PointF[]{new PointF(left, bottom), new PointF(centerX, bottom), new PointF(centerX, centerY), new PointF(left, centerY)});
        cells.add(new PointF[]{new PointF(centerX, centerY), new PointF(right, centerY), new PointF(right, top), new PointF(centerX, top)});
        cells.add(new PointF[]{new PointF(centerX, bottom), new PointF(centerX, centerY), new PointF(right, centerY), new PointF(right, bottom)});
        cells.add(new PointF[]{new PointF(x20, y20), new PointF(x20, y80), new PointF(x80, y80), new PointF(x80, y20)});
        layoutHeLp = new CellLayout(cells);
        setMaskAndOverlap(4, R.drawable.collagemask8, layoutHeLp.masks, layoutHeLp, 4);
        cells = addCellAndReset(layouts, layoutHeLp);
        cells.add(new PointF[]{new PointF(left, centerY), new PointF(centerX, centerY), new PointF(centerX, top), new PointF(left, top)});
        cells.add(new PointF[]{new PointF(left, bottom), new PointF(centerX, bottom), new PointF(centerX, centerY), new PointF(left, centerY)});
        cells.add(new PointF[]{new PointF(centerX, centerY), new PointF(right, centerY), new PointF(right, top), new PointF(centerX, top)});
        cells.add(new PointF[]{new PointF(centerX, bottom), new PointF(centerX, centerY), new PointF(right, centerY), new PointF(right, bottom)});
        cells.add(new PointF[]{new PointF(x20, y20), new PointF(x20, y80), new PointF(x80, y80), new PointF(x80, y20)});
        layoutHeLp = new CellLayout(cells);
        setMaskAndOverlap(4, R.drawable.collagemask9, layoutHeLp.masks, layoutHeLp, 4);
        cells = addCellAndReset(layouts, layoutHeLp);
        cells.add(new PointF[]{new PointF(left, centerY), new PointF(centerX, centerY), new PointF(centerX, top), new PointF(left, top)});
        cells.add(new PointF[]{new PointF(left, bottom), new PointF(centerX, bottom), new PointF(centerX, centerY), new PointF(left, centerY)});
        cells.add(new PointF[]{new PointF(centerX, centerY), new PointF(right, centerY), new PointF(right, top), new PointF(centerX, top)});
        cells.add(new PointF[]{new PointF(centerX, bottom), new PointF(centerX, centerY), new PointF(right, centerY), new PointF(right, bottom)});
        cells.add(new PointF[]{new PointF(x20, y20), new PointF(x20, y80), new PointF(x80, y80), new PointF(x80, y20)});
        layoutHeLp = new CellLayout(cells);
        setMaskAndOverlap(4, R.drawable.collagemask10, layoutHeLp.masks, layoutHeLp, 4);
        cells = addCellAndReset(layouts, layoutHeLp);
        cells.add(new PointF[]{new PointF(left, centerY), new PointF(centerX, centerY), new PointF(centerX, top), new PointF(left, top)});
        cells.add(new PointF[]{new PointF(left, bottom), new PointF(centerX, bottom), new PointF(centerX, centerY), new PointF(left, centerY)});
        cells.add(new PointF[]{new PointF(centerX, centerY), new PointF(right, centerY), new PointF(right, top), new PointF(centerX, top)});
        cells.add(new PointF[]{new PointF(centerX, bottom), new PointF(centerX, centerY), new PointF(right, centerY), new PointF(right, bottom)});
        cells.add(new PointF[]{new PointF(x20, y20), new PointF(x20, y80), new PointF(x80, y80), new PointF(x80, y20)});
        layoutHeLp = new CellLayout(cells);
        setMaskAndOverlap(4, R.drawable.collagemask11, layoutHeLp.masks, layoutHeLp, 4);
        cells = addCellAndReset(layouts, layoutHeLp);
        cells.add(new PointF[]{new PointF(left, centerY), new PointF(centerX, centerY), new PointF(centerX, top), new PointF(left, top)});
        cells.add(new PointF[]{new PointF(left, bottom), new PointF(centerX, bottom), new PointF(centerX, centerY), new PointF(left, centerY)});
        cells.add(new PointF[]{new PointF(centerX, centerY), new PointF(right, centerY), new PointF(right, top), new PointF(centerX, top)});
        cells.add(new PointF[]{new PointF(centerX, bottom), new PointF(centerX, centerY), new PointF(right, centerY), new PointF(right, bottom)});
        cells.add(new PointF[]{new PointF(x20, y20), new PointF(x20, y80), new PointF(x80, y80), new PointF(x80, y20)});
        layoutHeLp = new CellLayout(cells);
        setMaskAndOverlap(4, R.drawable.collagemask12, layoutHeLp.masks, layoutHeLp, 4);
        cells = addCellAndReset(layouts, layoutHeLp);
        cells.add(new PointF[]{new PointF(left, centerY), new PointF(centerX, centerY), new PointF(centerX, top), new PointF(left, top)});
        cells.add(new PointF[]{new PointF(left, bottom), new PointF(centerX, bottom), new PointF(centerX, centerY), new PointF(left, centerY)});
        cells.add(new PointF[]{new PointF(centerX, centerY), new PointF(right, centerY), new PointF(right, top), new PointF(centerX, top)});
        cells.add(new PointF[]{new PointF(centerX, bottom), new PointF(centerX, centerY), new PointF(right, centerY), new PointF(right, bottom)});
        cells.add(new PointF[]{new PointF(x20, y20), new PointF(x20, y80), new PointF(x80, y80), new PointF(x80, y20)});
        layoutHeLp = new CellLayout(cells);
        setMaskAndOverlap(4, R.drawable.collagemask13, layoutHeLp.masks, layoutHeLp, 4);
        cells = addCellAndReset(layouts, layoutHeLp);
        cells.add(new PointF[]{new PointF(left, centerY), new PointF(centerX, centerY), new PointF(centerX, top), new PointF(left, top)});
        cells.add(new PointF[]{new PointF(left, bottom), new PointF(centerX, bottom), new PointF(centerX, centerY), new PointF(left, centerY)});
        cells.add(new PointF[]{new PointF(centerX, centerY), new PointF(right, centerY), new PointF(right, top), new PointF(centerX, top)});
        cells.add(new PointF[]{new PointF(centerX, bottom), new PointF(centerX, centerY), new PointF(right, centerY), new PointF(right, bottom)});
        cells.add(new PointF[]{new PointF(x20, y20), new PointF(x20, y80), new PointF(x80, y80), new PointF(x80, y20)});
        layoutHeLp = new CellLayout(cells);
        setMaskAndOverlap(4, R.drawable.collagemask14, layoutHeLp.masks, layoutHeLp, 4);
        cells = addCellAndReset(layouts, layoutHeLp);
        cells.add(new PointF[]{new PointF(left, centerY), new PointF(centerX, centerY), new PointF(centerX, top), new PointF(left, top)});
        cells.add(new PointF[]{new PointF(left, bottom), new PointF(centerX, bottom), new PointF(centerX, centerY), new PointF(left, centerY)});
        cells.add(new PointF[]{new PointF(centerX, centerY), new PointF(right, centerY), new PointF(right, top), new PointF(centerX, top)});
        cells.add(new PointF[]{new PointF(centerX, bottom), new PointF(centerX, centerY), new PointF(right, centerY), new PointF(right, bottom)});
        cells.add(new PointF[]{new PointF(x20, y20), new PointF(x20, y80), new PointF(x80, y80), new PointF(x80, y20)});
        layoutHeLp = new CellLayout(cells);
        setMaskAndOverlap(4, R.drawable.collagemask15, layoutHeLp.masks, layoutHeLp, 4);
        cells = addCellAndReset(layouts, layoutHeLp);
        cells.add(new PointF[]{new PointF(left, centerY), new PointF(centerX, centerY), new PointF(centerX, top), new PointF(left, top)});
        cells.add(new PointF[]{new PointF(left, bottom), new PointF(centerX, bottom), new PointF(centerX, centerY), new PointF(left, centerY)});
        cells.add(new PointF[]{new PointF(centerX, centerY), new PointF(right, centerY), new PointF(right, top), new PointF(centerX, top)});
        cells.add(new PointF[]{new PointF(centerX, bottom), new PointF(centerX, centerY), new PointF(right, centerY), new PointF(right, bottom)});
        cells.add(new PointF[]{new PointF(x20, y20), new PointF(x20, y80), new PointF(x80, y80), new PointF(x80, y20)});
        layoutHeLp = new CellLayout(cells);
        setMaskAndOverlap(4, R.drawable.collagemask16, layoutHeLp.masks, layoutHeLp, 4);
        cells = addCellAndReset(layouts, layoutHeLp);
        cells.add(new PointF[]{new PointF(left, centerY), new PointF(centerX, centerY), new PointF(centerX, top), new PointF(left, top)});
        cells.add(new PointF[]{new PointF(left, bottom), new PointF(centerX, bottom), new PointF(centerX, centerY), new PointF(left, centerY)});
        cells.add(new PointF[]{new PointF(centerX, centerY), new PointF(right, centerY), new PointF(right, top), new PointF(centerX, top)});
        cells.add(new PointF[]{new PointF(centerX, bottom), new PointF(centerX, centerY), new PointF(right, centerY), new PointF(right, bottom)});
        cells.add(new PointF[]{new PointF(x20, y20), new PointF(x20, y80), new PointF(x80, y80), new PointF(x80, y20)});
        layoutHeLp = new CellLayout(cells);
        setMaskAndOverlap(4, R.drawable.collagemask17, layoutHeLp.masks, layoutHeLp, 4);
        cells = addCellAndReset(layouts, layoutHeLp);
        cells.add(new PointF[]{new PointF(left, centerY), new PointF(centerX, centerY), new PointF(centerX, top), new PointF(left, top)});
        cells.add(new PointF[]{new PointF(left, bottom), new PointF(centerX, bottom), new PointF(centerX, centerY), new PointF(left, centerY)});
        cells.add(new PointF[]{new PointF(centerX, centerY), new PointF(right, centerY), new PointF(right, top), new PointF(centerX, top)});
        cells.add(new PointF[]{new PointF(centerX, bottom), new PointF(centerX, centerY), new PointF(right, centerY), new PointF(right, bottom)});
        cells.add(new PointF[]{new PointF(x20, y20), new PointF(x20, y80), new PointF(x80, y80), new PointF(x80, y20)});
        layoutHeLp = new CellLayout(cells);
        setMaskAndOverlap(4, R.drawable.collagemask18, layoutHeLp.masks, layoutHeLp, 4);
        cells = addCellAndReset(layouts, layoutHeLp);
        cells.add(new PointF[]{new PointF(left, centerY), new PointF(centerX, centerY), new PointF(centerX, top), new PointF(left, top)});
        cells.add(new PointF[]{new PointF(left, bottom), new PointF(centerX, bottom), new PointF(centerX, centerY), new PointF(left, centerY)});
        cells.add(new PointF[]{new PointF(centerX, centerY), new PointF(right, centerY), new PointF(right, top), new PointF(centerX, top)});
        cells.add(new PointF[]{new PointF(centerX, bottom), new PointF(centerX, centerY), new PointF(right, centerY), new PointF(right, bottom)});
        cells.add(new PointF[]{new PointF(x20, y20), new PointF(x20, y80), new PointF(x80, y80), new PointF(x80, y20)});
        layoutHeLp = new CellLayout(cells);
        setMaskAndOverlap(4, R.drawable.collagemask19, layoutHeLp.masks, layoutHeLp, 4);
        cells = addCellAndReset(layouts, layoutHeLp);
        cells.add(new PointF[]{new PointF(left, centerY), new PointF(centerX, centerY), new PointF(centerX, top), new PointF(left, top)});
        cells.add(new PointF[]{new PointF(left, bottom), new PointF(centerX, bottom), new PointF(centerX, centerY), new PointF(left, centerY)});
        cells.add(new PointF[]{new PointF(centerX, centerY), new PointF(right, centerY), new PointF(right, top), new PointF(centerX, top)});
        cells.add(new PointF[]{new PointF(centerX, bottom), new PointF(centerX, centerY), new PointF(right, centerY), new PointF(right, bottom)});
        cells.add(new PointF[]{new PointF(x20, y20), new PointF(x20, y80), new PointF(x80, y80), new PointF(x80, y20)});
        layoutHeLp = new CellLayout(cells);
        // collagemask20 closes the run of masked layouts that share the 20%..80% centre square.
        setMaskAndOverlap(4, R.drawable.collagemask20, layoutHeLp.masks, layoutHeLp, 4);
        cells = addCellAndReset(layouts, layoutHeLp);
        // These are five equal diamonds, each with diagonals half the frame's width and height,
        // centred at (25%,25%), (50%,50%), (75%,25%), (25%,75%) and (75%,75%), with the centre one
        // added first. Neighbours share an edge: at 1000 by 1000 the centre and top-left diamonds
        // both run between (500,250) and (250,500). The triangles along the frame edges, such as
        // the corner at (0,0) or the area around (500,0), lie in no cell.
        cells.add(new PointF[]{new PointF(centerX, y25), new PointF(x25, centerY), new PointF(centerX, y75), new PointF(x75, centerY)});
        cells.add(new PointF[]{new PointF(x25, top), new PointF(left, y25), new PointF(x25, centerY), new PointF(centerX, y25)});
        cells.add(new PointF[]{new PointF(x75, top), new PointF(centerX, y25), new PointF(x75, centerY), new PointF(right, y25)});
        cells.add(new PointF[]{new PointF(x25, centerY), new PointF(left, y75), new PointF(x25, bottom), new PointF(centerX, y75)});
        cells.add(new PointF[]{new PointF(x75, centerY), new PointF(centerX, y75), new PointF(x75, bottom), new PointF(right, y75)});
        // The diamond set is handed on as a plain list, without a mask or overlap call.
        cells = addPolygonsAndReset(cells, layouts);
        cells.add(new PointF[]{new PointF(left, centerY), new PointF(centerX, centerY), new PointF(centerX, top), new PointF(left, top)});
        cells.add(new PointF[]{new PointF(left, bottom), new PointF(centerX, bottom), new PointF(centerX, centerY), new PointF(left, centerY)});
        cells.add(new PointF[]{new PointF(centerX, centerY), new PointF(right, centerY), new PointF(right, top), new PointF(centerX, top)});
        cells.add(new PointF[]{new PointF(centerX, bottom), new PointF(centerX, centerY), new PointF(right, centerY), new PointF(right, bottom)});
        // This grid uses the 25%..75% centre square with mask_circle. It is the same geometry as
        // layout 3, but with a drawable instead of setOverlapIndex(4) alone.
        cells.add(new PointF[]{new PointF(x25, y25), new PointF(x25, y75), new PointF(x75, y75), new PointF(x75, y25)});
        layoutHeLp = new CellLayout(cells);
        setMaskAndOverlap(4, R.drawable.mask_circle, layoutHeLp.masks, layoutHeLp, 4);
        // addCellAndReset returns the list that the first plain layout is built in.
        cells = addCellAndReset(layouts, layoutHeLp);
        // From here on, every layout is built from cells only and handed on as a list, with no
        // mask or overlap step.
        cells.add(new PointF[]{new PointF(left, bottom), new PointF(left, y66), new PointF(x33, y66), new PointF(x33, bottom)});
        cells.add(new PointF[]{new PointF(right, bottom), new PointF(right, y66), new PointF(x33, y66), new PointF(x33, bottom)});
        cells.add(new PointF[]{new PointF(left, y33), new PointF(right, y33), new PointF(right, y66), new PointF(left, y66)});
        cells.add(new PointF[]{new PointF(left, y33), new PointF(left, top), new PointF(x66, top), new PointF(x66, y33)});
        cells.add(new PointF[]{new PointF(x66, top), new PointF(right, top), new PointF(right, y33), new PointF(x66, y33)});
        cells = addPolygonsAndReset(cells, layouts);
        // Mirror of the previous layout: the bottom row now splits at x66 and the top row at x33.
        cells.add(new PointF[]{new PointF(left, bottom), new PointF(left, y66), new PointF(x66, y66), new PointF(x66, bottom)});
        cells.add(new PointF[]{new PointF(right, bottom), new PointF(right, y66), new PointF(x66, y66), new PointF(x66, bottom)});
        cells.add(new PointF[]{new PointF(left, y33), new PointF(right, y33), new PointF(right, y66), new PointF(left, y66)});
        cells.add(new PointF[]{new PointF(left, y33), new PointF(left, top), new PointF(x33, top), new PointF(x33, y33)});
        cells.add(new PointF[]{new PointF(x33, top), new PointF(right, top), new PointF(right, y33), new PointF(x33, y33)});
        cells = addPolygonsAndReset(cells, layouts);
        // A left column up to x33 is halved at centerY. To its right, a large cell fills
        // x33..right from the top down to y66, and the strip below it is cut at x66. At 900 by 900
        // the large cell is 600 by 600.
        cells.add(new PointF[]{new PointF(left, bottom), new PointF(x33, bottom), new PointF(x33, centerY), new PointF(left, centerY)});
        cells.add(new PointF[]{new PointF(left, top), new PointF(left, centerY), new PointF(x33, centerY), new PointF(x33, top)});
        cells.add(new PointF[]{new PointF(right, y66), new PointF(right, top), new PointF(x33, top), new PointF(x33, y66)});
        cells.add(new PointF[]{new PointF(x33, bottom), new PointF(x33, y66), new PointF(x66, y66), new PointF(x66, bottom)});
        cells.add(new PointF[]{new PointF(right, bottom), new PointF(right, y66), new PointF(x66, y66), new PointF(x66, bottom)});
        cells = addPolygonsAndReset(cells, layouts);
        // Same as the layout above, except the left column is cut at y33 instead of centerY,
        // giving a 300-high top cell and a 600-high bottom cell at 900 by 900.
        cells.add(new PointF[]{new PointF(left, bottom), new PointF(x33, bottom), new PointF(x33, y33), new PointF(left, y33)});
        cells.add(new PointF[]{new PointF(left, top), new PointF(left, y33), new PointF(x33, y33), new PointF(x33, top)});
        cells.add(new PointF[]{new PointF(right, y66), new PointF(right, top), new PointF(x33, top), new PointF(x33, y66)});
        cells.add(new PointF[]{new PointF(x33, bottom), new PointF(x33, y66), new PointF(x66, y66), new PointF(x66, bottom)});
        cells.add(new PointF[]{new PointF(right, bottom), new PointF(right, y66), new PointF(x66, y66), new PointF(x66, bottom)});
        cells = addPolygonsAndReset(cells, layouts);
        // A large cell fills 0..x58 from y33 down to the bottom, and the strip to its right is
        // split at y66. The top row above y33 splits at x41, so at 1200 wide the top join sits at
        // 500 and the lower vertical join at 700.
        cells.add(new PointF[]{new PointF(left, bottom), new PointF(x58, bottom), new PointF(x58, y33), new PointF(left, y33)});
        cells.add(new PointF[]{new PointF(x58, bottom), new PointF(right, bottom), new PointF(right, y66), new PointF(x58, y66)});
        cells.add(new PointF[]{new PointF(right, y33), new PointF(x58, y33), new PointF(x58, y66), new PointF(right, y66)});
        cells.add(new PointF[]{new PointF(right, top), new PointF(x41, top), new PointF(x41, y33), new PointF(right, y33)});
        cells.add(new PointF[]{new PointF(left, top), new PointF(x41, top), new PointF(x41, y33), new PointF(left, y33)});
        cells = addPolygonsAndReset(cells, layouts);
        // A full-height left column runs up to x33, and the remaining two-thirds form a two by two
        // grid cut at x66 and centerY.
        cells.add(new PointF[]{new PointF(left, bottom), new PointF(x33, bottom), new PointF(x33, top), new PointF(left, top)});
        cells.add(new PointF[]{new PointF(x66, top), new PointF(x33, top), new PointF(x33, centerY), new PointF(x66, centerY)});
        cells.add(new PointF[]{new PointF(right, top), new PointF(x66, top), new PointF(x66, centerY), new PointF(right, centerY)});
        cells.add(new PointF[]{new PointF(x66, bottom), new PointF(x66, centerY), new PointF(x33, centerY), new PointF(x33, bottom)});
        cells.add(new PointF[]{new PointF(right, bottom), new PointF(right, centerY), new PointF(x66, centerY), new PointF(x66, bottom)});
        cells = addPolygonsAndReset(cells, layouts);
        // The top row, down to y41, is cut into thirds at x33 and x66. Below it a wide cell spans
        // 0..x66 and a narrow one x66..right, so the top row's right-hand join continues straight
        // down.
        cells.add(new PointF[]{new PointF(left, top), new PointF(left, y41), new PointF(x33, y41), new PointF(x33, top)});
        cells.add(new PointF[]{new PointF(x66, top), new PointF(x66, y41), new PointF(x33, y41), new PointF(x33, top)});
        cells.add(new PointF[]{new PointF(right, top), new PointF(x66, top), new PointF(x66, y41), new PointF(right, y41)});
        cells.add(new PointF[]{new PointF(left, bottom), new PointF(x66, bottom), new PointF(x66, y41), new PointF(left, y41)});
        cells.add(new PointF[]{new PointF(right, bottom), new PointF(right, y41), new PointF(x66, y41), new PointF(x66, bottom)});
        cells = addPolygonsAndReset(cells, layouts);
        // A tall cell fills 0..x58, and the right strip is cut into four equal quarters at y25,
        // centerY and y75, added top to bottom. At 1200 by 800 the tall cell is 700 wide and each
        // right cell is 500 by 200.
        cells.add(new PointF[]{new PointF(left, bottom), new PointF(left, top), new PointF(x58, top), new PointF(x58, bottom)});
        cells.add(new PointF[]{new PointF(right, top), new PointF(x58, top), new PointF(x58, y25), new PointF(right, y25)});
        cells.add(new PointF[]{new PointF(x58, y25), new PointF(x58, centerY), new PointF(right, centerY), new PointF(right, y25)});
        cells.add(new PointF[]{new PointF(x58, centerY), new PointF(x58, y75), new PointF(right, y75), new PointF(right, centerY)});
        cells.add(new PointF[]{new PointF(right, bottom), new PointF(right, y75), new PointF(x58, y75), new PointF(x58, bottom)});
        cells = addPolygonsAndReset(cells, layouts);
        // The top third is one full-width cell. The middle and bottom rows are each halved at
        // centerX, so their joins form one vertical line.
        cells.add(new PointF[]{new PointF(left, y33), new PointF(left, top), new PointF(right, top), new PointF(right, y33)});
        cells.add(new PointF[]{new PointF(left, y33), new PointF(left, y66), new PointF(centerX, y66), new PointF(centerX, y33)});
        cells.add(new PointF[]{new PointF(centerX, y66), new PointF(right, y66), new PointF(right, y33), new PointF(centerX, y33)});
        cells.add(new PointF[]{new PointF(left, bottom), new PointF(centerX, bottom), new PointF(centerX, y66), new PointF(left, y66)});
        cells.add(new PointF[]{new PointF(centerX, bottom), new PointF(right, bottom), new PointF(right, y66), new PointF(centerX, y66)});
        cells = addPolygonsAndReset(cells, layouts);
        // Inverse of the previous layout: the top and middle rows are halved at centerX and the
        // bottom third is one full-width cell.
        cells.add(new PointF[]{new PointF(left, top), new PointF(left, y33), new PointF(centerX, y33), new PointF(centerX, top)});
        cells.add(new PointF[]{new PointF(centerX, y33), new PointF(right, y33), new PointF(right, top), new PointF(centerX, top)});
        cells.add(new PointF[]{new PointF(left, y66), new PointF(centerX, y66), new PointF(centerX, y33), new PointF(left, y33)});
        cells.add(new PointF[]{new PointF(centerX, y66), new PointF(right, y66), new PointF(right, y33), new PointF(centerX, y33)});
        cells.add(new PointF[]{new PointF(left, bottom), new PointF(left, y66), new PointF(right, y66), new PointF(right, bottom)});
        cells = addPolygonsAndReset(cells, layouts);
        // The middle row splits at x41 and the top row at x58, above a full-width bottom third. At
        // 1200 wide the two joins are 200 apart, at 500 and 700.
        cells.add(new PointF[]{new PointF(left, y66), new PointF(x41, y66), new PointF(x41, y33), new PointF(left, y33)});
        cells.add(new PointF[]{new PointF(x41, y66), new PointF(right, y66), new PointF(right, y33), new PointF(x41, y33)});
        cells.add(new PointF[]{new PointF(left, bottom), new PointF(left, y66), new PointF(right, y66), new PointF(right, bottom)});
        cells.add(new PointF[]{new PointF(left, y33), new PointF(left, top), new PointF(x58, top), new PointF(x58, y33)});
        cells.add(new PointF[]{new PointF(right, y33), new PointF(right, top), new PointF(x58, top), new PointF(x58, y33)});
        cells = addPolygonsAndReset(cells, layouts);
        // The top row splits at x58 and the bottom row at x41 around a whole middle third, the
        // same offset joins as the previous layout but placed above and below a full strip.
        cells.add(new PointF[]{new PointF(left, y33), new PointF(left, top), new PointF(x58, top), new PointF(x58, y33)});
        cells.add(new PointF[]{new PointF(right, y33), new PointF(right, top), new PointF(x58, top), new PointF(x58, y33)});
        cells.add(new PointF[]{new PointF(left, bottom), new PointF(left, y66), new PointF(x41, y66), new PointF(x41, bottom)});
        cells.add(new PointF[]{new PointF(x41, y66), new PointF(right, y66), new PointF(right, bottom), new PointF(x41, bottom)});
        cells.add(new PointF[]{new PointF(left, y66), new PointF(left, y33), new PointF(right, y33), new PointF(right, y66)});
        cells = addPolygonsAndReset(cells, layouts);
        // The top and bottom thirds are halved at centerX around a full-width middle strip, like
        // the first plain layout with both splits moved to the centre.
        cells.add(new PointF[]{new PointF(left, bottom), new PointF(left, y66), new PointF(centerX, y66), new PointF(centerX, bottom)});
        cells.add(new PointF[]{new PointF(right, bottom), new PointF(right, y66), new PointF(centerX, y66), new PointF(centerX, bottom)});
        cells.add(new PointF[]{new PointF(left, y33), new PointF(right, y33), new PointF(right, y66), new PointF(left, y66)});
        cells.add(new PointF[]{new PointF(left, y33), new PointF(left, top), new PointF(centerX, top), new PointF(centerX, y33)});
        cells.add(new PointF[]{new PointF(centerX, top), new PointF(right, top), new PointF(right, y33), new PointF(centerX, y33)});
        cells = addPolygonsAndReset(cells, layouts);
        // Four trapezoids run in from the frame edges to a centre square x33..x66, y33..y66. Each
        // trapezoid's outer corners are frame corners and its inner ones are corners of that
        // square. At 900 by 900 the top cell goes (0,0), (900,0), (600,300), (300,300).
        cells.add(new PointF[]{new PointF(left, top), new PointF(right, top), new PointF(x66, y33), new PointF(x33, y33)});
        cells.add(new PointF[]{new PointF(right, top), new PointF(right, bottom), new PointF(x66, y66), new PointF(x66, y33)});
        cells.add(new PointF[]{new PointF(x66, y66), new PointF(right, bottom), new PointF(left, bottom), new PointF(x33, y66)});
        cells.add(new PointF[]{new PointF(left, top), new PointF(x33, y33), new PointF(x33, y66), new PointF(left, bottom)});
        cells.add(new PointF[]{new PointF(x33, y33), new PointF(x66, y33), new PointF(x66, y66), new PointF(x33, y66)});
        cells = addPolygonsAndReset(cells, layouts);
        // Two six-corner L cells, one top-left and one bottom-right, wrap the centre square, and
        // the top-right, centre and bottom-left squares fill the gaps. At 900 by 900 the first L
        // goes (0,0), (600,0), (600,300), (300,300), (300,600), (0,600).
        cells.add(new PointF[]{new PointF(left, top), new PointF(x66, top), new PointF(x66, y33), new PointF(x33, y33), new PointF(x33, y66), new PointF(left, y66)});
        cells.add(new PointF[]{new PointF(x66, y33), new PointF(right, y33), new PointF(right, bottom), new PointF(x33, bottom), new PointF(x33, y66), new PointF(x66, y66)});
        cells.add(new PointF[]{new PointF(x66, top), new PointF(right, top), new PointF(right, y33), new PointF(x66, y33)});
        cells.add(new PointF[]{new PointF(x33, y33), new PointF(x66, y33), new PointF(x66, y66), new PointF(x33, y66)});
        cells.add(new PointF[]{new PointF(left, y66), new PointF(x33, y66), new PointF(x33, bottom), new PointF(left, bottom)});
        cells = addPolygonsAndReset(cells, layouts);
        // Mirror image of the previous layout across the vertical centre line: the L cells now sit
        // bottom-left and top-right, and the single squares are top-left, centre and bottom-right.
        cells.add(new PointF[]{new PointF(left, y33), new PointF(x33, y33), new PointF(x33, y66), new PointF(x66, y66), new PointF(x66, bottom), new PointF(left, bottom)});
        cells.add(new PointF[]{new PointF(x33, y33), new PointF(x33, top), new PointF(right, top), new PointF(right, y66), new PointF(x66, y66), new PointF(x66, y33)});
        cells.add(new PointF[]{new PointF(left, y33), new PointF(left, top), new PointF(x33, top), new PointF(x33, y33)});
        cells.add(new PointF[]{new PointF(x33, y33), new PointF(x66, y33), new PointF(x66, y66), new PointF(x33, y66)});
        cells.add(new PointF[]{new PointF(x66, y66), new PointF(right, y66), new PointF(right, bottom), new PointF(x66, bottom)});
        cells = addPolygonsAndReset(cells, layouts);
        // The first four cells are three-point corner triangles cut off by lines joining the edge
        // midpoints, and the fifth is the diamond those lines enclose, with its corners at the
        // four midpoints. This is the only layout here built from triangles.
        cells.add(new PointF[]{new PointF(centerX, top), new PointF(right, top), new PointF(right, centerY)});
        cells.add(new PointF[]{new PointF(right, centerY), new PointF(right, bottom), new PointF(centerX, bottom)});
        cells.add(new PointF[]{new PointF(centerX, bottom), new PointF(left, bottom), new PointF(left, centerY)});
        cells.add(new PointF[]{new PointF(left, centerY), new PointF(left, top), new PointF(centerX, top)});
        cells.add(new PointF[]{new PointF(left, centerY), new PointF(centerX, top), new PointF(right, centerY), new PointF(centerX, bottom)});
        cells = addPolygonsAndReset(cells, layouts);
        // A pinwheel whose outer cells reach the frame corners with slanted sides around the
        // centre square x33..x66, y33..y66. The top cell runs from (0,y33) to both top corners and
        // in to (x66,y33), and the bottom cell ends at the bottom-left corner (0,bottom).
        cells.add(new PointF[]{new PointF(left, y33), new PointF(left, top), new PointF(right, top), new PointF(x66, y33)});
        cells.add(new PointF[]{new PointF(x66, y33), new PointF(right, top), new PointF(right, bottom), new PointF(x66, bottom)});
        cells.add(new PointF[]{new PointF(left, y33), new PointF(x33, y33), new PointF(x33, y66), new PointF(left, bottom)});
        cells.add(new PointF[]{new PointF(x33, y66), new PointF(x66, y66), new PointF(x66, bottom), new PointF(left, bottom)});
        cells.add(new PointF[]{new PointF(x33, y66), new PointF(x33, y33), new PointF(x66, y33), new PointF(x66, y66)});
        cells = addPolygonsAndReset(cells, layouts);
        // Three rows are cut at y33 and y66 with a full middle strip. The top row is split by a
        // slanted line from (x33,top) to (x41,y33), and the bottom row by one from (x58,y66) to
        // (x66,bottom). At 1200 wide the top divider leans from 400 to 500 and the bottom one from
        // 700 to 800.
        cells.add(new PointF[]{new PointF(left, top), new PointF(x33, top), new PointF(x41, y33), new PointF(left, y33)});
        cells.add(new PointF[]{new PointF(x33, top), new PointF(right, top), new PointF(right, y33), new PointF(x41, y33)});
        cells.add(new PointF[]{new PointF(left, y33), new PointF(right, y33), new PointF(right, y66), new PointF(left, y66)});
        cells.add(new PointF[]{new PointF(left, y66), new PointF(x58, y66), new PointF(x66, bottom), new PointF(left, bottom)});
        cells.add(new PointF[]{new PointF(x58, y66), new PointF(right, y66), new PointF(right, bottom), new PointF(x66, bottom)});
        cells = addPolygonsAndReset(cells, layouts);
        // Full-width top and bottom thirds surround a middle row cut into three at x33 and x66; at
        // 900 by 900 each middle cell is a 300 by 300 square.
        cells.add(new PointF[]{new PointF(left, top), new PointF(right, top), new PointF(right, y33), new PointF(left, y33)});
        cells.add(new PointF[]{new PointF(left, y66), new PointF(right, y66), new PointF(right, bottom), new PointF(left, bottom)});
        cells.add(new PointF[]{new PointF(left, y33), new PointF(x33, y33), new PointF(x33, y66), new PointF(left, y66)});
        cells.add(new PointF[]{new PointF(x33, y33), new PointF(x66, y33), new PointF(x66, y66), new PointF(x33, y66)});
        cells.add(new PointF[]{new PointF(x66, y33), new PointF(right, y33), new PointF(right, y66), new PointF(x66, y66)});
        // The last set is wrapped in a CellLayout and appended directly, so no list is taken back
        // for further cells. Appending another layout after this one means turning this line into
        // a helper call that returns a list to fill.
        layouts.add(new CellLayout(cells));
    }
}
