// Stand-in for kotlin.jvm.functions.Function2 under the renamed name functions.SuspendFunction2.
package functions;

public interface SuspendFunction2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
