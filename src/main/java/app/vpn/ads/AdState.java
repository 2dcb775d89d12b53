package app.vpn.ads;

/**
 * State of the rewarded ad: none loaded, one loaded and ready to show, or on screen. StateCollector
 * leaves SHOWING alone when the connection changes.
 */
public enum AdState {
    IDLE,
    READY,
    SHOWING
}
