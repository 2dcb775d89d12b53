// Stand-in for two R8-merged classes under the obfuscated name a4.t_2: androidx.compose.runtime.saveable.SaverKt's Saver(save, restore)
// (the (kind, save, restore) constructor, app.compose.m_2), and kotlin.text.MatcherMatchResult (package-private in the stdlib): the real MatchResult for the matcher's current match comes from kotlin.text.Regex.find; r_3 = the groupValues cache field the decompiled code fills.
package a4;

import java.util.List;
import java.util.regex.Matcher;

import kotlin.ranges.IntRange;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class t_2 implements MatchResult, app.compose.m_2 {
    public final MatchResult result;
    public Object r_3;
    /** Saver: restore (saved) -> value */
    private final Object restore;

    /** Saver(save, restore) */
    public t_2(int kind, Object save, Object restore) {
        this.result = null;
        this.restore = restore;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object b(Object value) {
        return ((kotlin.jvm.functions.Function1<Object, Object>) restore).invoke(value);
    }

    public t_2(Matcher matcher, CharSequence input) {
        this.result = new Regex(matcher.pattern()).find(input, matcher.start());
        this.restore = null;
    }

    @Override
    public IntRange getRange() {
        return result.getRange();
    }

    @Override
    public String getValue() {
        return result.getValue();
    }

    @Override
    public MatchGroupCollection getGroups() {
        return result.getGroups();
    }

    @Override
    public List<String> getGroupValues() {
        return result.getGroupValues();
    }

    @Override
    public MatchResult.Destructured getDestructured() {
        return result.getDestructured();
    }

    @Override
    public MatchResult next() {
        return result.next();
    }
    /** not reached in this app */
    public Object i(String name) {
        throw new UnsupportedOperationException("not reached in this app");
    }
}
