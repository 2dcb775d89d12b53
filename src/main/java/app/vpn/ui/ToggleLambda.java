package app.vpn.ui;

import app.access.AccessState;
import app.applier.p;
import app.applier.q_2;

/**
 * client and userId are typed Object because each constructor stores something different in them.
 * invoke casts them according to kind.
 */
public final class ToggleLambda implements e9.e_2 {
    public final int kind;
    public final Object client;
    public final long sessionId;
    public final boolean enabled;
    public final Object userId;
    public final e1.o_2 modifier;

    public ToggleLambda(AccessState client, long sessionId, boolean enabled, Long userId, e1.o_2 modifier, int flags, int kind) {
        this.kind = kind;
        this.client = client;
        this.sessionId = sessionId;
        this.enabled = enabled;
        this.userId = userId;
        this.modifier = modifier;
    }

    /**
     * This constructor always sets kind 2 and stores the two actions in client and userId.
     */
    public ToggleLambda(boolean enabled, long sessionId, e9.a_2 action, e9.a_2 secondAction, e1.o_2 modifier, int flags) {
        this.kind = 2;
        this.enabled = enabled;
        this.sessionId = sessionId;
        this.client = action;
        this.userId = secondAction;
        this.modifier = modifier;
    }

    @Override // e9.e_2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Kinds 0 and 1 run the same timerCard call. They expect an AccessState and a Long,
            // which may be null, and a kind-2 instance would fail these casts.
            case 0: {
                AccessState accessClient = (AccessState) this.client;
                Long user = (Long) this.userId;
                p composer = (p) obj;
                ((Integer) obj2).getClass();
                int changed = q_2.x(1);
                VpnScreensKt.vpnTimer(accessClient, this.sessionId, this.enabled, user, this.modifier, composer, changed);
                return q8.w_2.a;
            }
            case 1: {
                AccessState accessClient = (AccessState) this.client;
                Long user = (Long) this.userId;
                p composer = (p) obj;
                ((Integer) obj2).getClass();
                int changed = q_2.x(1);
                VpnScreensKt.vpnTimer(accessClient, this.sessionId, this.enabled, user, this.modifier, composer, changed);
                return q8.w_2.a;
            }
            default: {
                e9.a_2 action = (e9.a_2) this.client;
                e9.a_2 secondAction = (e9.a_2) this.userId;
                p composer = (p) obj;
                ((Integer) obj2).getClass();
                int changed = q_2.x(1);
                VpnScreensKt.notificationPrompt(this.enabled, this.sessionId, action, secondAction, this.modifier, composer, changed);
                return q8.w_2.a;
            }
        }
    }
}
