package app.vpn.theme;

/**
 * Colours of the diagnostics log rows: ERROR messages, WARN messages and the time stamps
 * (the same red and amber as the VPN-time timer's critical and low states).
 */
public final class AppColors {
    public static final long errorColor = l1.o_2.c(4292892235L);
    public static final long warningColor = l1.o_2.c(4293239099L);
    public static final long timestampColor = l1.o_2.c(4287272102L);

    private AppColors() {
    }
}
