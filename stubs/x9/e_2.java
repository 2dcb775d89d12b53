// Stand-in for kotlinx.coroutines.scheduling.DefaultScheduler (Dispatchers.Default): a context holding the real dispatcher.
package x9;

public class e_2 extends u8.h_2.View {
    public e_2() {
        super(kotlinx.coroutines.Dispatchers.getDefault());
    }
}
