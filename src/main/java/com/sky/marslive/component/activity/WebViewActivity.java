/*
 * Hosts an in-app web page in a WebView and lets the page and the native screen talk to each
 * other. The start intent's web_type picks a server path or a passed URL, and most paths get the
 * user's id and web token appended. onCreate then configures the WebView and registers a
 * JavaScript bridge, a chrome client and a link client. These callbacks feed page titles, file
 * picks, menu types, downloads, back and close requests back into the activity. EventBus events
 * close the share popup or show game reward dialogs, so the activity registers in onCreate and
 * unregisters in onDestroy.
 */
package com.sky.marslive.component.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.sky.fmstar.R;
import com.sky.marslive.component.fragment.GameRewardDF;
import com.sky.marslive.component.fragment.GameRewardLVDF;
import com.sky.marslive.component.js.JsInjection;
import com.sky.marslive.component.js.JsInjectionCallback;
import com.sky.marslive.component.view.SharePopupWindow;
import com.sky.marslive.framework.http.AppSocketHelper;
import com.sky.marslive.framework.network.Url;
import com.sky.marslive.model.AppUser;
import com.sky.marslive.model.LuckyBoxUserInfo;
import com.sky.marslive.model.SwitchId;
import com.sky.marslive.model.busevent.EventShare;

import app.util.FileUtils;
import app.util.NetworkUtils;
import app.util.ToastUtils;

import app.gift.mount.MusicManager;
import app.gift.mount.UpdateChecker;

import app.util2.ChannelUtils;
import app.util2.DensityUtil;
import app.util2.LinkWebViewClient;
import app.util2.StringUtils2;
import app.util2.UrlBuilder;

import java.io.File;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements DownloadListener itself, so any download the page starts comes to onDownloadStart and
 * asks the user before anything is fetched.
 */
public class WebViewActivity extends AppRootActivity implements DownloadListener {

    // request code of the image picker opened for the page's file chooser
    private static final int REQUEST_FILE_CHOOSER = 10000;
    protected WebView webView;
    protected String url;

    /**
     * Stays -1 unless a web_ad intent carries web_game_id; onBackPressed uses it to decide whether
     * to tell the page a game is closing.
     */
    protected int gameId = -1;
    /**
     * Holds the last share popup so an EventShare event can close it later.
     */
    private SharePopupWindow shareDialog;

    private String pageTitle, webType;

    private JsInjection jsInjection;

    /**
     * Choosing OK hands the URL and name to UpdateChecker with the fixed file name third.apk and
     * shows a toast; Cancel only closes the dialog.
     */
    private void showDownloadConfirm(final String url, final String name) {
        new AlertDialog.Builder(this).setTitle(R.string.tip)
                .setMessage(getString(R.string.ask_download)+ name+"?")
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                        UpdateChecker.getInstance().showUpdateDialog(WebViewActivity.this, url, name, "third.apk");
                        ToastUtils.showResToast(R.string.download_tip);
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * The empty web_type sends parseIntent into its first branch, where the URL and title come
     * straight from the extras.
     */
    public static Intent createIntent(Context context, String url, String pageTitle) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("web_type", "");
        intent.putExtra("web_url", url);
        intent.putExtra("web_title", pageTitle);
        return intent;
    }

