/*
 * Handles a tap on a frame thumbnail by turning its view id into a card drawable id and, if that
 * id differs from the current selection, switching the collage to that card. It loads the frame
 * bitmap into the collage view, rebuilds the numbered slot markers from the active category's
 * anchors, and fits the framed photos into the new card's slot outlines. AppCounter.count picks
 * the category, choosing both the marker layout on the collage view and the template class that
 * supplies outlines and anchors. Photos flagged onTop stay as they are, and the others are removed
 * and put back one per slot in their previous order.
 */
package app.cardtemplate;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.View;
import android.widget.ImageView;

import com.dalmero.minebex.lib.CollageView;
import com.dalmero.minebex.lib.CreateCollageActivity;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * One listener is bound per thumbnail; the stored ImageView's id, not the View passed to onClick,
 * decides which card is picked.
 */
public class LayoutClickListener
    implements View.OnClickListener {

    public final ImageView imageView;
    /**
     * Declared as AdapterHost but cast to CreateCollageActivity in onClick, so the host passed in
     * must be that activity or the cast throws ClassCastException.
     */
    public final AdapterHost activity;

    public LayoutClickListener(AdapterHost cardCollageActivity,
        ImageView imageView) {

        this.activity = cardCollageActivity;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        // the thumbnail's view id indexes the frame drawable list
        int i = SharedArrays.primaryIds[imageView.getId()];
        CreateCollageActivity cardCollageActivity = (CreateCollageActivity) activity;
        // Tapping the card already selected returns here, leaving the bitmap, markers and photo
        // placement unchanged.
        if (cardCollageActivity.selectedFrame == i) {
            return;
        }
        cardCollageActivity.selectedFrame = i;

        CollageView collageView = cardCollageActivity.collageView;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        // ARGB_8888 keeps the frame's alpha channel, through which the slot photos show.
        options.inPreferredConfig = android.graphics.Bitmap.Config.ARGB_8888;
        // inScaled lets decodeResource scale the bitmap from its resource density to the device
        // density, so the decoded frame's pixel size depends on the screen.
        options.inScaled = true;
        Bitmap bitmap = BitmapFactory
            .decodeResource(cardCollageActivity.getResources(), i, options);
        int frame = cardCollageActivity.selectedFrame;
        // shapeIndex holds the drawable resource id, not a position in the template tables.
        collageView.shapeIndex = frame;
        // Both switches key on AppCounter.count, so the layout used for markers and the
        // template used for paths must stay paired case for case; an unknown category falls back
        // to case 0 in both.
        float[][] anchors;
        /** @noinspection EnhancedSwitchMigration*/
        switch (AppCounter.count) {
        case 0:
            anchors = collageView.defaultLayout.getAnchorPoints(frame);
            break;

        case 1:
            anchors = collageView.layout1.getAnchorPoints(frame);
            break;

        case 2:
            anchors = collageView.layout2.getAnchorPoints(frame);
            break;

        case 3:
            anchors = collageView.layout3.getAnchorPoints(frame);
            break;

        case 4:
            anchors = collageView.layout4.getAnchorPoints(frame);
            break;

        case 5:
            anchors = collageView.layout5.getAnchorPoints(frame);
            break;

        case 6:
            anchors = collageView.layout6.getAnchorPoints(frame);
            break;

        case 7:
            anchors = collageView.layout7.getAnchorPoints(frame);
            break;

        case 8:
            anchors = collageView.layout8.getAnchorPoints(frame);
            break;

        case 9:
            anchors = collageView.layout9.getAnchorPoints(frame);
            break;

        case 10:
            anchors = collageView.layout10.getAnchorPoints(frame);
            break;

        case 11:
            anchors = collageView.layout11.getAnchorPoints(frame);
            break;

        case 12:
            anchors = collageView.layout12.getAnchorPoints(frame);
            break;

        case 13:
            anchors = collageView.layout13.getAnchorPoints(frame);
            break;

        case 14:
            anchors = collageView.layout14.getAnchorPoints(frame);
            break;

        case 15:
            anchors = collageView.layout15.getAnchorPoints(frame);
            break;

        default:
            anchors = collageView.defaultLayout.getAnchorPoints(frame);
            break;
        }
        ArrayList<CollageSlot> newMarkers = new ArrayList<CollageSlot>();
        for (int index = 0; index < anchors.length; index++) {
            // Each anchor is mapped from card coordinates into view coordinates relative to
            // collageView.origin; the marker index is 1-based, so slot 0 is labelled 1.
            PointF point = collageView.mapToView(collageView.origin, anchors[index][0], anchors[index][1]);
            CollageSlot marker = new CollageSlot(collageView.markerBitmap, point.x, point.y);
            marker.index = index + 1;
            newMarkers.add(marker);
        }
        // The markers list is cleared and refilled in place, so the view keeps the same list
        // object.
        collageView.markers.clear();
        collageView.markers.addAll(newMarkers);
        collageView.markersLoaded = true;
        // The previous frame bitmap is recycled before the new one replaces it; System.gc() only
        // requests a collection.
        if (collageView.image != null && !collageView.image.isRecycled()) {
            collageView.image.recycle();
            collageView.image = null;
            System.gc();
        }
        collageView.image = bitmap;
        collageView.invalidate();
        // From here i is the drawable id for the template lookups; it is reset below to count
        // placed photos.
        i = cardCollageActivity.selectedFrame;
        float[][][] paths;
        /** @noinspection EnhancedSwitchMigration */
        switch (AppCounter.count) {
        case 0:
            anchors = cardCollageActivity.showcaseFrames.getAnchorPoints(i);
            paths = ShowcaseFrames.getFrameShape(i);
            break;

        case 1:
            anchors = cardCollageActivity.collageTemplatesAlt.getAnchorPoints(i);
            paths = CollageTemplatesAlt.getShapePaths(i);
            break;

        case 2:
            anchors = cardCollageActivity.cakeFrames.getAnchorPoints(i);
            paths = CakeFrames.getLayoutPaths(i);
            break;

        case 3:
            anchors = cardCollageActivity.fullFrames.getAnchorPoints(i);
            paths = FullFrameApp.findPolygons(i);
            break;

        case 4:
            anchors = cardCollageActivity.frameSetB.getAnchorPoints(i);
            paths = FrameSetBApp.findPolygons(i);
            break;

        case 5:
            anchors = cardCollageActivity.collageTemplates.getAnchorPoints(i);
            paths = CollageTemplates.layoutPathsFor(i);
            break;

        case 6:
            anchors = cardCollageActivity.bcardFrames.getAnchorPoints(i);
            paths = BcardFrames.getFrameShape(i);
            break;

        case 7:
            anchors = cardCollageActivity.cardTemplateSetB.getAnchorPoints(i);
            paths = CardTemplateSetB.getPolygonsForCard(i);
            break;

        case 8:
            anchors = cardCollageActivity.frameSetA.getAnchorPoints(i);
            paths = FrameSetAApp.findPolygons(i);
            break;

        case 9:
            anchors = cardCollageActivity.frameCatalogLarge.getAnchorPoints(i);
            paths = FrameCatalogLarge.getOutlines(i);
            break;

        case 10:
            anchors = cardCollageActivity.frameCatalogSmall.getAnchorPoints(i);
            paths = FrameCatalogSmall.getOutlines(i);
            break;

        case 11:
            anchors = cardCollageActivity.musicFrames.getAnchorPoints(i);
            paths = MusicFrames.getLayoutPaths(i);
            break;

        case 12:
            anchors = cardCollageActivity.collageTemplatesLarge.getAnchorPoints(i);
            paths = CollageTemplatesLarge.getShapePaths(i);
            break;

        case 13:
            anchors = cardCollageActivity.collageTemplatesBasic.getAnchorPoints(i);
            paths = CollageTemplatesBasic.getShapePaths(i);
            break;

        case 14:
            anchors = cardCollageActivity.cardTemplateSetA.getAnchorPoints(i);
            paths = CardTemplateSetA.getPolygonsForCard(i);
            break;

        case 15:
            anchors = cardCollageActivity.cardTemplateSetC.getAnchorPoints(i);
            paths = CardTemplateSetC.getPolygonsForCard(i);
            break;

        default:
            anchors = cardCollageActivity.showcaseFrames.getAnchorPoints(i);
            paths = ShowcaseFrames.getFrameShape(i);
            break;
        }
        // The photos are copied into a new list before collage.items is pruned, so removals below
        // do not affect the list being iterated.
        ArrayList<Object> photos = new ArrayList<Object>(cardCollageActivity.collageView.getPhoto());
        CollageView collage = cardCollageActivity.collageView;
        // drop the framed photos; floating ones stay where they are
        for (int i1 = 0; i1 < collage.items.size(); i1++) {
            if (!(collage.items.get(i1) instanceof CollagePhoto)
                || ((CollagePhoto) collage.items.get(i1)).onTop) {
                continue;
            }
            // A removal shifts the next item into index i1, so i1-- makes the loop test that index
            // again; with items [A, B] both framed, A is removed at 0 and B is then checked at 0.
            collage.items.remove(i1);
            i1--;
        }

        // i now counts placed photos and serves as the slot index into anchors, paths and
        // collageView.markers.
        i = 0;
        for (Iterator<Object> iterator = photos.iterator(); iterator.hasNext();) {
            Object item = iterator.next();
            if (!(item instanceof CollagePhoto)) {
                continue;
            }
            CollagePhoto photo = (CollagePhoto) item;
            // Framed photos fill slots in list order until the slots run out; moving from a
            // four-slot card to a two-slot card puts back the first two framed photos and leaves
            // the other two out of items.
            if (!photo.onTop && i < paths.length) {
                float anchorX = anchors[i][0];
                float anchorY = anchors[i][1];

                // The rectangle has zero width and height: a single point at the anchor, mapped
                // through frameTransform and passed to placeItem with the outline.
                RectF rectf = cardCollageActivity.mapRect(cardCollageActivity.frameTransform,
                    new RectF(anchorX - 0.0F, anchorY - 0.0F,
                        anchorX + 0.0F, anchorY + 0.0F));
                Path path = new Path();
                boolean flag = true;
                // Each vertex is scaled by frameScaleX and frameScaleY and offset by imageBounds'
                // top-left corner; with frameScaleX 1.5 and imageBounds.left 20, card x 300 lands
                // at 470. The first vertex opens the contour with moveTo, and because each outline
                // ends on its first point the lineTo calls close it.
                for (int p = 0; p < paths[i].length; p++) {
                    if (flag) {
                        flag = false;
                        path.moveTo(paths[i][p][0] * cardCollageActivity.frameScaleX + cardCollageActivity.collageView.imageBounds.left, paths[i][p][1] * cardCollageActivity.frameScaleY + cardCollageActivity.collageView.imageBounds.top);
                        continue;
                    }
                    path.lineTo(paths[i][p][0] * cardCollageActivity.frameScaleX + cardCollageActivity.collageView.imageBounds.left, paths[i][p][1] * cardCollageActivity.frameScaleY + cardCollageActivity.collageView.imageBounds.top);
                }

                // The photo goes back onto items before placeItem runs, and the marker at the same
                // slot index is then flagged filled.
                photo.selected = false;
                cardCollageActivity.collageView.items.add(photo);
                cardCollageActivity.collageView.placeItem(cardCollageActivity.getBaseContext(), rectf, path);
                cardCollageActivity.collageView.markers.get(i).filled = true;
                cardCollageActivity.collageView.invalidate();
                i++;
            }
        }

        // This final invalidate still runs when no photo was placed, in which case the per-photo
        // invalidate calls never ran.
        cardCollageActivity.collageView.invalidate();
    }
}
