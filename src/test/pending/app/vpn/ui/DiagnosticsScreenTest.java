package app.vpn.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.dashboard.DashboardViewModel;
import app.vpn.LogEntry;
import app.vpn.LogLevel;
import platform.ComposeHostView;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class DiagnosticsScreenTest {
    public static class Host extends d.m_2 {
    }

    private static Switch findSwitch(View view) {
        if (view instanceof Switch) return (Switch) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Switch found = findSwitch(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void logListSwitchAndActions() {
        Host activity = Robolectric.buildActivity(Host.class).setup().get();
        DashboardViewModel vm = new DashboardViewModel(activity.getApplication());
        vm.logFlow.setValue(Arrays.asList(new LogEntry(1, 0L, LogLevel.INFO, "Подключено"), new LogEntry(2, 1000L, LogLevel.ERROR, "Сбой")));
        ComposeHostView host = new ComposeHostView(activity);
        activity.setContentView(host);
        host.setContent(new y0.d_2(1, true, (e9.e_2) (c, ch) -> {
            VpnScreensKt.diagnosticsScreen(e1.l_2.a, vm, (q0.p) c, 1);
            return kotlin.Unit.INSTANCE;
        }));
        ShadowLooper.idleMainLooper();
        System.out.println(host.dump());
        assertTrue(host.texts().containsAll(Arrays.asList("Диагностика", "Подключено", "Сбой")));

        findSwitch(host).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("logs=false"), vm.actions);

        assertTrue(host.clickText("Копировать"));
        ShadowLooper.idleMainLooper();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("ERROR Сбой"));
        assertTrue(host.texts().contains("Журнал скопирован в буфер обмена"));

        assertTrue(host.clickText("Сохранить"));
        assertTrue(host.clickText("Отправить"));
        assertTrue(host.clickText("Очистить"));
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("logs=false", "export1", "export2", "export0"), vm.actions);
        assertTrue(host.texts().contains("Записей пока нет."));
    }
}