    /**
     * Sets url, pageTitle and webType (plus gameId for ads) from the intent; webType is never left
     * null once an intent is parsed, because the empty case stores "". Branches that set no title
     * leave pageTitle as it was, so on onNewIntent the previous title can remain until the page
     * reports its own. An unknown web_type sets no url at all.
     */
    private void parseIntent(Intent intent) {
        if (intent == null) return;
        // Built once and appended by most branches; for user 5 with token t it is
        // ?useridx=5&token=t. Because it starts with "?", it assumes the base path has no query
        // yet.
        String userQuery = "?useridx=" + AppUser.get().getIdx() + "&token=" + AppUser.get().getWebToken();
        webType = intent.getStringExtra("web_type");
        if (TextUtils.isEmpty(webType)) {
            this.url = intent.getStringExtra("web_url");
            pageTitle = intent.getStringExtra("web_title");
            webType = "";

            // With no web_url extra, the last path segment of the intent's data Uri is used as the
            // address.
            Uri data = intent.getData();
            if (TextUtils.isEmpty(this.url) && data != null) {
                this.url = data.getLastPathSegment();
            }
        } else if (webType.equals("web_user_agreement")) //用户协议
        {
            this.url = Url.getLives("/Html/Agreement.html");
            pageTitle = getString(R.string.user_agreement);
        } else if (webType.equals("web_user_privacy")) //隐私权
        {
            this.url = Url.getLives("/Html/Privacy.html");
            pageTitle = getString(R.string.privacy_protect);
        } else if (webType.equals("web_anchor_spe")) //主播直播规范
        {
            this.url = Url.getLives("/Html/LiveAgreeMent.html");
            pageTitle = getString(R.string.anchor_specification);
        } else if (webType.equals("web_ad"))     //网页广告
        {
            gameId = intent.getIntExtra("web_game_id", -1);
            url = intent.getStringExtra("web_url");
            pageTitle = intent.getStringExtra("web_title");
        } else if (webType.equals("web_active"))   //活动页
        {
            // The passed web_url must already contain a query, since the room fields are joined
            // with "&"; the room id is sent both as anchorid and as roomid.
            Bundle bundle = intent.getExtras();
            url = bundle.getString("web_url");
            String roomId = bundle.getString("web_room_id");
            String serverId = bundle.getString("web_server_id");
            url += "&anchorid=" + roomId + "&roomid=" + roomId + "&serverid=" + serverId;
            pageTitle = getString(R.string.web_activity);
        } else if (webType.equals("web_recharge")) {
            url = intent.getStringExtra("web_url");
        } else if (webType.equals("web_live_room_manage")) {
            url = Url.getLives("/firestar/hostCenter");
            url += userQuery;
            pageTitle = getString(R.string.anchor_live_room_manager);
        } else if (webType.equals("web_user_vip")) {
            url = Url.getLives("/firestar/noble");
            url += userQuery;
            pageTitle = getString(R.string.user_vip);
        } else if (webType.equals("web_mount")) {
            url = Url.getLives("/firestar/mall");
            url += userQuery;
            pageTitle = getString(R.string.mount);
        } else if (webType.equals("web_user_profit")) {
            url = Url.getLives("/H5/User/MyProfit");
            url += userQuery;
            pageTitle = getString(R.string.profit_manager);
        } else if (webType.equals("web_family_index")) {
            url = Url.getLives("/H5/Family/Index");
            url += userQuery;
            pageTitle = getString(R.string.profit);
        } else if (webType.equals("home_top_h5")) {
            url = Url.getLives("/firestar/rankindex");
            url += userQuery;
            url += "&ranktype=2";
        } else if (webType.equals("web_pay"))//充值
        {
            // The payment page address comes from a server switch value rather than a fixed path.
            url = MusicManager.getInstance().getSwitchValue(SwitchId.WEB_H5_PAY);
            url += userQuery;
        } else if (webType.equals("web_help")) {
            url = Url.getLives("/firestar/help");
            url += userQuery;
        } else if (webType.equals("web_level")) {
            url = Url.getLives("/firestar/mylevel");
            url += userQuery;
        } else if (webType.equals("web_my_package")) {
            url = Url.getLives("/firestar/myBag");
            url += userQuery;
        } else if (webType.equals("web_sub")) {
            String price;
            // The subscription price comes from the user's stored value when it is set, otherwise
            // the fixed "RM 4.60" is used, and it is appended as given.
            if (AppUser.get().getPriceSub().getValue() != null) {
                price = AppUser.get().getPriceSub().getValue();
            } else
                price = "RM 4.60";
            url = Url.getLives("/firestar/paysub");
            url += userQuery;
            url += "&price=" + price;
        } else if (webType.equals("web_me_service")) {
            url = Url.getLives("/firestar/contact");
            url += userQuery;
        } else if (webType.equals("web_active_center")) {
            url = Url.getLives("/firestar/ActiveCenter");
            url += userQuery;
            // The channel level is sent to the page as appid.
            url += "&appid=" + ChannelUtils.getChannelLevel();
        } else if (webType.equals("web_game_center")) {
            // For example, /game?isFull=1 plus ?useridx=5&token=t becomes
            // /game?isFull=1&useridx=5&token=t, and an address with no "?" just gets userQuery
            // appended.
            url = MusicManager.getInstance().getSwitchValue(SwitchId.GAME_CENTER);
            // a game's address keeps its own query (isFull=1 opens it full screen): the user's joins it
            url += url.contains("?") ? "&" + userQuery.substring(1) : userQuery;
        } else if (webType.equals("web_user_vip_open")) {
            url = Url.getLives("/firestar/noble");
            url += userQuery;
            // A missing web_level extra gives level=0.
            int level = intent.getIntExtra("web_level", 0);
            url += "&level=" + level;
            pageTitle = getString(R.string.user_vip);
        }
    }

