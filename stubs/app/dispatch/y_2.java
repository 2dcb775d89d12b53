// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy under the obfuscated name app.dispatch.y_2 (a0.y_2 is the same).
package app.dispatch;

public class y_2 implements b2.o0_2 {
    public y_2(Object arrangement, Object alignment) {
    }

    @Override
    public int direction() {
        return runtime.UiNode.COLUMN;
    }
}
