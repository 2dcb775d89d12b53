// Stand-in for kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow$default (replay 0, SUSPEND) under the obfuscated name.
package t9;

import kotlinx.coroutines.channels.BufferOverflow;

public final class f0_2 {
    private f0_2() {
    }

    /** MutableSharedFlow(extraBufferCapacity = extra); mask is the $default mask (replay and overflow defaulted). */
    public static e0_2 a(int extraBufferCapacity, int mask) {
        return new e0_2(0, extraBufferCapacity, BufferOverflow.SUSPEND);
    }
}
