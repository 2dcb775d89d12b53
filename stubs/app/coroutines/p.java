// Stand-in for the Compose lazy-layout measure result under the obfuscated name app.coroutines.p: the stand-in has no layout, so nothing shifts.
package app.coroutines;

public class p {
    /** copyWithScrollDeltaWithoutRemeasure(delta, updateAnimations): null = cannot be shifted without a new measure. */
    public p a(int delta, boolean updateAnimations) {
        return null;
    }
}
