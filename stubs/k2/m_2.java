// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt (Modifier.semantics) under the obfuscated name k2.m_2.
package k2;

public final class m_2 {
    private m_2() {
    }

    public static e1.o_2 a(e1.o_2 modifier, e9.c_2 properties) {
        return runtime.Mod.concat(modifier, new runtime.Mod.Semantics(properties));
    }
}
