package listener;

import android.view.View;
import android.view.ViewGroup;

/**
 * Long press on a whole list row; returns whether the press was consumed.
 */
public interface LongClickListener<T> {

    boolean onItemLongClick(ViewGroup parent, View view, T item, int position);
}
