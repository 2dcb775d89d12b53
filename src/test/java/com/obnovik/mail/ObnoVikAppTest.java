/*
 * Writes a crash file, starts the Application a second time by hand and checks three things: it
 * reads the file into AppState.lastCrash, deletes the file, and stores the text as a log entry.
 * The log write happens off the main thread, so the test polls the log table through the
 * container's LogExporter.
 */
package com.obnovik.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.LogExporter;
import app.vpn.LogEntry;
import diglobal.DiGlobal;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;

@RunWith(RobolectricTestRunner.class)
public class ObnoVikAppTest {
    @After
    public void stopContainer() {
        DiGlobal.container = null;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void previousCrashIsReadDeletedAndLogged() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File crashFile = new File(context.getFilesDir(), "last_crash.txt");
        Files.write(crashFile.toPath(), "Сбой 01.01.2026\nboom".getBytes(StandardCharsets.UTF_8));
        // A second start of the app in the same process, as after a restart.
        DiGlobal.container = null;
        ObnoVikApp app = new ObnoVikApp();
        // attachBaseContext is protected, so reflection gives the new app the base context that
        // the system would attach before onCreate.
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(app, ((ContextWrapper) context).getBaseContext());
        app.onCreate();
        assertFalse(crashFile.exists());
        assertEquals("Сбой 01.01.2026\nboom", AppState.lastCrash);
        // The log line is stored off the main thread; wait for it in the log table.
        LogExporter exporter = DiGlobal.container.registry.rootScope.get(Reflection.getOrCreateKotlinClass(LogExporter.class), null);
        String logged = null;
        // Up to 100 polls 50 ms apart, about five seconds; logged stays null if no entry ever
        // contains the crash text.
        for (int i = 0; i < 100 && logged == null; i++) {
            // getAllLogs is a suspend function, so runBlocking calls it with the continuation it
            // supplies.
            List<LogEntry> entries = (List<LogEntry>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> exporter.logEntryDao.getAllLogs(continuation));
            for (LogEntry entry : entries) {
                if (entry.message.contains("boom")) {
                    logged = entry.message;
                }
            }
            Thread.sleep(50);
        }
        // The stored message is a header line followed by the file text unchanged.
        assertEquals("СБОЙ ПРИЛОЖЕНИЯ (прошлый запуск):\nСбой 01.01.2026\nboom", logged);
    }
}
