// Stand-in for an unidentified text holder read only through its String `value` (guess: Compose AnnotatedString.text or kotlin.text.MatchGroup.value).
package text;

public final class TextValue {
    public String value;
}
