/*
 * Callback for progress updates that carry the progress and the available storage, and for
 * completion and cancellation.
 */
package config;

public interface ProgressListener {

    void onProgressChanged(int progress, double availableStorage);

    void onComplete();

    void onCancel();
}
