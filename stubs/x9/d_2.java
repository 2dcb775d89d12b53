// Stand-in for kotlinx.coroutines.scheduling.DefaultIoScheduler (Dispatchers.IO): a context holding the real dispatcher.
package x9;

public class d_2 extends u8.h_2.View {
    public static final d_2 r = new d_2();

    public d_2() {
        super(kotlinx.coroutines.Dispatchers.getIO());
    }
}
