// Stand-in for a Compose lazy-layout prefetch node under the obfuscated name app.flow.f1_2.
package app.flow;

public class f1_2 {
    /** prefetchState */
    public Object D;
}
