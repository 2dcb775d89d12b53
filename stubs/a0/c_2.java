// Stand-in for an R8-merged foundation-layout lambda class under the obfuscated name a0.c_2; kind 0 is the
// alignment lambda of Arrangement.spacedBy (Alignment.Start.align(size, layoutDirection) = 0); kind 2 is autoSaver's save ({ it }).
package a0;

public final class c_2 implements e9.e_2 {
    private final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        if (kind == 0) return 0;
        if (kind == 2) return layoutDirection;
        throw new UnsupportedOperationException("a0.c_2 kind " + kind);
    }
}