    /**
     * Sizes the bottom spacer to the screen width and to the navigation bar's height. For example,
     * insets of bottom 48 and top 0 give 48 px, while a non-positive result, as with a hidden bar,
     * falls back to 45 dp. The insets are returned unchanged so other views still receive them.
     */
    private WindowInsetsCompat applyInsets(FrameLayout bottom, View v, WindowInsetsCompat insets) {
        Insets bar = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
        ViewGroup.LayoutParams layoutParams = bottom.getLayoutParams();
        layoutParams.width = DensityUtil.getScreenWidth(WebViewActivity.this);
        int height = bar.bottom - bar.top;
        layoutParams.height = height > 0 ? height : DensityUtil.dp2px(45f);
        bottom.setLayoutParams(layoutParams);
        return insets;
    }

    /**
     * Inner class, so it can read and write the activity's pageTitle and webType and start the
     * image picker.
     */
    public class FileChooserChromeClient extends WebChromeClient {

        /**
         * Holds the callback passed to onShowFileChooser until the picker result arrives in
         * handleLollipopResult.
         */
        private ValueCallback uploadCallback;
        private ValueCallback filePathCallback;

        /**
         * An empty title keeps the title set from the intent; the action bar title is refreshed
         * either way.
         */
        @Override
        public void onReceivedTitle(WebView webView, String title) {
            if (!TextUtils.isEmpty(title)) {
                pageTitle = title;
            }
            setTitle(pageTitle);
        }

        /**
         * On recharge pages the alert is confirmed at once and its text is shown as a toast, so no
         * dialog blocks the page; every other page gets WebView's default alert handling.
         */
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            boolean handled = false;

            if (webType.equals("web_recharge")) {
                result.confirm();
                ToastUtils.showTextToast(message);
                handled = true;
            }

            return handled || super.onJsAlert(view, url, message, result);
        }

        /**
         * Stores the page's callback and opens the gallery for images only, ignoring the page's
         * accept types. Returning true tells WebView the request will be answered later, through
         * onActivityResult.
         */
        @Override
        public boolean onShowFileChooser(WebView webview, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            uploadCallback = filePathCallback;
            Intent pickIntent = new Intent(Intent.ACTION_PICK);
            pickIntent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(pickIntent, REQUEST_FILE_CHOOSER);
            return true;
        }

        /**
         * filePathCallback takes priority when set. Otherwise the callback saved by
         * onShowFileChooser, held in uploadCallback, is answered by handleLollipopResult.
         */
        public void handleFileResult(int resultCode, Intent intent) {
            if (filePathCallback != null) {
                Uri uri = null;

                // 1. First get the file result data, the data may be null
                if (intent != null && resultCode == Activity.RESULT_OK) {
                    uri = intent.getData();
                }

                // 2. Resolve the file path in the Uri data and create a File
                Uri resultUri = null;

                if (uri != null) {
                    // Turns the content Uri into a file path and then a file Uri; if no path can
                    // be resolved the page receives null.
                    String filepath = FileUtils.getPathFromUri(getApplicationContext(), uri);
                    if (filepath != null) {
                        File file = new File(filepath);
                        resultUri = Uri.fromFile(file);
                    }
                }

                // 3.Provide the file address to the H5 side
                filePathCallback.onReceiveValue(resultUri);
                // Cleared after use so one picker result answers one request only.
                filePathCallback = null;
            } else if (uploadCallback != null) {
                handleLollipopResult(resultCode, intent);
            }
        }

        /**
         * A cancelled pick or an empty intent answers with null, which still completes the page's
         * request. If the intent has both ClipData and a data string, the single data Uri replaces
         * the ClipData list; for example, one picked image gives a one-element array.
         */
        private void handleLollipopResult(int resultCode, Intent intent) {
            Uri[] results = null;

            if (resultCode == Activity.RESULT_OK && intent != null) {
                String dataString = intent.getDataString();

                ClipData clipData = intent.getClipData();

                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];

                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);

