/*
 * Single-method callback delivering a PermissionRationale block with an untyped item list.
 */
package app.callback;

import java.util.List;

import app.permission.PermissionRationale;

public interface ItemsCallback {

    void onItemsLoaded(PermissionRationale block, List items);

}
