package app.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;


/**
 * Posts the one-time initial-gift notification (the free VPN time). VpnStartupTask kind 6 and the
 * notification dialog's answer (ToggleTask kind 0) call request(); the initial_gift_notification_sent
 * flag they write keeps it to one. The container builds it with the application Context.
 */
public final class Notifier {
    public static final String CHANNEL_ID = "initial_gift";
    public static final int GIFT_NOTIFICATION_ID = 1001;
    public final Context context;

    public Notifier(Context context) {
        this.context = context;
    }

    public final void request() {
        NotificationManager manager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Подарок", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(this.context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this.context);
        }
        builder.setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle("Подарок")
                .setContentText("Вам начислено 3 часа бесплатного VPN")
                .setAutoCancel(true);
        manager.notify(GIFT_NOTIFICATION_ID, builder.build());
    }
}
