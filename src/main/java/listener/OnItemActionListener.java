package listener;

/**
 * Actions on a row of the saved-login list.
 */
public interface OnItemActionListener {

    void onItemClick(int position);

    void onDeleteClick(int position);
}