                        results[i] = item.getUri();
                    }
                }

                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }

            uploadCallback.onReceiveValue(results);
            // Cleared so a later result can't be delivered to a request that was already answered.
            uploadCallback = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only results for the file chooser request are passed on, and only once the chrome client
        // exists, that is, after onCreate got past the network check.
        if (requestCode == REQUEST_FILE_CHOOSER && chromeHandler != null) {
            chromeHandler.handleFileResult(resultCode, intent);
        }
    }

    private FileChooserChromeClient chromeHandler;

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        try {
            String fileName = Uri.parse(url).getQueryParameter("filename");

            if (TextUtils.isEmpty(fileName)) {
                fileName = "third";
            }
            showDownloadConfirm(url, fileName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set by the link client from each loaded page; "1" shows the share menu, "2" the anchor level
     * menu, anything else the default menu.
     */
    private String menuType = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered before any early return, so onDestroy's unregister always has a matching
        // register.
        EventBus.getDefault().register(this);

        // Must run before the settings below, which read webType to decide whether JavaScript may
        // open windows.
        parseIntent(getIntent());

        setContentView(getLayoutResId());

        setupToolbar();

        webView = findViewById(R.id.web);

        //判断是否有网络，无网络不执行加载WebView
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.showResToast(R.string.network_error);
            return;
        }

        FrameLayout bottom = findViewById(R.id.view_web_bottom);
        // The spacer is shown only on that API level and above, where its height follows the
        // navigation bar insets.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            bottom.setVisibility(View.VISIBLE);
            ViewCompat.setOnApplyWindowInsetsListener(bottom, (v, insets) -> applyInsets(bottom, v, insets));
        } else {
            bottom.setVisibility(View.GONE);
        }
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            //debug模式时开启debug标签
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // JavaScript and DOM storage are required by the bridge and by the pages it serves.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        if (webType.equals("web_recharge"))
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true); // 缩小至屏幕大小
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE); // 兼容模式：Https页面只允许通过Http加载图片等被动内容

        // The user agent is rebuilt by UrlBuilder from the default settings.
        String userAgentString = UrlBuilder.buildUserAgent(this, webSettings);

        webSettings.setUserAgentString(userAgentString);

        webView.setDownloadListener(this);

        // Added before loadUrl, so the first page already sees the object named "android".
        jsInjection = new JsInjection(this);
        webView.addJavascriptInterface(jsInjection, "android");

        webView.loadUrl(url);
        chromeHandler = new FileChooserChromeClient();
        webView.setWebChromeClient(chromeHandler);

        // Each time a page reports a new menu type, invalidateOptionsMenu rebuilds the menu
        // through onCreateOptionsMenu; a repeated type does nothing.
        LinkWebViewClient webClient = new LinkWebViewClient(this) {

            @Override
            public void onMenuType(String type) {
                if (menuType.equals(type)) return;
                menuType = type;
                invalidateOptionsMenu();
            }
        };
        webView.setWebViewClient(webClient);
        // back and close both finish the activity. goBackPressed goes through onBackPressed, so it
        // steps back in page history first. saveShareImage shares a screenshot of the WebView, and
        // the other calls keep the interface's own behavior.
        jsInjection.setListener(new JsInjectionCallback() {
            @Override
            public void aspectRatio(float ratio) {
                JsInjectionCallback.super.aspectRatio(ratio);
            }

            @Override
            public void back() {
                finish();
            }

            @Override
            public void close() {
                finish();
            }

            @Override
            public void closeview(int topbar) {
                JsInjectionCallback.super.closeview(topbar);
            }

            @Override
            public void goBackPressed() {
                // 原生实现手机内置返回键功能
                onBackPressed();
            }

            @Override
            public void openSendGift() {
                JsInjectionCallback.super.openSendGift();
            }

            @Override
            public void openview(String url) {
                JsInjectionCallback.super.openview(url);
            }

            @Override
            public void saveShareImage() {
                FileUtils.shareWebViewScreenshot(webView, WebViewActivity.this);
            }

            @Override
            public void share() {
                JsInjectionCallback.super.share();
            }
        });

        // Runs last, after the toolbar exists, because full screen mode hides the action bar.
        applyFullScreenMode();
    }

    /**
     * Overridable, so subclasses can supply another layout that still has the web and
     * view_web_bottom ids.
     */
    protected int getLayoutResId() {
        return R.layout.activity_webview;
    }

    /**
     * Only an isFull=1 query parameter in the starting URL switches to full screen. A missing
     * parameter, any other value or a missing action bar leaves the window as it is.
     */
    public void applyFullScreenMode() {
        if (StringUtils2.isNotEmpty(url)) {
            Uri uri = Uri.parse(url);
            String isFull = uri.getQueryParameter("isFull");
            if (isFull == null) {
                return;
            }

            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                if (isFull.equals("1")) {
                    enterFullScreen(getWindow());
                    actionBar.hide();
                }
            }
        }
    }

    /**
     * Returning true after inflating shows that menu; other menu types fall back to the parent's
     * menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if ("1".equals(menuType)) {
            getMenuInflater().inflate(R.menu.share, menu);
        } else if ("2".equals(menuType)) {
            getMenuInflater().inflate(R.menu.anchor_level, menu);
        } else {
            return super.onCreateOptionsMenu(menu);
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // Child views are removed before destroy so the WebView is torn down empty; the null check
        // covers a layout without the web view.
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // For ad pages opened with a game id, the page's onCloseJsAndroid function is called
        // first, before any navigation.
        if ("web_ad".equals(webType) && gameId != -1)   //游戏关闭Js接口
        {
            if (webView != null) {
                webView.loadUrl("javascript:onCloseJsAndroid()");
            }
        }
        // Steps back through the page history while there is any, and only then closes the
        // activity.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else
        {
            super.onBackPressed();
        }
    }

    /**
     * Every item is reported as handled, including ids that match no branch.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        if (itemId == android.R.id.home) {
            onBackPressed();
        } else if (itemId == R.id.anchor_level_explicate) {
            // Opens the level explanation in a new WebViewActivity, with menuType=0 in its query.
            startPage(this,"/Pages/Anchor/level_explicate.html?menuType=0");
        } else if (itemId == R.id.menu_share) {
            if (TextUtils.isEmpty(pageTitle)) {
                pageTitle = getString(R.string.app_name);
            }
            String locUrl = webView.getUrl();

            // On the fans ranking page the viewer's own id is swapped out before sharing; for
            // example, useridx=123 becomes useridx=0.
            if (locUrl.contains("/H5/Ranking/FansRank")) {
                String userParam = "useridx=" + AppUser.get().getIdx();
                locUrl = locUrl.replace(userParam, "useridx=" + 0);
            }

            showShareDialog(locUrl);
        }
        return true;
    }

    /**
     * The share title, text, link and image come from the page URL's query, with the page URL as
     * the link and the page title as the title when those are missing. Dismissing the popup
     * cancels its pending download.
     */
    private void showShareDialog(String locUrl) {
        Uri uri = Uri.parse(locUrl);

        String title = uri.getQueryParameter("title");
        String content = uri.getQueryParameter("content");
        String shareUrl = uri.getQueryParameter("linkurl");
        String smallImage = uri.getQueryParameter("smallimage");

        if(TextUtils.isEmpty(shareUrl)){
            shareUrl = locUrl;
        }
        if(TextUtils.isEmpty(title)){
            title = pageTitle;
        }
        SharePopupWindow shareDialog = new SharePopupWindow(this, title, content, smallImage, shareUrl, 0L);
        this.shareDialog = shareDialog;
        shareDialog.showPopup();
        shareDialog.setOnDismissListener(() ->{
            shareDialog.cancelDownload();
        });
    }

    /**
     * The empty title lets the page's own title, reported through onReceivedTitle, fill the action
     * bar.
     */
    public static void startPage(Context context, String url) {
        WebViewActivity.startPageWithTitle(context, url, "");
    }

    public static void startPageWithTitle(Context context, String url, String title) {
        context.startActivity(createIntent(context, url, title));
    }
    /**
     * An EventShare event closes any open share popup, first animated and then directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventShare event) {
        if (shareDialog != null) {
            shareDialog.dismissWithAnimation();
            shareDialog.dismiss();
        }
    }

    /**
     * Each time the activity stops, the socket helper is asked to update the charge cash value.
     */
    @Override
    protected void onStop() {
        super.onStop();
        AppSocketHelper.getInstance().updateCash4Charge();
    }

    /**
     * Type 1 shows the level reward dialog, and types 2 and 3 show the reward dialog in mode 1 or
     * 2. Other types show nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LuckyBoxUserInfo info) {

        if (info.getType() == 1) {
            GameRewardLVDF.GameRewardLVDFFactory.newInstance(info)
                    .showSafely(getSupportFragmentManager());

        } else if (info.getType() == 2) {
            GameRewardDF.GameRewardDFFactory.newInstance(1, info)
                    .showSafely(getSupportFragmentManager());

        } else if (info.getType() == 3) {
            GameRewardDF.GameRewardDFFactory.newInstance(2, info)
                    .showSafely(getSupportFragmentManager());

        }
    }

    /**
     * Reuses the existing WebView: the new intent is parsed again and its URL is loaded without
     * rebuilding settings or clients.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        parseIntent(intent);
        webView.loadUrl(url);
    }
}
