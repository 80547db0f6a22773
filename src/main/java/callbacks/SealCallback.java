package callbacks;

/**
 * Told when the user confirms the seal (block) dialog.
 */
public interface SealCallback {

    void onConfirmed();
}
