// Stand-in for kotlinx.coroutines.flow.SharingStarted's companion values under the renamed name; the int picks one in
// declaration order (0 Eagerly, 1 Lazily, 2 WhileSubscribed() with its default times).
package flow;

import kotlinx.coroutines.flow.SharingStarted;

public final class SharingStrategy {
    private SharingStrategy() {
    }

    public static SharingStarted of(int kind) {
        switch (kind) {
            case 0:
                return SharingStarted.Companion.getEagerly();
            case 1:
                return SharingStarted.Companion.getLazily();
            default:
                return SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE);
        }
    }
}
