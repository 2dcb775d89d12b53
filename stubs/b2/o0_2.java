// Stand-in for androidx.compose.ui.layout.MeasurePolicy under the obfuscated name b2.o0_2; the stand-in only reads which way children line up.
package b2;

public interface o0_2 {
    /** runtime.UiNode.BOX, COLUMN or ROW */
    default int direction() {
        return runtime.UiNode.BOX;
    }
}
