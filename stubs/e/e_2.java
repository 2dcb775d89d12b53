// Stand-in for androidx.activity.compose.ManagedActivityResultLauncher under the obfuscated name e.e_2.
package e;

public final class e_2 {
    public final a_2 a;

    public e_2(a_2 holder) {
        this.a = holder;
    }

    /** launch(input) */
    public void b(Object input) {
        a.b(input);
    }
}
