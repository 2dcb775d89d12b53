package app.vpn.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.access.AccessState;
import app.dashboard.OneTapViewModel;
import platform.ComposeHostView;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class MainScreenTest {
    public static class Host extends d.m_2 {
    }

    @Test
    public void shieldConnectsAndExpiredCardShows() {
        Host activity = Robolectric.buildActivity(Host.class).setup().get();
        OneTapViewModel vm = new OneTapViewModel();
        ComposeHostView host = new ComposeHostView(activity);
        activity.setContentView(host);
        host.setContent(new y0.d_2(1, true, (e9.e_2) (c, ch) -> {
            VpnScreensKt.mainScreen(0, e1.l_2.a, vm, (q0.p) c);
            return kotlin.Unit.INSTANCE;
        }));
        ShadowLooper.idleMainLooper();
        System.out.println(host.dump());
        assertTrue(host.texts().contains("Нажмите на щит, чтобы подключить"));
        assertTrue(host.texts().contains("3:00:00"));

        assertTrue(host.clickText("Подключить защищённое соединение"));
        ShadowLooper.idleMainLooper();
        assertEquals(1, vm.connectCalls);
        assertTrue(host.texts().contains("Ваше местоположение скрыто"));
        assertTrue(host.clickText("+60 МИН"));
        assertEquals(1, vm.serverLister.shown);

        vm.oneTapFlag.setValue(true);
        ShadowLooper.idleMainLooper();
        assertTrue(host.clickText("Нет"));
        ShadowLooper.idleMainLooper();
        assertFalse(vm.oneTapFlag.getValue());

        assertTrue(host.clickText("Отключить защищённое соединение"));
        vm.profileFlow.setValue(new AccessState(true, 0L, true, false, false, null, false, false));
        ShadowLooper.idleMainLooper();
        System.out.println(host.dump());
        assertTrue(host.texts().contains("Бесплатное время закончилось"));
    }
}
