/*
 * Single-method callback delivering a PermissionSettingsRationale page and an untyped List.
 */
package app.callback;

import java.util.List;

import app.permission.PermissionSettingsRationale;

public interface FeedCallback {

    void onFeedLoaded(PermissionSettingsRationale page, List items);

}
