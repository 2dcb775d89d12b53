// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical under the obfuscated name a0.s_2; R8 merged
// BoxScopeInstance into it (static b, align(e)).
package a0;

public interface s_2 {
    /** BoxScopeInstance */
    s_2 b = new s_2() {
    };

    /** BoxScope.align(alignment): the stand-in does not place children, so the modifier is returned as it is. */
    default e1.o_2 e(Object alignment) {
        return e1.l_2.a;
    }
}
