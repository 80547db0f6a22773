package com.sky.fmstar.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.PopupMenu;
import org.robolectric.shadows.ShadowPopupMenu;

/** Test helper of the "me" jobs: the app started, online, with a new user logged in from the login screen; menus. */
public final class MeHost {
    private MeHost() {}

    /** Starts the app with the device online and logs a new user in; AppUser holds that user. */
    public static AppHost loggedIn(String phone, String nick) throws Exception {
        AppHost host = AppHost.start(Boolean.getBoolean("me.report"));
        AppHost.online();
        Login.asNewUser(host, phone, "abc123", nick);
        return host;
    }

    /** Picks the menu item of that id name: of the popup menu showing, else of the front activity's options menu. */
    public static void menu(AppHost host, String idName) throws Exception {
        Activity front = host.front();
        int id = front.getResources().getIdentifier(idName, "id", front.getPackageName());
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        if (popup != null && shadowOf(popup).isShowing()) {
            shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(id));
            popup.dismiss();
        } else {
            shadowOf(front).clickMenuItem(id);
        }
        host.settle(2);
    }
}
