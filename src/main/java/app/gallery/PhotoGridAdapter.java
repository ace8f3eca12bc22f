/*
 * Shows PhotoFolder entries as grid cells. A named entry gets a name and count caption; an unnamed
 * one gets a selected-count badge. Each cell also gets a thumbnail loaded off the UI thread.
 * getView recycles cells through ViewHolder tags and passes the ImageView to loadBitmap.
 * loadBitmap installs an AsyncDrawable that holds the shared placeholder and a weak link to a
 * ThumbnailTask. findThumbnailTask reads that link back, so a rebound view can cancel a stale
 * task, and a finished task only sets its bitmap if the view still points at it.
 */
package app.gallery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import app.collage.task.BackgroundTask;
import app.media.image.util.ThumbnailLoader;

import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.R;

import java.lang.ref.WeakReference;
import java.util.List;

public class PhotoGridAdapter extends BaseAdapter {

    public List<PhotoFolder> items;
    public LayoutInflater inflater;
    public Bitmap placeholderBitmap;
    /**
     * Format for the image count caption, read from a string resource in the constructor; getView
     * falls back to "%d" if it is null.
     */
    public String countFormat = null;
    public Context context;


    public PhotoGridAdapter(Context context, List<PhotoFolder> items, GridView gridView) {
        this.items = items;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.placeholderBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.empty_photo);
        this.context = context;
        this.countFormat = context.getString(R.string.gallery_photos);
    }

    /**
     * Caches a cell's child views in the cell's tag so a recycled cell skips findViewById.
     */
    public static class ViewHolder {
        public TextView pathText;
        public TextView countText;
        public TextView selectedCount;
        public ImageView imageView;
        public View container;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint({"NewApi", "InflateParams"})
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // With no view to reuse, inflate a new cell and look up its children once; otherwise reuse
        // the tagged holder, so every child below must be reset for the new position.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.grid_item, null);
            holder = new ViewHolder();
            holder.pathText = (TextView) convertView.findViewById(R.id.textView_path);
            holder.countText = (TextView) convertView.findViewById(R.id.textViewCount);
            holder.imageView = (ImageView) convertView.findViewById(R.id.imageView);
            holder.container = convertView.findViewById(R.id.grid_item_text_container);
            holder.selectedCount = (TextView) convertView.findViewById(R.id.textViewSelectedItemCount);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PhotoFolder item = items.get(position);

        // A null or empty folder name hides the caption block with GONE. The badge shows only when
        // selectedCount is above zero: 3 shows "3" and 0 hides it.
        if (item.folderName == null || item.folderName.length()==0) {
            if (holder.container.getVisibility() == View.VISIBLE) {
                holder.container.setVisibility(View.GONE);
            }
            if (item.selectedCount > 0) {
                holder.selectedCount.setText(String.valueOf(item.selectedCount));
                if (holder.selectedCount.getVisibility() == View.INVISIBLE) {
                    holder.selectedCount.setVisibility(View.VISIBLE);
                }
            } else {
                if (holder.selectedCount.getVisibility() == View.VISIBLE) {
                    holder.selectedCount.setVisibility(View.INVISIBLE);
                }
            }

        } else {
            // A named folder restores the caption and always hides the badge with INVISIBLE, which
            // keeps its layout space, unlike GONE.
            if (holder.container.getVisibility() == View.GONE) {
                holder.container.setVisibility(View.VISIBLE);
            }
            holder.pathText.setText(items.get(position).folderName);
            if (countFormat == null) {
                countFormat = "%d";
            }
            // The count fills the format's integer slot; with the "%d" fallback an imageCount of
            // 12 gives "12".
            holder.countText.setText(String.format(countFormat, items.get(position).imageCount));
            if (holder.selectedCount.getVisibility() == View.VISIBLE) {
                holder.selectedCount.setVisibility(View.INVISIBLE);
            }
        }
        loadBitmap(item, position, holder.imageView);
        return convertView;
    }

    /**
     * Starts a thumbnail load unless the view's current task already serves the same nonzero
     * itemId; in that case the running task is kept and the view is left as is.
     */
    void loadBitmap(PhotoFolder item, int itemId, ImageView imageView) {
        boolean cancelPreviousTask = true;

        ThumbnailTask task = findThumbnailTask(imageView);
        if (task != null) {
            // itemId is only set inside doInBackground. A task still at 0, whether it has not run
            // yet or is bound to position 0, never counts as a match and is replaced.
            if (task.itemId != 0L) {
                if (task.itemId == (long) itemId) {
                    cancelPreviousTask = false;
                }
            }
            if (cancelPreviousTask) {
                // Marks the old task cancelled so its onPostExecute drops the bitmap, and
                // interrupts its future.
                task.cancelled.set(true);
                task.future.cancel(true);
            }
        }

        if (cancelPreviousTask) {
            task = new ThumbnailTask(imageView, item);
            // The placeholder drawable carries the new task, which is how findThumbnailTask and
            // onPostExecute later tell which task owns this view.
            final AsyncDrawable drawable = new AsyncDrawable(context.getResources(), placeholderBitmap, task);
            imageView.setImageDrawable(drawable);
            task.execute(new Long[]{(long) itemId});
        }
    }

    /**
     * Returns null for a null view, a view showing any other drawable, or a task already reclaimed
     * by the garbage collector.
     */
    public static ThumbnailTask findThumbnailTask(ImageView imageView) {
        if (imageView != null) {
            final Drawable drawable = imageView.getDrawable();
            if (drawable instanceof AsyncDrawable) {
                final AsyncDrawable asyncDrawable = (AsyncDrawable) drawable;
                return asyncDrawable.taskRef.get();
            }
        }
        return null;
    }

    /**
     * Holds the task only weakly, so the view's drawable does not keep an abandoned task alive.
     */
    public static class AsyncDrawable extends BitmapDrawable {
        public final WeakReference<ThumbnailTask> taskRef;

        public AsyncDrawable(Resources resources, Bitmap bitmap, ThumbnailTask task) {
            super(resources, bitmap);
            this.taskRef = new WeakReference<>(task);
        }
    }

    public class ThumbnailTask extends BackgroundTask {
        public long itemId = 0;

        public final WeakReference<ImageView> imageViewRef;
        public PhotoFolder item;

        @Override
        public Object doInBackground(Object[] params) {
            // Records the position passed to execute, which loadBitmap compares on the next bind
            // of this view.
            itemId = ((Long[]) params)[0];
            Bitmap thumbnail = ThumbnailLoader.loadThumbnail(item.context, item.imageId, item.orientation);
            return thumbnail;
        }

        public ThumbnailTask(ImageView imageView, PhotoFolder item) {
            this.imageViewRef = new WeakReference<>(imageView);
            this.item = item;
        }

        // Once complete, see if ImageView is still around and set bitmap.
        @Override
        public void onPostExecute(Object result) {
            Bitmap bitmap = (Bitmap) result;
            if (cancelled.get()) {
                bitmap = null;
            }

            if (imageViewRef != null && bitmap != null) {
                if (!bitmap.isRecycled()) {
                    final ImageView imageView = imageViewRef.get();
                    final ThumbnailTask bitmapTask = findThumbnailTask(imageView);
                    // Sets the bitmap only if the view is still alive and its drawable still
                    // points to this task. A view rebound to another position now holds a newer
                    // task and is left alone.
                    if (this == bitmapTask && imageView != null) {
                        imageView.setImageBitmap(bitmap);
                    }
                }
            }
        }
    }


}
