package callback;

import data.AppData;

/**
 * Receives the install-attribution data (channel and data) once it is known.
 */
public abstract class AppDataCallback {
    public abstract void onAppData(AppData appData);
}
