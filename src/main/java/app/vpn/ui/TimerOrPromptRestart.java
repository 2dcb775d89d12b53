package app.vpn.ui;

import app.access.AccessState;
import app.applier.p;
import app.applier.q_2;

/**
 * The restart lambda of vpnTimer (kinds 0 and 1) and of notificationPrompt (kind 2). first and
 * second are typed Object because each constructor stores something different in them: the
 * access state and remaining-time override, or the confirm and dismiss actions. invoke casts them
 * according to kind.
 */
public final class TimerOrPromptRestart implements e9.e_2 {
    public final int kind;
    public final Object first;
    public final long color;
    public final boolean enabled;
    public final Object second;
    public final e1.o_2 modifier;

    public TimerOrPromptRestart(AccessState access, long color, boolean enabled, Long remainingOverride, e1.o_2 modifier, int flags, int kind) {
        this.kind = kind;
        this.first = access;
        this.color = color;
        this.enabled = enabled;
        this.second = remainingOverride;
        this.modifier = modifier;
    }

    /**
     * This constructor always sets kind 2 and stores the two actions in first and second.
     */
    public TimerOrPromptRestart(boolean enabled, long color, e9.a_2 onConfirm, e9.a_2 onDismiss, e1.o_2 modifier, int flags) {
        this.kind = 2;
        this.enabled = enabled;
        this.color = color;
        this.first = onConfirm;
        this.second = onDismiss;
        this.modifier = modifier;
    }

    @Override // e9.e_2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Kinds 0 and 1 run the same vpnTimer call. They expect an AccessState and a Long,
            // which may be null, and a kind-2 instance would fail these casts.
            case 0: {
                AccessState access = (AccessState) this.first;
                Long remainingOverride = (Long) this.second;
                p composer = (p) obj;
                ((Integer) obj2).getClass();
                int changed = q_2.x(1);
                VpnScreensKt.vpnTimer(access, this.color, this.enabled, remainingOverride, this.modifier, composer, changed);
                return q8.w_2.a;
            }
            case 1: {
                AccessState access = (AccessState) this.first;
                Long remainingOverride = (Long) this.second;
                p composer = (p) obj;
                ((Integer) obj2).getClass();
                int changed = q_2.x(1);
                VpnScreensKt.vpnTimer(access, this.color, this.enabled, remainingOverride, this.modifier, composer, changed);
                return q8.w_2.a;
            }
            default: {
                e9.a_2 onConfirm = (e9.a_2) this.first;
                e9.a_2 onDismiss = (e9.a_2) this.second;
                p composer = (p) obj;
                ((Integer) obj2).getClass();
                int changed = q_2.x(1);
                VpnScreensKt.notificationPrompt(this.enabled, this.color, onConfirm, onDismiss, this.modifier, composer, changed);
                return q8.w_2.a;
            }
        }
    }
}
