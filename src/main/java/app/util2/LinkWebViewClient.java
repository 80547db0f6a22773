/*
 * A web view client that reports a menu type from each page's URL and hands non-HTTP links to
 * other apps. On page start it reads the menuType query parameter, defaulting to "0", and passes
 * it to onMenuType, which subclasses override. Links with other schemes become view intents. When
 * no app handles such a link, two known scheme prefixes open a fixed web page instead.
 */
package app.util2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util2.StringUtils2;

public class LinkWebViewClient extends WebViewClient {
    private Context context;

    public LinkWebViewClient(Context context) {
        this.context = context;
    }

    /**
     * Any other unresolved scheme is dropped without feedback.
     */
    private void openExternalApp(String url) {
        String fallbackUrl = "";
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (url.startsWith("weixin://")) {
            fallbackUrl = "https://weixin.qq.com";
        } else if (url.startsWith("mqqwpa://")) {
            fallbackUrl = "https://im.qq.com";
        }
        if (TextUtils.isEmpty(fallbackUrl)) {
            return;
        }
        intent.setData(Uri.parse(fallbackUrl));
        context.startActivity(intent);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        String menuType = "";
        if (StringUtils2.isNotEmpty(url) && Uri.parse(url) != null) {
            try {
                // getQueryParameter throws for opaque URIs such as mailto:. That exception is
                // caught here, so the default is used.
                menuType = Uri.parse(url).getQueryParameter("menuType");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        onMenuType(TextUtils.isEmpty(menuType) ? "0" : menuType);
    }

    public void onMenuType(String menuType) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView webView, final String url) {
        if (TextUtils.isEmpty(url)) {
            return super.shouldOverrideUrlLoading(webView, url);
        }
        // This prefix also covers https, so those links load in the web view as usual.
        if (url.startsWith("http")) {
            return super.shouldOverrideUrlLoading(webView, url);
        }
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        // Clearing the component and selector means the intent is matched only by its action, data
        // and browsable category.
        intent.setComponent(null);
        intent.setSelector(null);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            openExternalApp(url);
        } else {
            context.startActivity(intent);
        }
        // Returning true stops the web view from loading the scheme itself.
        return true;
    }
}
