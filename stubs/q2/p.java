// Stand-in for androidx.compose.ui.text.font.TypefaceRequest under the obfuscated name q2.p.
package q2;

/**
 * Compares by identity, unlike Compose's data-class TypefaceRequest.
 */
public class p {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d_3;
    public final Object e;

    public p(Object fontFamily, Object fontWeight, Object fontStyle, Object fontSynthesis, Object resourceLoaderCacheKey) {
        this.a = fontFamily;
        this.b = fontWeight;
        this.c = fontStyle;
        this.d_3 = fontSynthesis;
        this.e = resourceLoaderCacheKey;
    }
}
