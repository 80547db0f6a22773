package listener;

/**
 * The result of a dialog: what was selected, or the dialog's class name when it is dismissed.
 */
public interface SelectListener {

    void onSelected(String result);

    default void onSelect(String result) {
        onSelected(result);
    }

    default void onDialogDismiss(String result) {
        onSelected(result);
    }
}
