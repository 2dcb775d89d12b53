package com.obnovik.mail;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.net.VpnService;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowVpnService;

import app.AppTest;
import platform.ComposeHostView;
import standin.BackendServer;
import standin.CheckServer;
import standin.SoftEtherServer;
import standin.mail.StandInMailbox;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README "Start"): Robolectric is the Android host. It creates the Application
 * named in the manifest, then the launcher activity through create, start, resume, prints what
 * the screen shows, optionally taps buttons by their texts (-Dtap="...|...", in order) and prints
 * again after each tap. The stand-in servers (stubs/standin) are started first; each points the
 * app's setting at itself.
 * Not a test of the suite: it runs only when named (-Dtest=AppLauncher).
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void start() throws Exception {
        List<AutoCloseable> servers = startStandIns();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName("com.obnovik.mail.MainActivity");
            AppTest.onlineNetwork();
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher).create();
            // The first frame: printed when the content view is attached to the window, before the
            // main looper runs the work that the screen starts.
            host(controller.get()).addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    print("first frame", controller.get());
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                }
            });
            controller.start().postCreate(null).resume().visible();
            long waitMillis = Long.getLong("wait", 1000L);
            run(0);
            print("after start", controller.get());
            String tap = System.getProperty("tap");
            if (tap != null && !tap.isEmpty()) {
                run(waitMillis);
                for (String text : tap.split("\\|")) {
                    boolean tapped = host(controller.get()).clickText(text);
                    System.out.println(tapped ? "== tapped \"" + text + "\"" : "== no button \"" + text + "\" on the screen");
                    run(0);
                    allowVpnConsent(controller.get());
                    run(waitMillis);
                    print("after tap", controller.get());
                }
            } else if (waitMillis > 0) {
                run(waitMillis);
                print("after " + waitMillis + " ms", controller.get());
            }
            controller.pause().stop().destroy();
        } finally {
            for (AutoCloseable server : servers) {
                server.close();
            }
        }
    }

    /** The stand-in servers of stubs/standin, each started and pointing the app at itself. */
    private static List<AutoCloseable> startStandIns() throws Exception {
        List<AutoCloseable> servers = new ArrayList<>();
        System.setProperty("obnovik.tun.standin", "true");
        servers.add(new CheckServer(0).start());
        SoftEtherServer softEther = new SoftEtherServer(0);
        servers.add(softEther);
        servers.add(new BackendServer(0, softEther.port()).start());
        servers.add(StandInMailbox.startSeeded(RuntimeEnvironment.getApplication()));
        return servers;
    }

    /**
     * The system's VPN consent dialog: if the app asked for it (VpnService.prepare gave an intent
     * that the activity started for a result), the user allows it, so that from then on prepare
     * gives null, and the activity receives RESULT_OK.
     */
    private static void allowVpnConsent(Activity activity) {
        Intent consent = VpnService.prepare(activity);
        ShadowActivity.IntentForResult started = shadowOf(activity).peekNextStartedActivityForResult();
        if (consent == null || started == null || !consent.filterEquals(started.intent)) {
            return;
        }
        shadowOf(activity).getNextStartedActivityForResult();
        System.out.println("== VPN consent asked: allowed");
        ShadowVpnService.setPrepareResult(null);
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
    }

    /**
     * Runs the main looper for the given time, its clock going on as time passes (work of the
     * app's other threads posts to it), and,
     * as the system does, creates and starts each service of the app that it asks to start.
     */
    private static void run(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis > 0 ? 20 : 0));
            startRequestedServices();
            if (millis > 0) {
                Thread.sleep(20);
            }
        } while (System.currentTimeMillis() < end);
    }

    /** A service already running gets only the new start command, as on a device. */
    @SuppressWarnings("unchecked")
    private static void startRequestedServices() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> service = SERVICES.get(name);
            if (service == null) {
                try {
                    service = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                SERVICES.put(name, service);
            } else {
                service.withIntent(intent);
            }
            service.startCommand(0, ++startId);
        }
    }

    private static final Map<String, ServiceController<? extends Service>> SERVICES = new HashMap<>();
    private static int startId;

    private static ComposeHostView host(Activity activity) {
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return (ComposeHostView) content;
    }

    private static void print(String when, Activity activity) {
        System.out.println("== screen " + when + " ==");
        System.out.print(host(activity).dump());
        System.out.println("== end of screen ==");
    }
}
