/*
 * Builds, for one canvas size, a list of two-region photo collage layouts, each given as polygons
 * whose vertices are fractions of width and height scaled to pixels. Each block fills the shared
 * points list with two polygons. It then either hands that list to addPolygonsAndReset as a plain
 * split, or wraps it in a CellLayout, where it may attach a mask drawable and set which polygon
 * lies on top, and passes that cell to addCellAndReset. Both helpers return the list that the next
 * block fills, so the blocks must run in sequence, each starting from what the previous helper
 * returned. The order of the blocks sets the order in which layouts reach cells.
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
 * Declares no fields of its own; all work happens in the constructor, which fills the cells field
 * that this class uses from CollageLayout.
 */
public class MaskCollageLayout extends CollageLayout{

  /**
   * width and height are the target size in pixels, and every coordinate below is a fraction times
   * one of them, so a layout built for 1000 by 800 puts a 0.5 split at x = 500. Android's canvas y
   * axis points down, so y = 0 is the top edge and y = height the bottom. A zero width or height
   * collapses every polygon to a line or a point.
   */
  public MaskCollageLayout(int width,int height){
    // A new list per instance: each constructor call rebuilds every layout for its own size
    // instead of rescaling stored points.
    cells = new ArrayList<>();

    // Scratch list shared by all blocks. A block's polygons go in, a helper takes them, and the
    // helper's return value becomes the list the next block fills.
    ArrayList<PointF[]> points = new ArrayList<>();
    // Left half, with vertices running bottom-left, bottom-middle, top-middle, top-left, all at x
    // = 0 or 0.5 of the width.
    points.add(new PointF[]{new PointF(0 * width, 1 * height), new PointF(0.5f * width, 1 * height), new PointF(0.5f * width, 0 * height), new PointF(0 * width, 0 * height)});
    // Right half, sharing the x = 0.5 edge with the polygon above; with width 1000 both meet at x
    // = 500 and together cover the frame with no overlap.
    points.add(new PointF[]{new PointF(0.5f * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 1 * height), new PointF(0.5f * width, 1 * height)});
    // Plain split with no mask or stacking order, so no CellLayout is built. The reassignment
    // matters because the next add calls go into whatever list the helper returns.
    points = addPolygonsAndReset(points, cells);

    // Lower half in screen terms, from y = 0.5 to y = 1 of the height, since Android y grows
    // downward.
    points.add(new PointF[]{new PointF(0 * width, 1 * height), new PointF(0 * width, 0.5f * height), new PointF(1 * width, 0.5f * height), new PointF(1 * width, 1 * height)});
    // Upper half; the trailing comma inside the array initializer is legal Java and adds no
    // element.
    points.add(new PointF[]{new PointF(0 * width, 0.5f * height), new PointF(0 * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 0.5f * height),});
    points = addPolygonsAndReset(points, cells);

    // This left region reaches to 0.6 of the width while the next one starts at 0.4, so both cover
    // a middle strip; with width 1000 that strip runs from x = 400 to x = 600.
    points.add(new PointF[]{new PointF(0 * width, 1 * height), new PointF(0.6f * width, 1 * height), new PointF(0.6f * width, 0 * height), new PointF(0 * width, 0 * height)});
    // Right region from 0.4 to 1 of the width, 600 pixels wide for width 1000, the same size as
    // the left one.
    points.add(new PointF[]{new PointF(0.4f * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 1 * height), new PointF(0.4f * width, 1 * height)});
    // Built as a CellLayout instead of going through addPolygonsAndReset because the shared strip
    // needs masks and a stacking order, and the plain helper is given neither.
    CellLayout cell = new CellLayout(points);
    // Polygon index 0 gets the heart through setMask. Index 1 gets it through setMaskAndOverlap,
    // which also makes it the cell over the others. The two calls are not interchangeable.
    setMask(0,R.drawable.mask_heart, cell.masks);
    setMaskAndOverlap(1, R.drawable.mask_heart,cell.masks, cell, 1);
    // addCellAndReset receives the finished cell; as with the polygon helper, its return value is
    // the list the next block writes into.
    points = addCellAndReset(cells, cell);

    // Slanted split: the shared edge runs from half the height at the left side to one third at
    // the right. With height 900 it rises from y = 450 at x = 0 to y = 300 at x = width.
    points.add(new PointF[]{new PointF(0 * width, 1 * height), new PointF(0 * width, 0.5f * height), new PointF(1 * width, 0.33333334f * height), new PointF(1 * width, 1 * height)});
    // The upper polygon reuses the same two edge points as the lower one, so the regions meet
    // exactly along the slant.
    points.add(new PointF[]{new PointF(0 * width, 0.5f * height), new PointF(0 * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 0.33333334f * height),});
    // Plain split again, so the slanted regions get no mask and neither lies over the other.
    points = addPolygonsAndReset(points, cells);

    // Opposite slope: the shared edge goes from one third of the height at the left to two thirds
    // at the right, y = 300 to y = 600 for height 900.
    points.add(new PointF[]{new PointF(0 * width, 1 * height), new PointF(0 * width, 0.33333334f * height), new PointF(1 * width, 0.6666667f * height), new PointF(1 * width, 1 * height)});
    points.add(new PointF[]{new PointF(0 * width, 0.33333334f * height), new PointF(0 * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 0.6666667f * height),});
    points = addPolygonsAndReset(points, cells);

    // From this block on, each overlay layout puts the whole frame at polygon 0 and an inner shape
    // at polygon 1, so index 1 in the mask and overlap calls names the inner shape; swapping the
    // two arrays would put the frame on top.
    points.add(new PointF[]{new PointF(0 * width, 1 * height), new PointF(0 * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 1 * height),});
    // Inner square from 0.6 to 0.9333333 on both axes, set toward the bottom-right corner; on a
    // 1000 by 1000 canvas it spans 600 to about 933, a side of about 333.
    points.add(new PointF[]{new PointF(0.6f * width, 0.6f * height), new PointF(0.6f * width, 0.9333333f * height), new PointF(0.9333333f * width, 0.9333333f * height), new PointF(0.9333333f * width, 0.6f * height)});
    // This layout gets no mask drawable. It only puts cell 1 over the others before adding it.
    cell = new CellLayout(points);
    cell.setOverlapIndex(1);
    points = addCellAndReset(cells, cell);

    // Full frame again, with vertices running bottom-left, top-left, top-right, bottom-right.
    points.add(new PointF[]{new PointF(0 * width, 1 * height), new PointF(0 * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 1 * height),});
    // Larger inner square from 0.45 to 0.9333333 of each axis; on a 1000 by 1000 canvas that is
    // 450 to about 933, a side of about 483.
    points.add(new PointF[]{new PointF(0.45f * width, 0.45f * height), new PointF(0.45f * width, 0.9333333f * height), new PointF(0.9333333f * width, 0.9333333f * height), new PointF(0.9333333f * width, 0.45f * height)});
    cell = new CellLayout(points);
    // The leading 1 is the polygon index, as with setMask(0, ...) earlier, so the circle drawable
    // goes on the inner square. Both index arguments are 1, so if that square moves to another
    // position in points both need to follow.
    setMaskAndOverlap(1, R.drawable.mask_circle,cell.masks, cell, 1);
    points = addCellAndReset(cells, cell);

    points.add(new PointF[]{new PointF(0 * width, 1 * height), new PointF(0 * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 1 * height),});
    // Same frame-plus-square pattern, but this square starts at 0.5 instead of 0.45. For width
    // 1000 it spans 500 to about 933, about 50 pixels narrower than the circle layout's square.
    points.add(new PointF[]{new PointF(0.5f * width, 0.5f * height), new PointF(0.5f * width, 0.9333333f * height), new PointF(0.9333333f * width, 0.9333333f * height), new PointF(0.9333333f * width, 0.5f * height)});
    cell = new CellLayout(points);
    // collagemask1 goes on the inner square, which also lies over the frame.
    setMaskAndOverlap(1, R.drawable.collagemask1,cell.masks, cell, 1);
    points = addCellAndReset(cells, cell);


    // This block and each one after it through collagemask20 repeat the 0.45 to 0.9333333 square
    // of the circle layout, and only the drawable differs. A change to that square's geometry has
    // to be copied into every one of them.
    points.add(new PointF[]{new PointF(0 * width, 1 * height), new PointF(0 * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 1 * height),});
    points.add(new PointF[]{new PointF(0.45f * width, 0.45f * height), new PointF(0.45f * width, 0.9333333f * height), new PointF(0.9333333f * width, 0.9333333f * height), new PointF(0.9333333f * width, 0.45f * height)});
    cell = new CellLayout(points);
    setMaskAndOverlap(1, R.drawable.collagemask2,cell.masks, cell, 1);
    points = addCellAndReset(cells, cell);

    points.add(new PointF[]{new PointF(0 * width, 1 * height), new PointF(0 * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 1 * height),});
    points.add(new PointF[]{new PointF(0.45f * width, 0.45f * height), new PointF(0.45f * width, 0.9333333f * height), new PointF(0.9333333f * width, 0.9333333f * height), new PointF(0.9333333f * width, 0.45f * height)});
    // Each repeated block builds a new CellLayout from the refilled points, so no mask or overlap
    // setting carries over from the cell before it.
    cell = new CellLayout(points);
    setMaskAndOverlap(1, R.drawable.collagemask3,cell.masks, cell, 1);
    points = addCellAndReset(cells, cell);

    points.add(new PointF[]{new PointF(0 * width, 1 * height), new PointF(0 * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 1 * height),});
    points.add(new PointF[]{new PointF(0.45f * width, 0.45f * height), new PointF(0.45f * width, 0.9333333f * height), new PointF(0.9333333f * width, 0.9333333f * height), new PointF(0.9333333f * width, 0.45f * height)});
    cell = new CellLayout(points);
    setMaskAndOverlap(1, R.drawable.collagemask4,cell.masks, cell, 1);
    points = addCellAndReset(cells, cell);

    points.add(new PointF[]{new PointF(0 * width, 1 * height), new PointF(0 * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 1 * height),});
    points.add(new PointF[]{new PointF(0.45f * width, 0.45f * height), new PointF(0.45f * width, 0.9333333f * height), new PointF(0.9333333f * width, 0.9333333f * height), new PointF(0.9333333f * width, 0.45f * height)});
    cell = new CellLayout(points);
    setMaskAndOverlap(1, R.drawable.collagemask5,cell.masks, cell, 1);
    points = addCellAndReset(cells, cell);

    points.add(new PointF[]{new PointF(0 * width, 1 * height), new PointF(0 * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 1 * height),});
    points.add(new PointF[]{new PointF(0.45f * width, 0.45f * height), new PointF(0.45f * width, 0.9333333f * height), new PointF(0.9333333f * width, 0.9333333f * height), new PointF(0.9333333f * width, 0.45f * height)});
    cell = new CellLayout(points);
    setMaskAndOverlap(1, R.drawable.collagemask6,cell.masks, cell, 1);
    points = addCellAndReset(cells, cell);

    points.add(new PointF[]{new PointF(0 * width, 1 * height), new PointF(0 * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 1 * height),});
    points.add(new PointF[]{new PointF(0.45f * width, 0.45f * height), new PointF(0.45f * width, 0.9333333f * height), new PointF(0.9333333f * width, 0.9333333f * height), new PointF(0.9333333f * width, 0.45f * height)});
    cell = new CellLayout(points);
    setMaskAndOverlap(1, R.drawable.collagemask7,cell.masks, cell, 1);
    points = addCellAndReset(cells, cell);

    points.add(new PointF[]{new PointF(0 * width, 1 * height), new PointF(0 * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 1 * height),});
    points.add(new PointF[]{new PointF(0.45f * width, 0.45f * height), new PointF(0.45f * width, 0.9333333f * height), new PointF(0.9333333f * width, 0.9333333f * height), new PointF(0.9333333f * width, 0.45f * height)});
    cell = new CellLayout(points);
    setMaskAndOverlap(1, R.drawable.collagemask8,cell.masks, cell, 1);
    points = addCellAndReset(cells, cell);

    points.add(new PointF[]{new PointF(0 * width, 1 * height), new PointF(0 * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 1 * height),});
    points.add(new PointF[]{new PointF(0.45f * width, 0.45f * height), new PointF(0.45f * width, 0.9333333f * height), new PointF(0.9333333f * width, 0.9333333f * height), new PointF(0.9333333f * width, 0.45f * height)});
    // The drawable arguments are generated R.drawable fields, so naming a drawable that does not
    // exist fails at compile time, not when this constructor runs.
    cell = new CellLayout(points);
    setMaskAndOverlap(1, R.drawable.collagemask9,cell.masks, cell, 1);
    points = addCellAndReset(cells, cell);

    points.add(new PointF[]{new PointF(0 * width, 1 * height), new PointF(0 * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 1 * height),});
    points.add(new PointF[]{new PointF(0.45f * width, 0.45f * height), new PointF(0.45f * width, 0.9333333f * height), new PointF(0.9333333f * width, 0.9333333f * height), new PointF(0.9333333f * width, 0.45f * height)});
    cell = new CellLayout(points);
    setMaskAndOverlap(1, R.drawable.collagemask10,cell.masks, cell, 1);
    points = addCellAndReset(cells, cell);

    points.add(new PointF[]{new PointF(0 * width, 1 * height), new PointF(0 * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 1 * height),});
    points.add(new PointF[]{new PointF(0.45f * width, 0.45f * height), new PointF(0.45f * width, 0.9333333f * height), new PointF(0.9333333f * width, 0.9333333f * height), new PointF(0.9333333f * width, 0.45f * height)});
    cell = new CellLayout(points);
    setMaskAndOverlap(1, R.drawable.collagemask11,cell.masks, cell, 1);
    points = addCellAndReset(cells, cell);

    points.add(new PointF[]{new PointF(0 * width, 1 * height), new PointF(0 * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 1 * height),});
    points.add(new PointF[]{new PointF(0.45f * width, 0.45f * height), new PointF(0.45f * width, 0.9333333f * height), new PointF(0.9333333f * width, 0.9333333f * height), new PointF(0.9333333f * width, 0.45f * height)});
    cell = new CellLayout(points);
    setMaskAndOverlap(1, R.drawable.collagemask12,cell.masks, cell, 1);
    points = addCellAndReset(cells, cell);

    points.add(new PointF[]{new PointF(0 * width, 1 * height), new PointF(0 * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 1 * height),});
    points.add(new PointF[]{new PointF(0.45f * width, 0.45f * height), new PointF(0.45f * width, 0.9333333f * height), new PointF(0.9333333f * width, 0.9333333f * height), new PointF(0.9333333f * width, 0.45f * height)});
    cell = new CellLayout(points);
    setMaskAndOverlap(1, R.drawable.collagemask13,cell.masks, cell, 1);
    points = addCellAndReset(cells, cell);

    points.add(new PointF[]{new PointF(0 * width, 1 * height), new PointF(0 * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 1 * height),});
    points.add(new PointF[]{new PointF(0.45f * width, 0.45f * height), new PointF(0.45f * width, 0.9333333f * height), new PointF(0.9333333f * width, 0.9333333f * height), new PointF(0.9333333f * width, 0.45f * height)});
    cell = new CellLayout(points);
    setMaskAndOverlap(1, R.drawable.collagemask14,cell.masks, cell, 1);
    points = addCellAndReset(cells, cell);

    points.add(new PointF[]{new PointF(0 * width, 1 * height), new PointF(0 * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 1 * height),});
    points.add(new PointF[]{new PointF(0.45f * width, 0.45f * height), new PointF(0.45f * width, 0.9333333f * height), new PointF(0.9333333f * width, 0.9333333f * height), new PointF(0.9333333f * width, 0.45f * height)});
    cell = new CellLayout(points);
    setMaskAndOverlap(1, R.drawable.collagemask15,cell.masks, cell, 1);
    points = addCellAndReset(cells, cell);

    points.add(new PointF[]{new PointF(0 * width, 1 * height), new PointF(0 * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 1 * height),});
    points.add(new PointF[]{new PointF(0.45f * width, 0.45f * height), new PointF(0.45f * width, 0.9333333f * height), new PointF(0.9333333f * width, 0.9333333f * height), new PointF(0.9333333f * width, 0.45f * height)});
    cell = new CellLayout(points);
    setMaskAndOverlap(1, R.drawable.collagemask16,cell.masks, cell, 1);
    points = addCellAndReset(cells, cell);

    points.add(new PointF[]{new PointF(0 * width, 1 * height), new PointF(0 * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 1 * height),});
    points.add(new PointF[]{new PointF(0.45f * width, 0.45f * height), new PointF(0.45f * width, 0.9333333f * height), new PointF(0.9333333f * width, 0.9333333f * height), new PointF(0.9333333f * width, 0.45f * height)});
    cell = new CellLayout(points);
    setMaskAndOverlap(1, R.drawable.collagemask17,cell.masks, cell, 1);
    points = addCellAndReset(cells, cell);

    points.add(new PointF[]{new PointF(0 * width, 1 * height), new PointF(0 * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 1 * height),});
    points.add(new PointF[]{new PointF(0.45f * width, 0.45f * height), new PointF(0.45f * width, 0.9333333f * height), new PointF(0.9333333f * width, 0.9333333f * height), new PointF(0.9333333f * width, 0.45f * height)});
    cell = new CellLayout(points);
    setMaskAndOverlap(1, R.drawable.collagemask18,cell.masks, cell, 1);
    points = addCellAndReset(cells, cell);

    points.add(new PointF[]{new PointF(0 * width, 1 * height), new PointF(0 * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 1 * height),});
    points.add(new PointF[]{new PointF(0.45f * width, 0.45f * height), new PointF(0.45f * width, 0.9333333f * height), new PointF(0.9333333f * width, 0.9333333f * height), new PointF(0.9333333f * width, 0.45f * height)});
    cell = new CellLayout(points);
    setMaskAndOverlap(1, R.drawable.collagemask19,cell.masks, cell, 1);
    points = addCellAndReset(cells, cell);

    points.add(new PointF[]{new PointF(0 * width, 1 * height), new PointF(0 * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 1 * height),});
    points.add(new PointF[]{new PointF(0.45f * width, 0.45f * height), new PointF(0.45f * width, 0.9333333f * height), new PointF(0.9333333f * width, 0.9333333f * height), new PointF(0.9333333f * width, 0.45f * height)});
    // collagemask20 ends the run of 0.45 squares; the next block goes back to a plain split with
    // no mask.
    cell = new CellLayout(points);
    setMaskAndOverlap(1, R.drawable.collagemask20,cell.masks, cell, 1);
    points = addCellAndReset(cells, cell);

    // Vertical zigzag split. The shared edge starts at x = 0.5833 on the top edge, then alternates
    // between 0.41667 and 0.5833 at y steps near one sixth of the height, ending at 0.5833 on the
    // bottom edge. This polygon is the right-hand region, closed through the right corners.
    points.add(new PointF[]{new PointF(1 * width, 0 * height), new PointF(0.5833f * width, 0 * height), new PointF(0.41667f * width, 0.1667f * height), new PointF(0.5833f * width, 0.333f * height), new PointF(0.41667f * width, 0.5f * height), new PointF(0.5833f * width, 0.6667f * height), new PointF(0.41667f * width, 0.8333f * height), new PointF(0.5833f * width, 1 * height), new PointF(1 * width, 1 * height),});
    // Left-hand region: the same zigzag vertices in reverse order, so the two regions meet along
    // one edge. Any edited vertex must change the same way in both arrays, including the 0.333
    // step, which has fewer digits than its neighbours but matches its twin exactly.
    points.add(new PointF[]{new PointF(0.5833f * width, 0 * height), new PointF(0 * width, 0 * height), new PointF(0 * width, 1 * height), new PointF(0.5833f * width, 1 * height), new PointF(0.41667f * width, 0.8333f * height), new PointF(0.5833f * width, 0.6667f * height), new PointF(0.41667f * width, 0.5f * height), new PointF(0.5833f * width, 0.333f * height), new PointF(0.41667f * width, 0.1667f * height),});
    points = addPolygonsAndReset(points, cells);

    // Horizontal form of the same zigzag: y alternates between 0.5833 and 0.41667 at x steps near
    // one sixth of the width. This polygon is the lower region, closed through the bottom corners.
    points.add(new PointF[]{new PointF(0 * width, 1 * height), new PointF(0 * width, 0.5833f * height), new PointF(0.1667f * width, 0.41667f * height), new PointF(0.333f * width, 0.5833f * height), new PointF(0.5f * width, 0.41667f * height), new PointF(0.6667f * width, 0.5833f * height), new PointF(0.8333f * width, 0.41667f * height), new PointF(1 * width, 0.5833f * height), new PointF(1 * width, 1 * height),});
    // Upper region, tracing the zigzag from right to left; for height 600 the edge swings between
    // y = 250 and y = 350.
    points.add(new PointF[]{new PointF(0 * width, 0.5833f * height), new PointF(0 * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 0.5833f * height), new PointF(0.8333f * width, 0.41667f * height), new PointF(0.6667f * width, 0.5833f * height), new PointF(0.5f * width, 0.41667f * height), new PointF(0.333f * width, 0.5833f * height), new PointF(0.1667f * width, 0.41667f * height),});
    points = addPolygonsAndReset(points, cells);

    // Full-frame polygon 0, which the pentagon below lies over.
    points.add(new PointF[]{new PointF(0 * width, 1 * height), new PointF(0 * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 1 * height)});
    // Full frame plus a five-vertex inner polygon with a flat top edge at y = 0.26190478, side
    // points at about 0.22 and 0.78 of the width, and a single bottom vertex at the center x =
    // 0.5. Cell 1 lies on top, with no drawable.
    points.add(new PointF[]{new PointF(0.32738096f * width, 0.26190478f * height), new PointF(0.67261904f * width, 0.26190478f * height), new PointF(0.7797619f * width, 0.5909864f * height), new PointF(0.5f * width, 0.7942177f * height), new PointF(0.22023809f * width, 0.5909864f * height)});
    cell = new CellLayout(points);
    cell.setOverlapIndex(1);
    // Added like the other overlay cells, and the returned list is used for the next block.
    points = addCellAndReset(cells, cell);

    // Frame plus a square inset by 0.13 on every side. On a 1000 by 1000 canvas it spans 130 to
    // 870, a side of 740, and unlike the squares above it is centered.
    points.add(new PointF[]{new PointF(0 * width, 1 * height), new PointF(0 * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 1 * height)});
    points.add(new PointF[]{new PointF(0.13f * width, 0.13f * height), new PointF(0.13f * width, 0.87f * height), new PointF(0.87f * width, 0.87f * height), new PointF(0.87f * width, 0.13f * height)});
    // This circle layout opens a run that puts collagemask1 through collagemask20, and then
    // mask_heart, on the same centered square; as in the 0.45 run, the geometry is copied into
    // every block.
    cell = new CellLayout(points);
    setMaskAndOverlap(1,R.drawable.mask_circle,cell.masks, cell, 1);
    points = addCellAndReset(cells, cell);

    points.add(new PointF[]{new PointF(0 * width, 1 * height), new PointF(0 * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 1 * height)});
    points.add(new PointF[]{new PointF(0.13f * width, 0.13f * height), new PointF(0.13f * width, 0.87f * height), new PointF(0.87f * width, 0.87f * height), new PointF(0.87f * width, 0.13f * height)});
    cell = new CellLayout(points);
    setMaskAndOverlap(1,R.drawable.collagemask1,cell.masks, cell, 1);
    points = addCellAndReset(cells, cell);

    points.add(new PointF[]{new PointF(0 * width, 1 * height), new PointF(0 * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 1 * height)});
    points.add(new PointF[]{new PointF(0.13f * width, 0.13f * height), new PointF(0.13f * width, 0.87f * height), new PointF(0.87f * width, 0.87f * height), new PointF(0.87f * width, 0.13f * height)});
    cell = new CellLayout(points);
    setMaskAndOverlap(1,R.drawable.collagemask2,cell.masks, cell, 1);
    points = addCellAndReset(cells, cell);

    points.add(new PointF[]{new PointF(0 * width, 1 * height), new PointF(0 * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 1 * height)});
    points.add(new PointF[]{new PointF(0.13f * width, 0.13f * height), new PointF(0.13f * width, 0.87f * height), new PointF(0.87f * width, 0.87f * height), new PointF(0.87f * width, 0.13f * height)});
    cell = new CellLayout(points);
    setMaskAndOverlap(1,R.drawable.collagemask3,cell.masks, cell, 1);
    points = addCellAndReset(cells, cell);

    points.add(new PointF[]{new PointF(0 * width, 1 * height), new PointF(0 * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 1 * height)});
    points.add(new PointF[]{new PointF(0.13f * width, 0.13f * height), new PointF(0.13f * width, 0.87f * height), new PointF(0.87f * width, 0.87f * height), new PointF(0.87f * width, 0.13f * height)});
    cell = new CellLayout(points);
    setMaskAndOverlap(1,R.drawable.collagemask4,cell.masks, cell, 1);
    points = addCellAndReset(cells, cell);

    points.add(new PointF[]{new PointF(0 * width, 1 * height), new PointF(0 * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 1 * height)});
    points.add(new PointF[]{new PointF(0.13f * width, 0.13f * height), new PointF(0.13f * width, 0.87f * height), new PointF(0.87f * width, 0.87f * height), new PointF(0.87f * width, 0.13f * height)});
    cell = new CellLayout(points);
    setMaskAndOverlap(1,R.drawable.collagemask5,cell.masks, cell, 1);
    points = addCellAndReset(cells, cell);

    points.add(new PointF[]{new PointF(0 * width, 1 * height), new PointF(0 * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 1 * height)});
    points.add(new PointF[]{new PointF(0.13f * width, 0.13f * height), new PointF(0.13f * width, 0.87f * height), new PointF(0.87f * width, 0.87f * height), new PointF(0.87f * width, 0.13f * height)});
    cell = new CellLayout(points);
    // Same centered square as its neighbours; only the drawable reference changes from one block
    // to the next.
    setMaskAndOverlap(1,R.drawable.collagemask6,cell.masks, cell, 1);
    points = addCellAndReset(cells, cell);

    points.add(new PointF[]{new PointF(0 * width, 1 * height), new PointF(0 * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 1 * height)});
    points.add(new PointF[]{new PointF(0.13f * width, 0.13f * height), new PointF(0.13f * width, 0.87f * height), new PointF(0.87f * width, 0.87f * height), new PointF(0.87f * width, 0.13f * height)});
    cell = new CellLayout(points);
    setMaskAndOverlap(1,R.drawable.collagemask7,cell.masks, cell, 1);
    points = addCellAndReset(cells, cell);

    points.add(new PointF[]{new PointF(0 * width, 1 * height), new PointF(0 * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 1 * height)});
    points.add(new PointF[]{new PointF(0.13f * width, 0.13f * height), new PointF(0.13f * width, 0.87f * height), new PointF(0.87f * width, 0.87f * height), new PointF(0.87f * width, 0.13f * height)});
    cell = new CellLayout(points);
    setMaskAndOverlap(1,R.drawable.collagemask8,cell.masks, cell, 1);
    points = addCellAndReset(cells, cell);

    points.add(new PointF[]{new PointF(0 * width, 1 * height), new PointF(0 * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 1 * height)});
    points.add(new PointF[]{new PointF(0.13f * width, 0.13f * height), new PointF(0.13f * width, 0.87f * height), new PointF(0.87f * width, 0.87f * height), new PointF(0.87f * width, 0.13f * height)});
    cell = new CellLayout(points);
    setMaskAndOverlap(1,R.drawable.collagemask9,cell.masks, cell, 1);
    points = addCellAndReset(cells, cell);

    points.add(new PointF[]{new PointF(0 * width, 1 * height), new PointF(0 * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 1 * height)});
    points.add(new PointF[]{new PointF(0.13f * width, 0.13f * height), new PointF(0.13f * width, 0.87f * height), new PointF(0.87f * width, 0.87f * height), new PointF(0.87f * width, 0.13f * height)});
    cell = new CellLayout(points);
    setMaskAndOverlap(1,R.drawable.collagemask10,cell.masks, cell, 1);
    points = addCellAndReset(cells, cell);

    points.add(new PointF[]{new PointF(0 * width, 1 * height), new PointF(0 * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 1 * height)});
    points.add(new PointF[]{new PointF(0.13f * width, 0.13f * height), new PointF(0.13f * width, 0.87f * height), new PointF(0.87f * width, 0.87f * height), new PointF(0.87f * width, 0.13f * height)});
    cell = new CellLayout(points);
    setMaskAndOverlap(1,R.drawable.collagemask11,cell.masks, cell, 1);
    points = addCellAndReset(cells, cell);

    points.add(new PointF[]{new PointF(0 * width, 1 * height), new PointF(0 * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 1 * height)});
    points.add(new PointF[]{new PointF(0.13f * width, 0.13f * height), new PointF(0.13f * width, 0.87f * height), new PointF(0.87f * width, 0.87f * height), new PointF(0.87f * width, 0.13f * height)});
    cell = new CellLayout(points);
    setMaskAndOverlap(1,R.drawable.collagemask12,cell.masks, cell, 1);
    points = addCellAndReset(cells, cell);

    points.add(new PointF[]{new PointF(0 * width, 1 * height), new PointF(0 * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 1 * height)});
    points.add(new PointF[]{new PointF(0.13f * width, 0.13f * height), new PointF(0.13f * width, 0.87f * height), new PointF(0.87f * width, 0.87f * height), new PointF(0.87f * width, 0.13f * height)});
    cell = new CellLayout(points);
    setMaskAndOverlap(1,R.drawable.collagemask13,cell.masks, cell, 1);
    points = addCellAndReset(cells, cell);

    points.add(new PointF[]{new PointF(0 * width, 1 * height), new PointF(0 * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 1 * height)});
    points.add(new PointF[]{new PointF(0.13f * width, 0.13f * height), new PointF(0.13f * width, 0.87f * height), new PointF(0.87f * width, 0.87f * height), new PointF(0.87f * width, 0.13f * height)});
    cell = new CellLayout(points);
    setMaskAndOverlap(1,R.drawable.collagemask14,cell.masks, cell, 1);
    points = addCellAndReset(cells, cell);

    points.add(new PointF[]{new PointF(0 * width, 1 * height), new PointF(0 * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 1 * height)});
    points.add(new PointF[]{new PointF(0.13f * width, 0.13f * height), new PointF(0.13f * width, 0.87f * height), new PointF(0.87f * width, 0.87f * height), new PointF(0.87f * width, 0.13f * height)});
    cell = new CellLayout(points);
    setMaskAndOverlap(1,R.drawable.collagemask15,cell.masks, cell, 1);
    points = addCellAndReset(cells, cell);

    points.add(new PointF[]{new PointF(0 * width, 1 * height), new PointF(0 * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 1 * height)});
    points.add(new PointF[]{new PointF(0.13f * width, 0.13f * height), new PointF(0.13f * width, 0.87f * height), new PointF(0.87f * width, 0.87f * height), new PointF(0.87f * width, 0.13f * height)});
    cell = new CellLayout(points);
    setMaskAndOverlap(1,R.drawable.collagemask16,cell.masks, cell, 1);
    points = addCellAndReset(cells, cell);

    points.add(new PointF[]{new PointF(0 * width, 1 * height), new PointF(0 * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 1 * height)});
    points.add(new PointF[]{new PointF(0.13f * width, 0.13f * height), new PointF(0.13f * width, 0.87f * height), new PointF(0.87f * width, 0.87f * height), new PointF(0.87f * width, 0.13f * height)});
    cell = new CellLayout(points);
    setMaskAndOverlap(1,R.drawable.collagemask17,cell.masks, cell, 1);
    points = addCellAndReset(cells, cell);

    points.add(new PointF[]{new PointF(0 * width, 1 * height), new PointF(0 * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 1 * height)});
    points.add(new PointF[]{new PointF(0.13f * width, 0.13f * height), new PointF(0.13f * width, 0.87f * height), new PointF(0.87f * width, 0.87f * height), new PointF(0.87f * width, 0.13f * height)});
    cell = new CellLayout(points);
    setMaskAndOverlap(1,R.drawable.collagemask18,cell.masks, cell, 1);
    points = addCellAndReset(cells, cell);

    points.add(new PointF[]{new PointF(0 * width, 1 * height), new PointF(0 * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 1 * height)});
    points.add(new PointF[]{new PointF(0.13f * width, 0.13f * height), new PointF(0.13f * width, 0.87f * height), new PointF(0.87f * width, 0.87f * height), new PointF(0.87f * width, 0.13f * height)});
    cell = new CellLayout(points);
    setMaskAndOverlap(1,R.drawable.collagemask19,cell.masks, cell, 1);
    points = addCellAndReset(cells, cell);

    points.add(new PointF[]{new PointF(0 * width, 1 * height), new PointF(0 * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 1 * height)});
    points.add(new PointF[]{new PointF(0.13f * width, 0.13f * height), new PointF(0.13f * width, 0.87f * height), new PointF(0.87f * width, 0.87f * height), new PointF(0.87f * width, 0.13f * height)});
    cell = new CellLayout(points);
    setMaskAndOverlap(1,R.drawable.collagemask20,cell.masks, cell, 1);
    points = addCellAndReset(cells, cell);

    points.add(new PointF[]{new PointF(0 * width, 1 * height), new PointF(0 * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 1 * height)});
    points.add(new PointF[]{new PointF(0.13f * width, 0.13f * height), new PointF(0.13f * width, 0.87f * height), new PointF(0.87f * width, 0.87f * height), new PointF(0.87f * width, 0.13f * height)});
    cell = new CellLayout(points);
    // mask_heart closes the run on the centered square and goes on polygon 1, unlike the earlier
    // two-half heart layout, where both polygons carry it.
    setMaskAndOverlap(1,R.drawable.mask_heart,cell.masks, cell, 1);
    points = addCellAndReset(cells, cell);

    // Diagonal split: the shared edge runs from one third of the width at the top to two thirds at
    // the bottom. With width 900 it goes from x = 300 at y = 0 to x = 600 at y = height.
    points.add(new PointF[]{new PointF(0 * width, 1 * height), new PointF(0 * width, 0 * height), new PointF(0.33333334f * width, 0 * height), new PointF(0.6666667f * width, 1 * height)});
    // Right region, closed through the right corners along the same diagonal.
    points.add(new PointF[]{new PointF(0.33333334f * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 1 * height), new PointF(0.6666667f * width, 1 * height)});
    points = addPolygonsAndReset(points, cells);

    // Mirror of the previous diagonal, with two thirds at the top and one third at the bottom.
    points.add(new PointF[]{new PointF(0 * width, 1 * height), new PointF(0 * width, 0 * height), new PointF(0.6666667f * width, 0 * height), new PointF(0.33333334f * width, 1 * height)});
    points.add(new PointF[]{new PointF(0.6666667f * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 1 * height), new PointF(0.33333334f * width, 1 * height)});
    points = addPolygonsAndReset(points, cells);

    // Straight horizontal split at one third of the height: this polygon is the lower two thirds
    // and the next one is the top third. For height 900 the edge sits at y = 300.
    points.add(new PointF[]{new PointF(0 * width, 1 * height), new PointF(0 * width, 0.33333334f * height), new PointF(1 * width, 0.33333334f * height), new PointF(1 * width, 1 * height)});
    points.add(new PointF[]{new PointF(0 * width, 0.33333334f * height), new PointF(0 * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 0.33333334f * height)});
    points = addPolygonsAndReset(points, cells);

    // The same split moved to two thirds of the height, which makes the lower region the smaller
    // one.
    points.add(new PointF[]{new PointF(0 * width, 1 * height), new PointF(0 * width, 0.6666667f * height), new PointF(1 * width, 0.6666667f * height), new PointF(1 * width, 1 * height)});
    points.add(new PointF[]{new PointF(0 * width, 0.6666667f * height), new PointF(0 * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 0.6666667f * height)});
    points = addPolygonsAndReset(points, cells);

    // Vertical split at one third of the width, with the narrow part on the left as polygon 0.
    points.add(new PointF[]{new PointF(0 * width, 1 * height), new PointF(0 * width, 0 * height), new PointF(0.33333334f * width, 0 * height), new PointF(0.33333334f * width, 1 * height)});
    points.add(new PointF[]{new PointF(0.33333334f * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 1 * height), new PointF(0.33333334f * width, 1 * height)});
    points = addPolygonsAndReset(points, cells);

    // Vertical split at two thirds of the width, with the narrow part now on the right as polygon
    // 1.
    points.add(new PointF[]{new PointF(0 * width, 1 * height), new PointF(0 * width, 0 * height), new PointF(0.6666667f * width, 0 * height), new PointF(0.6666667f * width, 1 * height)});
    points.add(new PointF[]{new PointF(0.6666667f * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 1 * height), new PointF(0.6666667f * width, 1 * height)});
    points = addPolygonsAndReset(points, cells);

    points.add(new PointF[]{new PointF(0 * width, 1 * height), new PointF(0 * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 1 * height)});
    // Centered inset from 0.23 to 0.77, narrower than the 0.13 inset. With width 1000 it spans 230
    // to 770. Cell 1 lies on top, with no mask.
    points.add(new PointF[]{new PointF(0.23f * width, 0.23f * height), new PointF(0.23f * width, 0.77f * height), new PointF(0.77f * width, 0.77f * height), new PointF(0.77f * width, 0.23f * height)});
    cell = new CellLayout(points);
    cell.setOverlapIndex(1);
    points = addCellAndReset(cells, cell);

    // Frame plus a triangle pointing up, since y grows downward: apex at (0.5, 0.2) and base
    // corners at 0.154 and 0.846 of the width on y = 0.8. On a 1000 by 1000 canvas the base runs
    // from x = 154 to x = 846 at y = 800.
    points.add(new PointF[]{new PointF(0 * width, 1 * height), new PointF(0 * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 1 * height)});
    points.add(new PointF[]{new PointF(0.5f * width, 0.2f * height), new PointF(0.846f * width, 0.8f * height), new PointF(0.154f * width, 0.8f * height)});
    cell = new CellLayout(points);
    // No drawable is set, and the overlap index alone puts the triangle over the frame.
    cell.setOverlapIndex(1);
    points = addCellAndReset(cells, cell);

    points.add(new PointF[]{new PointF(0 * width, 1 * height), new PointF(0 * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 1 * height)});
    points.add(new PointF[]{new PointF(0.13f * width, 0.13f * height), new PointF(0.13f * width, 0.87f * height), new PointF(0.87f * width, 0.87f * height), new PointF(0.87f * width, 0.13f * height)});
    cell = new CellLayout(points);
    // Hexagon drawable on the centered 0.13 square, which lies over the frame.
    setMaskAndOverlap(1,R.drawable.mask_hexagon,cell.masks, cell, 1);
    points = addCellAndReset(cells, cell);

    points.add(new PointF[]{new PointF(0 * width, 1 * height), new PointF(0 * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 1 * height)});
    // Downward triangle: apex at (0.5, 0.8) and base along y = 0.2, the vertical mirror of the
    // earlier triangle using the same x values.
    points.add(new PointF[]{new PointF(0.5f * width, 0.8f * height), new PointF(0.846f * width, 0.2f * height), new PointF(0.154f * width, 0.2f * height)});
    cell = new CellLayout(points);
    cell.setOverlapIndex(1);
    points = addCellAndReset(cells, cell);

    points.add(new PointF[]{new PointF(0 * width, 1 * height), new PointF(0 * width, 0 * height), new PointF(1 * width, 0 * height), new PointF(1 * width, 1 * height)});
    points.add(new PointF[]{new PointF(0.13f * width, 0.13f * height), new PointF(0.13f * width, 0.87f * height), new PointF(0.87f * width, 0.87f * height), new PointF(0.87f * width, 0.13f * height)});
    cell = new CellLayout(points);
    // Cloud drawable on the centered 0.13 square, which lies over the frame.
    setMaskAndOverlap(1,R.drawable.mask_cloud,cell.masks, cell, 1);
    // The last cell goes straight into cells instead of through addCellAndReset. points is not
    // read again after this line, so no returned list is needed.
    cells.add(cell);


  }

}
