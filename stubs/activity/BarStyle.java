// Stand-in for androidx.activity.SystemBarStyle under the renamed name activity.BarStyle: holds the real SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode).
package activity;

import androidx.activity.SystemBarStyle;

public final class BarStyle {
    public final SystemBarStyle style;

    @SuppressWarnings("unchecked")
    public BarStyle(int lightScrim, int darkScrim, kotlin.jvm.functions.Function1 detectDarkMode) {
        this.style = SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode);
    }
}
