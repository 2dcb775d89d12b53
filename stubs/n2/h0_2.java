// Stand-in for androidx.compose.ui.text.TextStyle under the obfuscated name n2.h0_2 (the stand-in draws no text, so it keeps only the size).
package n2;

public final class h0_2 {
    /** fontSize in sp */
    public final float fontSize;

    public h0_2(float fontSize) {
        this.fontSize = fontSize;
    }
}
