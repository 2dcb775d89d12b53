// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy under the obfuscated name a0.y_2.
package a0;

public final class y_2 extends app.dispatch.y_2 {
    public y_2(Object arrangement, Object alignment) {
        super(arrangement, alignment);
    }
}
