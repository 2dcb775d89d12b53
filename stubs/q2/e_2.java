// Stand-in for androidx.compose.ui.text.font.FontFamilyResolverImpl under the obfuscated name q2.e_2: the stand-in draws no text, so every request resolves to the default typeface.
package q2;

public class e_2 {
    /** resolve(request): the typeface result */
    public Result a(p request) {
        return new Result(android.graphics.Typeface.DEFAULT);
    }

    /** TypefaceResult (its value) */
    public static class Result {
        public final Object p;

        public Result(Object value) {
            this.p = value;
        }
    }
}
