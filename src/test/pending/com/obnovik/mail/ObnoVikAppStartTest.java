package com.obnovik.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.ViewGroup;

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
import platform.ComposeHostView;
import room.AppState;

@RunWith(RobolectricTestRunner.class)
public class ObnoVikAppStartTest {
    @After
    public void stopContainer() {
        DiGlobal.container = null;
    }

    @Test
    public void startShowsPreparingScreen() throws Exception {
        // The preferences store is one per process, as in the app: start from an empty one.
        y3.d_2 store = app.preferences.DataStoreHolder.getDataStore2(RuntimeEnvironment.getApplication());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> androidx.datastore.preferences.core.PreferencesKt.edit(
                store.a, (prefs, c) -> { ((androidx.datastore.preferences.core.MutablePreferences) prefs).clear(); return kotlin.Unit.INSTANCE; }, cont));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeHostView host = (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        List<String> texts = host.texts();
        assertTrue(texts.toString(), texts.contains("ORBITNET"));
        assertTrue(texts.toString(), texts.contains("Подготавливаем приложение…"));
    }
}
