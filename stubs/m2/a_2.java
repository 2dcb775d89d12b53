// Stand-in for androidx.compose.ui.state.ToggleableState under the obfuscated name m2.a_2.
package m2;

public enum a_2 {
    On, Off, Indeterminate
}
