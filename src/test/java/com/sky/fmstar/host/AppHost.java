package com.sky.fmstar.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's host here: starts the app under Robolectric as Android would and takes a person's steps. Used by
 * {@code ./start} (StartApp) and by the job tests, inside a Robolectric test.
 *
 * <p>The Application is the one the manifest names; the first activity is the one of the manifest's
 * MAIN/LAUNCHER filter. Activities the app starts are launched in turn, finished ones are closed. With
 * {@code report} on, after the launch and after each step it prints the activity in front with the texts it
 * shows (and a new toast), and saves a PNG screenshot under target/start/. Steps, separated by ';': {@code tap:<view
 * id name or shown text>}, {@code type:<view id name>=<text>}, {@code swipe:<view id name>=up|down|left|right}, {@code back},
 * {@code wait:<seconds>}.
 *
 * <p>The device is online, has a few photos in its media store ({@link Album}), and its person allows the
 * permissions the app asks for; a finished activity's result goes to the one that started it. A tap on a view
 * that doesn't show or is disabled does nothing, as for a person; one with no size, or out of sight once the lists and
 * scroll views holding it are scrolled to it, stops the run.
 */
public class AppHost {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final File out = new File("target/start");
    private int shot;
    private final java.util.Map<ActivityController<? extends Activity>, Activity> callers = new java.util.HashMap<>();
    /** When each finishing activity was first seen finishing (wall clock). */
    private final java.util.Map<ActivityController<? extends Activity>, Long> finishingSince = new java.util.HashMap<>();
    private Object answered;
    private Toast lastToast;

    private final boolean report;
    public final com.sky.standin.api.ApiStandIn api;

    private AppHost(boolean report) throws java.io.IOException {
        this.report = report || Boolean.getBoolean("fmstar.report"); // a job test's report asked for on the command line
        api = com.sky.standin.api.ApiStandIn.start(0);
        // the device plays every sound and voice the app gives it (each 3 s long); a test that wants other lengths sets its own after this
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    /** Starts the API stand-in and the app from its launcher, and lets it settle. */
    public static AppHost start(boolean report) throws Exception {
        return new AppHost(report).launch();
    }

    /** Starts the app from its launcher (after {@link #prepare}), and lets it settle. */
    public AppHost launch() throws Exception {
        if (report) out.mkdirs();
        online();
        for (int i = 1; i <= 3; i++) Album.addPhoto("photo" + i, 90, 60 + 15 * i, 0x3366cc * i & 0xffffff);
        log("[start] API stand-in on port " + api.port());
        Application app = RuntimeEnvironment.getApplication();
        log("[start] application " + app.getClass().getName());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        if (found.isEmpty()) throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
        launcher.setComponent(new ComponentName(app.getPackageName(), found.get(0).activityInfo.name));
        launch(launcher);
        settle(3);
        report("launch");
        return this;
    }

    /**
     * The app's next start: its activities are closed (as when the user leaves it and it is ended), then it starts
     * again from its launcher; what it saved (logins, settings) stays. One process still runs both starts.
     */
    public AppHost restart() throws Exception {
        for (ActivityController<? extends Activity> c : stack) c.get().finish();
        closeFinished();
        return launch();
    }

    /** Takes the steps, separated by ';', letting the app settle after each. */
    public AppHost steps(String steps) throws Exception {
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            doStep(step);
            settle(2);
            report(step);
        }
        return this;
    }

    /** Stops the API stand-in. */
    public void stop() {
        api.stop();
    }

    private void log(String line) {
        if (report) System.out.println(line);
    }

    private void doStep(String step) throws Exception {
        Activity front = front();
        if (step.equals("back")) {
            Dialog dialog = frontDialog();
            if (dialog != null) dialog.onBackPressed();
            else if (front != null) front.onBackPressed();
        } else if (step.equals("home")) { // the Home key: the app goes to the background
            if (front != null) stack.peek().pause().stop();
        } else if (step.equals("reopen")) { // the app brought back from the recent apps
            if (front != null) stack.peek().restart().start().resume();
        } else if (step.startsWith("wait:")) {
            settle(Double.parseDouble(step.substring(5)));
        } else if (step.startsWith("tap:")) {
            View v = find(step.substring(4));
            if (v == null) throw new IllegalStateException("nothing to tap: " + step);
            if (!v.isShown() || !v.isEnabled()) System.out.println("[start] " + step + ": the view is " + (v.isShown() ? "disabled" : "not shown") + ", nothing happens");
            else if (v.getWidth() == 0 || v.getHeight() == 0) throw new IllegalStateException("nothing to tap: " + step + " has no size");
            else if (!inSight(v)) throw new IllegalStateException("nothing to tap: " + step + " is out of sight");
            else { // a finger's touch on a word goes to the nearest clickable view that holds it, or to its list row
                while (!v.isClickable() && v.getParent() instanceof View && !(v.getParent() instanceof AdapterView)) v = (View) v.getParent();
                if (v.getParent() instanceof AdapterView && !v.isClickable()) {
                    AdapterView<?> list = (AdapterView<?>) v.getParent();
                    int at = list.getPositionForView(v);
                    list.performItemClick(v, at, list.getItemIdAtPosition(at));
                } else v.performClick();
            }
        } else if (step.startsWith("swipe:")) {
            String[] kv = step.substring(6).split("=", 2);
            View v = find(kv[0]);
            if (v == null || !v.isShown()) throw new IllegalStateException("nothing to swipe: " + step);
            swipe(v, kv.length > 1 ? kv[1] : "down");
        } else if (step.startsWith("type:")) {
            String[] kv = step.substring(5).split("=", 2);
            View v = find(kv[0]);
            if (!(v instanceof EditText)) throw new IllegalStateException("no text field: " + kv[0]);
            v.requestFocus();
            ((EditText) v).setText(kv.length > 1 ? kv[1] : "");
        } else {
            throw new IllegalArgumentException("unknown step " + step);
        }
    }

