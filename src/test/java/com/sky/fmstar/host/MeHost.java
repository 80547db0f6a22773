package com.sky.fmstar.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupMenu;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowWindowManagerImpl;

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

    /** Picks the menu item of that id name: of the popup menu showing (android's or androidx's), else of the front activity's options menu. */
    public static void menu(AppHost host, String idName) throws Exception {
        Activity front = host.front();
        int id = front.getResources().getIdentifier(idName, "id", front.getPackageName());
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        if (popup != null && shadowOf(popup).isShowing()) {
            shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(id));
            popup.dismiss();
        } else if (!pickInPopupWindow(front, id)) {
            shadowOf(front).clickMenuItem(id);
        }
        host.settle(2);
    }

    /** An androidx popup menu shows its items in a list in a window of its own: picks the item there. */
    private static boolean pickInPopupWindow(Activity front, int id) {
        for (View w : ((ShadowWindowManagerImpl) Shadow.extract(front.getSystemService(Context.WINDOW_SERVICE))).getViews()) {
            ListView list = listIn(w);
            for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                Object item = list.getAdapter().getItem(i);
                if (item instanceof MenuItem && ((MenuItem) item).getItemId() == id) {
                    list.performItemClick(null, i, i);
                    return true;
                }
            }
        }
        return false;
    }

    private static ListView listIn(View v) {
        if (v instanceof ListView) return (ListView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView l = listIn(((ViewGroup) v).getChildAt(i));
            if (l != null) return l;
        }
        return null;
    }
}
