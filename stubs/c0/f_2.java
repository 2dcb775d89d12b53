// Stand-in for androidx.compose.foundation.lazy.LazyListIntervalContent (the LazyListScope a LazyColumn's content fills)
// under the obfuscated name c0.f_2: a = its MutableIntervalList.
package c0;

public final class f_2 implements c_2 {
    public final d0.i_2 a = new d0.i_2();
}
