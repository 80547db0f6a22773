package listener;

/**
 * Told when a panel closes.
 */
public interface DismissListener {

    void onDismiss();
}
