package listener;

/**
 * Told when a countdown view has counted down to its end.
 */
public interface CountdownListener {

    void onCountdownEnd();
}
