// Stand-in for two library pieces R8 left under one renamed name compat.PlatformCompat:
// androidx.core ContextCompat.checkSelfPermission, and androidx.activity's EdgeToEdgeImpl (an instance runs the real, package-private EdgeToEdgeApiNN).
package compat;

import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.activity.SystemBarStyle;
import androidx.core.content.ContextCompat;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Passes checkSelfPermission straight to ContextCompat, while each instance loads the
 * androidx.activity class named by its constructor argument and runs that class's EdgeToEdgeImpl
 * methods by reflection.
 */
public class PlatformCompat {

    /** ContextCompat.checkSelfPermission. */
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    // androidx.activity keeps EdgeToEdgeImpl and its EdgeToEdgeApiNN classes package-private, so they are reached by name.
    private final Object impl;
    private final Method setUp;
    private final Method adjustLayoutInDisplayCutoutMode;

    protected PlatformCompat(String implClassName) {
        try {
            Class<?> implClass = Class.forName("androidx.activity." + implClassName);
            Constructor<?> constructor = implClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            impl = constructor.newInstance();
            Class<?> implInterface = Class.forName("androidx.activity.EdgeToEdgeImpl");
            setUp = implInterface.getMethod("setUp", SystemBarStyle.class, SystemBarStyle.class, Window.class, View.class, boolean.class, boolean.class);
            setUp.setAccessible(true);
            adjustLayoutInDisplayCutoutMode = implInterface.getMethod("adjustLayoutInDisplayCutoutMode", Window.class);
            adjustLayoutInDisplayCutoutMode.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("androidx.activity." + implClassName + " not available", e);
        }
    }

    /** EdgeToEdgeImpl.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark). */
    public void setUp(activity.BarStyle statusBarStyle, activity.BarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        call(setUp, statusBarStyle.style, navigationBarStyle.style, window, view, statusBarIsDark, navigationBarIsDark);
    }

    /** EdgeToEdgeImpl.adjustLayoutInDisplayCutoutMode(window). */
    public void adjustLayoutInDisplayCutoutMode(Window window) {
        call(adjustLayoutInDisplayCutoutMode, window);
    }

    /**
     * Unchecked exceptions from the target come back unwrapped, so callers see what a direct call
     * would throw, and checked ones become IllegalStateException.
     */
    private void call(Method method, Object... args) {
        try {
            method.invoke(impl, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
