/*
 * Opens the VIP and store pages from the Me tab and finds each page's WebView by the URL it last
 * loaded, which must carry the user's idx. It then calls the store page's "android" JsInjection
 * bridge directly, as page script would, to open another page and a chat with a newly added user.
 */
package com.sky.marslive.component.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import com.sky.fmstar.host.AppHost;
import com.sky.fmstar.host.MeHost;
import com.sky.marslive.model.AppUser;
import com.sky.marslive.component.js.JsInjection;
import com.sky.marslive.framework.network.Url;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the start: the VIP and store pages open in the web view; the page's bridge "android" opens another page and a chat (openIM). */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    private AppHost host;

    @After
    public void stop() {
        if (host != null) host.stop();
    }

    /** The web view under v showing a page whose URL holds path. */
    private static WebView webViewOf(View v, String path) {
        // String.valueOf turns a never-loaded view's null URL into "null", so the contains check
        // does not throw.
        if (v instanceof WebView && String.valueOf(shadowOf((WebView) v).getLastLoadedUrl()).contains(path)) return (WebView) v;
        if (v instanceof ViewGroup) {
            // Searches the children depth-first. The first match wins, and null comes back when no
            // view in the tree matches.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = webViewOf(((ViewGroup) v).getChildAt(i), path);
                if (w != null) return w;
            }
        }
        return null;
    }

    @Test
    public void vipAndStorePagesOpenAndTheirBridgeOpensAnotherPage() throws Exception {
        host = MeHost.loggedIn("912000001", "Ann");
        long me = AppUser.get().getIdx();
        host.steps("tap:cl_bottom_me;tap:Vip");
        Activity vip = host.front();
        assertEquals(WebViewActivity.class, vip.getClass());
        assertNotNull(webViewOf(vip.getWindow().getDecorView(), "/firestar/noble?useridx=" + me));

        // Back leaves the VIP page, and Store opens a tabbed web screen rather than
        // WebViewActivity.
        host.steps("back;tap:Store");
        Activity store = host.front();
        assertEquals(TabLayoutWebActivity.class, store.getClass());
        WebView page = webViewOf(store.getWindow().getDecorView(), "/firestar/mall?useridx=" + me);
        assertNotNull(page);

        ((JsInjection) shadowOf(page).getJavascriptInterface("android")).openview(Url.getLives("/firestar/myBag"));
        // Bridge calls start activities that come up only once the host settles.
        host.settle(2);
        assertEquals(WebViewActivity.class, host.front().getClass());
        assertNotNull(webViewOf(host.front().getWindow().getDecorView(), "/firestar/myBag"));

        long bob = host.api.addUser("886", "912000002", "pw2222", "Bob", 1);
        ((JsInjection) shadowOf(page).getJavascriptInterface("android")).openIM(String.valueOf(bob));
        host.settle(2);
        assertEquals(ChatDetailActivity.class, host.front().getClass());
        // The chat screen gets its partner from the otherIdx and title extras, with the title
        // being the user's name.
        assertEquals(bob, host.front().getIntent().getLongExtra("otherIdx", 0));
        assertEquals("Bob", host.front().getIntent().getStringExtra("title"));
    }
}
