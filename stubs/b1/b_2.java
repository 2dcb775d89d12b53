// Stand-in for androidx.compose.runtime.saveable.SaveableHolder (the SaverScope of rememberSaveable) under the
// obfuscated name b1.b_2: q is its registry.
package b1;

public final class b_2 {
    /** registry */
    public i_2 q;
    /** saver (kind 1 of app.dispatch.NoArgLambda) */
    public m_2 p;
    /** value */
    public Object s;
}
