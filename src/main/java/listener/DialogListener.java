package listener;

import android.view.View;
import android.view.ViewGroup;

/**
 * Click on a whole list row: the adapters hand the list, the row view, the row's item and its
 * position.
 */
public interface DialogListener<T> {

    void onItemClick(ViewGroup parent, View view, T item, int position);
}
