package com.obnovik.mail.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import java.net.InetAddress;
import java.net.UnknownHostException;
import standin.TunDevice;
import app.protocol.ProtocolCallbacks;
import app.vpn.engine.ConnectionManager;
import com.obnovik.mail.MainActivity;
import t9.p0_2;

/**
 * The app's VPN service. It runs in the foreground while a tunnel may be up, builds the TUN
 * interface for the connection manager's sessions (TunBuilder), keeps their sockets out of the
 * tunnel (protect) and tells the manager when the system revokes the VPN.
 */
public final class VpnForegroundService extends VpnService implements ProtocolCallbacks {
    public static final int START_FLAGS = Service.START_NOT_STICKY;
    private static final String CHANNEL_ID = "vpn_service";
    private static final int NOTIFICATION_ID = 1001;

    /** The connection manager; it registers itself when it is created. */
    public static volatile ConnectionManager controllerRef;
    private static volatile VpnForegroundService instance;

    private final StateHolder holder = new StateHolder();

    /** The service's running state (running: true while the service runs). */
    public static final class StateHolder {
        public final p0_2 running = new p0_2(Boolean.FALSE);
    }

    /**
     * The builder TunBuilder opens the interface with. Addresses given as text are parsed here; where
     * the host has no VPN interface to give (the test host), establish() falls back to the TUN
     * stand-in when that is switched on.
     */
    public class Builder extends VpnService.Builder {
        @Override
        public VpnService.Builder addAddress(String address, int prefixLength) {
            return addAddress(numeric(address), prefixLength);
        }

        @Override
        public VpnService.Builder addRoute(String address, int prefixLength) {
            return addRoute(numeric(address), prefixLength);
        }

        @Override
        public VpnService.Builder addDnsServer(String address) {
            return addDnsServer(numeric(address));
        }

        @Override
        public ParcelFileDescriptor establish() {
            ParcelFileDescriptor fd = null;
            try {
                fd = super.establish();
            } catch (RuntimeException e) {
                if (!TunDevice.enabled()) {
                    throw e;
                }
            }
            return fd != null ? fd : TunDevice.open();
        }
    }

    private static InetAddress numeric(String address) {
        try {
            return InetAddress.getByName(address);
        } catch (UnknownHostException e) {
            throw new IllegalArgumentException("Bad address " + address);
        }
    }

    public final StateHolder stateHolder() {
        return holder;
    }

    public final String logger() {
        return "VpnForegroundService";
    }

    public final ConnectionManager controller() {
        return controllerRef;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        holder.running.setValue(Boolean.TRUE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(NOTIFICATION_ID, buildNotification());
        return START_FLAGS;
    }

    @Override
    public void onRevoke() {
        ConnectionManager manager = controllerRef;
        if (manager != null) {
            manager.updateTunState(false, false);
            manager.disconnect();
        }
        super.onRevoke();
    }

    @Override
    public void onDestroy() {
        holder.running.setValue(Boolean.FALSE);
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    private Notification buildNotification() {
        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "VPN", NotificationManager.IMPORTANCE_LOW));
        }
        PendingIntent open = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        int icon = getApplicationInfo().icon != 0 ? getApplicationInfo().icon : android.R.drawable.ic_lock_lock;
        return new Notification.Builder(this, CHANNEL_ID)
                .setContentTitle("VPN")
                .setContentText("VPN connection active")
                .setSmallIcon(icon)
                .setContentIntent(open)
                .setOngoing(true)
                .build();
    }

    /**
     * The running service, starting it first if needed; waits up to 5 seconds for it to be
     * created. Returns null when it does not come up.
     */
    public static VpnForegroundService awaitInstance(Context context) {
        VpnForegroundService service = instance;
        if (service != null) {
            return service;
        }
        Intent intent = new Intent(context, VpnForegroundService.class);
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
        long deadline = System.currentTimeMillis() + 5000;
        while ((service = instance) == null && System.currentTimeMillis() < deadline) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return null;
            }
        }
        return service;
    }

    /** Stops the service when no tunnel is left. */
    public static void stop(Context context) {
        VpnForegroundService service = instance;
        if (service != null) {
            service.stopForeground(true);
            service.stopSelf();
        }
    }
}
