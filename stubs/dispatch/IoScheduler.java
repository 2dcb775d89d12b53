// Stand-in for kotlinx.coroutines.Dispatchers.IO (DefaultIoScheduler.INSTANCE) under the renamed name.
package dispatch;

public class IoScheduler extends x9.d_2 implements coroutines.Dispatcher {
    public static final IoScheduler INSTANCE = new IoScheduler();
}
