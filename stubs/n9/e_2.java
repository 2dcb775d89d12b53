// Stand-in for kotlin.text's MatcherMatchResult.groupValues list (group i's text, "" for a group that did not match) under the obfuscated name used by the decompiled code.
package n9;

import java.util.AbstractList;
import java.util.List;
import kotlin.text.MatchResult;

public final class e_2 extends AbstractList<String> {
    private final List<String> groupValues;

    /** match: the match result (a4.t_2) whose group values this list is. */
    public e_2(MatchResult match) {
        this.groupValues = match.getGroupValues();
    }

    @Override
    public String get(int index) {
        return groupValues.get(index);
    }

    @Override
    public int size() {
        return groupValues.size();
    }
}
