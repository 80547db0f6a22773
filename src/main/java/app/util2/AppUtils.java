/*
 * Static Android helpers for the app's own installed package: they read its label, resolve host
 * addresses, launch the APK installer, restart the app and kill its process, and they also give
 * null-safe emptiness checks. The label, DNS and install helpers catch their exceptions, print
 * them and fall back to null, an empty list or a silent return. The restart path needs the
 * package's launch intent and ends the running process right after it starts it, so callers must
 * not expect any code after it to run.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Process;

import androidx.core.content.FileProvider;

import com.sky.marslive.base.app.BaseApp;
import com.sky.marslive.framework.network.Url;

import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public abstract class AppUtils {

    /**
     * Looks up the ApplicationInfo of the fixed package name and resolves its labelRes string. It
     * returns null when the package is missing or the resource can't be read, which includes a
     * labelRes of 0 for a label that isn't a resource.
     */
    public static String getAppLabel(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo applicationInfo = pm.getPackageInfo("com.sky.fmstar", 0).applicationInfo;
            int labelRes = applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns each address the resolver reports for the host as text, in resolver order. An
     * unresolvable host gives an empty list rather than null.
     */
    public static List resolveHostAddresses(String host) {
        List list = new ArrayList();
        try {
            InetAddress[] addresses = InetAddress.getAllByName(host);
            // add(i, ...) appends here, because i always equals the current list size.
            for (int i = 0; i < addresses.length; i++)
                list.add(i, addresses[i].getHostAddress());
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        return list;
    }

    // 安装apk文件
    public static void installApk(Context context, File apkFile) {
        // Ignores null, missing or directory files. A file whose name doesn't end in .apk is also
        // ignored below.
        if (apkFile == null || !apkFile.exists() || !apkFile.isFile()) return;
        try {
            if (apkFile.toString().endsWith(".apk")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);

                // NEW_TASK is needed because the context may not be an Activity, and starting an
                // activity from a non-Activity context requires it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                Uri path = null;
                if (Build.VERSION.SDK_INT >= 24) {
                    path = FileProvider.getUriForFile(context, "com.sky.fmstar.fileprovider", apkFile);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    path = Uri.fromFile(apkFile);
                }

                intent.setDataAndType(path, "application/vnd.android.package-archive");

                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 判断字符串为空或长度为0时返回true，否则false
    public static boolean isCharSequenceEmpty(CharSequence charSequence) {
        return charSequence == null || charSequence.length() == 0;
    }

    //判断列表是否为空或长度为0时返回true，否则false
    public static boolean isListEmpty(List list) {
        return list == null || list.size() == 0;
    }

    // 判断字符串是否不为空
    public static boolean isCharSequenceNotEmpty(CharSequence charSequence) {
        return !isCharSequenceEmpty(charSequence);
    }

    // 判断List是否不为空
    public static boolean isListNotEmpty(List list) {
        return !isListEmpty(list);
    }

    // 字符串是否以 http 开头
    public static boolean isHttpUrl(CharSequence charSequence) {
        return !isCharSequenceEmpty(charSequence) && charSequence.toString().startsWith("http");
    }

    // 判断Url.PACKAGE列表中是否包含本应用包名
    public static boolean isPackageListed() {
        try {
            // A null Url.PACKAGE array or a null entry throws inside the loop, and the catch turns
            // that into false.
            for (String packageName : Url.PACKAGE) {
                if (packageName.equals("com.sky.fmstar")) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    // 使用全局Context重启应用
    public static void launchApp() {
        launchMainApp(BaseApp.getInstance2());
    }

    // 重启应用：清空任务栈启动主界面后退出当前进程
    public static void launchMainApp(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // This is null when the package has no launcher activity; then nothing restarts and the
        // process keeps running.
        Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage("com.sky.fmstar");
        if (launchIntentForPackage == null) {
            return;
        }
        // CLEAR_TASK with NEW_TASK drops the existing task, so the main screen starts on an empty
        // back stack.
        launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(launchIntentForPackage);

        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Turns off the transition animation for the restart, but only when the caller is an
            // Activity.
            activity.overridePendingTransition(0, 0);
        }

        // Ends the current process once the launch is queued, so all in-memory state is lost and
        // this method never returns normally.
        System.exit(0);
    }

    // 结束当前进程
    public static void killCurrentProcess() {
        // Kills the process by its own pid without starting anything first, unlike launchMainApp.
        Process.killProcess(Process.myPid());
    }

}
