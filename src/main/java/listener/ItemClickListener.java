package listener;

import android.view.View;

/**
 * Click on a view inside a list row: the data-bound rows and the adapters' event listener hand
 * the clicked view and the row's position here.
 */
public interface ItemClickListener {

    void onItemClick(View view, int position);
}
