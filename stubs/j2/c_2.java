// Stand-in for androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback under the obfuscated name j2.c_2, with
// the path its scroll lambda reads: a = the ScrollCaptureCandidate, a.d = its SemanticsNode, d.p = the node's
// unmerged SemanticsConfiguration (g = getOrNull), d.e = the node's config lookup of a property.
package j2;

import java.util.HashMap;
import java.util.Map;

public class c_2 {
    public Candidate a;

    public static class Candidate {
        public Node d;
    }

    public static class Node {
        public final Config p = new Config();

        public Object e(String key) {
            return p.g(key);
        }
    }

    public static class Config {
        public final Map<String, Object> values = new HashMap<>();

        public Object g(String key) {
            return values.get(key);
        }
    }
}
