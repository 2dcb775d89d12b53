// Stand-in for kotlin.Lazy (SynchronizedLazyImpl) under the obfuscated name q8.l_2 (same thing as q8.d_2).
package q8;

public class l_2 extends d_2 {
    public l_2(kotlin.Lazy<?> lazy) {
        super(lazy);
    }
}
