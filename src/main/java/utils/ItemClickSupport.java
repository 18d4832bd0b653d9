/*
 * Reports taps on RecyclerView cells by adapter position. The constructor stores itself under the
 * item_click_support tag and adds an attach listener. Each child attached to the window gets a
 * click listener that reads the current onItemClickListener.
 */
package utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bravorix.lloydac.R;

/** Taps on a RecyclerView's cells, reported by position. It keeps itself on the list as a tag. */
public class ItemClickSupport {
    public interface OnItemClickListener {
        void onItemClicked(int position);
    }

    /**
     * Read at click time, so it can be set or replaced after construction. While it is null, taps
     * are ignored.
     */
    public OnItemClickListener onItemClickListener;

    public ItemClickSupport(final RecyclerView recyclerView) {
        recyclerView.setTag(R.id.item_click_support, this);
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // Replaces any click listener the adapter put on the cell.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            // The position is computed at click time, and is
                            // RecyclerView.NO_POSITION (-1) for a view that is no longer an
                            // adapter child.
                            onItemClickListener.onItemClicked(recyclerView.getChildAdapterPosition(v));
                        }
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }
}
