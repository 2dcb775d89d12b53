// Stand-in for androidx.compose.ui.unit.LayoutDirection under the obfuscated name y2.l_2.
package y2;

public enum l_2 {
    Ltr, Rtl
}
