// Stand-in for an unidentified R8-obfuscated class under the name y4.i_2. The tree reads only its comparable
// field a (app.vpn.profile.SortComparator, kind 8, a comparator kind nothing creates).
package y4;

public final class i_2 {
    public Comparable a;
}