    /**
     * Brings the view into sight as a finger scrolls the lists and scroll views holding it to it; whether some part of
     * it then lies inside its window (not clipped away by a parent, not on a page out of sight).
     */
    private static boolean inSight(View v) {
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        return v.getGlobalVisibleRect(new android.graphics.Rect());
    }

    /**
     * A finger moved across the middle of the view, down from 20% to 80% of its height (or back, up), or left from 80%
     * to 20% of its width (or back, right), through the window.
     */
    private void swipe(View v, String way) throws Exception {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        boolean across = way.equals("left") || way.equals("right"), back = way.equals("up") || way.equals("left");
        float near = across ? at[0] + v.getWidth() * 0.2f : at[1] + v.getHeight() * 0.2f;
        float far = across ? at[0] + v.getWidth() * 0.8f : at[1] + v.getHeight() * 0.8f;
        float from = back ? far : near, to = back ? near : far;
        java.util.Map<View, Integer> before = new java.util.HashMap<>();
        animations(v.getRootView(), before);
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float along = from + (to - from) * i / 10f;
            MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, across ? along : at[0] + v.getWidth() / 2f,
                    across ? at[1] + v.getHeight() / 2f : along, 0);
            v.getRootView().dispatchTouchEvent(e);
            e.recycle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        // Robolectric runs the view animations the gesture started (a pulled list's spinner) but makes no end call of the
        // view that a drawn frame makes when one is over (ViewGroup.finishAnimatingView): it is made here
        java.util.Map<View, Integer> after = new java.util.HashMap<>();
        animations(v.getRootView(), after);
        for (java.util.Map.Entry<View, Integer> started : after.entrySet()) {
            if (started.getValue() <= before.getOrDefault(started.getKey(), 0)) continue;
            List<android.view.animation.Animation> all = ((org.robolectric.shadows.ShadowView) org.robolectric.shadow.api.Shadow.extract(started.getKey())).getAnimations();
            android.view.animation.Animation last = all.get(all.size() - 1);
            for (int i = 0; i < 200 && !last.hasEnded(); i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            java.lang.reflect.Method end = View.class.getDeclaredMethod("onAnimationEnd");
            end.setAccessible(true);
            end.invoke(started.getKey());
        }
    }

