/*
 * Single-method callback reporting a success flag and two untyped lists.
 */
package app.callback;

import java.util.List;

public interface FlagsCallback {

    void onFlagsLoaded(boolean success, List cn, List us);

    }
