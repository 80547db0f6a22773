package com.sky.marslive.base.app;

import com.sky.marslive.component.activity.AppRootActivity;

/**
 * Base of the screens shown under the app bar with its title and back arrow (phone login).
 */
public abstract class BaseAppBarActivity extends AppRootActivity {
}
