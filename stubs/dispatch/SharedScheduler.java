// Stand-in for kotlinx.coroutines.Dispatchers.Default (DefaultScheduler.INSTANCE) under the renamed name.
package dispatch;

public class SharedScheduler extends x9.e_2 implements coroutines.Dispatcher {
    public static final SharedScheduler INSTANCE = new SharedScheduler();
}
