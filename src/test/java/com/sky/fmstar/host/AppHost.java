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
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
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
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's host here: starts the app under Robolectric as Android would and takes a person's steps. Used by
 * {@code ./start} (StartApp) and by the job tests, inside a Robolectric test.
 *
 * <p>The Application is the one the manifest names; the first activity is the one of the manifest's
 * MAIN/LAUNCHER filter. Activities the app starts are launched in turn, finished ones are closed. With
 * {@code report} on, after the launch and after each step it prints the activity in front with the texts it
 * shows, and saves a PNG screenshot under target/start/. Steps, separated by ';': {@code tap:<view id name or
 * shown text>}, {@code type:<view id name>=<text>}, {@code back}, {@code wait:<seconds>}.
 */
public class AppHost {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final File out = new File("target/start");
    private int shot;

    private final boolean report;
    public final com.sky.standin.api.ApiStandIn api;

    private AppHost(boolean report) throws java.io.IOException {
        this.report = report;
        api = com.sky.standin.api.ApiStandIn.start(0);
    }

    /** Starts the API stand-in and the app from its launcher, and lets it settle. */
    public static AppHost start(boolean report) throws Exception {
        return new AppHost(report).launch();
    }

    /** Starts the app from its launcher (after {@link #prepare}), and lets it settle. */
    public AppHost launch() throws Exception {
        if (report) out.mkdirs();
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
        } else if (step.startsWith("wait:")) {
            settle(Double.parseDouble(step.substring(5)));
        } else if (step.startsWith("tap:")) {
            View v = find(step.substring(4));
            if (v == null) throw new IllegalStateException("nothing to tap: " + step);
            v.performClick();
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
     * Runs the main looper and the app's background work for a while, launching the activities the app starts. The
     * looper's clock moves on by at least half the time however busy the machine is (a round takes longer then).
     */
    public void settle(double seconds) throws Exception {
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        int rounds = (int) (seconds * 10);
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) launch(next);
            closeFinished();
            Thread.sleep(50);
        } while (--rounds > 0 || System.currentTimeMillis() < end);
    }

    private void launch(Intent intent) throws Exception {
        ComponentName c = intent.getComponent();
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
        stack.push(Robolectric.buildActivity(cls, intent).setup());
        log("[start] started " + cls.getName());
    }

    private void closeFinished() {
        boolean changed = false;
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            if (c.get().isFinishing()) {
                if (c == stack.peek()) c.pause();
                c.stop().destroy();
                stack.remove(c);
                changed = true;
                log("[start] finished " + c.get().getClass().getName());
            }
        }
        if (changed && !stack.isEmpty()) stack.peek().restart().start().resume();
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
        View v = id != 0 ? root.findViewById(id) : null;
        return v != null ? v : findText(root, key);
    }

    private static View findText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            View c = v;
            while (c != null && !c.isClickable() && c.getParent() instanceof View) c = (View) c.getParent();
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
