/*
 * Lists PipInfo entries as thumbnail cells in a RecyclerView and tracks one selected index. Each
 * bound cell stores its position in its tag. A click reads that tag, redraws the old and new
 * selected cells so the selected state moves, and passes the new index to the listener.
 */
package app.pip;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.R;

public class MaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    public PipInfo[] infos;
    /**
     * Starts at 0, so the first entry shows as selected before any click.
     */
    public int selectedIndex = 0;
    public MaskAdapter.OnMaskSelectedListener listener;
    
    public MaskAdapter(PipInfo[] infos) {
        super();
        this.infos = infos;
    }
    
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        MaskViewHolder maskHolder = ((MaskViewHolder) holder);
        // The click handler reads this tag, so it must be reset on every bind of a recycled
        // holder.
        maskHolder.itemView.setTag(position);
        maskHolder.imageView.setTag(position);
        maskHolder.imageView.setImageResource(infos[position].thumbId);
        maskHolder.itemView.setSelected(selectedIndex == position);
    }
    
    @Override
    public int getItemCount() {
        return infos.length;
    }
    
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parentView, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parentView.getContext());
        View rootView = inflater.inflate(R.layout.pip_recycler_view_item, parentView, false);
        return new MaskViewHolder(rootView);
    }
    
    public class MaskViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
    
        public MaskViewHolder(View root) {
            super(root);
            imageView = (ImageView) root.findViewById(R.id.pip_recycle_image_view);
            root.setOnClickListener(new ItemClickListener());
        }
    
        public class ItemClickListener implements View.OnClickListener {
            @Override
            public void onClick(View view) {
                // Redraws the previous cell first so it loses its selected state, then the new one
                // after selectedIndex changes.
                MaskAdapter.this.notifyItemChanged(selectedIndex);
                selectedIndex = (Integer) view.getTag();
            
                MaskAdapter.this.notifyItemChanged(selectedIndex);
                // listener has no null check, so it must be assigned before any cell can be
                // clicked.
                listener.onMaskSelected(selectedIndex);
            }
        }
    }

    public interface OnMaskSelectedListener {
        void onMaskSelected(int index);
    }
}
