// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy under the obfuscated name app.dispatch.v0_2.
package app.dispatch;

public class v0_2 implements b2.o0_2 {
    public v0_2(Object arrangement, Object alignment) {
    }

    @Override
    public int direction() {
        return runtime.UiNode.ROW;
    }
}
