// Stand-in for androidx.activity.compose.ActivityResultLauncherHolder under the obfuscated name e.a_2.
package e;

public final class a_2 {
    public androidx.activity.result.ActivityResultLauncher<Object> a;

    /** launch(input): hands on to the registered launcher */
    public void b(Object input) {
        if (a == null) throw new IllegalStateException("Launcher has not been initialized");
        a.launch(input);
    }
}
