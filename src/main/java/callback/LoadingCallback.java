package callback;

/**
 * A screen that shows and hides a waiting indicator for its fragments' requests.
 */
public interface LoadingCallback {
    void showLoading();

    void hideLoading();
}
