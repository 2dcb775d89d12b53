// Stand-in for WorkManager's Trackers singleton under the obfuscated name v5.h_2: k = getInstance(context, taskExecutor);
// p = battery charging, q = battery not low, r = network state, s = storage not low.
package v5;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

public final class h_2 {
    private static h_2 instance;

    public final c_2 p;
    public final c_2 q;
    public final c_2 r;
    public final c_2 s;

    private h_2(Context context) {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int status = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        int level = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        this.p = new a_2(status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL);
        this.q = new b_2(status == BatteryManager.BATTERY_STATUS_UNKNOWN || scale <= 0 || level / (float) scale > 0.15f);
        this.r = new f_2(context);
        this.s = new g_2(true);
    }

    public static synchronized h_2 k(Context context, a6.a_2 taskExecutor) {
        if (instance == null) {
            instance = new h_2(context.getApplicationContext());
        }
        return instance;
    }
}
