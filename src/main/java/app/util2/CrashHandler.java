/*
 * Installs a singleton as the process-wide default handler for uncaught exceptions, writes a crash
 * report to a cache directory, then relaunches the app. init must run first. It stores the context
 * and keeps the handler that was the default before, and without a context handleException returns
 * false, so the crash goes to that earlier handler. A handled crash runs through
 * collectDeviceInfo, which fills the shared deviceInfo map with the package version and Build's
 * static fields. saveCrashLog then appends the stack traces and writes a timestamped file. When
 * ChannelUtils.isChannelIn("alpha") holds, a toast is shown before the relaunch.
 */
package app.util2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import app.util.FileUtils;
import app.util.ToastUtils;

import com.sky.fmstar.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * UncaughtException处理类,当程序发生Uncaught异常的时候,由该类来接管程序,并将错误信息记录到文件.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Created eagerly, so getInstance never returns null; deviceInfo lives as long as this
     * instance, and a later crash overwrites its entries by key.
     */
    private static CrashHandler instance = new CrashHandler();
    private Context context;
    /**
     * Reassigned on every save from FileUtils.getCacheFile, so it only holds the directory of the
     * latest report.
     */
    private File crashDir;
    // 系统默认的UncaughtException处理类
    private Thread.UncaughtExceptionHandler defaultHandler;
    // 用来存储设备信息
    private Map deviceInfo = new HashMap();
    // 用于格式化日期,作为日志文件名的一部分
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINA);

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return instance;
    }

    /**
     * 初始化
     */
    public void init(Context context) {
        this.context = context;
        // The current default is read before this object replaces it, so uncaughtException can
        // hand unhandled crashes to it.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * 当UncaughtException发生时会转入该函数来处理
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // A handled crash is not passed on to defaultHandler; the app is relaunched through
        // AppUtils.launchApp instead.
        if (handleException(ex)) {
            if (ChannelUtils.isChannelIn("alpha")) {
                showCrashTip();
            }
            AppUtils.launchApp();
        } else if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }

    /**
     * 自定义错误处理,收集设备信息并保存错误日志.
     *
     * @return true:如果处理了该异常信息;否则返回false.
     */
    private boolean handleException(Throwable ex) {
        // A null context means init was never called; returning false sends the crash to the
        // earlier default handler.
        if (ex == null || context == null) {
            return false;
        }

        collectDeviceInfo(context);
        saveCrashLog(ex);
        return true;
    }

    /**
     * 保存错误信息到文件中
     *
     * @return 返回文件名称
     */
    private String saveCrashLog(Throwable ex) {
        String filename = null;
        StringBuilder crashLog = new StringBuilder();

        // deviceInfo is a raw map, so entries are cast back to String; every put in
        // collectDeviceInfo stores a String value, and HashMap gives no fixed key order.
        for (Object item : deviceInfo.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            crashLog.append(key).append("=").append(value).append("\n");
        }

        Writer writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        ex.printStackTrace(printWriter);
        Throwable cause = ex.getCause();
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        printWriter.close();
        String result = writer.toString();
        crashLog.append(result);

        FileOutputStream out = null;
        try {
            // If the directory is missing and mkdirs fails, null is returned and nothing is
            // written.
            crashDir = FileUtils.getCacheFile(context, "fire_crash");
            if (!crashDir.exists()) {
                boolean created = crashDir.mkdirs();
                if (!created) {
                    return null;
                }
            }
            // The name has one-second resolution, e.g. "crash-yyyy-MM-dd-HH-mm-ss.txt", so two
            // reports in the same second share one file name.
            filename = "crash-" + dateFormat.format(new Date()) + ".txt";
            File file = new File(crashDir, filename);
            out = new FileOutputStream(file);
            out.write(crashLog.toString().getBytes());
        } catch (Exception e) {
            // Write errors are only logged; the filename is still returned and handleException
            // still reports the crash as handled.
            Log.e("CrashHandler", "Error while writing file...", e);
        } finally {
            StreamUtils.closeQuietly(out);
        }
        return filename;
    }

    /**
     * 崩溃提示
     */
    private void showCrashTip() {
        try {
            ToastUtils.showResToast(R.string.crash_tip);
            // The 1000 ms pause gives the toast time to appear before the app is relaunched; an
            // interrupt just ends the wait early.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
        }
    }

    /**
     * 收集设备参数信息
     *
     * @param context 上下文
     */
    public void collectDeviceInfo(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            // Looks up the hard-coded package name; on NameNotFoundException the version keys are
            // simply left out of the report.
            PackageInfo pi = pm.getPackageInfo("com.sky.fmstar",
                    PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                deviceInfo.put("versionName", pi.versionName);
                deviceInfo.put("versionCode", "" + pi.versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("CrashHandler", "Error while collect package info", e);
        }

        // 使用反射来收集设备信息.在Build类中包含各种设备信息,
        // 例如: 系统版本号,设备生产商 等帮助调试程序的有用信息
        Field[] fields = Build.class.getDeclaredFields();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                // field.get(null) throws for instance fields and toString throws for null values;
                // either case is logged and that field is skipped, not the whole loop.
                deviceInfo.put(field.getName(), field.get(null).toString());
                Log.d("CrashHandler", field.getName() + " : "
                        + field.get(null));
            } catch (Exception e) {
                Log.e("CrashHandler", "Error while collect crash info", e);
            }
        }
    }
}
