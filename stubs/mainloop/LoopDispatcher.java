// Stand-in for kotlinx.coroutines.android.HandlerContext (its handler field) under the renamed name.
package mainloop;

import android.os.Handler;

public class LoopDispatcher {
    public Handler handler;
}
