package com.obnovik.mail;

import android.app.Application;

import app.compose.OneArgLambda;

import app.core.CrashReporter;
import app.core.LocalizedStrings;
import app.core.LogExporter;

import diapp.DiApplication;

import dicore.DiContainer;

import diglobal.DiGlobal;

import diregistry.ScopeRegistry;

import java.io.File;

import support.StartException;

import kotlin.text.StringsKt;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import util.ClassLookup;

/**
 * Application entry point. Initializes Koin for dependency injection.
 */
public final class ObnoVikApp extends Application {
    public static final int $stable = 0;

    @Override
    public final void onCreate() {
        try {
            // The platform's Application setup runs before any of this app's initialization.
            super.onCreate();

            // Give LocalizedStrings the application Context.
            LocalizedStrings.context = getApplicationContext();

            // Read the crash recorded by the previous run, if any, and delete the file.
            String lastCrash;
            try {
                File file = new File(getFilesDir(), "last_crash.txt");
                if (file.exists()) {
                    lastCrash = FilesKt.readText(file, Charsets.UTF_8);
                    // The file is deleted after reading, so a crash is reported on the next start
                    // only. A blank file counts as no crash.
                    file.delete();
                    if (StringsKt.isBlank(lastCrash)) {
                        lastCrash = null;
                    }
                } else {
                    lastCrash = null;
                }
            } catch (Exception e) {
                // Any failure while reading is treated as no previous crash, so startup continues.
                lastCrash = null;
            }
            AppState.lastCrash = lastCrash;

            // Install the handler for crashes in this run; it is handed the previous default handler.
            final Thread.UncaughtExceptionHandler systemDefault = Thread.getDefaultUncaughtExceptionHandler();
            // The handler is installed before dependency setup, so a crash while modules load
            // below also reaches it.
            Thread.setDefaultUncaughtExceptionHandler(new CrashReporter(this, systemDefault));

            // Dependency injection.
            OneArgLambda modules = new OneArgLambda(this, 3);
            DiApplication diApplication;
            // The check and the registration happen under one lock, so only one container is ever
            // registered. A second start throws StartException.
            synchronized (DiGlobal.lock) {
                diApplication = new DiApplication();
                if (DiGlobal.container != null) {
                    throw new StartException("A Koin Application has already been started", 0);
                }
                DiGlobal.container = diApplication.container;
                modules.invoke(diApplication);
                // Eager instances are created after all modules are loaded, while the lock is
                // still held.
                diApplication.container.createEagerInstances();
            }
            DiContainer diContainer = diApplication.container;

            // Record the previous crash in the app log.
            String crash = AppState.lastCrash;
            // This runs only after the container exists. A null value means the previous run left
            // no crash record.
            if (crash != null) {
                LogExporter logExporter = (LogExporter) ((ScopeRegistry) diContainer.registry).rootScope.get(ClassLookup.kotlinClass(LogExporter.class), null);
                LogExporter.logInfo("СБОЙ ПРИЛОЖЕНИЯ (прошлый запуск):\n" + crash);
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves onCreate unchanged instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so a checked exception is rethrown without being
        // declared.
        throw (T) thrown;
    }
}
