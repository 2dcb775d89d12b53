// Stand-in for kotlin.text.MatcherMatchResult (package-private in the stdlib) under the obfuscated name a4.t_2: the real MatchResult for the matcher's current match comes from kotlin.text.Regex.find; r_3 = the groupValues cache field the decompiled code fills.
package a4;

import java.util.List;
import java.util.regex.Matcher;

import kotlin.ranges.IntRange;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class t_2 implements MatchResult {
    public final MatchResult result;
    public Object r_3;

    public t_2(Matcher matcher, CharSequence input) {
        this.result = new Regex(matcher.pattern()).find(input, matcher.start());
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
}
