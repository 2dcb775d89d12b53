package app.vpn.ui;

import app.core.LocalizedStrings;
import k2.u_2;

public final class ShieldSemantics implements e9.c_2 {
    public final boolean locked;
    public final boolean connected;
    public final boolean connecting;

    public ShieldSemantics(boolean locked, boolean connected, boolean connecting) {
        this.locked = locked;
        this.connected = connected;
        this.connecting = connecting;
    }

    @Override // e9.c_2
    public final Object d(Object obj) {
        k2.w_2 semantics = (k2.w_2) obj;
        f9.j.e(semantics, "$this$semantics");
        u_2.b(semantics, 0);
        // The order of checks matters: locked wins over connected or connecting, and the connect text
        // is used only when all three are false.
        String description = this.locked ? LocalizedStrings.localize("Ищем оптимальные настройки") : (this.connected || this.connecting) ? LocalizedStrings.localize("Отключить защищённое соединение") : LocalizedStrings.localize("Подключить защищённое соединение");
        u_2.a(semantics, description);
        return q8.w_2.a;
    }
}
