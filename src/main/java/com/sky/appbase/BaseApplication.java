package com.sky.appbase;

import android.app.Application;

/**
 * Base of the app's Application (BaseApp): the shared application module's entry point.
 */
public abstract class BaseApplication extends Application {
}
