package plugin;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The app's RxJava error handler: an error that no subscriber can take any more (undeliverable) is logged
 * instead of ending the app.
 */
public class DefaultPlugin implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) {
        Log.w("DefaultPlugin", "undeliverable error", throwable);
    }
}
