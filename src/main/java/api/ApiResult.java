package api;

/**
 * What ApiClient.send gives back: whether the event was handed to the sender, and why not.
 */
public class ApiResult {
    public final boolean queued;
    public final String error;

    public ApiResult(boolean queued, String error) {
        this.queued = queued;
        this.error = error;
    }
}
