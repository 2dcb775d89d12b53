// Stand-in for a savedstate owner (its registry controller r) under the obfuscated name b1.l_2.
package b1;

public class l_2 {
    public z4.f_2 r;
}
