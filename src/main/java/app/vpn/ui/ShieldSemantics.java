package app.vpn.ui;

import app.core.LocalizedStrings;
import k2.u_2;

public final class ShieldSemantics implements e9.c_2 {
    public final boolean optimal;
    public final boolean connected;
    public final boolean secure;

    public ShieldSemantics(boolean optimal, boolean connected, boolean secure) {
        this.optimal = optimal;
        this.connected = connected;
        this.secure = secure;
    }

    @Override // e9.c_2
    public final Object d(Object obj) {
        k2.w_2 semantics = (k2.w_2) obj;
        f9.j.e(semantics, "$this$semantics");
        u_2.b(semantics, 0);
        // The order of checks matters: optimal wins over connected or secure, and the connect text
        // is used only when all three are false.
        String description = this.optimal ? LocalizedStrings.localize("Ищем оптимальные настройки") : (this.connected || this.secure) ? LocalizedStrings.localize("Отключить защищённое соединение") : LocalizedStrings.localize("Подключить защищённое соединение");
        u_2.a(semantics, description);
        return q8.w_2.a;
    }
}