    /** How many animations each view of the tree was given so far. */
    private static void animations(View v, java.util.Map<View, Integer> into) {
        into.put(v, ((org.robolectric.shadows.ShadowView) org.robolectric.shadow.api.Shadow.extract(v)).getAnimations().size());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) animations(((ViewGroup) v).getChildAt(i), into);
    }

    /**
     * Runs the main looper and the app's background work for a while, launching the activities the app starts. The
     * looper's clock moves on by at least half the time however busy the machine is (a round takes longer then).
     */
    public void settle(double seconds) throws Exception {
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        int rounds = (int) (seconds * 10);
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            frame();
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) launch(next);
            closeFinished();
            allowAskedPermissions();
            Thread.sleep(50);
        } while (--rounds > 0 || System.currentTimeMillis() < end);
    }

    /**
     * What a drawn frame does to the screens that show besides painting them, as Robolectric draws none: each view
     * computes its scroll, so a pager's slide to its page and a scroll view's fling go on.
     */
    private void frame() {
        List<View> roots = new ArrayList<>();
        if (front() != null) roots.add(front().getWindow().getDecorView());
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.getWindow() != null) roots.add(d.getWindow().getDecorView());
        for (View root : roots) computeScroll(root);
    }

    private static void computeScroll(View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        v.computeScroll();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) computeScroll(((ViewGroup) v).getChildAt(i));
    }

    private void launch(Intent intent) throws Exception {
        ComponentName c = intent.getComponent();
        if (android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) return; // the system's dialog: see allowAskedPermissions
        if (c == null) {
            List<ResolveInfo> r = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0);
            if (r.isEmpty()) {
                log("[start] no activity of the app handles " + intent);
                return;
            }
            c = new ComponentName(r.get(0).activityInfo.packageName, r.get(0).activityInfo.name);
        }
        Class<? extends Activity> cls = Class.forName(c.getClassName()).asSubclass(Activity.class);
        Activity below = front();
        if (below != null) stack.peek().pause().stop();
        ActivityController<? extends Activity> started = Robolectric.buildActivity(cls, intent);
        callers.put(started, below);
        stack.push(started.setup());
        log("[start] started " + cls.getName());
    }

    private void closeFinished() {
        boolean changed = false;
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            if (c.get().isFinishing()) {
                // as on a device, a finished activity goes some time after finish(): what the server answered to its last
                // calls (a call's end) still reaches it
                long since = finishingSince.computeIfAbsent(c, k -> System.currentTimeMillis());
                if (System.currentTimeMillis() - since < 1000) continue;
                finishingSince.remove(c);
                if (c == stack.peek()) c.pause();
                c.stop().destroy();
                stack.remove(c);
                changed = true;
                log("[start] finished " + c.get().getClass().getName());
                Activity caller = callers.remove(c);
                if (caller != null && !caller.isFinishing()) {
                    try {
                        shadowOf(caller).receiveResult(c.get().getIntent(), shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
                    } catch (NullPointerException notForResult) {
                        // started with startActivity: no result is wanted
                    }
                }
            }
        }
        if (changed && !stack.isEmpty()) stack.peek().restart().start().resume();
    }

    /** The person allows the permissions the activity in front asks for, as the system's dialog would return them. */
    private void allowAskedPermissions() {
        Activity a = front();
        ShadowActivity.PermissionsRequest asked = a == null ? null : shadowOf(a).getLastRequestedPermission();
        if (asked == null || asked == answered) return;
        answered = asked;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length];
        log("[start] allowed " + String.join(", ", asked.requestedPermissions));
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
    }

    public Activity front() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** The dialog in front: the last shown that still shows over the activity in front (one shown over it may have closed), or null. */
    private Dialog frontDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (d.isShowing() && d.getWindow() != null && (d.getOwnerActivity() == null || d.getOwnerActivity() == front())) return d;
        }
        return null;
    }

    private View root() {
        Dialog dialog = frontDialog();
        if (dialog != null) return dialog.getWindow().getDecorView();
        Activity a = front();
        return a == null ? null : a.getWindow().getDecorView();
    }

    public View find(String key) {
        View root = root();
        if (root == null) return null;
        int id = root.getResources().getIdentifier(key, "id", RuntimeEnvironment.getApplication().getPackageName());
        View v = id != 0 ? shown(root, id) : null;
        if (v == null && id != 0) v = root.findViewById(id);
        return v != null ? v : findText(root, key);
    }

    /** The first view of that id that shows on the screen (a list's rows repeat ids, pages off screen too). */
    private static View shown(View v, int id) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v.getId() == id && v.getGlobalVisibleRect(new android.graphics.Rect())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = shown(((ViewGroup) v).getChildAt(i), id);
            if (f != null) return f;
        }
        return null;
    }

    private static View findText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView ? text.contentEquals(((TextView) v).getText()) : text.equals(v.getContentDescription())) {
            View c = v;
            while (c != null && !c.isClickable() && c.getParent() instanceof View && !(c.getParent() instanceof AdapterView)) c = (View) c.getParent();
            return c != null && c.isClickable() ? c : v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = findText(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static void texts(View v, List<String> into) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) into.add(t.toString());
            else if (v instanceof EditText && ((EditText) v).getHint() != null) into.add("[" + ((EditText) v).getHint() + "]");
        } else if (v.getContentDescription() != null && v.getContentDescription().length() > 0) {
            into.add("(" + v.getContentDescription() + ")");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), into);
        }
    }

    /** The texts the screen in front (or its dialog) shows, EditText hints in brackets. */
    public List<String> texts() {
        View root = root();
        List<String> shown = new ArrayList<>();
        if (root != null) texts(root, shown);
        shown.removeIf(t -> t.startsWith("(") && shown.contains(t.substring(1, t.length() - 1)));
        return shown;
    }

    private void report(String after) throws Exception {
        if (!report) return;
        Activity a = front();
        View root = root();
        List<String> shown = texts();
        System.out.println("[start] after " + after + ": front " + (a == null ? "(none)" : a.getClass().getName())
                + (root != null && a != null && root != a.getWindow().getDecorView() ? " (dialog on top)" : ""));
        System.out.println("[start]   texts: " + shown);
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) System.out.println("[start]   toast: " + ShadowToast.getTextOfLatestToast());
        lastToast = toast;
        if (root == null || root.getWidth() == 0 || root.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        root.draw(new Canvas(bitmap));
        File f = new File(out, String.format("%02d-%s.png", shot++, a == null ? "none" : a.getClass().getSimpleName()));
        try (FileOutputStream o = new FileOutputStream(f)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        System.out.println("[start]   screenshot " + f.getPath());
    }

    /** Gives the device's active network internet access (Robolectric's default network has no capabilities). */
    public static void online() {
        android.net.ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** Starts the API stand-in only, for a test that prepares its state (users, a saved login) before {@link #launch}. */
    public static AppHost prepare(boolean report) throws Exception {
        return new AppHost(report);
    }
}
