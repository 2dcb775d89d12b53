/*
 * Hosts the app's main screen. The constructor registers two result launchers. onCreate then
 * styles the status and navigation bars edge-to-edge through a styler chosen by API level and
 * cached in the shared EdgeToEdgeDefaults.impl. Next it requests the notification permission on
 * API 33 and above when it is not yet granted, and gives the lazily created OneTapViewModel a
 * callback bound to this activity. Last, it installs MainContent either into a ComposeHostView
 * already under android.R.id.content or into a new one, always in that order.
 */
package com.obnovik.mail;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import activity.BarStyle;
import activity.BaseActivity;
import activity.EdgeToEdgeDefaults;
import activity.StylerApi26;
import activity.StylerApi28;
import activity.StylerApi29;
import activity.StylerApi30;
import activity.StylerApi35;
import activity.StylerLegacy;

import app.compose.OneArgLambda;

import compat.PlatformCompat;

import composition.ComposableContent;

import content.ContentDefaults;

import contracts.ResultContract;

import app.dashboard.OneTapViewModel;

import kotlin.jvm.functions.Function1;

import app.dispatch.NonCapturingLambda;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import permissions.PermissionResultHandler;

import platform.ComposeHostView;

import result.ResultLauncher;

import savedstate.ViewTreeOwners;

import support.ActivityResultHandler;

import ui.MainActivityLazy;
import ui.MainContent;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivity extends BaseActivity {
    public static final int $stable = 0;
    /**
     * viewModel uses LazyThreadSafetyMode.NONE, which has no locking, and is read here only from onCreate.
     * logger uses a synchronized lazy.
     */
    public final Object viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MainActivityLazy(this, 1));
    public final Object logger = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new MainActivityLazy(this, 0));
    public final ResultLauncher activityResultLauncher;
    public final ResultLauncher notificationPermissionLauncher;

    public MainActivity() {
        // Both launchers are created during construction, so they already exist when onCreate may
        // launch the permission request; this one delivers its result to an ActivityResultHandler
        // bound to this activity.
        this.activityResultLauncher = (ResultLauncher) registerForResult(new ResultContract(1), new ActivityResultHandler(this, 1));
        // Receives the outcome of the notification permission request launched in onCreate.
        this.notificationPermissionLauncher = (ResultLauncher) registerForResult(new ResultContract(0), new PermissionResultHandler(1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both bar styles use the same dark-mode predicate. The status bar's has zero scrims, the
        // navigation bar's the default light and dark scrims.
        final Function1 statusBarDetectDark = new NonCapturingLambda(9);
        final BarStyle statusBarStyle = new BarStyle(0, 0, statusBarDetectDark);
        final Function1 navigationBarDetectDark = new NonCapturingLambda(9);
        final BarStyle navigationBarStyle = new BarStyle(EdgeToEdgeDefaults.lightScrim, EdgeToEdgeDefaults.darkScrim, navigationBarDetectDark);

        View view = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(view, "getDecorView(...)");
        Resources resources = view.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        // Each predicate is evaluated once here against the decor view's resources, and the
        // resulting booleans are handed to the styler below.
        boolean statusBarIsDark = (Boolean) statusBarDetectDark.invoke(resources);
        Resources resources2 = view.getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "getResources(...)");
        boolean navigationBarIsDark = (Boolean) navigationBarDetectDark.invoke(resources2);

        // Pick the edge-to-edge implementation for this API level once and reuse it.
        PlatformCompat impl = EdgeToEdgeDefaults.impl;
        // EdgeToEdgeDefaults.impl is static, so only the first onCreate in the process picks a
        // styler; for example on API 31 the 35 check fails and the 30 check picks StylerApi30, and
        // every later activity reuses it.
        if (impl == null) {
            if (Build.VERSION.SDK_INT >= 35) {
                impl = new StylerApi35();
            } else if (Build.VERSION.SDK_INT >= 30) {
                impl = new StylerApi30();
            } else if (Build.VERSION.SDK_INT >= 29) {
                impl = new StylerApi29();
            } else if (Build.VERSION.SDK_INT >= 28) {
                impl = new StylerApi28();
            } else if (Build.VERSION.SDK_INT >= 26) {
                impl = new StylerApi26();
            } else {
                impl = new StylerLegacy();
            }
            EdgeToEdgeDefaults.impl = impl;
        }
        impl.setUp(statusBarStyle, navigationBarStyle, getWindow(), view, statusBarIsDark, navigationBarIsDark);
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
        impl.adjustLayoutInDisplayCutoutMode(window);

        // A result of 0 is PackageManager.PERMISSION_GRANTED, so the request is made only when the
        // permission is missing; below API 33 it is never requested.
        if (Build.VERSION.SDK_INT >= 33 && PlatformCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0) {
            this.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        }

        final OneTapViewModel oneTapViewModel = (OneTapViewModel) ((Lazy) this.viewModel).getValue();
        // Reading the lazy here creates the view model on first use; the callback field is
        // overwritten on each onCreate, so a recreated activity replaces the one bound to the
        // previous instance.
        oneTapViewModel.activityCallback = new OneArgLambda(this, 4);

        // Reuse an existing compose host in the content view, or attach a new one with its view-tree owners.
        ViewGroup.LayoutParams layoutParams = ContentDefaults.layoutParams;
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView existingView;
        if (childAt instanceof ComposeHostView) {
            existingView = (ComposeHostView) childAt;
        } else {
            existingView = null;
        }
        ComposableContent content = MainContent.content;
        // The reuse path returns early, leaving the view-tree owners and the content view as they
        // are.
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
            return;
        }
        ComposeHostView composeView = new ComposeHostView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(content);
        View decorView = getWindow().getDecorView();
        // Owners are set on the decor view only when none is found, so any owner already present
        // is kept and this activity fills only the missing ones.
        if (ViewTreeLifecycleOwner.get(decorView) == null) {
            ViewTreeLifecycleOwner.set(decorView, this);
        }
        if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (ViewTreeOwners.findSavedStateOwner(decorView) == null) {
            ViewTreeOwners.setSavedStateOwner(decorView, this);
        }
        // The new host is attached only after the owners exist on the decor view.
        setContentView(composeView, ContentDefaults.layoutParams);
    }
}
