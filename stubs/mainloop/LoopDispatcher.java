// Stand-in for kotlinx.coroutines.android.HandlerContext (its handler field) under the renamed name.
package mainloop;

import android.os.Handler;

public class LoopDispatcher {
    public final Handler handler;

    public LoopDispatcher(Handler handler) {
        this.handler = handler;
    }
}
