// Stand-in for the Compose autofill/semantics info a toggle reads under the obfuscated name f1.e_2.
package f1;

public class e_2 {
    public Toggle a;

    public static class Toggle {
        public boolean isToggle;
        public boolean toggleValue;
    }
}
