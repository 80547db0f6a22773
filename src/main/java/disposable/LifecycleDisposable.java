package disposable;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Holds the subscriptions a screen starts. dispose() ends those added so far and keeps the holder
 * open, so the next view of the same fragment can add to it again.
 */
public class LifecycleDisposable {

    private final CompositeDisposable disposables = new CompositeDisposable();

    public boolean addAll(Disposable... watch) {
        return disposables.addAll(watch);
    }

    public void dispose() {
        disposables.clear();
    }
}
