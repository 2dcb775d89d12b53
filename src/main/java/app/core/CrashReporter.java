/*
 * Installs as the thread's uncaught-exception handler, writes a plain-text crash report to
 * last_crash.txt in the app's private files directory, then hands the same thread and throwable to
 * the handler it was built with. The report holds the time, the app version, the Android release
 * and API level, the device maker and model, the thread name and the full stack trace.
 */
package app.core;

import android.os.Build;
import android.util.Log;

import com.obnovik.mail.ObnoVikApp;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class CrashReporter implements Thread.UncaughtExceptionHandler {
    public final ObnoVikApp app;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashReporter(ObnoVikApp obnoVikApp, Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.app = obnoVikApp;
        this.defaultHandler = uncaughtExceptionHandler;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable throwable) {
        ObnoVikApp obnoVikApp = this.app;
        // Any Throwable raised while the report is built or written is swallowed here, so a failed
        // write never stops the crash from reaching the default handler below.
        try {
            String timestamp = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.US).format(new Date());
            // The version stays "?" when the package lookup throws or returns a null versionName.
            String versionName = "?";
            try {
                String packageVersion = obnoVikApp.getPackageManager().getPackageInfo(obnoVikApp.getPackageName(), 0).versionName;
                if (packageVersion != null) {
                    versionName = packageVersion;
                }
            } catch (Exception ignored) {
            }
            String report = "Сбой " + timestamp + "\nВерсия: " + versionName + "\nAndroid: " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")\nУстройство: " + Build.MANUFACTURER + " " + Build.MODEL + "\nПоток: " + thread.getName() + "\n\n" + Log.getStackTraceString(throwable);
            File file = new File(obnoVikApp.getFilesDir(), "last_crash.txt");
            // The report is cut with StringsKt.take at a limit of 20000 before writing. The
            // file is opened without append, so each crash replaces the previous report.
            String truncated = StringsKt.take(report, 20000);
            Charset charset = Charsets.UTF_8;
            Intrinsics.checkNotNullParameter(charset, "charset");
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                FilesKt.writeTextImpl(fileOutputStream, truncated, charset);
            } catch (Throwable th2) {
                // close the stream before passing the failure on
                CloseableKt.closeFinally(fileOutputStream, th2);
                throw th2;
            }
            fileOutputStream.close();
        } catch (Throwable ignored) {
        }
        // This runs after the report attempt, whether or not it succeeded; with a null default
        // handler, nothing further happens here.
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, throwable);
        }
    }
}
