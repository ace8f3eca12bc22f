/*
 * Builds every four-cell arrangement for a canvas of the given size in one constructor and stores
 * them through the inherited layouts field. Each vertex is a fixed fraction multiplied by w or h,
 * so the same shapes scale to any canvas. The blocks form a chain: a block fills a list of PointF
 * polygons, and the next helper call receives that list, or a CellLayout wrapping it, together
 * with layouts and returns the list the following block fills. Lists wrapped in a CellLayout first
 * get a drawable through setMaskAndOverlap; the last CellLayout is added to layouts directly.
 */
package collage.mask.layout;

import android.graphics.PointF;

import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.R;

import java.util.ArrayList;

import static app.common.layout.shared.LayoutHelper.addCellAndReset;
import static app.common.layout.shared.LayoutHelper.addPolygonsAndReset;
import static app.common.layout.shared.LayoutHelper.setMaskAndOverlap;

/**
 * Declares no fields or methods besides the constructor, so the coordinates stored for an instance
 * stay tied to the canvas size it was constructed with.
 */
public class FourPhotoCollageLayout extends CollageLayout {
    /**
     * Both sizes are used only as scale factors and are not checked. With 0 for either, every
     * point collapses onto x = 0 or y = 0, and a negative value mirrors the shapes across that
     * axis.
     */
    public FourPhotoCollageLayout(int canvasWidth, int canvasHeight) {
        // The list is assigned before any helper runs because the helpers and the final add all
        // receive this.layouts; assigning it later would hand them a list that has not yet been
        // set here.
        this.layouts = new ArrayList<>();
        // Polygons of the first arrangement. Each PointF[] is one cell, given as its corner points
        // in sequence.
        ArrayList<PointF[]> points = new ArrayList<>();
        // Converting once to float keeps every product below in float arithmetic. For example,
        // with canvasWidth 1080, 0.33333334f * w gives 360.0 and 0.5f * w gives 540.0.
        float w = canvasWidth;
        float h = canvasHeight;
        // First quadrant cell, x from 0 to 0.5w and y from 0 to 0.5h. On a 1080 by 1920 canvas its
        // corners are (0, 960), (540, 960), (540, 0) and (0, 0). The next three lines cover the
        // other quarters, so the four cells tile the canvas without overlap.
        points.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.5f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        points.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        points.add(new PointF[]{new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.5f * w, 0.0f * h)});
        points.add(new PointF[]{new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 1.0f * h)});
        // Hands the finished quadrant list and layouts to addPolygonsAndReset. The next block
        // writes only to the list this returns, not to points.
        ArrayList<PointF[]> rotateLayout1 = addPolygonsAndReset(points, this.layouts);
        // Same cells with a centered inner frame, once per mask drawable
        rotateLayout1.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.5f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        // Unlike the quadrant grid, this cell spans the whole width, x 0 to w, over y 0.5h to h.
        // Together with the two quarters on the y 0 to 0.5h side, it covers the canvas in three
        // cells instead of four.
        rotateLayout1.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(1.0f * w, 1.0f * h), new PointF(1.0f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        rotateLayout1.add(new PointF[]{new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.5f * w, 0.0f * h)});
        // The inner frame runs from 0.2 to 0.8 of each side, 0.6w by 0.6h, or 36 percent of the
        // canvas. On a 1000 by 1500 canvas it spans x 200 to 800 and y 300 to 1200. It overlaps
        // all three cells above and is the fourth entry, at list index 3.
        rotateLayout1.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        // Wraps the four polygons. The masks field read on the next line belongs to this new
        // object, so the CellLayout must exist before setMaskAndOverlap is called.
        CellLayout layout1 = new CellLayout(rotateLayout1);
        // Both integer arguments are 3, which is also the list index of the inner frame. The call
        // runs before addCellAndReset receives layout1, so the drawable is set before the layout
        // is handed on.
        setMaskAndOverlap(3, R.drawable.mask_circle, layout1.masks, layout1, 3);
        // Passes the configured layout1 and layouts to addCellAndReset, whose returned list seeds
        // the next masked arrangement. A CellLayout result goes through this helper, while a plain
        // polygon list goes through addPolygonsAndReset. A new block has to keep that pairing and
        // pass the returned list on.
        ArrayList<PointF[]> rotateLayout2 = addCellAndReset(this.layouts, layout1);
        rotateLayout2.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.5f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        rotateLayout2.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(1.0f * w, 1.0f * h), new PointF(1.0f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        rotateLayout2.add(new PointF[]{new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.5f * w, 0.0f * h)});
        rotateLayout2.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        CellLayout layout2 = new CellLayout(rotateLayout2);
        // The second masked arrangement uses the same four polygons with drawable collagemask1.
        // Across this series the drawables run mask_circle, then collagemask1 up to collagemask20,
        // one per CellLayout, 21 in all.
        setMaskAndOverlap(3, R.drawable.collagemask1, layout2.masks, layout2, 3);
        // rotateLayout3 exists only as the value returned for layout2. To remove a block, the
        // result of its predecessor must go straight to the following helper call, or the chain
        // skips a list.
        ArrayList<PointF[]> rotateLayout3 = addCellAndReset(this.layouts, layout2);
        rotateLayout3.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.5f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        rotateLayout3.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(1.0f * w, 1.0f * h), new PointF(1.0f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        rotateLayout3.add(new PointF[]{new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.5f * w, 0.0f * h)});
        rotateLayout3.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        // Each block builds fresh PointF arrays instead of sharing them with an earlier block.
        // Editing one block's coordinates therefore changes only the source of that arrangement.
        CellLayout layout3 = new CellLayout(rotateLayout3);
        setMaskAndOverlap(3, R.drawable.collagemask2, layout3.masks, layout3, 3);
        ArrayList<PointF[]> rotateLayout4 = addCellAndReset(this.layouts, layout3);
        rotateLayout4.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.5f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        rotateLayout4.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(1.0f * w, 1.0f * h), new PointF(1.0f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        rotateLayout4.add(new PointF[]{new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.5f * w, 0.0f * h)});
        rotateLayout4.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        CellLayout layout4 = new CellLayout(rotateLayout4);
        // In every setMaskAndOverlap call in this file, the masks argument is read from the same
        // CellLayout passed as the fourth argument. A copied block has to rename both, as done
        // here with layout4.
        setMaskAndOverlap(3, R.drawable.collagemask3, layout4.masks, layout4, 3);
        ArrayList<PointF[]> rotateLayout5 = addCellAndReset(this.layouts, layout4);
        rotateLayout5.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.5f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        rotateLayout5.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(1.0f * w, 1.0f * h), new PointF(1.0f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        rotateLayout5.add(new PointF[]{new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.5f * w, 0.0f * h)});
        rotateLayout5.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        CellLayout layout5 = new CellLayout(rotateLayout5);
        // A copied block must keep its numbering consistent: rotateLayoutN is filled, layoutN
        // wraps it, layoutN gets the drawable, and the next addCellAndReset receives layoutN.
        setMaskAndOverlap(3, R.drawable.collagemask4, layout5.masks, layout5, 3);
        ArrayList<PointF[]> rotateLayout6 = addCellAndReset(this.layouts, layout5);
        rotateLayout6.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.5f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        rotateLayout6.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(1.0f * w, 1.0f * h), new PointF(1.0f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        rotateLayout6.add(new PointF[]{new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.5f * w, 0.0f * h)});
        rotateLayout6.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        CellLayout layout6 = new CellLayout(rotateLayout6);
        setMaskAndOverlap(3, R.drawable.collagemask5, layout6.masks, layout6, 3);
        ArrayList<PointF[]> rotateLayout7 = addCellAndReset(this.layouts, layout6);
        rotateLayout7.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.5f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        rotateLayout7.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(1.0f * w, 1.0f * h), new PointF(1.0f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        rotateLayout7.add(new PointF[]{new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.5f * w, 0.0f * h)});
        rotateLayout7.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        CellLayout layout7 = new CellLayout(rotateLayout7);
        // On a 1080 by 1920 canvas the cells of this block are the quarters x 0 to 540 and x 540
        // to 1080 over y 0 to 960, the wide cell over y 960 to 1920, and the frame x 216 to 864, y
        // 384 to 1536.
        setMaskAndOverlap(3, R.drawable.collagemask6, layout7.masks, layout7, 3);
        ArrayList<PointF[]> rotateLayout8 = addCellAndReset(this.layouts, layout7);
        rotateLayout8.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.5f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        rotateLayout8.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(1.0f * w, 1.0f * h), new PointF(1.0f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        rotateLayout8.add(new PointF[]{new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.5f * w, 0.0f * h)});
        rotateLayout8.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        CellLayout layout8 = new CellLayout(rotateLayout8);
        setMaskAndOverlap(3, R.drawable.collagemask7, layout8.masks, layout8, 3);
        ArrayList<PointF[]> rotateLayout9 = addCellAndReset(this.layouts, layout8);
        rotateLayout9.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.5f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        rotateLayout9.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(1.0f * w, 1.0f * h), new PointF(1.0f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        rotateLayout9.add(new PointF[]{new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.5f * w, 0.0f * h)});
        rotateLayout9.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        CellLayout layout9 = new CellLayout(rotateLayout9);
        // The coordinates here match rotateLayout1 exactly. On a 1080 by 1080 canvas the inner
        // frame covers x and y 216 to 864, and the full-width cell covers y 540 to 1080.
        setMaskAndOverlap(3, R.drawable.collagemask8, layout9.masks, layout9, 3);
        ArrayList<PointF[]> rotateLayout10 = addCellAndReset(this.layouts, layout9);
        rotateLayout10.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.5f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        rotateLayout10.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(1.0f * w, 1.0f * h), new PointF(1.0f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        rotateLayout10.add(new PointF[]{new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.5f * w, 0.0f * h)});
        rotateLayout10.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        CellLayout layout10 = new CellLayout(rotateLayout10);
        setMaskAndOverlap(3, R.drawable.collagemask9, layout10.masks, layout10, 3);
        ArrayList<PointF[]> rotateLayout11 = addCellAndReset(this.layouts, layout10);
        rotateLayout11.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.5f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        rotateLayout11.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(1.0f * w, 1.0f * h), new PointF(1.0f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        rotateLayout11.add(new PointF[]{new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.5f * w, 0.0f * h)});
        rotateLayout11.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        CellLayout layout11 = new CellLayout(rotateLayout11);
        // In this series the drawable number trails the layout number by one, because mask_circle
        // takes the first slot. So layout11 gets collagemask10.
        setMaskAndOverlap(3, R.drawable.collagemask10, layout11.masks, layout11, 3);
        ArrayList<PointF[]> rotateLayout12 = addCellAndReset(this.layouts, layout11);
        rotateLayout12.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.5f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        rotateLayout12.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(1.0f * w, 1.0f * h), new PointF(1.0f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        rotateLayout12.add(new PointF[]{new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.5f * w, 0.0f * h)});
        rotateLayout12.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        CellLayout layout12 = new CellLayout(rotateLayout12);
        setMaskAndOverlap(3, R.drawable.collagemask11, layout12.masks, layout12, 3);
        ArrayList<PointF[]> rotateLayout13 = addCellAndReset(this.layouts, layout12);
        rotateLayout13.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.5f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        rotateLayout13.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(1.0f * w, 1.0f * h), new PointF(1.0f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        rotateLayout13.add(new PointF[]{new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.5f * w, 0.0f * h)});
        rotateLayout13.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        CellLayout layout13 = new CellLayout(rotateLayout13);
        // The inner frame overlaps 0.3w by 0.3h of each quarter cell and 0.6w by 0.3h of the
        // full-width cell. On a 1000 by 1000 canvas that is 300 by 300 of each quarter and 600 by
        // 300 of the wide cell, adding up to the frame's 360000 square units.
        setMaskAndOverlap(3, R.drawable.collagemask12, layout13.masks, layout13, 3);
        ArrayList<PointF[]> rotateLayout14 = addCellAndReset(this.layouts, layout13);
        rotateLayout14.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.5f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        rotateLayout14.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(1.0f * w, 1.0f * h), new PointF(1.0f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        rotateLayout14.add(new PointF[]{new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.5f * w, 0.0f * h)});
        rotateLayout14.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        CellLayout layout14 = new CellLayout(rotateLayout14);
        setMaskAndOverlap(3, R.drawable.collagemask13, layout14.masks, layout14, 3);
        ArrayList<PointF[]> rotateLayout15 = addCellAndReset(this.layouts, layout14);
        rotateLayout15.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.5f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        rotateLayout15.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(1.0f * w, 1.0f * h), new PointF(1.0f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        rotateLayout15.add(new PointF[]{new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.5f * w, 0.0f * h)});
        rotateLayout15.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        CellLayout layout15 = new CellLayout(rotateLayout15);
        // w and h scale separately, so the frame keeps a 0.2 margin on each axis rather than equal
        // pixel margins. On 1080 by 1920 it sits 216 in from the x sides and 384 in from the y
        // sides.
        setMaskAndOverlap(3, R.drawable.collagemask14, layout15.masks, layout15, 3);
        ArrayList<PointF[]> rotateLayout16 = addCellAndReset(this.layouts, layout15);
        rotateLayout16.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.5f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        rotateLayout16.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(1.0f * w, 1.0f * h), new PointF(1.0f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        rotateLayout16.add(new PointF[]{new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.5f * w, 0.0f * h)});
        rotateLayout16.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        CellLayout layout16 = new CellLayout(rotateLayout16);
        setMaskAndOverlap(3, R.drawable.collagemask15, layout16.masks, layout16, 3);
        ArrayList<PointF[]> rotateLayout17 = addCellAndReset(this.layouts, layout16);
        rotateLayout17.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.5f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        rotateLayout17.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(1.0f * w, 1.0f * h), new PointF(1.0f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        rotateLayout17.add(new PointF[]{new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.5f * w, 0.0f * h)});
        rotateLayout17.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        CellLayout layout17 = new CellLayout(rotateLayout17);
        // The float products need not land on whole pixels. For a width of 1081, 0.8f * w is about
        // 864.8 and 0.2f * w about 216.2.
        setMaskAndOverlap(3, R.drawable.collagemask16, layout17.masks, layout17, 3);
        ArrayList<PointF[]> rotateLayout18 = addCellAndReset(this.layouts, layout17);
        rotateLayout18.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.5f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        rotateLayout18.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(1.0f * w, 1.0f * h), new PointF(1.0f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        rotateLayout18.add(new PointF[]{new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.5f * w, 0.0f * h)});
        rotateLayout18.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        CellLayout layout18 = new CellLayout(rotateLayout18);
        setMaskAndOverlap(3, R.drawable.collagemask17, layout18.masks, layout18, 3);
        ArrayList<PointF[]> rotateLayout19 = addCellAndReset(this.layouts, layout18);
        rotateLayout19.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.5f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        rotateLayout19.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(1.0f * w, 1.0f * h), new PointF(1.0f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        rotateLayout19.add(new PointF[]{new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.5f * w, 0.0f * h)});
        rotateLayout19.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        CellLayout layout19 = new CellLayout(rotateLayout19);
        setMaskAndOverlap(3, R.drawable.collagemask18, layout19.masks, layout19, 3);
        ArrayList<PointF[]> rotateLayout20 = addCellAndReset(this.layouts, layout19);
        rotateLayout20.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.5f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        rotateLayout20.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(1.0f * w, 1.0f * h), new PointF(1.0f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        rotateLayout20.add(new PointF[]{new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.5f * w, 0.0f * h)});
        rotateLayout20.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        CellLayout layout20 = new CellLayout(rotateLayout20);
        setMaskAndOverlap(3, R.drawable.collagemask19, layout20.masks, layout20, 3);
        ArrayList<PointF[]> rotateLayout21 = addCellAndReset(this.layouts, layout20);
        rotateLayout21.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.5f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        rotateLayout21.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(1.0f * w, 1.0f * h), new PointF(1.0f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        rotateLayout21.add(new PointF[]{new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.5f * w, 0.0f * h)});
        rotateLayout21.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        CellLayout layout21 = new CellLayout(rotateLayout21);
        // collagemask20 closes the first series. Its layout still goes to addCellAndReset below,
        // because the returned list is needed for the next block.
        setMaskAndOverlap(3, R.drawable.collagemask20, layout21.masks, layout21, 3);
        // layout21 is handed on by addCellAndReset. From here on the blocks fill plain polygon
        // lists with no CellLayout or drawable, so each is followed by addPolygonsAndReset.
        ArrayList<PointF[]> diagonalLayout1 = addCellAndReset(this.layouts, layout21);
        // Four vertical strips, each 0.25w wide and full height, ordered by increasing x. On an
        // 800-wide canvas the strip edges fall at 0, 200, 400, 600 and 800.
        diagonalLayout1.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.25f * w, 1.0f * h), new PointF(0.25f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        diagonalLayout1.add(new PointF[]{new PointF(0.25f * w, 1.0f * h), new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.0f * h), new PointF(0.25f * w, 0.0f * h)});
        diagonalLayout1.add(new PointF[]{new PointF(0.5f * w, 1.0f * h), new PointF(0.75f * w, 1.0f * h), new PointF(0.75f * w, 0.0f * h), new PointF(0.5f * w, 0.0f * h)});
        diagonalLayout1.add(new PointF[]{new PointF(0.75f * w, 1.0f * h), new PointF(1.0f * w, 1.0f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.75f * w, 0.0f * h)});
        // A polygon-only block is handed on with addPolygonsAndReset, and the next block fills the
        // list it returns.
        ArrayList<PointF[]> diagonalLayout2 = addPolygonsAndReset(diagonalLayout1, this.layouts);
        // A pinwheel of four quadrilaterals meeting at the centre (0.5w, 0.5h). Each side is cut
        // once, a third of its length from one corner, at (0, h/3), (w/3, h), (w, 2h/3) and (2w/3,
        // 0). On a 900 by 900 canvas the cuts are (0, 300), (300, 900), (900, 600) and (600, 0).
        // The first point leaves out the factor w, which still gives 0 for finite w.
        diagonalLayout2.add(new PointF[]{new PointF(0.0f, 1.0f * h), new PointF(0.0f * w, 0.33333334f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.33333334f * w, 1.0f * h)});
        diagonalLayout2.add(new PointF[]{new PointF(0.33333334f * w, 1.0f * h), new PointF(1.0f * w, 1.0f * h), new PointF(1.0f * w, 0.6666667f * h), new PointF(0.5f * w, 0.5f * h)});
        diagonalLayout2.add(new PointF[]{new PointF(0.5f * w, 0.5f * h), new PointF(0.6666667f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h), new PointF(0.0f * w, 0.33333334f * h)});
        diagonalLayout2.add(new PointF[]{new PointF(0.6666667f * w, 0.0f * h), new PointF(1.0f * w, 0.0f * h), new PointF(1.0f * w, 0.66667f * h), new PointF(0.5f * w, 0.5f * h)});
        ArrayList<PointF[]> diagonalLayout3 = addPolygonsAndReset(diagonalLayout2, this.layouts);
        // The line from (w/3, 0) to (2w/3, h) splits the canvas. Two interior points on it anchor
        // one extra segment on each side: (0.51110834w, 0.53333336h) joins (0, 2h/3), and
        // (0.4888892w, 0.46666667h) joins (w, h/3). On 900 by 900 these are about (460, 480) and
        // (440, 420); 460 = 300 + 480 / 3 shows the first lies on the line.
        diagonalLayout3.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.0f * w, 0.6666667f * h), new PointF(0.51110834f * w, 0.53333336f * h), new PointF(0.6666667f * w, 1.0f * h)});
        // The edge from the first interior point back to (w/3, 0) runs along the dividing line and
        // passes through the second interior point, so that point is not listed in this cell.
        diagonalLayout3.add(new PointF[]{new PointF(0.51110834f * w, 0.53333336f * h), new PointF(0.33333334f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h), new PointF(0.0f * w, 0.6666667f * h)});
        // The two interior points are mirror images through the centre: their coordinates sum to
        // about w and h, for example 0.51110834 + 0.4888892 ≈ 1.
        diagonalLayout3.add(new PointF[]{new PointF(0.6666667f * w, 1.0f * h), new PointF(1.0f * w, 1.0f * h), new PointF(1.0f * w, 0.33333334f * h), new PointF(0.4888892f * w, 0.46666667f * h)});
        diagonalLayout3.add(new PointF[]{new PointF(1.0f * w, 0.0f * h), new PointF(0.33333334f * w, 0.0f * h), new PointF(0.4888892f * w, 0.46666667f * h), new PointF(1.0f * w, 0.33333334f * h)});
        ArrayList<PointF[]> diagonalLayout4 = addPolygonsAndReset(diagonalLayout3, this.layouts);
        // The dividing line is the same as above, from (w/3, 0) to (2w/3, h). Now the x = 0 side
        // stays whole, and the other side is cut by the lines y = 2h/3 and y = h/3.
        diagonalLayout4.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.0f * w, 0.0f * h), new PointF(0.33333334f * w, 0.0f * h), new PointF(0.6666667f * w, 1.0f * h)});
        diagonalLayout4.add(new PointF[]{new PointF(0.6666667f * w, 1.0f * h), new PointF(1.0f * w, 1.0f * h), new PointF(1.0f * w, 0.6666667f * h), new PointF(0.5555558f * w, 0.6666667f * h)});
        // The cut points follow x = w/3 + (w/3)(y/h) along the dividing line. At y = 2h/3 that is
        // 0.5555558w, and at y = h/3 it is 0.44444168w, or (500, 600) and (400, 300) on a 900 by
        // 900 canvas.
        diagonalLayout4.add(new PointF[]{new PointF(1.0f * w, 0.6666667f * h), new PointF(1.0f * w, 0.33333334f * h), new PointF(0.44444168f * w, 0.33333334f * h), new PointF(0.5555558f * w, 0.6666667f * h)});
        diagonalLayout4.add(new PointF[]{new PointF(1.0f * w, 0.0f * h), new PointF(0.33333334f * w, 0.0f * h), new PointF(0.44444168f * w, 0.33333334f * h), new PointF(1.0f * w, 0.33333334f * h)});
        ArrayList<PointF[]> diagonalLayout5 = addPolygonsAndReset(diagonalLayout4, this.layouts);
        // Two corner cells of 0.375w by 0.375h sit at the (0, h) and (w, 0) corners. Two pentagons
        // fill the rest, split by the slanted segment from (0.375w, 0.625h) to (0.625w, 0.375h).
        // On 800 by 800 the corner cells span 0 to 300 and 500 to 800, and the segment runs from
        // (300, 500) to (500, 300).
        diagonalLayout5.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.0f * w, 0.625f * h), new PointF(0.375f * w, 0.625f * h), new PointF(0.375f * w, 1.0f * h)});
        diagonalLayout5.add(new PointF[]{new PointF(1.0f * w, 0.0f * h), new PointF(0.625f * w, 0.0f * h), new PointF(0.625f * w, 0.375f * h), new PointF(1.0f * w, 0.375f * h)});
        // This cell's boundary turns at both ends of the slanted segment, so it needs five points.
        // The polygon arrays in this file hold three, four or five points.
        diagonalLayout5.add(new PointF[]{new PointF(0.0f * w, 0.0f * h), new PointF(0.0f * w, 0.625f * h), new PointF(0.375f * w, 0.625f * h), new PointF(0.625f * w, 0.375f * h), new PointF(0.625f * w, 0.0f * h)});
        diagonalLayout5.add(new PointF[]{new PointF(1.0f * w, 0.375f * h), new PointF(0.625f * w, 0.375f * h), new PointF(0.375f * w, 0.625f * h), new PointF(0.375f * w, 1.0f * h), new PointF(1.0f * w, 1.0f * h)});
        ArrayList<PointF[]> diagonalLayout6 = addPolygonsAndReset(diagonalLayout5, this.layouts);
        // This mirrors the previous arrangement across y = 0.5h. The corner cells now sit at (0,
        // 0) and (w, h), and the slanted segment runs from (0.375w, 0.375h) to (0.625w, 0.625h).
        diagonalLayout6.add(new PointF[]{new PointF(0.0f * w, 0.375f * h), new PointF(0.0f * w, 0.0f * h), new PointF(0.375f * w, 0.0f * h), new PointF(0.375f * w, 0.375f * h)});
        diagonalLayout6.add(new PointF[]{new PointF(1.0f * w, 1.0f * h), new PointF(0.625f * w, 1.0f * h), new PointF(0.625f * w, 0.625f * h), new PointF(1.0f * w, 0.625f * h)});
        diagonalLayout6.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.0f * w, 0.375f * h), new PointF(0.375f * w, 0.375f * h), new PointF(0.625f * w, 0.625f * h), new PointF(0.625f * w, 1.0f * h)});
        diagonalLayout6.add(new PointF[]{new PointF(1.0f * w, 0.0f * h), new PointF(1.0f * w, 0.625f * h), new PointF(0.625f * w, 0.625f * h), new PointF(0.375f * w, 0.375f * h), new PointF(0.375f * w, 0.0f * h)});
        ArrayList<PointF[]> diagonalLayout7 = addPolygonsAndReset(diagonalLayout6, this.layouts);
        // Two columns split at x = 0.5w, each cut by a horizontal line at a different height: y =
        // h/3 in the x < 0.5w column and y = 2h/3 in the other. With h = 900 the columns hold
        // cells 300 and 600 tall, and 600 and 300 tall.
        diagonalLayout7.add(new PointF[]{new PointF(0.0f * w, 0.33333334f * h), new PointF(0.5f * w, 0.33333334f * h), new PointF(0.5f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        diagonalLayout7.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.33333334f * h), new PointF(0.0f * w, 0.33333334f * h)});
        diagonalLayout7.add(new PointF[]{new PointF(0.5f * w, 1.0f * h), new PointF(1.0f * w, 1.0f * h), new PointF(1.0f * w, 0.6666667f * h), new PointF(0.5f * w, 0.6666667f * h)});
        diagonalLayout7.add(new PointF[]{new PointF(1.0f * w, 0.6666667f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.5f * w, 0.0f * h), new PointF(0.5f * w, 0.6666667f * h)});
        ArrayList<PointF[]> diagonalLayout8 = addPolygonsAndReset(diagonalLayout7, this.layouts);
        // A staggered grid. The line y = 0.45833334h divides two bands, and each band has its own
        // vertical cut: 0.5416667w in the band reaching h, and 0.41666666w in the band reaching 0.
        // On 2400 by 2400 these are y = 1100, x = 1300 and x = 1000.
        diagonalLayout8.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.5416667f * w, 1.0f * h), new PointF(0.5416667f * w, 0.45833334f * h), new PointF(0.0f * w, 0.45833334f * h)});
        diagonalLayout8.add(new PointF[]{new PointF(0.5416667f * w, 1.0f * h), new PointF(1.0f * w, 1.0f * h), new PointF(1.0f * w, 0.45833334f * h), new PointF(0.5416667f * w, 0.45833334f * h)});
        diagonalLayout8.add(new PointF[]{new PointF(0.0f * w, 0.45833334f * h), new PointF(0.0f * w, 0.0f * h), new PointF(0.41666666f * w, 0.0f * h), new PointF(0.41666666f * w, 0.45833334f * h)});
        diagonalLayout8.add(new PointF[]{new PointF(1.0f * w, 0.45833334f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.41666666f * w, 0.0f * h), new PointF(0.41666666f * w, 0.45833334f * h)});
        ArrayList<PointF[]> diagonalLayout9 = addPolygonsAndReset(diagonalLayout8, this.layouts);
        // One full-width cell from y = 0 to 0.5833333h, with three equal cells beyond it cut at x
        // = w/3 and 2w/3. On 1200 by 1200 the wide cell is 700 tall and the three others are 400
        // by 500.
        diagonalLayout9.add(new PointF[]{new PointF(0.0f * w, 0.5833333f * h), new PointF(0.0f * w, 0.0f * h), new PointF(1.0f * w, 0.0f * h), new PointF(1.0f * w, 0.5833333f * h)});
        diagonalLayout9.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.0f * w, 0.5833333f * h), new PointF(0.33333334f * w, 0.5833333f * h), new PointF(0.33333334f * w, 1.0f * h)});
        diagonalLayout9.add(new PointF[]{new PointF(0.33333334f * w, 1.0f * h), new PointF(0.6666667f * w, 1.0f * h), new PointF(0.6666667f * w, 0.5833333f * h), new PointF(0.33333334f * w, 0.5833333f * h)});
        diagonalLayout9.add(new PointF[]{new PointF(0.6666667f * w, 1.0f * h), new PointF(1.0f * w, 1.0f * h), new PointF(1.0f * w, 0.5833333f * h), new PointF(0.6666667f * w, 0.5833333f * h)});
        ArrayList<PointF[]> diagonalLayout10 = addPolygonsAndReset(diagonalLayout9, this.layouts);
        // Three equal cells in x over y 0 to 0.41666666h, listed first, and one full-width cell
        // over the rest, listed last. With h = 1200 the line sits at y = 500, so the wide cell is
        // 700 tall.
        diagonalLayout10.add(new PointF[]{new PointF(0.0f * w, 0.41666666f * h), new PointF(0.33333334f * w, 0.41666666f * h), new PointF(0.33333334f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        diagonalLayout10.add(new PointF[]{new PointF(0.33333334f * w, 0.41666666f * h), new PointF(0.6666667f * w, 0.41666666f * h), new PointF(0.6666667f * w, 0.0f * h), new PointF(0.33333334f * w, 0.0f * h)});
        diagonalLayout10.add(new PointF[]{new PointF(0.6666667f * w, 0.41666666f * h), new PointF(1.0f * w, 0.41666666f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.6666667f * w, 0.0f * h)});
        diagonalLayout10.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.0f * w, 0.41666666f * h), new PointF(1.0f * w, 0.41666666f * h), new PointF(1.0f * w, 1.0f * h)});
        ArrayList<PointF[]> diagonalLayout11 = addPolygonsAndReset(diagonalLayout10, this.layouts);
        // One cell over x 0 to 0.5833333w at full height, and the strip from there to w cut at y =
        // h/3 and 2h/3 into three cells. On 1200 by 1200 the wide cell is 700 wide and the strip
        // cells are 500 by 400.
        diagonalLayout11.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.5833333f * w, 1.0f * h), new PointF(0.5833333f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        diagonalLayout11.add(new PointF[]{new PointF(1.0f * w, 0.33333334f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.5833333f * w, 0.0f * h), new PointF(0.5833333f * w, 0.33333334f * h)});
        diagonalLayout11.add(new PointF[]{new PointF(1.0f * w, 0.33333334f * h), new PointF(0.5833333f * w, 0.33333334f * h), new PointF(0.5833333f * w, 0.6666667f * h), new PointF(1.0f * w, 0.6666667f * h)});
        diagonalLayout11.add(new PointF[]{new PointF(0.5833333f * w, 1.0f * h), new PointF(1.0f * w, 1.0f * h), new PointF(1.0f * w, 0.6666667f * h), new PointF(0.5833333f * w, 0.6666667f * h)});
        ArrayList<PointF[]> diagonalLayout12 = addPolygonsAndReset(diagonalLayout11, this.layouts);
        // This mirrors the previous arrangement across x = 0.5w: the full-height cell spans
        // 0.41666666w to w. The three strip cells are listed from the y = h end toward y = 0, the
        // reverse of the previous block's order.
        diagonalLayout12.add(new PointF[]{new PointF(0.41666666f * w, 0.0f * h), new PointF(0.41666666f * w, 1.0f * h), new PointF(1.0f * w, 1.0f * h), new PointF(1.0f * w, 0.0f * h)});
        diagonalLayout12.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.41666666f * w, 1.0f * h), new PointF(0.41666666f * w, 0.6666667f * h), new PointF(0.0f * w, 0.6666667f * h)});
        diagonalLayout12.add(new PointF[]{new PointF(0.41666666f * w, 0.6666667f * h), new PointF(0.41666666f * w, 0.33333334f * h), new PointF(0.0f * w, 0.33333334f * h), new PointF(0.0f * w, 0.6666667f * h)});
        diagonalLayout12.add(new PointF[]{new PointF(0.41666666f * w, 0.33333334f * h), new PointF(0.41666666f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h), new PointF(0.0f * w, 0.33333334f * h)});
        ArrayList<PointF[]> diagonalLayout13 = addPolygonsAndReset(diagonalLayout12, this.layouts);
        // An unequal two-by-two grid cut at x = 2w/3 and y = h/3. On 900 by 900 the cells are 600
        // by 300, 600 by 600, 300 by 600 and 300 by 300, in list order.
        diagonalLayout13.add(new PointF[]{new PointF(0.6666667f * w, 0.33333334f * h), new PointF(0.6666667f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h), new PointF(0.0f * w, 0.33333334f * h)});
        diagonalLayout13.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.6666667f * w, 1.0f * h), new PointF(0.6666667f * w, 0.33333334f * h), new PointF(0.0f * w, 0.33333334f * h)});
        diagonalLayout13.add(new PointF[]{new PointF(0.6666667f * w, 1.0f * h), new PointF(1.0f * w, 1.0f * h), new PointF(1.0f * w, 0.33333334f * h), new PointF(0.6666667f * w, 0.33333334f * h)});
        diagonalLayout13.add(new PointF[]{new PointF(0.6666667f * w, 0.0f * h), new PointF(1.0f * w, 0.0f * h), new PointF(1.0f * w, 0.33333334f * h), new PointF(0.6666667f * w, 0.33333334f * h)});
        ArrayList<PointF[]> diagonalLayout14 = addPolygonsAndReset(diagonalLayout13, this.layouts);
        // The same kind of grid cut at x = w/3 and y = 2h/3, which is the previous arrangement
        // turned half a turn about the centre. On 900 by 900 the largest cell is the last one, x
        // 300 to 900 and y 0 to 600.
        diagonalLayout14.add(new PointF[]{new PointF(0.33333334f * w, 0.6666667f * h), new PointF(0.33333334f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h), new PointF(0.0f * w, 0.6666667f * h)});
        diagonalLayout14.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.33333334f * w, 1.0f * h), new PointF(0.33333334f * w, 0.6666667f * h), new PointF(0.0f * w, 0.6666667f * h)});
        diagonalLayout14.add(new PointF[]{new PointF(0.33333334f * w, 1.0f * h), new PointF(1.0f * w, 1.0f * h), new PointF(1.0f * w, 0.6666667f * h), new PointF(0.33333334f * w, 0.6666667f * h)});
        diagonalLayout14.add(new PointF[]{new PointF(0.33333334f * w, 0.0f * h), new PointF(1.0f * w, 0.0f * h), new PointF(1.0f * w, 0.6666667f * h), new PointF(0.33333334f * w, 0.6666667f * h)});
        ArrayList<PointF[]> diagonalLayout15 = addPolygonsAndReset(diagonalLayout14, this.layouts);
        // A full-width band over y 0 to h/3. Beyond it sit a cell at x 0 to 2w/3 and a column from
        // 2w/3 to w cut at y = 2h/3. On 900 by 900: the band is 900 by 300, the large cell 600 by
        // 600, and the two small cells 300 by 300.
        diagonalLayout15.add(new PointF[]{new PointF(0.0f * w, 0.33333334f * h), new PointF(0.0f * w, 0.0f * h), new PointF(1.0f * w, 0.0f * h), new PointF(1.0f * w, 0.33333334f * h)});
        diagonalLayout15.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.6666667f * w, 1.0f * h), new PointF(0.6666667f * w, 0.33333334f * h), new PointF(0.0f * w, 0.33333334f * h)});
        diagonalLayout15.add(new PointF[]{new PointF(0.6666667f * w, 1.0f * h), new PointF(1.0f * w, 1.0f * h), new PointF(1.0f * w, 0.6666667f * h), new PointF(0.6666667f * w, 0.6666667f * h)});
        diagonalLayout15.add(new PointF[]{new PointF(0.6666667f * w, 0.6666667f * h), new PointF(0.6666667f * w, 0.33333334f * h), new PointF(1.0f * w, 0.33333334f * h), new PointF(1.0f * w, 0.6666667f * h)});
        ArrayList<PointF[]> diagonalLayout16 = addPolygonsAndReset(diagonalLayout15, this.layouts);
        // The previous arrangement turned half a turn about the centre, with the two small cells
        // listed in the opposite order. The band now spans y 2h/3 to h, and the large cell spans x
        // w/3 to w, y 0 to 2h/3.
        diagonalLayout16.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.0f * w, 0.6666667f * h), new PointF(1.0f * w, 0.6666667f * h), new PointF(1.0f * w, 1.0f * h)});
        diagonalLayout16.add(new PointF[]{new PointF(1.0f * w, 0.6666667f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.33333334f * w, 0.0f * h), new PointF(0.33333334f * w, 0.6666667f * h)});
        diagonalLayout16.add(new PointF[]{new PointF(0.0f * w, 0.6666667f * h), new PointF(0.33333334f * w, 0.6666667f * h), new PointF(0.33333334f * w, 0.33333334f * h), new PointF(0.0f * w, 0.33333334f * h)});
        diagonalLayout16.add(new PointF[]{new PointF(0.0f * w, 0.0f * h), new PointF(0.33333334f * w, 0.0f * h), new PointF(0.33333334f * w, 0.33333334f * h), new PointF(0.0f * w, 0.33333334f * h)});
        ArrayList<PointF[]> diagonalLayout17 = addPolygonsAndReset(diagonalLayout16, this.layouts);
        // Two full-width bands, y 0.75h to h and y 0 to 0.25h, with the middle half of the height
        // split at x = 0.5w. On 800 by 800 the bands are 200 tall and the middle cells 400 by 400.
        diagonalLayout17.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.0f * w, 0.75f * h), new PointF(1.0f * w, 0.75f * h), new PointF(1.0f * w, 1.0f * h)});
        diagonalLayout17.add(new PointF[]{new PointF(0.0f * w, 0.25f * h), new PointF(0.0f * w, 0.0f * h), new PointF(1.0f * w, 0.0f * h), new PointF(1.0f * w, 0.25f * h)});
        diagonalLayout17.add(new PointF[]{new PointF(0.0f * w, 0.75f * h), new PointF(0.0f * w, 0.25f * h), new PointF(0.5f * w, 0.25f * h), new PointF(0.5f * w, 0.75f * h)});
        diagonalLayout17.add(new PointF[]{new PointF(0.5f * w, 0.75f * h), new PointF(0.5f * w, 0.25f * h), new PointF(1.0f * w, 0.25f * h), new PointF(1.0f * w, 0.75f * h)});
        ArrayList<PointF[]> diagonalLayout18 = addPolygonsAndReset(diagonalLayout17, this.layouts);
        // Rows split at y = 0.5h. Each row is cut by a slanted line from x = 2w/3 at the row's
        // smaller y to x = w/3 at its larger y, so the two cuts are parallel. On a 900 by 800
        // canvas they run (600, 0) to (300, 400) and (600, 400) to (300, 800).
        diagonalLayout18.add(new PointF[]{new PointF(0.0f * w, 0.0f * h), new PointF(0.6666667f * w, 0.0f * h), new PointF(0.33333334f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        diagonalLayout18.add(new PointF[]{new PointF(0.6666667f * w, 0.0f * h), new PointF(1.0f * w, 0.0f * h), new PointF(1.0f * w, 0.5f * h), new PointF(0.33333334f * w, 0.5f * h)});
        diagonalLayout18.add(new PointF[]{new PointF(0.6666667f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 1.0f * h), new PointF(0.33333334f * w, 1.0f * h)});
        diagonalLayout18.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(0.6666667f * w, 0.5f * h), new PointF(0.33333334f * w, 1.0f * h), new PointF(0.0f * w, 1.0f * h)});
        ArrayList<PointF[]> diagonalLayout19 = addPolygonsAndReset(diagonalLayout18, this.layouts);
        // The diagonal from (0, 0) to (w, h) halves the canvas. Each half gets one more cut from
        // an edge to the diagonal: (2w/3, 0) to (w/3, h/3), and (2w/3, 2h/3) to (w/3, h). That
        // gives two triangles, the three-point arrays, and two quadrilaterals. On 900 by 900 the
        // cuts are (600, 0) to (300, 300) and (600, 600) to (300, 900).
        diagonalLayout19.add(new PointF[]{new PointF(0.0f * w, 0.0f * h), new PointF(0.6666667f * w, 0.0f * h), new PointF(0.33333334f * w, 0.33333334f * h)});
        diagonalLayout19.add(new PointF[]{new PointF(0.6666667f * w, 0.0f * h), new PointF(1.0f * w, 0.0f * h), new PointF(1.0f * w, 1.0f * h), new PointF(0.33333334f * w, 0.33333334f * h)});
        diagonalLayout19.add(new PointF[]{new PointF(1.0f * w, 1.0f * h), new PointF(0.33333334f * w, 1.0f * h), new PointF(0.6666667f * w, 0.6666667f * h)});
        diagonalLayout19.add(new PointF[]{new PointF(0.0f * w, 0.0f * h), new PointF(0.6666667f * w, 0.6666667f * h), new PointF(0.33333334f * w, 1.0f * h), new PointF(0.0f * w, 1.0f * h)});
        ArrayList<PointF[]> diagonalLayout20 = addPolygonsAndReset(diagonalLayout19, this.layouts);
        // The line y = 0.5h crosses a slanted line from (0.41666666w, 0) through the centre to
        // (0.5833333w, h). Its slope is the same on both sides of the centre, so it is one
        // straight cut. On 1200 by 1200 it passes (500, 0), (600, 600) and (700, 1200).
        diagonalLayout20.add(new PointF[]{new PointF(0.0f * w, 0.0f * h), new PointF(0.41666666f * w, 0.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        diagonalLayout20.add(new PointF[]{new PointF(0.5f * w, 0.5f * h), new PointF(0.5833333f * w, 1.0f * h), new PointF(0.0f * w, 1.0f * h), new PointF(0.0f * w, 0.5f * h)});
        diagonalLayout20.add(new PointF[]{new PointF(0.41666666f * w, 0.0f * h), new PointF(1.0f * w, 0.0f * h), new PointF(1.0f * w, 0.5f * h), new PointF(0.5f * w, 0.5f * h)});
        diagonalLayout20.add(new PointF[]{new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 1.0f * h), new PointF(0.5833333f * w, 1.0f * h)});
        ArrayList<PointF[]> diagonalLayout21 = addPolygonsAndReset(diagonalLayout20, this.layouts);
        // Four segments run from the centre to one point on each side: (0.41666666w, 0), (w, h/3),
        // (0.5833333w, h) and (0, 0.5833333h). On 1200 by 1200 these are (500, 0), (1200, 400),
        // (700, 1200) and (0, 700), giving four quadrilaterals that share only the centre.
        diagonalLayout21.add(new PointF[]{new PointF(0.0f * w, 0.0f * h), new PointF(0.41666666f * w, 0.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.0f * w, 0.5833333f * h)});
        diagonalLayout21.add(new PointF[]{new PointF(0.41666666f * w, 0.0f * h), new PointF(1.0f * w, 0.0f * h), new PointF(1.0f * w, 0.33333334f * h), new PointF(0.5f * w, 0.5f * h)});
        diagonalLayout21.add(new PointF[]{new PointF(1.0f * w, 0.33333334f * h), new PointF(1.0f * w, 1.0f * h), new PointF(0.5833333f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h)});
        diagonalLayout21.add(new PointF[]{new PointF(0.0f * w, 0.5833333f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.5833333f * w, 1.0f * h), new PointF(0.0f * w, 1.0f * h)});
        ArrayList<PointF[]> diagonalLayout22 = addPolygonsAndReset(diagonalLayout21, this.layouts);
        // Four bands separated by three slanted lines from x = 0 to x = w: y = h/6 to 0.25h, y =
        // 0.5h to 0.41666666h, and y = 0.6666667h to 0.8333333h. With h = 1200 these run 200 to
        // 300, 600 to 500 and 800 to 1000, so each band's height differs between its two ends.
        diagonalLayout22.add(new PointF[]{new PointF(0.0f * w, 0.0f * h), new PointF(1.0f * w, 0.0f * h), new PointF(1.0f * w, 0.25f * h), new PointF(0.0f * w, 0.16666667f * h)});
        diagonalLayout22.add(new PointF[]{new PointF(0.0f * w, 0.16666667f * h), new PointF(1.0f * w, 0.25f * h), new PointF(1.0f * w, 0.41666666f * h), new PointF(0.0f * w, 0.5f * h)});
        diagonalLayout22.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(1.0f * w, 0.41666666f * h), new PointF(1.0f * w, 0.8333333f * h), new PointF(0.0f * w, 0.6666667f * h)});
        diagonalLayout22.add(new PointF[]{new PointF(0.0f * w, 0.6666667f * h), new PointF(1.0f * w, 0.8333333f * h), new PointF(1.0f * w, 1.0f * h), new PointF(0.0f * w, 1.0f * h)});
        ArrayList<PointF[]> diagonalLayout23 = addPolygonsAndReset(diagonalLayout22, this.layouts);
        // Four triangles cut by the two diagonals, one per canvas side, sharing the centre. On 800
        // by 800 the first is (800, 0), (400, 400), (0, 0).
        diagonalLayout23.add(new PointF[]{new PointF(1.0f * w, 0.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.0f * w, 0.0f * h)});
        diagonalLayout23.add(new PointF[]{new PointF(1.0f * w, 0.0f * h), new PointF(1.0f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h)});
        diagonalLayout23.add(new PointF[]{new PointF(1.0f * w, 1.0f * h), new PointF(0.0f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h)});
        diagonalLayout23.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.0f * w, 0.0f * h), new PointF(0.5f * w, 0.5f * h)});
        ArrayList<PointF[]> diagonalLayout24 = addPolygonsAndReset(diagonalLayout23, this.layouts);
        // Three parallel cuts of slope h/w: (0, 0.5h) to (0.5w, h), the full diagonal (0, 0) to
        // (w, h), and (0.5w, 0) to (w, 0.5h). The outer pieces are triangles and the two beside
        // the diagonal are quadrilaterals. On 1000 by 1000 the outer cuts run (0, 500) to (500,
        // 1000) and (500, 0) to (1000, 500).
        diagonalLayout24.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.0f * w, 0.5f * h), new PointF(0.5f * w, 1.0f * h)});
        diagonalLayout24.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(0.0f * w, 0.0f * h), new PointF(1.0f * w, 1.0f * h), new PointF(0.5f * w, 1.0f * h)});
        diagonalLayout24.add(new PointF[]{new PointF(0.0f * w, 0.0f * h), new PointF(0.5f * w, 0.0f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 1.0f * h)});
        diagonalLayout24.add(new PointF[]{new PointF(0.5f * w, 0.0f * h), new PointF(1.0f * w, 0.0f * h), new PointF(1.0f * w, 0.5f * h)});
        ArrayList<PointF[]> diagonalLayout25 = addPolygonsAndReset(diagonalLayout24, this.layouts);
        // A slanted spine from (2w/3, h/3) to (w/3, 2h/3) passes through the centre. From its
        // ends, horizontal cuts reach the sides at y = h/3 and y = 2h/3, and slanted cuts reach
        // (0.41666666w, 0) and (0.5833333w, h). The two cells bordering the spine are pentagons.
        // On 1200 by 1200 the spine runs (800, 400) to (400, 800).
        diagonalLayout25.add(new PointF[]{new PointF(0.0f * w, 0.0f * h), new PointF(0.41666666f * w, 0.0f * h), new PointF(0.6666667f * w, 0.33333334f * h), new PointF(0.33333334f * w, 0.6666667f * h), new PointF(0.0f * w, 0.6666667f * h)});
        diagonalLayout25.add(new PointF[]{new PointF(0.41666666f * w, 0.0f * h), new PointF(1.0f * w, 0.0f * h), new PointF(1.0f * w, 0.33333334f * h), new PointF(0.6666667f * w, 0.33333334f * h)});
        diagonalLayout25.add(new PointF[]{new PointF(0.6666667f * w, 0.33333334f * h), new PointF(1.0f * w, 0.33333334f * h), new PointF(1.0f * w, 1.0f * h), new PointF(0.5833333f * w, 1.0f * h), new PointF(0.33333334f * w, 0.6666667f * h)});
        diagonalLayout25.add(new PointF[]{new PointF(0.0f * w, 0.6666667f * h), new PointF(0.33333334f * w, 0.6666667f * h), new PointF(0.5833333f * w, 1.0f * h), new PointF(0.0f * w, 1.0f * h)});
        // diagonalLayout25, the last plain list, goes through addPolygonsAndReset. The list it
        // returns starts the second masked series, where each list is again wrapped in a
        // CellLayout.
        ArrayList<PointF[]> rotateLayout22 = addPolygonsAndReset(diagonalLayout25, this.layouts);
        // Half-split cells with a centered inner frame, once per mask drawable
        rotateLayout22.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        // The y 0.5h to h half is divided at x = 0.5w. On 1080 by 1080 these two cells are 540 by
        // 540 each.
        rotateLayout22.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        rotateLayout22.add(new PointF[]{new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 1.0f * h)});
        // The frame keeps the same 0.2 to 0.8 bounds and is again the fourth entry, so it sits at
        // index 3, the value passed twice to setMaskAndOverlap.
        rotateLayout22.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        CellLayout layout22 = new CellLayout(rotateLayout22);
        // The drawable sequence restarts at mask_circle. The second series uses the same 21
        // drawables in the same order, each paired with the half-split cells.
        setMaskAndOverlap(3, R.drawable.mask_circle, layout22.masks, layout22, 3);
        // As in the first series, the configured CellLayout is handed on with addCellAndReset, and
        // the returned list feeds the next block.
        ArrayList<PointF[]> rotateLayout23 = addCellAndReset(this.layouts, layout22);
        rotateLayout23.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        rotateLayout23.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        rotateLayout23.add(new PointF[]{new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 1.0f * h)});
        rotateLayout23.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        CellLayout layout23 = new CellLayout(rotateLayout23);
        // collagemask1 also appears in the first series. Each use is a separate argument, so
        // editing one leaves the other unchanged.
        setMaskAndOverlap(3, R.drawable.collagemask1, layout23.masks, layout23, 3);
        ArrayList<PointF[]> rotateLayout24 = addCellAndReset(this.layouts, layout23);
        rotateLayout24.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        rotateLayout24.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        rotateLayout24.add(new PointF[]{new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 1.0f * h)});
        rotateLayout24.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        CellLayout layout24 = new CellLayout(rotateLayout24);
        setMaskAndOverlap(3, R.drawable.collagemask2, layout24.masks, layout24, 3);
        ArrayList<PointF[]> rotateLayout25 = addCellAndReset(this.layouts, layout24);
        rotateLayout25.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        rotateLayout25.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        rotateLayout25.add(new PointF[]{new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 1.0f * h)});
        rotateLayout25.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        CellLayout layout25 = new CellLayout(rotateLayout25);
        setMaskAndOverlap(3, R.drawable.collagemask3, layout25.masks, layout25, 3);
        ArrayList<PointF[]> rotateLayout26 = addCellAndReset(this.layouts, layout25);
        rotateLayout26.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        rotateLayout26.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        rotateLayout26.add(new PointF[]{new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 1.0f * h)});
        rotateLayout26.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        CellLayout layout26 = new CellLayout(rotateLayout26);
        // Here the frame overlaps 0.6w by 0.3h of the full-width cell, y 0.2h to 0.5h, and 0.3w by
        // 0.3h of each quarter. On 1000 by 1000 that is 600 by 300 and 300 by 300.
        setMaskAndOverlap(3, R.drawable.collagemask4, layout26.masks, layout26, 3);
        ArrayList<PointF[]> rotateLayout27 = addCellAndReset(this.layouts, layout26);
        rotateLayout27.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        rotateLayout27.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        rotateLayout27.add(new PointF[]{new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 1.0f * h)});
        rotateLayout27.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        CellLayout layout27 = new CellLayout(rotateLayout27);
        setMaskAndOverlap(3, R.drawable.collagemask5, layout27.masks, layout27, 3);
        ArrayList<PointF[]> rotateLayout28 = addCellAndReset(this.layouts, layout27);
        rotateLayout28.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        rotateLayout28.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        rotateLayout28.add(new PointF[]{new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 1.0f * h)});
        rotateLayout28.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        CellLayout layout28 = new CellLayout(rotateLayout28);
        setMaskAndOverlap(3, R.drawable.collagemask6, layout28.masks, layout28, 3);
        ArrayList<PointF[]> rotateLayout29 = addCellAndReset(this.layouts, layout28);
        rotateLayout29.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        rotateLayout29.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        rotateLayout29.add(new PointF[]{new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 1.0f * h)});
        rotateLayout29.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        CellLayout layout29 = new CellLayout(rotateLayout29);
        setMaskAndOverlap(3, R.drawable.collagemask7, layout29.masks, layout29, 3);
        ArrayList<PointF[]> rotateLayout30 = addCellAndReset(this.layouts, layout29);
        rotateLayout30.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        rotateLayout30.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        rotateLayout30.add(new PointF[]{new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 1.0f * h)});
        rotateLayout30.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        CellLayout layout30 = new CellLayout(rotateLayout30);
        // In this series the drawable number trails the layout number by 22, so layout30 gets
        // collagemask8.
        setMaskAndOverlap(3, R.drawable.collagemask8, layout30.masks, layout30, 3);
        ArrayList<PointF[]> rotateLayout31 = addCellAndReset(this.layouts, layout30);
        rotateLayout31.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        rotateLayout31.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        rotateLayout31.add(new PointF[]{new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 1.0f * h)});
        rotateLayout31.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        CellLayout layout31 = new CellLayout(rotateLayout31);
        setMaskAndOverlap(3, R.drawable.collagemask9, layout31.masks, layout31, 3);
        ArrayList<PointF[]> rotateLayout32 = addCellAndReset(this.layouts, layout31);
        rotateLayout32.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        rotateLayout32.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        rotateLayout32.add(new PointF[]{new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 1.0f * h)});
        rotateLayout32.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        CellLayout layout32 = new CellLayout(rotateLayout32);
        setMaskAndOverlap(3, R.drawable.collagemask10, layout32.masks, layout32, 3);
        ArrayList<PointF[]> rotateLayout33 = addCellAndReset(this.layouts, layout32);
        rotateLayout33.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        rotateLayout33.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        rotateLayout33.add(new PointF[]{new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 1.0f * h)});
        rotateLayout33.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        CellLayout layout33 = new CellLayout(rotateLayout33);
        setMaskAndOverlap(3, R.drawable.collagemask11, layout33.masks, layout33, 3);
        ArrayList<PointF[]> rotateLayout34 = addCellAndReset(this.layouts, layout33);
        rotateLayout34.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        rotateLayout34.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        rotateLayout34.add(new PointF[]{new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 1.0f * h)});
        rotateLayout34.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        CellLayout layout34 = new CellLayout(rotateLayout34);
        // This block matches rotateLayout22 point for point. On 1080 by 1920 its wide cell spans y
        // 0 to 960, and its quarters span y 960 to 1920.
        setMaskAndOverlap(3, R.drawable.collagemask12, layout34.masks, layout34, 3);
        ArrayList<PointF[]> rotateLayout35 = addCellAndReset(this.layouts, layout34);
        rotateLayout35.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        rotateLayout35.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        rotateLayout35.add(new PointF[]{new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 1.0f * h)});
        rotateLayout35.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        CellLayout layout35 = new CellLayout(rotateLayout35);
        setMaskAndOverlap(3, R.drawable.collagemask13, layout35.masks, layout35, 3);
        ArrayList<PointF[]> rotateLayout36 = addCellAndReset(this.layouts, layout35);
        rotateLayout36.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        rotateLayout36.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        rotateLayout36.add(new PointF[]{new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 1.0f * h)});
        rotateLayout36.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        CellLayout layout36 = new CellLayout(rotateLayout36);
        setMaskAndOverlap(3, R.drawable.collagemask14, layout36.masks, layout36, 3);
        ArrayList<PointF[]> rotateLayout37 = addCellAndReset(this.layouts, layout36);
        rotateLayout37.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        rotateLayout37.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        rotateLayout37.add(new PointF[]{new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 1.0f * h)});
        rotateLayout37.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        CellLayout layout37 = new CellLayout(rotateLayout37);
        setMaskAndOverlap(3, R.drawable.collagemask15, layout37.masks, layout37, 3);
        ArrayList<PointF[]> rotateLayout38 = addCellAndReset(this.layouts, layout37);
        rotateLayout38.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        rotateLayout38.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        rotateLayout38.add(new PointF[]{new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 1.0f * h)});
        rotateLayout38.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        CellLayout layout38 = new CellLayout(rotateLayout38);
        // The masks argument and the fourth argument both come from layout38, following the same
        // pairing as every other call here.
        setMaskAndOverlap(3, R.drawable.collagemask16, layout38.masks, layout38, 3);
        ArrayList<PointF[]> rotateLayout39 = addCellAndReset(this.layouts, layout38);
        rotateLayout39.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        rotateLayout39.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        rotateLayout39.add(new PointF[]{new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 1.0f * h)});
        rotateLayout39.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        CellLayout layout39 = new CellLayout(rotateLayout39);
        setMaskAndOverlap(3, R.drawable.collagemask17, layout39.masks, layout39, 3);
        ArrayList<PointF[]> rotateLayout40 = addCellAndReset(this.layouts, layout39);
        rotateLayout40.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        rotateLayout40.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        rotateLayout40.add(new PointF[]{new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 1.0f * h)});
        rotateLayout40.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        CellLayout layout40 = new CellLayout(rotateLayout40);
        setMaskAndOverlap(3, R.drawable.collagemask18, layout40.masks, layout40, 3);
        ArrayList<PointF[]> rotateLayout41 = addCellAndReset(this.layouts, layout40);
        rotateLayout41.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        rotateLayout41.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        rotateLayout41.add(new PointF[]{new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 1.0f * h)});
        rotateLayout41.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        CellLayout layout41 = new CellLayout(rotateLayout41);
        setMaskAndOverlap(3, R.drawable.collagemask19, layout41.masks, layout41, 3);
        ArrayList<PointF[]> rotateLayout42 = addCellAndReset(this.layouts, layout41);
        rotateLayout42.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        rotateLayout42.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        rotateLayout42.add(new PointF[]{new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 1.0f * h)});
        rotateLayout42.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        CellLayout layout42 = new CellLayout(rotateLayout42);
        // collagemask20 closes the second series, as it closes the first.
        setMaskAndOverlap(3, R.drawable.collagemask20, layout42.masks, layout42, 3);
        // layout42 is the only CellLayout added with a plain add instead of being passed to
        // addCellAndReset, because no later block needs a returned list. Without this line the
        // constructor would not place the last configured arrangement in layouts.
        this.layouts.add(layout42);
    }
}
