// Stand-in for kotlinx.coroutines.flow.SharingCommand under the obfuscated name. The real enum is final, so this
// mirrors its constants; code that receives the real SharingCommand should use kotlinx's type instead.
package t9;

public enum h0_2 {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE
}
